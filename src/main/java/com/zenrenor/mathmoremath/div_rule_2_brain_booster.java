/*
 * Runs a timed quiz on divisibility by 2: rendom shows a number and a question, yes and no judge
 * the answer, and a 2-second CountDownTimer limits each question. The score and question count
 * live only as text that each update parses and rewrites. A correct answer earns 3 points while
 * the label shows 3 and 2 once it shows 2, a wrong one costs 3 and a timeout costs 5, each
 * followed by a new number and a restart. onFinish restarts the timer itself, so it runs until
 * onDestroy cancels it.
 */
package com.zenrenor.mathmoremath;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Random;

public class div_rule_2_brain_booster extends AppCompatActivity {
    /**
     * points and list are the only copy of the score and the question number; timer_text is read
     * back as text to pick the reward.
     */
    TextView number1,list,points,timer_text;
    ProgressBar progressBar;
    /**
     * Number drawn by rendom that yes and no test with % 2.
     */
    int randomNumber;
    MyCountDownTimer myCountDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brain_booster_div);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

       number1=findViewById(R.id.number_view);
       points=findViewById(R.id.points_view);
       list=findViewById(R.id.list_view);
       timer_text=findViewById(R.id.timer_text);
        progressBar=findViewById(R.id.progressBar);

       points.setText("0");
       list.setText("1");

       rendom();




        // 2000 ms with a 1 ms interval, so the label reads 3 for the first second and 2 for the
        // last.
        myCountDownTimer=new MyCountDownTimer(2*1000,1);
        myCountDownTimer.start();


    }


    public class MyCountDownTimer extends CountDownTimer{
        public MyCountDownTimer(long startTime,long interval){
            super(startTime,interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Label = millisUntilFinished/10/100 + 2 by integer division: 1200 ms left gives
            // progress 120, then 1, shown as 3; 400 ms gives 2.
            int progress=(int)(millisUntilFinished/10);
            long count_time=progress/100;
            count_time=count_time+1;

            timer_text.setText(""+(count_time+1));
            // progress falls from 200 to 0, so the bar climbs toward getMax as time runs out.
            progressBar.setProgress(progressBar.getMax()-progress);

        }

        @Override
        public void onFinish() {
            // On timeout the number is replaced before 5 points come off; the score may go
            // negative and still parse.
            rendom();
            String point_cal=points.getText().toString();
            int point_int=Integer.parseInt(point_cal);
            point_cal=Integer.toString(point_int-5);
            points.setText(point_cal);


            // Starting again from onFinish keeps one question per 2 seconds going without input.
            myCountDownTimer.start();
        }
    }


    public void rendom()
    {
        Random rand = new Random();
        // 0 to 9999; 0 % 2 is 0, so 0 counts as even.
        randomNumber = rand.nextInt(10000) + 0;
        String randomNumberStr = randomNumber + "";
        randomNumberStr = randomNumberStr + " is divisible by 2 ?";
        number1.setText(randomNumberStr);
    }


    public void yes( View view)
    {
        // A remainder of 0 (even number) makes yes correct; 7 % 2 is 1, so 7 needs no.
        int temp=randomNumber%2;
        if(temp==0)
        {
            // trim guards the exact string match below against surrounding spaces.
            String timer= timer_text.getText().toString().trim();
            // Matches the label as text rather than parsing it; 3 seconds shown (over 1000 ms
            // left) gives 3 points, 2 gives 2, and else-if ensures only one applies.
            if(timer.equals("3"))
            {
                String point_cal=points.getText().toString();
                int point_int=Integer.parseInt(point_cal);
                point_cal=Integer.toString(point_int+3);
                points.setText(point_cal);
                rendom();
                // cancel removes the old run's queued ticks so the restart runs a single countdown
                // from the full 2000 ms.
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }
            else if(timer.equals("2"))
            {
                String point_cal=points.getText().toString();
                int point_int=Integer.parseInt(point_cal);
                point_cal=Integer.toString(point_int+2);
                points.setText(point_cal);
                rendom();
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }
            // A correct answer moves the question counter up by one after the score step.
            String list_cal=list.getText().toString();
            int list_int=Integer.parseInt(list_cal);
            list_cal=Integer.toString(list_int+1);
            list.setText(list_cal);



        }
        else
        {
            // Wrong answer: 3 points off, a new number and a fresh countdown.
            String point_cal=points.getText().toString();
            int point_int=Integer.parseInt(point_cal);
            point_cal=Integer.toString(point_int-3);
            points.setText(point_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }

    }

    public void no( View view)
    {
        // Inverse of yes: an odd number makes no correct, with the same scoring, counter and
        // penalty steps.
        int temp=randomNumber%2;
        if(temp!=0)
        {
            String timer= timer_text.getText().toString().trim();
            if(timer.equals("3"))
            {
                String point_cal=points.getText().toString();
                int point_int=Integer.parseInt(point_cal);
                point_cal=Integer.toString(point_int+3);
                points.setText(point_cal);
                rendom();
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }
            else if(timer.equals("2"))
            {
                String point_cal=points.getText().toString();
                int point_int=Integer.parseInt(point_cal);
                point_cal=Integer.toString(point_int+2);
                points.setText(point_cal);
                rendom();
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }
            String list_cal=list.getText().toString();
            int list_int=Integer.parseInt(list_cal);
            list_cal=Integer.toString(list_int+1);
            list.setText(list_cal);        }
        else
        {
            String point_cal=points.getText().toString();
            int point_int=Integer.parseInt(point_cal);
            point_cal=Integer.toString(point_int-3);
            points.setText(point_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The up arrow finishes the screen, and the onDestroy that follows stops the looping
            // timer.
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        // onFinish restarts the countdown, so it runs until it is cancelled here.
        myCountDownTimer.cancel();
        super.onDestroy();
    }




}
