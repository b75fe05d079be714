/*
 * Runs a timed drill on the four-times table. rendom shows a prompt "4 x N = " with N from 0 to 8.
 * Each digit button appends a digit to that text, and its handler parses the typed number back out
 * and compares it with 4 times factor. A correct entry adds points by the second shown on the
 * timer, bumps the question counter, draws a new question and restarts the two-second countdown.
 * Score, counter and typed answer live only as TextView text, parsed and rewritten on each press.
 * When the countdown expires, MyCountDownTimer deducts five points, draws a new question and
 * starts again.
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

public class mul_4_brain_booster extends AppCompatActivity {
    /**
     * number1 holds the prompt followed by the digits typed so far, so it is both the display and
     * the answer buffer; points holds the score and list the number of the current question, both
     * as decimal text that the handlers parse and rewrite.
     */
    TextView number1, points, list, timer_text;
    /**
     * One timer instance serves the whole activity: the answer handlers cancel and restart it, and
     * its own onFinish restarts it.
     */
    MyCountDownTimer myCountDownTimer;
    ProgressBar progressBar;
    /**
     * Second operand of the current question, set by rendom and read by every digit handler to
     * compute the expected product.
     */
    int factor;
    /**
     * Binds the views, starts the score at 0 and the question count at 1, shows the first question
     * and then starts a countdown of 2000 ms that asks for a tick every 1 ms.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brain_booster_mul_1);
        // Enables the up arrow, whose press onOptionsItemSelected handles by finishing the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        number1 = findViewById(R.id.number_view);
        points = findViewById(R.id.points_view);
        list = findViewById(R.id.list_view);
        timer_text = findViewById(R.id.timer_text);
        progressBar = findViewById(R.id.progressBar);
        points.setText("0");
        list.setText("1");
        // rendom writes into number1, so it has to come after the findViewById calls above.
        rendom();
        myCountDownTimer = new MyCountDownTimer(2000, 1);
        myCountDownTimer.start();


    }

    /**
     * Draws factor uniformly from 0 to 8 and replaces number1's text with the prompt, which
     * discards any digits typed for the previous question. Because factor is a single digit, the
     * prompt is always exactly eight characters, such as "4 x 7 = ", which btn_del relies on.
     */
    public void rendom()
    {
        Random rn = new Random();
        int factor_1 = 0;
        int factor_2 = 8;
        // range is 8 - 0 + 1 = 9, so nextInt(9) yields 0 to 8, and adding factor_1 = 0 leaves that
        // unchanged; expected answers therefore run from 0 to 32.
        int range = factor_2 - factor_1 + 1;
        factor = rn.nextInt(range) + factor_1;
        String str= "4 x ";
        str = str + Integer.toString(factor);
        str = str + " = ";
        number1.setText(str);
    }
    /**
     * Appends the digit 1 to the typed answer and checks it. Splitting on single spaces turns "4 x
     * 3 = 1" into "4", "x", "3", "=", "1", so index 4 is the typed number, and it always exists
     * because a digit was just appended. A wrong entry stays in place for the user to extend or
     * delete; only a match advances the game.
     */
    public void btn_1(View v)
    {
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "1";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        //For calculating answer
        String answerText = strrandom.split(" ")[4];
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (answerText.length() > 9) return;
        // parseInt accepts leading zeros, so with factor 1 the entry "04" parses to 4 and counts
        // as correct.
        int test = Integer.parseInt(answerText);
        int expected = 4 * factor;
        if (test == expected)
        {
            // The timer text is the value onTick last wrote: "3" during roughly the first second
            // of the countdown and "2" in the last, giving 3 or 2 points. Any other text, such as
            // "4" at the very start, still advances the counter but adds no points.
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3"))
            {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            else if (timer.equals("2"))
            {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            }
            // The question counter only grows on correct answers; a timeout draws a new question
            // without incrementing it.
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int + 1);
            list.setText(list_cal);
            // rendom resets number1 to the new prompt, so the next digit press starts a fresh
            // answer.
            rendom();
            // Cancelling and then starting restarts the countdown at the full 2000 ms, so each new
            // question gets the whole window however much time was left.
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }


    }
    /**
     * Same check as btn_1 with the digit 2; the ten digit handlers share this body, so a change to
     * scoring or parsing has to be made in all of them alike.
     */
    public void btn_2(View v)
    {
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "2";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        //For calculating answer
        String answerText = strrandom.split(" ")[4];
        // Nine digits are at most 999999999, below Integer.MAX_VALUE of 2147483647, so parseInt
        // never sees a value it cannot hold.
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int expected = 4 * factor;
        if (test == expected)
        {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3"))
            {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            else if (timer.equals("2"))
            {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int + 1);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }

    }
    /**
     * Expected products are 0 to 32, so an entry without leading zeros can no longer match once it
     * has three digits; the user must remove digits with btn_del.
     */
    public void btn_3(View v)
    {
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "3";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        //For calculating answer
        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int expected = 4 * factor;
        if (test == expected)
        {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3"))
            {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            else if (timer.equals("2"))
            {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int + 1);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }

    }
    public void btn_4(View v)
    {
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "4";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        //For calculating answer
        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int expected = 4 * factor;
        if (test == expected)
        {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3"))
            {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            else if (timer.equals("2"))
            {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int + 1);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }

    }
    public void btn_5(View v)
    {
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "5";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        //For calculating answer
        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int expected = 4 * factor;
        if (test == expected)
        {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3"))
            {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            else if (timer.equals("2"))
            {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int + 1);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }

    }
    public void btn_6(View v)
    {
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "6";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        //For calculating answer
        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int expected = 4 * factor;
        if (test == expected)
        {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3"))
            {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            else if (timer.equals("2"))
            {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int + 1);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }

    }
    public void btn_7(View v)
    {
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "7";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        //For calculating answer
        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int expected = 4 * factor;
        if (test == expected)
        {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3"))
            {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            else if (timer.equals("2"))
            {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int + 1);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }

    }
    public void btn_8(View v)
    {
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "8";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        //For calculating answer
        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int expected = 4 * factor;
        if (test == expected)
        {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3"))
            {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            else if (timer.equals("2"))
            {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int + 1);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }

    }
    public void btn_9(View v)
    {
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "9";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        //For calculating answer
        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int expected = 4 * factor;
        if (test == expected)
        {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3"))
            {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            else if (timer.equals("2"))
            {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int + 1);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }

    }
    public void btn_0(View v)
    {
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "0";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        //For calculating answer
        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int expected = 4 * factor;
        if (test == expected)
        {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3"))
            {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            else if (timer.equals("2"))
            {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int + 1);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }

    }
    /**
     * Removes the last typed digit but does nothing when the text is exactly the eight-character
     * prompt, so the prompt itself is never shortened. For example, "4 x 7 = 28" becomes "4 x 7 =
     * 2", while "4 x 7 = " is left as it is.
     */
    public void btn_del(View v)
    {
        String strrandom = number1.getText().toString();
        if (strrandom.length() == 8)
            return;
        else {
            strrandom = strrandom.substring(0, strrandom.length() - 1);
            number1.setText(strrandom);
        }

    }

    /**
     * Drives the per-question deadline: onTick refreshes the seconds label and progress bar, and
     * onFinish applies the timeout penalty and loops. As an inner class it reads the activity's
     * views and fields directly.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            // A timeout draws a new question, which also clears whatever partial answer was typed.
            rendom();
            String points_cal = points.getText().toString();
            int point_int = Integer.parseInt(points_cal);
            // Deducting five without a floor lets the score go negative. It still round-trips,
            // because Integer.toString writes a leading minus that parseInt accepts; for example,
            // "0" becomes "-5".
            points_cal = Integer.toString(point_int - 5);
            points.setText(points_cal);
            // Restarting from inside onFinish makes the countdown repeat indefinitely, one 2000 ms
            // round per question.
            myCountDownTimer.start();
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Converts the remaining time to hundredths of a second, 0 to 200 over the 2000 ms
            // run.
            int myProgress = (int) (millisUntilFinished / 10);
            // Integer division maps hundredths to a label. At 1500 ms the value is 150, then
            // 150/100 = 1, plus 2 makes "3". At 800 ms it is 80, then 0 + 2 makes "2". Only
            // exactly 2000 ms would give 2 + 2 = "4". The "3" and "2" values are what the digit
            // handlers compare against when scoring.
            long myTimer = (myProgress/100)+1+1;
            timer_text.setText(""+myTimer);
            // Subtracting the remaining hundredths from the bar's maximum makes the bar grow as
            // time runs out rather than shrink.
            progressBar.setProgress(progressBar.getMax() - myProgress);

        }
    }


    /**
     * Handles the up arrow enabled in onCreate by finishing the activity; other menu items go to
     * the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        } else {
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
