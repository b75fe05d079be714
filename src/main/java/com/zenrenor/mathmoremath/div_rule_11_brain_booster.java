/*
 * Runs a timed quiz on divisibility by 11: rendom shows a number and a question, the player
 * answers with yes or no, and an 8-second CountDownTimer limits each question. Score and question
 * count are kept only as text in points and list, and each update parses the text and writes a new
 * value. A correct answer earns 1 to 3 points depending on the seconds label, a wrong answer costs
 * 3 and a timeout costs 5, each followed by a new number and a restarted countdown. onFinish
 * restarts the timer on its own, and onDestroy is what ends it.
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

public class div_rule_11_brain_booster extends AppCompatActivity {

    /**
     * points and list hold the score and the question number as their only copy; timer_text also
     * serves as the seconds value read back for scoring.
     */
    TextView number1,list,points,timer_text;
    ProgressBar progressBar;
    /**
     * Set by rendom and checked with % 11 by yes and no.
     */
    int randomNumber;
    MyCountDownTimer myCountDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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




        // 8000 ms with a 1 ms interval; the label counts down from 9 to 2, one step per second.
        myCountDownTimer=new MyCountDownTimer(8*1000,1);
        myCountDownTimer.start();


    }


    public class MyCountDownTimer extends CountDownTimer{
        public MyCountDownTimer(long startTime,long interval){
            super(startTime,interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Label = millisUntilFinished/10/100 + 2 with integer division: 6500 ms left gives
            // progress 650, then 6, label 8; 2500 ms gives 4; 500 ms gives 2.
            int progress=(int)(millisUntilFinished/10);
            long count_time=progress/100;
            count_time=count_time+1;

            timer_text.setText(""+(count_time+1));
            // progress runs from 800 down to 0, so the bar value grows toward getMax as the time
            // left shrinks.
            progressBar.setProgress(progressBar.getMax()-progress);

        }

        @Override
        public void onFinish() {
            // On timeout the number changes first, then 5 points come off; the score can drop
            // below zero and still parse back.
            rendom();
            String point_cal=points.getText().toString();
            int point_int=Integer.parseInt(point_cal);
            point_cal=Integer.toString(point_int-5);
            points.setText(point_cal);


            // Restarts the same instance through the outer field, so questions keep coming every 8
            // seconds with no input.
            myCountDownTimer.start();
        }
    }


    public void rendom()
    {
        Random rand = new Random();
        // Draws from 0 to 9999; a 0 is divisible because 0 % 11 is 0.
        randomNumber = rand.nextInt(10000) + 0;
        String randomNumberStr = randomNumber + "";
        randomNumberStr = randomNumberStr + " is divisible by 11 ?";
        number1.setText(randomNumberStr);
    }


    public void yes( View view)
    {
        // Zero remainder makes yes correct: 121 % 11 is 0, while 120 % 11 is 10.
        int temp=randomNumber%11;
        if(temp==0)
        {
            String timer= timer_text.getText().toString();
            // The label parsed here picks the reward, from disjoint value sets: 7 to 9 gives 1
            // point, 4 to 6 gives 2, 2 or 3 gives 3. Answering sooner leaves a higher label and so
            // earns less.
            int time=Integer.parseInt(timer);
            if(time==7||time==8||time==9)
            {
                String point_cal=points.getText().toString();
                int point_int=Integer.parseInt(point_cal);
                point_cal=Integer.toString(point_int+1);
                points.setText(point_cal);
                rendom();
                // cancel first removes the old run's pending ticks, so the restart begins from a
                // full 8000 ms with only one countdown active.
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
            // After the scoring step, a correct answer moves the question counter up by one.
            String list_cal=list.getText().toString();
            int list_int=Integer.parseInt(list_cal);
            list_cal=Integer.toString(list_int+1);
            list.setText(list_cal);



        }
        else
        {
            // A wrong answer loses 3 points, shows a new number and restarts the countdown.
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
        // Same steps as yes with the test inverted: no is correct when the remainder is nonzero.
        int temp=randomNumber%11;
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
            // The up arrow from onCreate finishes the screen; the onDestroy that follows cancels
            // the looping timer.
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
