/*
 * Runs a timed drill on multiples of nine. rendom puts a digit from 0 to 8 into randomDigit and
 * writes "9 x d = " into number1. Each digit button appends its digit to that text and checks the
 * typed number against randomDigit * 9. A match adds points by time left, raises the list counter,
 * draws a new prompt and restarts the timer. The score and counter exist only as TextView text,
 * parsed back on each update. MyCountDownTimer allows two seconds per prompt, takes five points on
 * timeout and restarts itself until onDestroy cancels it.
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

public class mul_9_brain_booster extends AppCompatActivity {

    /**
     * number1 holds the prompt plus the typed answer, and it is the only place the typed digits
     * are kept. points holds the score, list holds a counter that starts at 1 and grows by one per
     * correct answer, and timer_text holds the seconds label that the handlers read back.
     */
    TextView number1,points, list , timer_text;
    /**
     * Multiplier of the current prompt, set only by rendom. Every answer check compares against
     * randomDigit * 9, so the expected value ranges from 0 to 72.
     */
    int randomDigit;
    ProgressBar progressBar;
    /**
     * One timer instance is reused for every prompt: the button handlers and onFinish restart it
     * with start instead of creating a new one.
     */
    MyCountDownTimer myCountDownTimer;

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

        // The score and counter start here and are read back with parseInt on every change, so
        // these texts must stay plain integers.
        points.setText("0");
        list.setText("1");

        // A prompt must be on screen before any digit button runs, because the handlers split its
        // text and read token 4.
        rendom();

        // Allows 2000 ms per prompt and requests a tick every millisecond, so the label and
        // progress bar are refreshed as often as the timer delivers ticks.
        myCountDownTimer = new MyCountDownTimer(2000, 1);
        myCountDownTimer.start();
    }

    /**
     * Replaces the whole prompt text, which also throws away any digits typed for the previous
     * prompt.
     */
    public void rendom()
    {
        Random obj = new Random();
        //set max val
        int max = 9;
        //set min val
        int min = 0; 
        // nextInt(9) returns 0 to 8 and min adds nothing, so the multiplier never reaches 9. A
        // draw of 4 gives the 8-character prompt "9 x 4 = ", the length that btn_del treats as
        // holding no typed digits.
        randomDigit = obj.nextInt(max) + min;
        String num = "9 x ";
        num = num + Integer.toString(randomDigit);
        num = num + " = ";
        number1.setText(num);
    }

    /**
     * Key for digit 1. The nine other digit handlers repeat this body with only the appended digit
     * changed, so a change to scoring or checking must be made in all ten.
     */
    public void btn_1(View view)
    {

        // The answer is built by appending to the shown text, so repeated presses form multi-digit
        // numbers and every press checks the whole number so far.
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "1";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        // Splitting "9 x 3 = 27" on spaces gives 9, x, 3, =, 27, so index 4 is the typed number.
        // It always exists here because a digit has just been appended after the trailing space.
        String answer = strrandom.split(" ")[4];
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        // Computed on each press from randomDigit, which still belongs to the shown prompt because
        // rendom runs only after a match or a timeout.
        int expected = randomDigit * 9;
        // Wrong and partial entries do nothing. For 9 x 3, pressing 2 shows "9 x 3 = 2" and fails,
        // then pressing 7 gives 27 and matches.
        if(test == expected)
        {
            // The label holds the value onTick last wrote: 3 during the first second and 2 during
            // the second. A fast answer earns 3 points and a slower one 2, and any other label
            // text adds no points, though the answer still counts.
            String timer = timer_text.getText().toString().trim();
            if(timer.equals("3"))
            {
                // The score may already be negative after timeouts. parseInt reads "-5", and
                // adding 3 writes "-2".
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if(timer.equals("2"))
            {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            //update the list
            int list_int = Integer.parseInt(list_cal);
            // The counter grows only on a correct answer, and a timeout leaves it unchanged.
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            //new rendom number
            rendom();

            //start the timer
            myCountDownTimer.cancel();
            // The timer is cancelled just above and then started, so the new prompt gets the full
            // 2000 ms instead of whatever was left of the old countdown.
            myCountDownTimer.start();
        }
    }
    /**
     * Appends 2. A right first digit is not enough: for 9 x 2 the text "9 x 2 = 1" fails, and this
     * key then completes 18... no points come until the whole number matches.
     */
    public void btn_2(View view)
    {

        String strrandom = number1.getText().toString();
        strrandom = strrandom + "2";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answer = strrandom.split(" ")[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int expected = randomDigit * 9;
        if(test == expected)
        {
            String timer = timer_text.getText().toString().trim();
            if(timer.equals("3"))
            {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if(timer.equals("2"))
            {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            //update the list
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            //new rendom number
            rendom();

            //start the timer
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    /**
     * Appends 3. For 9 x 7 the answer 63 is reached by pressing 6 and then this key.
     */
    public void btn_3(View view)
    {

        String strrandom = number1.getText().toString();
        strrandom = strrandom + "3";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answer = strrandom.split(" ")[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int expected = randomDigit * 9;
        if(test == expected)
        {
            String timer = timer_text.getText().toString().trim();
            if(timer.equals("3"))
            {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if(timer.equals("2"))
            {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            //update the list
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            //new rendom number
            rendom();

            //start the timer
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    /**
     * Appends 4. Digits typed after a wrong number keep it wrong: "9 x 6 = 544" never matches, so
     * it must be trimmed with btn_del first.
     */
    public void btn_4(View view)
    {

        String strrandom = number1.getText().toString();
        strrandom = strrandom + "4";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answer = strrandom.split(" ")[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int expected = randomDigit * 9;
        if(test == expected)
        {
            String timer = timer_text.getText().toString().trim();
            if(timer.equals("3"))
            {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if(timer.equals("2"))
            {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            //update the list
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            //new rendom number
            rendom();

            //start the timer
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    /**
     * Appends 5. For 9 x 5, pressing 4 and then 5 gives 45 and scores.
     */
    public void btn_5(View view)
    {

        String strrandom = number1.getText().toString();
        strrandom = strrandom + "5";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answer = strrandom.split(" ")[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int expected = randomDigit * 9;
        if(test == expected)
        {
            String timer = timer_text.getText().toString().trim();
            if(timer.equals("3"))
            {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if(timer.equals("2"))
            {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            //update the list
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            //new rendom number
            rendom();

            //start the timer
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    /**
     * Appends 6. For 9 x 4, pressing 3 and then 6 gives 36 and scores.
     */
    public void btn_6(View view)
    {

        String strrandom = number1.getText().toString();
        strrandom = strrandom + "6";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answer = strrandom.split(" ")[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int expected = randomDigit * 9;
        if(test == expected)
        {
            String timer = timer_text.getText().toString().trim();
            if(timer.equals("3"))
            {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if(timer.equals("2"))
            {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            //update the list
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            //new rendom number
            rendom();

            //start the timer
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    /**
     * Appends 7. For 9 x 3, the second press of the entry 27 lands here.
     */
    public void btn_7(View view)
    {

        String strrandom = number1.getText().toString();
        strrandom = strrandom + "7";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answer = strrandom.split(" ")[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int expected = randomDigit * 9;
        if(test == expected)
        {
            String timer = timer_text.getText().toString().trim();
            if(timer.equals("3"))
            {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if(timer.equals("2"))
            {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            //update the list
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            //new rendom number
            rendom();

            //start the timer
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    /**
     * Appends 8. A lone 8 never matches, because no multiple of nine from 0 to 72 equals 8, but it
     * ends 18 for 9 x 2.
     */
    public void btn_8(View view)
    {

        String strrandom = number1.getText().toString();
        strrandom = strrandom + "8";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answer = strrandom.split(" ")[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int expected = randomDigit * 9;
        if(test == expected)
        {
            String timer = timer_text.getText().toString().trim();
            if(timer.equals("3"))
            {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if(timer.equals("2"))
            {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            //update the list
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            //new rendom number
            rendom();

            //start the timer
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    /**
     * Appends 9. For 9 x 1 a single press of this key matches at once.
     */
    public void btn_9(View view)
    {

        String strrandom = number1.getText().toString();
        strrandom = strrandom + "9";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answer = strrandom.split(" ")[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int expected = randomDigit * 9;
        if(test == expected)
        {
            String timer = timer_text.getText().toString().trim();
            if(timer.equals("3"))
            {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if(timer.equals("2"))
            {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            //update the list
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            //new rendom number
            rendom();

            //start the timer
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    /**
     * Appends 0. For 9 x 0 the expected value is 0, so a lone 0 matches immediately.
     */
    public void btn_0(View view)
    {

        String strrandom = number1.getText().toString();
        strrandom = strrandom + "0";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answer = strrandom.split(" ")[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int expected = randomDigit * 9;
        if(test == expected)
        {
            String timer = timer_text.getText().toString().trim();
            if(timer.equals("3"))
            {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if(timer.equals("2"))
            {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            //update the list
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            //new rendom number
            rendom();

            //start the timer
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    /**
     * Removes the last typed character without checking the answer again; the next digit press
     * checks the whole number.
     */
    public void btn_del(View view)
    {
        String strrandom = number1.getText().toString();
        // A length of 8 is exactly the prompt "9 x d = " with one-digit d, so the prompt itself is
        // never cut. For example, "9 x 3 = 27" (10 characters) becomes "9 x 3 = 2".
        if(strrandom.length() != 8)
        {
            strrandom = strrandom.substring(0, strrandom.length()-1);
            number1.setText(strrandom);
        }
    }

    /**
     * The up arrow enabled in onCreate arrives as android.R.id.home and finishes this activity,
     * after which onDestroy stops the looping timer.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if(id == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inner, non-static class, so its callbacks can reach the activity's views, rendom and the
     * myCountDownTimer field.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Dividing by 10 maps 2000..0 ms to 200..0. The label is progress/100 + 2 in integer
            // arithmetic, so 1500 ms gives 150, then 1 + 2 = 3, and 500 ms gives 50, then 0 + 2 =
            // 2.
            int progress = (int) (millisUntilFinished/10);
            long timer = progress/100 + 1;
            timer = timer + 1;
            timer_text.setText(""+timer);
            // Shows elapsed time: progress falls toward 0 as the countdown runs, so max minus
            // progress grows.
            progressBar.setProgress(progressBar.getMax() - progress);

        }

        /**
         * Runs when two seconds pass without a match. It replaces the prompt and any typed digits,
         * subtracts five points, leaves the counter alone and starts the same instance again, so
         * the countdown loops until it is cancelled.
         */
        @Override
        public void onFinish() {

            rendom();

            //reduce points
            String points_cal = points.getText().toString();
            // The score can drop below zero. For example, 3 - 5 writes "-2", which later parseInt
            // calls accept.
            int point_int = Integer.parseInt(points_cal);
            point_int = point_int - 5;
            points_cal = Integer.toString(point_int);
            points.setText(points_cal);

            //start the timer
            myCountDownTimer.start();

        }
    }

    @Override
    protected void onDestroy()
    {
        // onFinish restarts the countdown, so it runs until it is cancelled here.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

}
