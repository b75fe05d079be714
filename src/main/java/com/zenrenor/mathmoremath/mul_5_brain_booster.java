/*
 * Runs a timed drill of multiplying by five: each question shows "5 x N = " and the player builds
 * the answer with digit buttons, each tap appending one digit and rechecking the whole entry. All
 * game state except the multiplier lives in the TextViews and is parsed back from their text:
 * question and typed answer, score, question counter and seconds reading. A correct answer scores
 * by the seconds shown, raises the counter, draws a new question and restarts the two-second
 * countdown. When the countdown runs out, a new question replaces the entry, five points are taken
 * off and the countdown restarts itself.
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

public class mul_5_brain_booster extends AppCompatActivity {

    /**
     * Filled as the countdown runs down; onTick sets it on every tick.
     */
    ProgressBar progressBar;
    /**
     * These views double as the game's storage: number1 holds question plus typed digits, points
     * the score, list the counter and timer_text the seconds that decide the reward.
     */
    TextView timer_text,points,number1,list;
    MyCountDownTimer myCountDownTimer;
    /**
     * The multiplier N of the current question, 0 to 8; every button compares against 5 times it,
     * so expected answers run from 0 to 40.
     */
    int randomNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brain_booster_mul_1);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        number1 = findViewById(R.id.number_view);
        points = findViewById(R.id.points_view);
        list = findViewById(R.id.list_view);
        timer_text = findViewById(R.id.timer_text);
        progressBar = findViewById(R.id.progressBar);

        // Score and counter are seeded as text because every later update parses them back with
        // parseInt, which would fail on an empty view.
        points.setText("0");
        list.setText("1");
        // The first question must exist before the timer starts, since onFinish and the buttons
        // read number1 and randomNumber.
        rendom();

        // A 2000 ms countdown asking for a tick every millisecond, so the seconds label and bar
        // refresh as often as ticks arrive.
        myCountDownTimer = new MyCountDownTimer(2000, 1);
        myCountDownTimer.start();


    }

    /**
     * nextInt(9) yields 0 to 8, so N is always one digit and the question text is always eight
     * characters, which btn_del relies on.
     */
    public void rendom(){
        Random rn = new Random();
        int range = 9;
        int randomNum =  rn.nextInt(range) + 0;
        randomNumber = randomNum;

        String answer = "5 x ";
        answer += Integer.toString(randomNum);
        answer += " = ";
        // Writing the bare question also wipes any digits typed for the previous one.
        number1.setText(answer);
    }

    public void btn_1(View view){
        String strrandom = number1.getText().toString();
        strrandom += "1";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        // "5 x N = answer": the typed answer is the fifth token
        String answerText = strrandom.split(" ")[4];
        // The answer is checked after every digit. For 5 x 8 = 40, pressing "4" gives 4, which
        // does not match, so nothing happens until "0" makes it 40. A non-matching entry stays on
        // screen and keeps growing until deleted.
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);

        int expected = 5*randomNumber;

        // Points depend on the seconds label at the moment of the match: "3" during roughly the
        // first second gives 3 points, "2" during the second gives 2; for example, answering 5 x 4
        // = 20 with 1500 ms left adds 3.
        if(test == expected){
            String timer = timer_text.getText().toString().trim();
            if(timer.equals("3")){
                int point_int =  Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if(timer.equals("2")){
                int point_int =  Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
                points.setText(points_cal);
            }
            int list_int =  Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int+1);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    public void btn_2(View view){
        String strrandom = number1.getText().toString();
        strrandom += "2";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);

        int expected = 5*randomNumber;

        // When the label reads neither "3" nor "2", no points are added, but the counter still
        // rises and a new question follows.
        if(test == expected){
            String timer = timer_text.getText().toString().trim();
            if(timer.equals("3")){
                int point_int =  Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if(timer.equals("2")){
                int point_int =  Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
                points.setText(points_cal);
            }
            int list_int =  Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int+1);
            list.setText(list_cal);

            rendom();
            // cancel stops the running countdown first, so start begins a fresh full 2000 ms
            // instead of continuing the old one.
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    public void btn_3(View view){
        String strrandom = number1.getText().toString();
        strrandom += "3";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        // The typed digits contain no spaces, so after any digit press the split gives exactly
        // five tokens and index 4 is always present.
        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);

        int expected = 5*randomNumber;

        // Since expected is at most 40, a match needs at most two digits; any longer entry can
        // only be wrong.
        if(test == expected){
            String timer = timer_text.getText().toString().trim();
            if(timer.equals("3")){
                int point_int =  Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if(timer.equals("2")){
                int point_int =  Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
                points.setText(points_cal);
            }
            int list_int =  Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int+1);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    public void btn_4(View view){
        String strrandom = number1.getText().toString();
        strrandom += "4";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);

        int expected = 5*randomNumber;

        if(test == expected){
            String timer = timer_text.getText().toString().trim();
            if(timer.equals("3")){
                int point_int =  Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if(timer.equals("2")){
                int point_int =  Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
                points.setText(points_cal);
            }
            int list_int =  Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int+1);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    public void btn_5(View view){
        String strrandom = number1.getText().toString();
        strrandom += "5";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);

        int expected = 5*randomNumber;

        if(test == expected){
            String timer = timer_text.getText().toString().trim();
            if(timer.equals("3")){
                int point_int =  Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if(timer.equals("2")){
                int point_int =  Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
                points.setText(points_cal);
            }
            int list_int =  Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int+1);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    public void btn_6(View view){
        String strrandom = number1.getText().toString();
        strrandom += "6";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        // No multiple of five from 0 to 40 contains the digit 6 (the same holds for 7, 8 and 9),
        // so this press can never complete a correct answer and only adds a digit that must be
        // deleted.
        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);

        int expected = 5*randomNumber;

        if(test == expected){
            String timer = timer_text.getText().toString().trim();
            if(timer.equals("3")){
                int point_int =  Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if(timer.equals("2")){
                int point_int =  Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
                points.setText(points_cal);
            }
            int list_int =  Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int+1);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    public void btn_7(View view){
        String strrandom = number1.getText().toString();
        strrandom += "7";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);

        int expected = 5*randomNumber;

        if(test == expected){
            String timer = timer_text.getText().toString().trim();
            if(timer.equals("3")){
                int point_int =  Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if(timer.equals("2")){
                int point_int =  Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
                points.setText(points_cal);
            }
            // The counter starts at 1 and only correct answers raise it, so it equals correct
            // answers plus one; timeouts leave it unchanged.
            int list_int =  Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int+1);
            list.setText(list_cal);

            // rendom overwrites number1 before the countdown restarts, so the next digit press
            // starts a fresh entry.
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    public void btn_8(View view){
        String strrandom = number1.getText().toString();
        strrandom += "8";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);

        int expected = 5*randomNumber;

        if(test == expected){
            String timer = timer_text.getText().toString().trim();
            if(timer.equals("3")){
                int point_int =  Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if(timer.equals("2")){
                int point_int =  Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
                points.setText(points_cal);
            }
            int list_int =  Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int+1);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    public void btn_9(View view){
        String strrandom = number1.getText().toString();
        strrandom += "9";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);

        int expected = 5*randomNumber;

        if(test == expected){
            String timer = timer_text.getText().toString().trim();
            if(timer.equals("3")){
                // The score can be negative after timeouts; parseInt accepts the leading minus
                // sign, so adding points still works.
                int point_int =  Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if(timer.equals("2")){
                int point_int =  Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
                points.setText(points_cal);
            }
            int list_int =  Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int+1);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    public void btn_0(View view){
        String strrandom = number1.getText().toString();
        strrandom += "0";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        // parseInt ignores leading zeros, so "05" for 5 x 1 counts as 5 and matches; for 5 x 0 a
        // single "0" matches at once.
        int test = Integer.parseInt(answerText);

        int expected = 5*randomNumber;

        if(test == expected){
            String timer = timer_text.getText().toString().trim();
            if(timer.equals("3")){
                int point_int =  Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if(timer.equals("2")){
                int point_int =  Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
                points.setText(points_cal);
            }
            int list_int =  Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int+1);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Removes the last typed digit, one per press; the question prefix itself can never be
     * shortened.
     */
    public void btn_del(View view){
        String strrandom = number1.getText().toString();
        // 8 is the length of the bare question "5 x N = "
        if(strrandom.length()!=8){
            // The length check above guarantees at least one typed digit here, so substring never
            // cuts into the question.
            strrandom = strrandom.substring(0,strrandom.length()-1);
            number1.setText(strrandom);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home; finishing the activity
        // returns to the previous screen, and onDestroy then stops the countdown.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true; }
        return super.onOptionsItemSelected(item);
    }


    /**
     * An inner class, so its callbacks can write straight to the activity's views and restart the
     * activity's timer field.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);

        }
        @Override
        public void onTick(long millisUntilFinished) {
            // progress is the remaining time in hundredths of a second, 200 down to 0 for this
            // 2000 ms countdown.
            int progress = (int) (millisUntilFinished/10);
            // Integer division gives 1 while at least 1000 ms remain and 0 below, so the label
            // reads 3 and then 2; for example, 1500 ms gives progress 150, 150/100 = 1, shown as
            // 3, while 500 ms gives 50/100 = 0, shown as 2.
            long current_sec = (progress/100)+1+1;
            timer_text.setText(""+current_sec);
            // Subtracting from the bar's maximum makes it grow as time runs out; it reaches full
            // width only if the layout sets the maximum to 200.
            progressBar.setProgress(progressBar.getMax() - progress);
        }
        @Override
        public void onFinish() {

            // A timeout discards the current entry and moves on without raising the counter.
            rendom();
            String points_cal = points.getText().toString();
            int point_int =  Integer.parseInt(points_cal);
            // Each missed question costs five points, with no floor, so the score can drop below
            // zero.
            points_cal = Integer.toString(point_int-5);
            points.setText(points_cal);

            // Restarting here makes the countdown repeat for as long as the activity lives.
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
