/*
 * Runs a timed drill of sums of the form 0 + N, with N drawn from 0 to 8, answered on an on-screen
 * keypad. Each digit handler appends its digit to the question label and parses what follows the
 * equals sign. On a match it awards points by the seconds shown, raises the counter, draws a new
 * sum and rewinds the two-second countdown. When the countdown runs out, it draws a new sum, takes
 * 5 points off and starts again. Score, counter and typed answer live only in TextViews, which are
 * parsed and rewritten on each change.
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
 * Holds no score fields: the points and counter labels are the store, so anything that edits their
 * text also changes the game state.
 */
public class add_0_brain_booster extends AppCompatActivity {

    /**
     * Question label, holding text such as "0 + 4 = " followed by the digits typed so far.
     */
    TextView number1;
    /**
     * Score label; its text must stay a parseable integer, and it can go below zero after
     * timeouts.
     */
    TextView points;
    /**
     * Counter label that starts at "1" and goes up by one on each right answer.
     */
    TextView list;
    /**
     * Shows the seconds value computed in onTick; the key handlers read it to decide the points
     * for a right answer.
     */
    TextView timer_text;
    ProgressBar progressBar;
    /**
     * Second addend of the current sum, and so also the expected answer, since the first addend is
     * 0.
     */
    int randomNumber;

    /**
     * One timer is reused for every question: cancel then start rewinds it to a full two seconds.
     */
    MyCountDownTimer myCountDownTimer;

    /**
     * The views must be found before rendom() runs, because it writes into number1. They must also
     * be found before the timer starts, because onTick writes into timer_text and progressBar.
     */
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

        // Both labels are seeded with parseable numbers, so the first parseInt on a key press or
        // timeout does not fail.
        points.setText("0");
        list.setText("1");
        rendom();

