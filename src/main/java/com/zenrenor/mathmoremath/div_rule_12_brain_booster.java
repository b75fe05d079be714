/*
 * Runs a timed quiz on divisibility by 12 on the brain_booster_div_2 layout: rendom shows a number
 * and a question, yes and no judge the answer, and an 8-second CountDownTimer limits each
 * question. The score and question count exist only as TextView text that each update parses and
 * rewrites. Correct answers score by the seconds label, wrong ones cost 3 and timeouts cost 5,
 * each followed by a new number and a fresh countdown. onFinish restarts the timer by itself, so
 * it runs until onDestroy cancels it.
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

public class div_rule_12_brain_booster extends AppCompatActivity {

    /**
     * points and list are the sole store for the score and the question number, and timer_text is
     * read back as the seconds value that sets the reward.
     */
    TextView number1,list,points,timer_text;
    ProgressBar progressBar;
    /**
     * Holds the number from rendom that yes and no test with % 12.
     */
    int randomNumber;
    MyCountDownTimer myCountDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shares brain_booster_div_2 with the 11 quiz, so the same view ids resolve below.
        setContentView(R.layout.brain_booster_div_2);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        number1=findViewById(R.id.number_view);
        points=findViewById(R.id.points_view);
        list=findViewById(R.id.list_view);
        timer_text=findViewById(R.id.timer_text);
        progressBar=findViewById(R.id.progressBar);
        points.setText("0");
        list.setText("1");

        rendom();




        // 8000 ms, 1 ms interval: the seconds label steps from 9 down to 2.
        myCountDownTimer=new MyCountDownTimer(8*1000,1);
        myCountDownTimer.start();


    }


    public class MyCountDownTimer extends CountDownTimer{
        public MyCountDownTimer(long startTime,long interval){
            super(startTime,interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Integer division turns time left into the label: 7200 ms gives progress 720, 720/100
            // = 7, plus 2 shows 9; 900 ms gives 0, plus 2 shows 2.
            int progress=(int)(millisUntilFinished/10);
            long count_time=progress/100;
            count_time=count_time+1;

            timer_text.setText(""+(count_time+1));
            // With progress falling from 800 to 0, the bar fills toward getMax over the run.
            progressBar.setProgress(progressBar.getMax()-progress);

        }

        @Override
        public void onFinish() {
            // Timeout path: a new number, 5 points off, then a restart; negative scores are
            // written with a minus sign and parse back.
            rendom();
            String point_cal=points.getText().toString();
            int point_int=Integer.parseInt(point_cal);
            point_cal=Integer.toString(point_int-5);
            points.setText(point_cal);


            // The timer relaunches itself here, giving one question per 8 seconds when nobody
            // answers.
            myCountDownTimer.start();
        }
    }


    public void rendom()
    {
        Random rand = new Random();
        // Range 0 to 9999; 0 % 12 is 0, so a drawn 0 counts as divisible.
        randomNumber = rand.nextInt(10000) + 0;
        String randomNumberStr = randomNumber + "";
        randomNumberStr = randomNumberStr + " is divisible by 12 ?";
        number1.setText(randomNumberStr);
    }


    public void yes( View view)
    {
        // Zero remainder makes yes correct: 9996 % 12 is 0, 9990 % 12 is 6.
        int temp=randomNumber%12;
        if(temp==0)
        {
            String timer= timer_text.getText().toString();
            // The parsed label chooses the reward from disjoint value sets, so only one branch
            // runs: 9, 8 or 7 gives 1 point, 6, 5 or 4 gives 2, 3 or 2 gives 3.
            int time=Integer.parseInt(timer);
            if(time==7||time==8||time==9)
            {
                String point_cal=points.getText().toString();
                int point_int=Integer.parseInt(point_cal);
                point_cal=Integer.toString(point_int+1);
                points.setText(point_cal);
                rendom();
                // Cancelling before start clears the old run's queued ticks, so exactly one
                // countdown restarts from 8000 ms.
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }
            if(time==4||time==5||time==6)
            {
                String point_cal=points.getText().toString();
                int point_int=Integer.parseInt(point_cal);
                point_cal=Integer.toString(point_int+2);
                points.setText(point_cal);
                rendom();
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }
            if(time==3||time==2)
            {
                String point_cal=points.getText().toString();
                int point_int=Integer.parseInt(point_cal);
                point_cal=Integer.toString(point_int+3);
                points.setText(point_cal);
                rendom();
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }
            // A correct answer adds one to the question counter once the score step is done.
            String list_cal=list.getText().toString();
            int list_int=Integer.parseInt(list_cal);
            list_cal=Integer.toString(list_int+1);
            list.setText(list_cal);



        }
        else
        {
            // Wrong answer: minus 3 points, a new number and a fresh countdown.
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
        // The inverse test of yes: a nonzero remainder makes no the correct answer; everything
        // else is the same.
        int temp=randomNumber%12;
        if(temp!=0)
        {
            String timer= timer_text.getText().toString();
            int time=Integer.parseInt(timer);
            if(time==7||time==8||time==9)
            {
                String point_cal=points.getText().toString();
                int point_int=Integer.parseInt(point_cal);
                point_cal=Integer.toString(point_int+1);
                points.setText(point_cal);
                rendom();
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }
            if(time==4||time==5||time==6)
            {
                String point_cal=points.getText().toString();
                int point_int=Integer.parseInt(point_cal);
                point_cal=Integer.toString(point_int+2);
                points.setText(point_cal);
                rendom();
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }
            if(time==3||time==2)
            {
                String point_cal=points.getText().toString();
                int point_int=Integer.parseInt(point_cal);
                point_cal=Integer.toString(point_int+3);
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
            // Finishing here leads to onDestroy, which stops the countdown that would otherwise
            // keep restarting.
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
