/*
 * Runs a timed drill of ten times a random digit. rendom writes a question such as "10 x 4 = "
 * into number1, and each digit button appends a digit and checks the typed answer against
 * randomDigit. A 2-second CountDownTimer drives the time label and the progress bar. A correct
 * answer adds 3 or 2 points, depending on the label, raises the question counter and restarts the
 * countdown. A timeout costs 5 points and moves on. Score and counter exist only as TextView text
 * and are parsed back to int on every update.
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

public class mul_10_brain_booster extends AppCompatActivity {
    TextView number1, points;
    TextView timer_text;
    /**
     * The digit of the current question, set by rendom and read by every button handler to compute
     * the expected answer. It must change together with the text in number1.
     */
    int randomDigit;
    ProgressBar progressBar;
    MyCountDownTimer myCountDownTimer;
    /**
     * Question counter shown on screen. It starts at "1" and is raised once per correct answer;
     * timeouts do not raise it.
     */
    TextView list;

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
        // Both labels need numeric text before any handler or onFinish calls Integer.parseInt on
        // them.
        points.setText("0");
        list.setText("1");


        // Must follow the findViewById calls, because rendom writes into number1.
        rendom();


        // Each question gets 2000 ms with a 1 ms tick request. The timer is created last because
        // its callbacks touch timer_text, progressBar and points.
        myCountDownTimer = new MyCountDownTimer(2000, 1);
        myCountDownTimer.start();

    }

    /**
     * Picks a new digit and rewrites number1 from scratch, so any digits typed for the old
     * question are discarded.
     */
    public void rendom() {
        Random r = new Random();
        // nextInt(9) returns 0 to 8, so the question digit is always a single character. btn_del
        // relies on this when it takes a length of 9 as "nothing typed".
        randomDigit = r.nextInt(9 - 0) + 0;
        String strrandom = "10 x ";
        strrandom += Integer.toString(randomDigit);
        strrandom += " = ";
        number1.setText(strrandom);
    }

    /**
     * Appends the digit 1 to the typed answer, then checks the whole answer. btn_2 to btn_0 repeat
     * these steps with their own digit.
     */
    public void btn_1(View view) {

        String strrandom = number1.getText().toString();

        strrandom += "1";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        // For "10 x 3 = 3" the split gives ["10","x","3","=","3"]. Index 4 always exists here,
        // because a digit was just appended after the trailing space.
        String answer = strrandom.split(" ")[4];
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        // The whole typed number must equal ten times the digit. For digit 3, typing "3" gives 3,
        // which is not 30, so nothing happens. A later "0" makes "30" and matches. Leading zeros
        // also match, since "030" parses to 30.
        int expected = 10 * randomDigit;
        // On a mismatch nothing changes: a partial answer waits for more digits, and a wrong one
        // stays until btn_del removes digits.
        if (test == expected) {

            String timer = timer_text.getText().toString().trim();
            // onTick writes "3" while 1000 to 1999 ms remain and "2" below 1000 ms. Any other
            // label text, such as "4" at exactly 2000 ms, adds no points, but the question still
            // counts.
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            }
            // The counter rises whether or not points were added.
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int + 1);
            list.setText(list_cal);
            // A new question replaces the typed answer before the countdown restarts, so the next
            // match starts from a bare question.
            rendom();
            // cancel() stops the running countdown, and start() restarts the full 2000 ms for the
            // new question.
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }

    /**
     * Same steps as btn_1, for the digit 2.
     */
    public void btn_2(View view) {

        String strrandom = number1.getText().toString();

        strrandom += "2";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answer = strrandom.split(" ")[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int expected = 10 * randomDigit;
        if (test == expected) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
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
     * Same steps as btn_1, for the digit 3.
     */
    public void btn_3(View view) {

        String strrandom = number1.getText().toString();

        strrandom += "3";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answer = strrandom.split(" ")[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int expected = 10 * randomDigit;
        if (test == expected) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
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
     * Same steps as btn_1, for the digit 4.
     */
    public void btn_4(View view) {

        String strrandom = number1.getText().toString();

        strrandom += "4";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answer = strrandom.split(" ")[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int expected = 10 * randomDigit;
        if (test == expected) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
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
     * Same steps as btn_1, for the digit 5.
     */
    public void btn_5(View view) {

        String strrandom = number1.getText().toString();

        strrandom += "5";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answer = strrandom.split(" ")[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int expected = 10 * randomDigit;
        if (test == expected) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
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
     * Same steps as btn_1, for the digit 6.
     */
    public void btn_6(View view) {

        String strrandom = number1.getText().toString();

        strrandom += "6";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answer = strrandom.split(" ")[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int expected = 10 * randomDigit;
        if (test == expected) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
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
     * Same steps as btn_1, for the digit 7.
     */
    public void btn_7(View view) {

        String strrandom = number1.getText().toString();

        strrandom += "7";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answer = strrandom.split(" ")[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int expected = 10 * randomDigit;
        if (test == expected) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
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
     * Same steps as btn_1, for the digit 8.
     */
    public void btn_8(View view) {

        String strrandom = number1.getText().toString();

        strrandom += "8";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answer = strrandom.split(" ")[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int expected = 10 * randomDigit;
        if (test == expected) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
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
     * Same steps as btn_1, for the digit 9.
     */
    public void btn_9(View view) {

        String strrandom = number1.getText().toString();

        strrandom += "9";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answer = strrandom.split(" ")[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int expected = 10 * randomDigit;
        if (test == expected) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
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
     * Same steps as btn_1, for the digit 0. For digit 0 the answer "0" matches at once. For digits
     * 1 to 8 the answer ends in 0, so this button finishes every correct entry.
     */
    public void btn_0(View view) {

        String strrandom = number1.getText().toString();

        strrandom += "0";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answer = strrandom.split(" ")[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int expected = 10 * randomDigit;
        if (test == expected) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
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
     * Removes the last typed digit, never the question text, so a wrong answer can be corrected
     * without losing time credit.
     */
    public void btn_del(View view) {
        String strrandom = number1.getText().toString();
        // length 9 is the bare question "10 x d = " with no answer digits typed
        if(strrandom.length()==9)
        {

        }else{
        // Removes exactly one character. For "10 x 3 = 35" this leaves "10 x 3 = 3".
        strrandom = strrandom.substring(0, strrandom.length() - 1);
        number1.setText(strrandom);}

    }

    /**
     * Declared as an inner class so its callbacks can reach the activity's views and the
     * myCountDownTimer field directly.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Converts remaining milliseconds to hundredths of the 2 s window. For example, 1500
            // ms gives progress 150.
            int progress = (int) (millisUntilFinished / 10);
            // Integer division gives whole seconds remaining, counted down from the top: 150 / 100
            // = 1, and 40 / 100 = 0.
            long timer = progress / 100;
            timer += 1;
            timer += 1;
            // After the two increments, 1500 ms shows "3" and 400 ms shows "2". These are the
            // exact strings the button handlers compare for scoring.
            timer_text.setText("" + timer);
            // progress falls from 200 toward 0, so the bar's value rises toward its maximum as
            // time runs out.
            progressBar.setProgress(progressBar.getMax() - progress);

        }

        @Override
        public void onFinish() {
            // A timeout skips to a new question, and any typed digits are discarded with it.
            rendom();
            String points_cal = points.getText().toString();
            // parseInt accepts a leading minus sign, so the score may drop below zero and still be
            // read back on later updates.
            int point_int = Integer.parseInt(points_cal);
            points_cal = Integer.toString(point_int - 5);
            points.setText(points_cal);
            // Restarting from onFinish keeps the drill looping with a fresh 2000 ms per question.
            // Only cancel() in onDestroy ends the loop.
            myCountDownTimer.start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes the drill with finish(); the countdown is cancelled in onDestroy.
        if (item.getItemId() == android.R.id.home) {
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
        // cancel() comes before super.onDestroy(), so no tick or finish callback can write into
        // this activity's views after it is destroyed.
        super.onDestroy();
    }


}
