/*
 * Runs a timed quiz on divisibility by 10: rendom shows a number and a question, the player
 * answers with yes or no, and a 2-second CountDownTimer limits each question. Score and question
 * count live only as text in points and list, so each change reads the text, parses it and writes
 * it back. A correct answer scores by the seconds shown in timer_text, a wrong one costs 3 and a
 * timeout costs 5, and each of these draws a new number and restarts the countdown. onFinish
 * restarts the timer itself, so it runs until onDestroy stops it.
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

public class div_rule_10_brain_booster extends AppCompatActivity {

    /**
     * points and list are the only store for the running score and the question number; timer_text
     * doubles as the source of the seconds used for scoring.
     */
    TextView number1,list,points,timer_text;
    ProgressBar progressBar;
    /**
     * Last number drawn by rendom; yes and no test it with % 10.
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




        // 2000 ms with a 1 ms interval, so onTick fires as often as the timer can deliver and the
        // label falls from 3 to 2 during the run.
        myCountDownTimer=new MyCountDownTimer(2*1000,1);
        myCountDownTimer.start();


    }


    public class MyCountDownTimer extends CountDownTimer{
        public MyCountDownTimer(long startTime,long interval){
            super(startTime,interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // With integer division the label is millisUntilFinished/10/100 + 2: 1500 ms left
            // gives progress 150, then 150/100 = 1, and the label shows 3; under 1000 ms left it
            // shows 2.
            int progress=(int)(millisUntilFinished/10);
            long count_time=progress/100;
            count_time=count_time+1;

            timer_text.setText(""+(count_time+1));
            // progress drops from 200 to 0 over the run, so the bar rises toward getMax as time
            // runs out.
            progressBar.setProgress(progressBar.getMax()-progress);

        }

        @Override
        public void onFinish() {
            // A timeout swaps the number before the 5-point loss; the score may go negative, and
            // parseInt reads the minus sign back on the next change.
            rendom();
            String point_cal=points.getText().toString();
            int point_int=Integer.parseInt(point_cal);
            point_cal=Integer.toString(point_int-5);
            points.setText(point_cal);


            // Restarting here keeps the quiz going with no player input, one question per 2
            // seconds.
            myCountDownTimer.start();
        }
    }


    public void rendom()
    {
        Random rand = new Random();
        // nextInt(10000) gives 0 to 9999; 0 counts as divisible since 0 % 10 is 0.
        randomNumber = rand.nextInt(10000) + 0;
        String randomNumberStr = randomNumber + "";
        randomNumberStr = randomNumberStr + " is divisible by 10 ?";
        number1.setText(randomNumberStr);
    }


    public void yes( View view)
    {
        // A remainder of 0 makes yes the correct answer.
        int temp=randomNumber%10;
        if(temp==0)
        {
            String timer= timer_text.getText().toString();
            // Reads back the label written by onTick; the value sets are disjoint, so at most one
            // scoring branch runs: 2 or 3 gives 3 points, 4 to 6 gives 2, 7 to 9 gives 1.
            int time=Integer.parseInt(timer);
            if(time==7||time==8||time==9)
            {
                String point_cal=points.getText().toString();
                int point_int=Integer.parseInt(point_cal);
                point_cal=Integer.toString(point_int+1);
                points.setText(point_cal);
                rendom();
                // cancel drops the pending ticks of the old run before start schedules a fresh one
                // from the full 2000 ms, so only one countdown drives the label.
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
            // The question counter advances after any correct answer, once the scoring step is
            // done.
            String list_cal=list.getText().toString();
            int list_int=Integer.parseInt(list_cal);
            list_cal=Integer.toString(list_int+1);
            list.setText(list_cal);



        }
        else
        {
            // Wrong answer: 3 points off, then a new number and a fresh countdown.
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
        // Mirrors yes: a nonzero remainder makes no correct, and the scoring, counter and penalty
        // steps are the same.
        int temp=randomNumber%10;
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
            // Finishing on the up arrow leads to onDestroy, which stops the self-restarting timer.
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
