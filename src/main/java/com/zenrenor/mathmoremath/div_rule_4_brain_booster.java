/*
 * Runs a timed quiz that shows a random number from 0 to 9999 and asks whether 4 divides it. A
 * correct answer earns more points as the countdown runs lower. rendom draws the number and writes
 * the question. yes and no test randomNumber % 4, change the score and counter, then draw a new
 * number and restart the timer. MyCountDownTimer redraws the seconds label and progress bar on
 * each tick. When it runs out it takes 5 points, draws a new number and starts again. The score
 * and counter live only as text in their views and are parsed back on every change.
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

public class div_rule_4_brain_booster extends AppCompatActivity {


    TextView number1;
    /**
     * Score kept as text and parsed, adjusted and rewritten each time, so it can go negative: 1
     * after a wrong answer becomes -2.
     */
    TextView points;
    /**
     * Starts at 1 and rises by one per correct answer; wrong answers and timeouts leave it alone.
     */
    TextView list;
    /**
     * Seconds label written by onTick; yes and no parse it to choose a correct answer's reward.
     */
    TextView timer_text;

    ProgressBar progressBar;

    int randomNumber;

    /**
     * One timer reused all session: answers cancel and restart it, onFinish restarts it, onDestroy
     * stops it.
     */
    MyCountDownTimer myCountDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brain_booster_div_2);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        number1 =findViewById(R.id.number_view);
        points= findViewById(R.id.points_view);
        list = findViewById(R.id.list_view);
        timer_text = findViewById(R.id.timer_text);
        progressBar = findViewById(R.id.progressBar);

        // Both views must hold numbers before any answer or timeout, because every handler reads
        // them with Integer.parseInt.
        points.setText("0");
        list.setText("1");

        rendom();

        // 8000 ms in all with a tick asked for every millisecond; the label counts from 9 down to
        // 2, or reads 10 on a tick at exactly 8000 ms left.
        myCountDownTimer =  new MyCountDownTimer(8000, 1);
        myCountDownTimer.start();
    }


    public void rendom(){

        Random random = new Random();

        // nextInt(10000) gives 0 to 9999; 0 counts as divisible, since 0 % 4 is 0.
        randomNumber = random.nextInt(10000-0)+0;

        String questionString = randomNumber+"";

        questionString = questionString+" is divisible by 4 ?";

        number1.setText(questionString);


    }

    /**
     * A yes is correct when randomNumber % 4 is 0, for example 9996. The label then sets the
     * reward: 9, 8 or 7 gives +1, 6, 5 or 4 gives +2, and 3 or 2 gives +3. A wrong yes costs 3
     * points.
     */
    public void yes(View view){
        if (randomNumber%4==0){
            String timer = timer_text.getText().toString();
            int time = Integer.parseInt(timer);
            // The ranges don't overlap and time is a local copy, so at most one branch runs.
            if(time == 7||time == 8||time == 9){
                String points_cal = points.getText().toString();
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+1);
                points.setText(points_cal);
                rendom();
                // Cancel then start so the new question gets the full 8000 ms again.
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }

            if(time == 4||time == 5||time == 6){
                String points_cal = points.getText().toString();
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
                points.setText(points_cal);
                rendom();
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }

            if(time == 3||time == 2){
                String points_cal = points.getText().toString();
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
                rendom();
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }


            // Runs for every correct answer, even when time matched no branch, e.g. 10; then the
            // score, question and timer stay as they were.
            String list_cal = list.getText().toString();
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int+1);
            list.setText(list_cal);

        }else {
            // Wrong answer: minus 3, a new number and a fresh timer, with the counter unchanged.
            String points_cal = points.getText().toString();
            int point_int = Integer.parseInt(points_cal);
            points_cal = Integer.toString(point_int-3);
            points.setText(points_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }

    }

    /**
     * Same as yes with the test reversed: correct when randomNumber % 4 is not 0, e.g. 10 leaves
     * 2.
     */
    public  void no(View view){
        if(randomNumber%4!=0){
            String timer = timer_text.getText().toString();
            int time = Integer.parseInt(timer);
            if(time == 7||time == 8||time == 9){
                String points_cal = points.getText().toString();
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+1);
                points.setText(points_cal);
                rendom();
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }

            if(time == 4||time == 5||time == 6){
                String points_cal = points.getText().toString();
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
                points.setText(points_cal);
                rendom();
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }

            if(time == 3||time == 2){
                String points_cal = points.getText().toString();
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
                rendom();
                myCountDownTimer.cancel();
                myCountDownTimer.start();
            }


            String list_cal = list.getText().toString();
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int+1);
            list.setText(list_cal);

        }else {
            String points_cal = points.getText().toString();
            int point_int = Integer.parseInt(points_cal);
            points_cal = Integer.toString(point_int-3);
            points.setText(points_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onCreate closes this screen; returning true ends the event here.
        if(item.getItemId()==android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // hundredths of a second left
            int progress = (int) (millisUntilFinished/10);

            // With 7995 ms left, progress is 799, 799/100 is 7, and the label shows 7+1+1 = 9;
            // under 1000 ms it shows 2.
            long timer = ((progress/100)+1)+1;

            timer_text.setText(""+timer);

            // progress falls from about 800 to 0, so the bar fills toward getMax() as time runs
            // out.
            progressBar.setProgress(progressBar.getMax() - progress);
        }

        @Override
        public void onFinish() {
            // A timeout draws a new number and takes 5 points without moving the counter.
            rendom();
            String points_cal = points.getText().toString();
            int point_int = Integer.parseInt(points_cal);
            points_cal = Integer.toString(point_int-5);
            points.setText(points_cal);
            // myCountDownTimer is this same instance, so the full countdown begins again.
            myCountDownTimer.start();
        }

    }

    @Override
    protected void onDestroy() {
        // onFinish restarts the countdown, so it runs until it is cancelled here.
        myCountDownTimer.cancel();
        super.onDestroy();
    }
}
