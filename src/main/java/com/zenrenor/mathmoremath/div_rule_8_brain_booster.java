/*
 * Runs a timed quiz that shows a random number from 0 to 9999 and asks whether 8 divides it. The
 * yes and no buttons score the answer from the seconds label, show a new number and restart an
 * 8-second countdown. The countdown's onTick writes that seconds label, so scoring depends on the
 * timer having ticked. When time runs out, onFinish takes points off and starts the next round.
 * The score and the correct-answer count exist only as text in two TextViews, parsed and rewritten
 * on each change.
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

public class div_rule_8_brain_booster extends AppCompatActivity {

    /**
     * number1 shows the question, and timer_text holds the seconds that yes and no read back.
     * points and list keep the score and the correct-answer count as text, so every update parses
     * them to int and writes them back.
     */
    TextView number1,points,list,timer_text;
    ProgressBar progressBar;
    MyCountDownTimer myCountDownTimer;
    /**
     * The number on screen; yes and no test it against 8, and rendom replaces it.
     */
    int randomNumber;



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

        // Starts an 8000 ms countdown that ticks every 1 ms, so the seconds label that yes and no
        // read stays current.
        myCountDownTimer=new MyCountDownTimer(8000,1);
        myCountDownTimer.start();


    }


    public void rendom(){
        Random random=new Random();


        // nextInt(10000) gives 0 to 9999; 0 counts as divisible because 0 % 8 == 0.
        randomNumber= random.nextInt(10000) + 0;

        String string=randomNumber+"";
        string=string + " is divisible by 8 ?";


        number1.setText(string);



    }


    public void yes(View view){


        // Correct answer: the reward comes from the label, with 7–9 giving +1, 4–6 giving +2 and
        // 2–3 giving +3. A label outside these sets (it would read 10 at exactly 8000 ms left)
        // adds nothing and keeps the number and countdown, yet the count below still rises.
        if (randomNumber%8==0) {
            String time_string=timer_text.getText().toString();
            int time=Integer.parseInt(time_string);
            if (time==7 || time == 8 || time == 9) {
                String point_string = points.getText().toString();
                int point_int = Integer.parseInt(point_string);
                point_string = Integer.toString(point_int + 1);
                points.setText(point_string);

                rendom();
                // Restarts the full 8-second countdown for the new number.
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }
            if (time==4 || time == 5 || time == 6) {
                String point_string = points.getText().toString();
                int point_int = Integer.parseInt(point_string);
                point_string = Integer.toString(point_int + 2);
                points.setText(point_string);

                rendom();
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }
            if (time==3 || time == 2 ){
                String point_string = points.getText().toString();
                int point_int = Integer.parseInt(point_string);
                point_string = Integer.toString(point_int + 3);
                points.setText(point_string);

                rendom();
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }

            // The correct-answer count starts at 1 in onCreate and only rises here.
            String list_string=list.getText().toString();
            int list_int=Integer.parseInt(list_string);
            list_string=Integer.toString(list_int + 1);
            list.setText(list_string);


        }

        else {


            // Wrong answer: 3 points off at any time, then a new number and a fresh countdown. The
            // score can go below zero, and parseInt reads the minus sign back.
            String point_string = points.getText().toString();
            int point_int = Integer.parseInt(point_string);
            point_string = Integer.toString(point_int - 3);
            points.setText(point_string);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();


        }
    }

    public void no(View view){


        // Mirrors yes: here a number that 8 does not divide is the right answer, with the same
        // rewards and penalty.
        if (randomNumber%8!=0) {
            String time_string=timer_text.getText().toString();
            int time=Integer.parseInt(time_string);
            if (time==7 || time == 8 || time == 9) {
                String point_string = points.getText().toString();
                int point_int = Integer.parseInt(point_string);
                point_string = Integer.toString(point_int + 1);
                points.setText(point_string);

                rendom();
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }
            if (time==4 || time == 5 || time == 6) {
                String point_string = points.getText().toString();
                int point_int = Integer.parseInt(point_string);
                point_string = Integer.toString(point_int + 2);
                points.setText(point_string);

                rendom();
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }
            if (time==3 || time == 2 ){
                String point_string = points.getText().toString();
                int point_int = Integer.parseInt(point_string);
                point_string = Integer.toString(point_int + 3);
                points.setText(point_string);

                rendom();
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }

            String list_string=list.getText().toString();
            int list_int=Integer.parseInt(list_string);
            list_string=Integer.toString(list_int + 1);
            list.setText(list_string);


        }

        else {


            String point_string = points.getText().toString();
            int point_int = Integer.parseInt(point_string);
            point_string = Integer.toString(point_int - 3);
            points.setText(point_string);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();


        }

    }

    /**
     * The inner class reaches the activity's views, rendom and myCountDownTimer directly.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }


        @Override
        public void onTick(long millisUntilFinished) {

            // Trace: at 7450 ms left, progress is 745, 745/100 is 7, and 7+1+1 shows 9. At 1999 ms
            // it shows 3, and at 0–999 ms it shows 2. Over 0–7999 ms the label falls from 9 to 2,
            // so an answer in the first 3 s earns +1 and one in the last 2 s earns +3.
            int progress = (int) (millisUntilFinished/10);
            long timer = (progress / 100) + 1 ;
            timer=timer+1;
            timer_text.setText(timer+"");
            // Subtracts the hundredths of a second left from the bar's max, so the bar fills as
            // time runs out.
            progressBar.setProgress(progressBar.getMax()-progress);

        }

        @Override
        public void onFinish() {
            // Timeout: a new number and 5 points off, more than the 3 for a wrong answer; then the
            // countdown starts again.
            rendom();
            String point_string = points.getText().toString();
            int point_int = Integer.parseInt(point_string);
            point_string = Integer.toString(point_int - 5);
            points.setText(point_string);
            myCountDownTimer.start();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes this screen; other items go to the default
        // handling.
        if(item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // onFinish restarts the countdown, so it runs until it is cancelled here.
        myCountDownTimer.cancel();
        super.onDestroy();
    }
}
