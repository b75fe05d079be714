/*
 * Runs a timed drill of "3 + N" sums: each question shows "3 + N = " and the digit buttons append
 * to that same text, checking the typed answer after every press. A correct answer scores by the
 * second still showing on the countdown, bumps the counter, draws a new N and restarts the
 * 2-second timer; a timeout costs 5 points and moves on. The question, score and counter live only
 * as TextView text and are parsed back on each press, while randomNumber is shared between rendom
 * and every button handler. The views must be looked up and rendom run before the timer starts or
 * any button is pressed.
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

/**
 * Digit buttons are wired to btn_0 through btn_9 and btn_del by name, so their signatures must
 * stay public void with a single View parameter.
 */
public class add_3_brain_booster extends AppCompatActivity {

    /**
     * Holds the question prefix plus whatever the player has typed, e.g. "3 + 5 = 8"; the handlers
     * recover the answer by splitting this text.
     */
    TextView number1;
    TextView points;
    /**
     * Question counter, kept as text: it starts at "1" and only a correct answer advances it; a
     * timeout does not.
     */
    TextView list;
    /**
     * The second addend of the current question, 0 to 8, set by rendom and read by every digit
     * handler to compute the expected sum.
     */
    int randomNumber;
    TextView timer_text;
    /**
     * One timer object is reused for every question: it is cancelled and restarted on each correct
     * answer and restarted from onFinish.
     */
    MyCountDownTimer myCountDownTimer;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brain_booster_mul_1);

        // The up arrow this enables is handled in onOptionsItemSelected, which closes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        number1 = findViewById(R.id.number_view);
        points = findViewById(R.id.points_view);
        list = findViewById(R.id.list_view);
        timer_text = findViewById(R.id.timer_text);
        progressBar = findViewById(R.id.progressBar);

        // Score and counter start as text because every later update parses them back with
        // Integer.parseInt, so they must always hold a plain integer.
        points.setText("0");
        list.setText("1");
        // Must run before any button press, since the handlers need randomNumber set and the "3 +
        // N = " prefix in place to split.
        rendom();

        // Each question gets 2000 ms; onTick turns the remaining time into the 3/2 seconds display
        // that the handlers read to decide the bonus.
        myCountDownTimer = new MyCountDownTimer(2000, 1);
        myCountDownTimer.start();

    }

    /**
     * Draws a new addend and overwrites the whole question text, which also clears any digits
     * typed for the previous question.
     */
    public void rendom() {

        Random random = new Random();

        // nextInt(9) yields 0 to 8, so N is always one digit and the prefix is always 8
        // characters, which btn_del relies on; the expected sums run from 3 to 11.
        randomNumber = random.nextInt(9 - 0) + 0;

        String str = "3 + ";
        str = str + Integer.toString(randomNumber);
        str = str + " = ";

        number1.setText(str);
    }


    /**
     * Every digit button follows this same flow and differs only in the digit appended; a wrong
     * entry stays on screen until btn_del removes digits.
     */
    public void btn_1(View v) {
        String number = number1.getText().toString();
        number = number + "1";
        number1.setText(number);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        // Splitting "3 + 5 = 12" on spaces gives "3", "+", "5", "=", "12", so index 4 is
        // everything typed so far.
        String[] answerStringArray = number.split(" ");
        String answerString = answerStringArray[4];
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (answerString.length() > 9) return;
        int test = Integer.parseInt(answerString);
        // Two-digit answers build up one press at a time: for N = 8 the sum is 11, the first "1"
        // parses as 1 and fails, and the second press makes "11" and matches.
        int sum = randomNumber + 3;


        if (test == sum) {
            String timer = timer_text.getText().toString().trim();
            // The countdown shows "3" during the first second and "2" during the last, so a fast
            // answer earns 3 points and a slower one 2; any other timer text adds nothing but
            // still counts the answer.
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            }
            // The counter rises on every correct answer whatever the timer showed.
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int + 1);
            list.setText(list_cal);

            // The new question replaces the typed answer, so the next press starts from a bare
            // prefix.
            rendom();
            // Cancelling before starting restarts the full 2000 ms for the new question rather
            // than continuing the old countdown.
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Same check as btn_1, appending "2".
     */
    public void btn_2(View v) {
        String number = number1.getText().toString();
        number = number + "2";
        number1.setText(number);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] answerStringArray = number.split(" ");
        String answerString = answerStringArray[4];
        if (answerString.length() > 9) return;
        int test = Integer.parseInt(answerString);
        int sum = randomNumber + 3;


        if (test == sum) {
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
     * Same check as btn_1, appending "3".
     */
    public void btn_3(View v) {
        String number = number1.getText().toString();
        number = number + "3";
        number1.setText(number);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] answerStringArray = number.split(" ");
        String answerString = answerStringArray[4];
        if (answerString.length() > 9) return;
        int test = Integer.parseInt(answerString);
        int sum = randomNumber + 3;


        if (test == sum) {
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
     * Same check as btn_1, appending "4".
     */
    public void btn_4(View v) {
        String number = number1.getText().toString();
        number = number + "4";
        number1.setText(number);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] answerStringArray = number.split(" ");
        String answerString = answerStringArray[4];
        if (answerString.length() > 9) return;
        int test = Integer.parseInt(answerString);
        int sum = randomNumber + 3;


        if (test == sum) {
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
     * Same check as btn_1, appending "5".
     */
    public void btn_5(View v) {
        String number = number1.getText().toString();
        number = number + "5";
        number1.setText(number);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] answerStringArray = number.split(" ");
        String answerString = answerStringArray[4];
        if (answerString.length() > 9) return;
        int test = Integer.parseInt(answerString);
        int sum = randomNumber + 3;


        if (test == sum) {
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
     * Same check as btn_1, appending "6".
     */
    public void btn_6(View v) {
        String number = number1.getText().toString();
        number = number + "6";
        number1.setText(number);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] answerStringArray = number.split(" ");
        String answerString = answerStringArray[4];
        if (answerString.length() > 9) return;
        int test = Integer.parseInt(answerString);
        int sum = randomNumber + 3;


        if (test == sum) {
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
     * Same check as btn_1, appending "7".
     */
    public void btn_7(View v) {
        String number = number1.getText().toString();
        number = number + "7";
        number1.setText(number);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] answerStringArray = number.split(" ");
        String answerString = answerStringArray[4];
        if (answerString.length() > 9) return;
        int test = Integer.parseInt(answerString);
        int sum = randomNumber + 3;


        if (test == sum) {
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
     * Same check as btn_1, appending "8".
     */
    public void btn_8(View v) {
        String number = number1.getText().toString();
        number = number + "8";
        number1.setText(number);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] answerStringArray = number.split(" ");
        String answerString = answerStringArray[4];
        if (answerString.length() > 9) return;
        int test = Integer.parseInt(answerString);
        int sum = randomNumber + 3;


        if (test == sum) {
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
     * Same check as btn_1, appending "9".
     */
    public void btn_9(View v) {
        String number = number1.getText().toString();
        number = number + "9";
        number1.setText(number);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] answerStringArray = number.split(" ");
        String answerString = answerStringArray[4];
        if (answerString.length() > 9) return;
        int test = Integer.parseInt(answerString);
        int sum = randomNumber + 3;


        if (test == sum) {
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
     * Same check as btn_1, appending "0"; a lone "0" never matches, since the smallest sum is 3,
     * but it completes answers such as 10.
     */
    public void btn_0(View v) {
        String number = number1.getText().toString();
        number = number + "0";
        number1.setText(number);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] answerStringArray = number.split(" ");
        String answerString = answerStringArray[4];
        if (answerString.length() > 9) return;
        int test = Integer.parseInt(answerString);
        int sum = randomNumber + 3;


        if (test == sum) {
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
     * Removes one typed digit per press and stops at the fixed 8-character question prefix, so the
     * question itself can never be erased.
     */
    public void btn_del(View v) {
        String number = number1.getText().toString();
        // 8 characters is the bare question prefix, e.g. "3 + 5 = "
        if (number.length() != 8) {
            number = number.substring(0, number.length() - 1);
            number1.setText(number);
        }

    }


    /**
     * Inner class so its callbacks can reach the activity's views and its single timer field;
     * onFinish restarts it, so it runs until onDestroy cancels it.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Converts the remaining milliseconds to hundredths of the 2-second run: 2000 ms left
            // gives 200, 0 ms gives 0.
            int progressTime = (int) (millisUntilFinished / 10);
            // Integer division maps 100 to 199 to 1 and 0 to 99 to 0, then adds 2: with 1500 ms
            // left, 150 / 100 + 2 = 3; with 400 ms left, 40 / 100 + 2 = 2. These "3" and "2"
            // strings are what the button handlers compare against.
            long timer = progressTime / 100 + 1 + 1;
            timer_text.setText("" + timer);
            // The bar fills as time runs out: if the max is 200, 1500 ms left gives progressTime
            // 150 and progress 50, reaching full at 0 ms.
            progressBar.setProgress(progressBar.getMax() - progressTime);
        }

        @Override
        public void onFinish() {
            // A timed-out question is replaced without advancing the counter, and any digits typed
            // for it are discarded with the old text.
            rendom();

            //5점 면하여야할것
            String points_cal = points.getText().toString();
            // Each timeout subtracts 5 with no lower bound, so the score can go negative; parseInt
            // still reads the "-" text on later updates.
            int point_int = Integer.parseInt(points_cal);
            points_cal = Integer.toString(point_int - 5);
            points.setText(points_cal);
            // Starts the next question's 2000 ms countdown, keeping the drill running with no
            // input.
            myCountDownTimer.start();
        }
    }

    /**
     * Handles only the up arrow enabled in onCreate and passes every other menu item to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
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