        // Gives two seconds per question and asks for a tick every millisecond, so the seconds
        // label and the bar update smoothly.
        myCountDownTimer = new MyCountDownTimer(2000, 1);
        myCountDownTimer.start();
    }

    /**
     * Draws a new addend and replaces the whole label, which also throws away anything typed for
     * the previous question.
     */
    public void rendom(){
        Random random = new Random();
        // nextInt(9) returns 0 to 8, so with the + 0 the addend is 0 to 8; a draw of 6 gives the
        // label "0 + 6 = ".
        randomNumber = random.nextInt(9-0) + 0;

        // The single spaces are needed: the key handlers split on them and read the answer from
        // the fifth piece, and btn_del treats the 8-character prompt as empty.
        String strrandom = "0 + ";
        strrandom = strrandom + Integer.toString(randomNumber);
        strrandom = strrandom + " = ";
        number1.setText(strrandom);
    }

    /**
     * Key handler for 1; the nine other digit handlers repeat it with their own digit. The digit
     * is shown before the check, and a wrong entry stays on screen until deleted. The check
     * therefore runs on every key press, with no submit step.
     */
    public void btn_1(View view){
        String strrandom =  number1.getText().toString();
        strrandom = strrandom + "1";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        int point_int;
        String list_cal = list.getText().toString();
        int list_int;

        int test;
        // Splitting "0 + 1 = 1" on spaces gives ["0", "+", "1", "=", "1"]. Index 4 holds
        // everything typed, and it is never empty here because a digit was just appended.
        String[] typed = strrandom.split(" ");
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (typed[4].length() > 9) return;
        test = Integer.parseInt(typed[4]);

        // With the first addend fixed at 0, the expected answer is simply randomNumber.
        int expected = 0 + randomNumber;

        if (test == expected){
            // Points come from the label text, not from the timer itself: "3" gives 3, "2" gives
            // 2, and any other text gives none, though the answer still counts below.
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }else if (timer.equals("2")){
                point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }

            // The counter rises on every right answer, whatever points were given.
            list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            // A new sum is drawn before the timer rewinds, so the fresh two seconds belong to the
            // new question.
            rendom();
            // Rewinds the shared countdown to two seconds, so the next tick shows 3 again.
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }

    }

    /**
     * Same as btn_1 but appends 2. For "0 + 2 = ", one press makes "0 + 2 = 2", which matches. For
     * "0 + 5 = ", it leaves "0 + 5 = 2" on screen, waiting for a delete.
     */
    public void btn_2(View view){
        String strrandom =  number1.getText().toString();
        strrandom = strrandom + "2";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        int point_int;
        String list_cal = list.getText().toString();
        int list_int;

        int test;
        String[] typed = strrandom.split(" ");
        if (typed[4].length() > 9) return;
        test = Integer.parseInt(typed[4]);

        int expected = 0 + randomNumber;

        if (test == expected){
            String timer = timer_text.getText().toString().trim();
            // At 1500 ms left, onTick showed 150 / 100 + 2 = 3, so a right answer then adds 3; at
            // 600 ms left it showed 2, worth 2 points.
            if (timer.equals("3")){
                point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }else if (timer.equals("2")){
                point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }

            list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            rendom();

            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }

    /**
     * Appends 3. A wrong digit is never scored or penalised by itself; if "0 + 7 = 3" is left
     * alone, only the timeout costs points.
     */
    public void btn_3(View view){
        String strrandom =  number1.getText().toString();
        strrandom = strrandom + "3";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        int point_int;
        String list_cal = list.getText().toString();
        int list_int;

        int test;
        String[] typed = strrandom.split(" ");
        if (typed[4].length() > 9) return;
        test = Integer.parseInt(typed[4]);

        int expected = 0 + randomNumber;

        if (test == expected){
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }else if (timer.equals("2")){
                point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }

            list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }

    /**
     * Appends 4. If "0 + 4 = 1" is already shown, the text becomes "0 + 4 = 14", which parses to
     * 14 and does not match, so the player has to delete back to the prompt.
     */
    public void btn_4(View view){
        String strrandom =  number1.getText().toString();
        strrandom = strrandom + "4";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        int point_int;
        String list_cal = list.getText().toString();
        int list_int;

        int test;
        String[] typed = strrandom.split(" ");
        if (typed[4].length() > 9) return;
        test = Integer.parseInt(typed[4]);

        int expected = 0 + randomNumber;

        if (test == expected){
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }else if (timer.equals("2")){
                point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }

            list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }

    /**
     * Appends 5. A right answer while the label shows 2 turns a score of "7" into "9" and a
     * counter of "4" into "5".
     */
    public void btn_5(View view){
        String strrandom =  number1.getText().toString();
        strrandom = strrandom + "5";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        int point_int;
        String list_cal = list.getText().toString();
        int list_int;

        int test;
        String[] typed = strrandom.split(" ");
        if (typed[4].length() > 9) return;
        test = Integer.parseInt(typed[4]);

        int expected = 0 + randomNumber;

        if (test == expected){
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }else if (timer.equals("2")){
                point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }

            list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }

    /**
     * Appends 6. After a timeout has taken the score to "-5", a fast right answer parses -5 and
     * writes "-2".
     */
    public void btn_6(View view){
        String strrandom =  number1.getText().toString();
        strrandom = strrandom + "6";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        int point_int;
        String list_cal = list.getText().toString();
        int list_int;

        int test;
        String[] typed = strrandom.split(" ");
        if (typed[4].length() > 9) return;
        test = Integer.parseInt(typed[4]);

        int expected = 0 + randomNumber;

        if (test == expected){
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }else if (timer.equals("2")){
                point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }

            list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }

    /**
     * Appends 7. The addend is at most 8, so any entry of two or more digits that starts with a
     * non-zero digit can never match.
     */
    public void btn_7(View view){
        String strrandom =  number1.getText().toString();
        strrandom = strrandom + "7";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        int point_int;
        String list_cal = list.getText().toString();
        int list_int;

        int test;
        String[] typed = strrandom.split(" ");
        if (typed[4].length() > 9) return;
        test = Integer.parseInt(typed[4]);

        int expected = 0 + randomNumber;

        if (test == expected){
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }else if (timer.equals("2")){
                point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }

            list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }

    /**
     * Appends 8, the largest answer rendom can produce, then runs the same check.
     */
    public void btn_8(View view){
        String strrandom =  number1.getText().toString();
        strrandom = strrandom + "8";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        int point_int;
        String list_cal = list.getText().toString();
        int list_int;

        int test;
        String[] typed = strrandom.split(" ");
        if (typed[4].length() > 9) return;
        test = Integer.parseInt(typed[4]);

        int expected = 0 + randomNumber;

        if (test == expected){
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }else if (timer.equals("2")){
                point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }

            list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }

    /**
     * Appends 9, then runs the same parse, score and reset steps as btn_1.
     */
    public void btn_9(View view){
        String strrandom =  number1.getText().toString();
        strrandom = strrandom + "9";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        int point_int;
        String list_cal = list.getText().toString();
        int list_int;

        int test;
        String[] typed = strrandom.split(" ");
        if (typed[4].length() > 9) return;
        test = Integer.parseInt(typed[4]);

        int expected = 0 + randomNumber;

        if (test == expected){
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }else if (timer.equals("2")){
                point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }

            list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }

    /**
     * Appends 0. For "0 + 0 = ", one press is right. For other sums, a leading 0 stays in the text
     * but parseInt drops it, so "0 + 3 = 03" still matches.
     */
    public void btn_0(View view){
        String strrandom =  number1.getText().toString();
        strrandom = strrandom + "0";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        int point_int;
        String list_cal = list.getText().toString();
        int list_int;

        int test;
        String[] typed = strrandom.split(" ");
        if (typed[4].length() > 9) return;
        test = Integer.parseInt(typed[4]);

        int expected = 0 + randomNumber;

        if (test == expected){
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }else if (timer.equals("2")){
                point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }

            list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }

    /**
     * Removes the last typed character but never the prompt. The prompt is 8 characters because
     * the addend is one digit, so "0 + 5 = 12" becomes "0 + 5 = 1", and a bare "0 + 5 = " is left
     * as it is.
     */
    public void btn_del(View view){
        String strrandom =  number1.getText().toString();

        if (strrandom.length() != 8){
            strrandom = strrandom.substring(0,strrandom.length()-1);
            number1.setText(strrandom);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow closes the drill, and onDestroy then cancels the countdown.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }



    /**
     * Inner (non-static) class, so its callbacks can reach the activity's labels, its bar and the
     * shared timer field.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Dividing by 10 turns milliseconds into hundredths of a second, 0 to 200 for this
            // countdown. The bar is set to its max minus that value, so it fills as time runs out.
            int progress = (int) (millisUntilFinished/10);
            // Whole seconds plus 2: 1500 ms gives 150 / 100 + 2 = 3, and 400 ms gives 0 + 2 = 2.
            // These are the two values the key handlers score.
            long timer = progress /100 +1 +1;
            timer_text.setText(""+timer);
            progressBar.setProgress(progressBar.getMax()-progress);
        }

        @Override
        public void onFinish() {

            // A timeout discards the unanswered sum and anything typed for it, without raising the
            // counter.
            rendom();

            String points_cal = points.getText().toString();
            int point_int;

            point_int = Integer.parseInt(points_cal);
            // Each timeout costs 5 points with no lower limit, so "3" becomes "-2".
            point_int = point_int - 5;
            points_cal = Integer.toString(point_int);
            points.setText(points_cal);

            // Restarting here starts a new two-second round for the sum rendom just drew.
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
