/*
 * Runs a timed drill of sums of the form 1 + n, where n is a random digit from 0 to 8. Each digit
 * button appends its digit to the question text, reads the typed answer back out of that text, and
 * on a match awards points based on the seconds label, bumps the question counter, draws a new sum
 * and restarts the countdown. A two-second countdown drives the seconds label and progress bar,
 * and when it runs out it draws a new sum, takes 5 points and starts itself again. The views
 * themselves hold all the game state, so the score and counter are parsed from and written back to
 * their text on every change.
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

public class add_1_brain_booster extends AppCompatActivity {

    /**
     * number1 shows the question plus any typed digits, points holds the score, list holds the
     * question counter, and timer_text holds the seconds label that the digit handlers read back
     * to pick the reward.
     */
    TextView number1, points, list, timer_text;
    MyCountDownTimer myCountDownTimer;
    ProgressBar progressBar;
    /**
     * The second addend of the current sum, from 0 to 8, so the expected answer is operand + 1 and
     * always lies between 1 and 9.
     */
    int operand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brain_booster_mul_1);

        // Shows the up arrow, whose clicks arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        number1 = findViewById(R.id.number_view);
        points = findViewById(R.id.points_view);
        list = findViewById(R.id.list_view);
        timer_text = findViewById(R.id.timer_text);

        progressBar = findViewById(R.id.progressBar);
        // The score starts at 0 and the counter at 1, counting the first question as question one.
        points.setText("0");
        list.setText("1");
        rendom();
        // 2000 ms in total with a 1 ms tick interval, so the label and bar update as often as the
        // countdown delivers ticks.
        myCountDownTimer = new MyCountDownTimer(2000, 1);
        myCountDownTimer.start();
    }

    public void rendom() {
        Random r = new Random();
        // nextInt(9) returns 0 to 8, so operand is always one digit and the question "1 + n = " is
        // always 8 characters long, which btn_del and the split in the digit handlers rely on.
        operand = r.nextInt(9) + 0;
        String question = "1 + ";
        question = question + Integer.toString(operand);
        question = question + " = ";
        number1.setText(String.valueOf(question));
    }

    /**
     * Each digit handler works like this one and differs only in the digit appended. A single
     * typed 1 matches only when operand is 0, and leading zeros count, so typing 0 then 1 gives
     * "01", which is parsed as 1 and also matches.
     */
    public void btn_1(View view) {
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "1";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        // Splitting on spaces turns "1 + 4 = 5" into 1, +, 4, = and 5, so index 4 is everything
        // typed after the equals sign. A digit has just been appended, so that fifth piece is
        // always present.
        String answerText = strrandom.split(" ")[4];
        // Digits keep being appended after a wrong answer, so "4" then "7" is read as 47. The
        // expected sum is at most 9, so a two-digit entry can never match until btn_del removes
        // digits.
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);
        int expectedAnswer = operand + 1;
        if (answer == expectedAnswer) {
            // During the first second the seconds label shows "3", during the last it shows "2",
            // so a fast answer earns 3 points and a slower one 2. Any other label earns nothing,
            // but the question still advances.
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            // Only correct answers raise the counter, because onFinish moves to a new sum without
            // touching it.
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            // The new sum is drawn before the restart, and cancel followed by start gives the new
            // question the full two seconds rather than what was left of the old countdown.
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Works like btn_1 with the digit 2, which matches a fresh entry when operand is 1.
     */
    public void btn_2(View view) {
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "2";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);
        int expectedAnswer = operand + 1;
        if (answer == expectedAnswer) {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Works like btn_1 with the digit 3, which matches a fresh entry when operand is 2.
     */
    public void btn_3(View view) {
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "3";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);
        int expectedAnswer = operand + 1;
        if (answer == expectedAnswer) {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Works like btn_1 with the digit 4, which matches a fresh entry when operand is 3.
     */
    public void btn_4(View view) {
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "4";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);
        int expectedAnswer = operand + 1;
        if (answer == expectedAnswer) {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Works like btn_1 with the digit 5, which matches a fresh entry when operand is 4.
     */
    public void btn_5(View view) {
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "5";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);
        int expectedAnswer = operand + 1;
        if (answer == expectedAnswer) {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Works like btn_1 with the digit 6, which matches a fresh entry when operand is 5.
     */
    public void btn_6(View view) {
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "6";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);
        int expectedAnswer = operand + 1;
        if (answer == expectedAnswer) {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Works like btn_1 with the digit 7, which matches a fresh entry when operand is 6.
     */
    public void btn_7(View view) {
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "7";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);
        int expectedAnswer = operand + 1;
        if (answer == expectedAnswer) {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Works like btn_1 with the digit 8, which matches a fresh entry when operand is 7.
     */
    public void btn_8(View view) {
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "8";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);
        int expectedAnswer = operand + 1;
        if (answer == expectedAnswer) {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Works like btn_1 with the digit 9, which matches only when operand is 8, the largest value
     * nextInt(9) gives.
     */
    public void btn_9(View view) {
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "9";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);
        int expectedAnswer = operand + 1;
        if (answer == expectedAnswer) {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Works like btn_1 with the digit 0. An entry ending in 0 parses to a multiple of ten, which
     * never falls in the 1 to 9 range of sums, so this handler only appends.
     */
    public void btn_0(View view) {
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "0";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = strrandom.split(" ")[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);
        int expectedAnswer = operand + 1;
        if (answer == expectedAnswer) {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Trims one typed digit, so after a wrong entry such as 47 the player can back up to a single
     * digit. Only the digit handlers compare answers, so deleting never scores by itself.
     */
    public void btn_del(View view) {
        String strrandom = number1.getText().toString();
        // length 8 is the bare question "1 + n = " with no answer digits typed
        if (strrandom.length() == 8) {

        } else {
            // Dropping the last character removes the most recently typed digit. The length check
            // above keeps the question itself from being cut.
            strrandom = strrandom.substring(0, strrandom.length() - 1);
            number1.setText(strrandom);
        }
    }

    /**
     * An inner class rather than a static one, so its callbacks can reach the activity's views and
     * its myCountDownTimer field.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Turns the remaining milliseconds into hundredths of the run, from 200 down to 0. For
            // example, 1500 ms left gives progress 150, sec 2 and a label of 3, while 600 ms left
            // gives progress 60, sec 1 and a label of 2.
            int progress = (int) (millisUntilFinished / 10);
            long sec = (progress / 100) + 1;
            long endSec = sec + 1;
            // This label is the value the digit handlers compare with "3" and "2" when awarding
            // points.
            timer_text.setText("" + endSec);
            // updating progress bar
            progressBar.setProgress(progressBar.getMax() - progress);
        }

        @Override
        public void onFinish() {
            // On a timeout the sum is replaced without raising the counter, so the player loses
            // that question.
            rendom();
            String points_cal = points.getText().toString();
            int point_int = Integer.parseInt(points_cal);
            // Takes 5 points per timeout, which can push the score below zero. parseInt accepts
            // the leading minus sign, so later rewards and penalties still work on a negative
            // score.
            point_int = point_int - 5;
            points_cal = Integer.toString(point_int);
            points.setText(points_cal);

            // Restarts the same countdown from the full two seconds, so timeouts repeat for as
            // long as the activity lives.
            myCountDownTimer.start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The up arrow enabled in onCreate closes this screen.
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
