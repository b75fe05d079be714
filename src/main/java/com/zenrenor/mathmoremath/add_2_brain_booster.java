/*
 * Runs a timed drill of sums of the form 2 + n, where rendom draws n and one TextView shows the
 * question with the typed answer after it. Each digit button appends its digit and reads the typed
 * part back out. On a match it adds a bonus based on the seconds shown, bumps the counter, draws a
 * new sum and restarts the 2-second countdown. If the countdown runs out first, MyCountDownTimer
 * draws a new sum, takes 5 points and restarts itself. Score and counter live only as view text
 * and are parsed back to int on each change, while randomNumber holds the operand the buttons
 * check against.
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

public class add_2_brain_booster extends AppCompatActivity  {

    /**
     * Shows the question prefix, for example "2 + 5 = ", followed by whatever digits have been
     * typed; btn_del relies on that prefix being 8 characters long.
     */
    TextView number1;
    /**
     * Holds the score as text only; it can go negative because a timeout takes 5 points with no
     * floor.
     */
    TextView points;
    /**
     * Counter shown to the player; it starts at 1 and goes up by one on each correct answer, never
     * on a timeout.
     */
    TextView list;
    /**
     * Seconds display written by onTick; the digit handlers compare its text with "3" and "2" to
     * pick the bonus.
     */
    TextView timer_text;
    ProgressBar progressBar;
    /**
     * Second operand of the current sum, 0 to 8; the answer checked is always randomNumber + 2.
     */
    int randomNumber;
    /**
     * One timer is reused for every round, restarted both by onFinish and by each correct answer.
     */
    MyCountDownTimer myCountDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brain_booster_mul_1);

        // Shows the up arrow whose press onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        number1 = findViewById(R.id.number_view);
        points = findViewById(R.id.points_view);
        list = findViewById(R.id.list_view);
        timer_text = findViewById(R.id.timer_text);
        progressBar = findViewById(R.id.progressBar);

        // Score and counter are seeded with digits because every later update parses their text
        // with Integer.parseInt.
        points.setText("0");
        list.setText("1");

        // The first sum is drawn before the timer starts, so randomNumber and the prefix are set
        // before any button press or tick.
        rendom();

        // 2000 ms per round with a 1 ms interval; onTick derives both the seconds text and the bar
        // position from the remaining milliseconds.
        myCountDownTimer = new MyCountDownTimer(2000, 1);

        myCountDownTimer.start();

    }

    /**
     * Draws n with nextInt(9), which yields 0 to 8 (the + 0 changes nothing). It stores n in
     * randomNumber and replaces the whole text with the new prefix, so any digits typed for the
     * old sum are dropped.
     */
    public void rendom(){
        Random rand = new Random();
        randomNumber = rand.nextInt(9) + 0;
        String s;
        s = "2 + ";
        s += Integer.toString(randomNumber);
        s += " = ";
        number1.setText(s);

    }

    /**
     * Inner, non-static class so its callbacks can reach the activity's views, rendom and the
     * shared timer field.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Worked example: 1500 ms left gives progress 150 and timer 150/100 + 2 = 3; 500 ms
            // left gives 50 and 0 + 2 = 2; a tick at the full 2000 ms would show 4. Integer
            // division truncates, so the number changes once per 1000 ms.
            int progress = (int) (millisUntilFinished/10);
            long timer = progress/100;
            timer++;
            timer++;
            timer_text.setText(""+timer);
            // progress falls from at most 200 to 0, so the bar fills as time runs out; how full it
            // gets depends on the layout's maximum.
            progressBar.setProgress(progressBar.getMax() - progress);
        }

        @Override
        public void onFinish() {

            // A new sum replaces the prefix and any partial answer before the penalty is applied,
            // so the next round starts with an empty entry.
            rendom();

            String points_cal = points.getText().toString();
            int point_int = Integer.parseInt(points_cal);
            // Timeout penalty of 5, applied with no lower bound; a score of 3 becomes -2, which
            // parseInt reads back fine on the next change.
            point_int -=5;
            points_cal = Integer.toString(point_int);
            points.setText(points_cal);

            // Restarting from inside onFinish makes the rounds loop until the timer is cancelled.
            myCountDownTimer.start();

        }
    }

    /**
     * Appends 1 to the entry and checks it; btn_2 through btn_0 repeat this body with their own
     * digit. A wrong entry stays in place and further digits append to it, so the player must
     * delete to correct it. Nothing is scored or taken for a wrong entry.
     */
    public void btn_1(View view){
        String strrandom = number1.getText().toString();
        strrandom += "1";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        // split(" ") on "2 + 5 = 71" gives ["2", "+", "5", "=", "71"], so index 4 is the typed
        // part; it exists here because a digit was just appended after the trailing space.
        String digit = strrandom.split(" ")[4];
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (digit.length() > 9) return;
        int test = Integer.parseInt(digit);

        // Answers run from 2 to 10. For n = 8 the player types 1 then 0: the first press parses to
        // 1 and is ignored, and the second gives 10 and matches.
        int expected = randomNumber + 2;

        if (test == expected) {

            // The bonus depends on the seconds text at the moment of the press: "3" earns 3 points
            // and "2" earns 2. Any other value, such as "4" on a tick at the full 2000 ms, earns
            // nothing, though the answer still counts.
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int+=3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                point_int+=2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }


            // The counter goes up on every correct answer, whether or not a bonus was given.
            int list_int = Integer.parseInt(list_cal);
            list_int++;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);


            // The new sum is drawn before the restart, so randomNumber already holds the next
            // operand when the next press or tick arrives.
            rendom();

            // The current countdown may still be running, so it is cancelled before start()
            // begins a fresh 2-second round.
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }

    }

    /**
     * Same flow as btn_1 with the digit 2, including the length guard before parsing.
     */
    public void btn_2(View view){
        String strrandom = number1.getText().toString();
        strrandom += "2";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String digit = strrandom.split(" ")[4];
        if (digit.length() > 9) return;
        int test = Integer.parseInt(digit);

        int expected = randomNumber + 2;

        if (test == expected) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int+=3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                point_int+=2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }


            int list_int = Integer.parseInt(list_cal);
            list_int++;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);


            rendom();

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

        String digit = strrandom.split(" ")[4];
        if (digit.length() > 9) return;
        int test = Integer.parseInt(digit);

        int expected = randomNumber + 2;

        if (test == expected) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int+=3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                point_int+=2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }


            int list_int = Integer.parseInt(list_cal);
            list_int++;
            list_cal = Integer.toString(list_int);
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

        String digit = strrandom.split(" ")[4];
        if (digit.length() > 9) return;
        int test = Integer.parseInt(digit);

        int expected = randomNumber + 2;

        if (test == expected) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int+=3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                point_int+=2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }


            int list_int = Integer.parseInt(list_cal);
            list_int++;
            list_cal = Integer.toString(list_int);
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

        String digit = strrandom.split(" ")[4];
        if (digit.length() > 9) return;
        int test = Integer.parseInt(digit);

        int expected = randomNumber + 2;

        if (test == expected) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int+=3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                point_int+=2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }


            int list_int = Integer.parseInt(list_cal);
            list_int++;
            list_cal = Integer.toString(list_int);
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

        String digit = strrandom.split(" ")[4];
        if (digit.length() > 9) return;
        int test = Integer.parseInt(digit);

        int expected = randomNumber + 2;

        if (test == expected) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int+=3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                point_int+=2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }


            int list_int = Integer.parseInt(list_cal);
            list_int++;
            list_cal = Integer.toString(list_int);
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

        String digit = strrandom.split(" ")[4];
        if (digit.length() > 9) return;
        int test = Integer.parseInt(digit);

        int expected = randomNumber + 2;

        if (test == expected) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int+=3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                point_int+=2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }


            int list_int = Integer.parseInt(list_cal);
            list_int++;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);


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

        String digit = strrandom.split(" ")[4];
        if (digit.length() > 9) return;
        int test = Integer.parseInt(digit);

        int expected = randomNumber + 2;

        if (test == expected) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int+=3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                point_int+=2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }


            int list_int = Integer.parseInt(list_cal);
            list_int++;
            list_cal = Integer.toString(list_int);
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

        String digit = strrandom.split(" ")[4];
        if (digit.length() > 9) return;
        int test = Integer.parseInt(digit);

        int expected = randomNumber + 2;

        if (test == expected) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int+=3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                point_int+=2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }


            int list_int = Integer.parseInt(list_cal);
            list_int++;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);


            rendom();

            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Matters mostly for the answer 10, the only two-digit answer; on an empty entry it makes "0",
     * which never matches because answers start at 2.
     */
    public void btn_0(View view){
        String strrandom = number1.getText().toString();
        strrandom += "0";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String digit = strrandom.split(" ")[4];
        if (digit.length() > 9) return;
        int test = Integer.parseInt(digit);

        int expected = randomNumber + 2;

        if (test == expected) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int+=3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                point_int+=2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }


            int list_int = Integer.parseInt(list_cal);
            list_int++;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);


            rendom();

            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Removes the last typed character but never touches the question. 8 is the length of the
     * prefix "2 + n = " when n has one digit, so at that length nothing has been typed and the
     * text is left as it is.
     */
    public void btn_del(View view){
        String strrandom = number1.getText().toString();
        if (strrandom.length() == 8) {

        } else {
            strrandom = strrandom.substring(0, strrandom.length() - 1);
            number1.setText(strrandom);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home, and finishing closes this
        // activity, after which onDestroy stops the timer.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // onFinish restarts the countdown, so it runs until it is cancelled here.
        myCountDownTimer.cancel();
        super.onDestroy();
    }
}
