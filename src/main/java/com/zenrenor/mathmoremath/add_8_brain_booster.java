/*
 * Runs a timed drill of sums of the form 8 + n, where the player types the answer one digit at a
 * time on on-screen keys. rendom stores n in randomNumber and writes the prompt into number1. Each
 * digit handler appends to that same text, reads back the part after "= ", and once it equals n +
 * 8 it awards points by the countdown label, bumps the question counter in list, draws a new sum
 * and restarts the countdown. The inner countdown runs two seconds, relabels timer_text and fills
 * progressBar on each tick, and on expiry takes 5 points, draws a new sum and starts itself again.
 * The typed answer lives only in number1's text, so the prompt format, the handlers and the delete
 * key depend on each other.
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

public class add_8_brain_booster extends AppCompatActivity {
    ProgressBar progressBar;
    TextView timer_text;
    MyCountDownTimer myCountDownTimer;
    /**
     * number1 shows the prompt plus the typed digits, points holds the score and list the question
     * counter; score and counter are kept only as text and parsed back with Integer.parseInt on
     * each use, so they must stay plain integers.
     */
    TextView number1,points,list;
    /**
     * The n of the current sum, shared by rendom and every key handler; with n in 0..8 each right
     * answer lies between 8 and 16 and takes one or two key presses.
     */
    int randomNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brain_booster_mul_1);
        // The up arrow enabled here is handled in onOptionsItemSelected, which closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        number1 = findViewById(R.id.number_view);
        points = findViewById(R.id.points_view);
        list = findViewById(R.id.list_view);

        timer_text = findViewById(R.id.timer_text);
        progressBar = findViewById(R.id.progressBar);
        points.setText("0");
        list.setText("1");

        // The prompt must exist before the first key press, because every handler splits number1's
        // text and reads index 4.
        rendom();

        // Runs 2000 ms in total with ticks requested every 1 ms; each tick only updates the label
        // and the bar.
        myCountDownTimer = new MyCountDownTimer(2000, 1);
        myCountDownTimer.start();

    }
    /**
     * Draws a new n and overwrites number1 with a prompt such as "8 + 5 = ", which also drops any
     * digits typed for the previous sum.
     */
    public void rendom(){

        Random rand = new Random();

        // second operand is in the range 0..8
        randomNumber = rand.nextInt((9 - 0) + 0);

        // The prompt is always exactly 8 characters because n is a single digit; btn_del relies on
        // that length.
        String questions = "8 + ";
        questions = questions+Integer.toString(randomNumber);
        questions = questions+" = ";

        number1.setText(questions);
    }




    /**
     * A wrong entry stays on screen with no penalty until deleted, and a partial entry is simply
     * not equal yet. Example: n = 4, target 12; pressing 1 shows "8 + 4 = 1", no match; pressing 2
     * next gives "12", which scores.
     */
    public void btn_1(View view) {

        String strrandom = number1.getText().toString();

        strrandom = strrandom+"1";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        // Splitting "8 + 5 = 1" on spaces gives ["8", "+", "5", "=", "1"], so index 4 is the typed
        // answer. Index 4 exists only because a digit was just appended: split drops the trailing
        // empty field of "8 + 5 = ". More than nine typed digits would overflow parseInt and can
        // never be the answer, so such an entry is left as a wrong one.
        String digit = strrandom.split(" ")[4];
        if (digit.length() > 9) return;
        int test = Integer.parseInt(digit);
        int target = randomNumber+8;

        // The label text stands for the time left: "3" during the first half of the countdown adds
        // 3 points, "2" during the second half adds 2, and another label adds nothing, though the
        // counter still advances.
        if (test == target){
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
                points.setText(points_cal);
            }
            // The counter starts at 1 and rises only on correct answers; timeouts leave it
            // unchanged.
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int+1);
            list.setText(list_cal);
            // The new sum is drawn before the restart so the fresh two seconds apply to it.
            rendom();

            // cancel followed by start resets the countdown to the full 2000 ms, so the label
            // returns to "3" for the new sum.
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }

    }

    /**
     * Same flow as btn_1 with digit 2; the ten digit handlers differ only in the appended digit,
     * so any change to scoring has to be made in each of them.
     */
    public void btn_2(View view) {
        String strrandom = number1.getText().toString();

        strrandom = strrandom+"2";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String digit = strrandom.split(" ")[4];
        if (digit.length() > 9) return;
        int test = Integer.parseInt(digit);
        int target = randomNumber+8;

        if (test == target){
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int+1);
            list.setText(list_cal);
            rendom();

            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }


    /**
     * Same flow with digit 3; with n = 5 the target is 13, reached by pressing 1 and then 3.
     */
    public void btn_3(View view) {
        String strrandom = number1.getText().toString();

        strrandom = strrandom+"3";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String digit = strrandom.split(" ")[4];
        if (digit.length() > 9) return;
        int test = Integer.parseInt(digit);
        int target = randomNumber+8;

        if (test == target){
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }else if (timer.equals("2")){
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
     * Same flow with digit 4; if it completes the answer at 1,400 ms left, progress is 140, the
     * label reads "3" and the score rises by 3.
     */
    public void btn_4(View view) {
        String strrandom = number1.getText().toString();

        strrandom = strrandom+"4";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String digit = strrandom.split(" ")[4];
        if (digit.length() > 9) return;
        int test = Integer.parseInt(digit);
        int target = randomNumber+8;

        if (test == target){
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }else if (timer.equals("2")){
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
     * Same flow with digit 5; at 600 ms left the label reads "2", so a correct answer then adds
     * only 2.
     */
    public void btn_5(View view) {
        String strrandom = number1.getText().toString();

        strrandom = strrandom+"5";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String digit = strrandom.split(" ")[4];
        if (digit.length() > 9) return;
        int test = Integer.parseInt(digit);
        int target = randomNumber+8;

        if (test == target){
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }else if (timer.equals("2")){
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
     * Same flow with digit 6; 6 alone is below the minimum answer 8, so it can only be the second
     * digit of 16.
     */
    public void btn_6(View view) {
        String strrandom = number1.getText().toString();

        strrandom = strrandom+"6";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String digit = strrandom.split(" ")[4];
        if (digit.length() > 9) return;
        int test = Integer.parseInt(digit);
        int target = randomNumber+8;

        if (test == target){
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }else if (timer.equals("2")){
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
     * Same flow with digit 7; 1 then 7 gives 17, above the maximum 16, and that entry stays wrong
     * until deleted.
     */
    public void btn_7(View view) {
        String strrandom = number1.getText().toString();

        strrandom = strrandom+"7";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String digit = strrandom.split(" ")[4];
        if (digit.length() > 9) return;
        int test = Integer.parseInt(digit);
        int target = randomNumber+8;

        if (test == target){
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }else if (timer.equals("2")){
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
     * Same flow with digit 8; for n = 0 this single key completes the answer.
     */
    public void btn_8(View view) {
        String strrandom = number1.getText().toString();

        strrandom = strrandom+"8";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String digit = strrandom.split(" ")[4];
        if (digit.length() > 9) return;
        int test = Integer.parseInt(digit);
        int target = randomNumber+8;

        if (test == target){
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }else if (timer.equals("2")){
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
     * Same flow with digit 9; 9 alone answers n = 1.
     */
    public void btn_9(View view) {
        String strrandom = number1.getText().toString();

        strrandom = strrandom+"9";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String digit = strrandom.split(" ")[4];
        if (digit.length() > 9) return;
        int test = Integer.parseInt(digit);
        int target = randomNumber+8;

        if (test == target){
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }else if (timer.equals("2")){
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
     * Same flow with digit 0; 0 alone never matches since the smallest target is 8, but a leading
     * zero is harmless: "09" parses to 9 and scores for n = 1.
     */
    public void btn_0(View view) {
        String strrandom = number1.getText().toString();

        strrandom = strrandom+"0";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String digit = strrandom.split(" ")[4];
        if (digit.length() > 9) return;
        int test = Integer.parseInt(digit);
        int target = randomNumber+8;

        if (test == target){
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }else if (timer.equals("2")){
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
     * Removes the last typed digit. Length 8 means only the prompt "8 + n = " is shown, so the
     * prompt itself is never cut. Example: "8 + 3 = 1" has 9 characters and becomes "8 + 3 = ".
     */
    public void btn_del(View view) {
        String strrandom = number1.getText().toString();
        if (strrandom.length() != 8){
            strrandom = strrandom.substring(0,strrandom.length()-1);
            number1.setText(strrandom);
        }
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An inner, non-static class, so its callbacks can reach the activity's views, rendom and the
     * myCountDownTimer field.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // millisUntilFinished falls from about 2000 to 0, so progress falls from about 200 to
            // 0.
            int progress = (int) (millisUntilFinished / 10);

            // With progress 150 the label shows 1 + 1 + 1 = "3". With progress 99 or lower it
            // shows "2". The label never shows "1".
            long timer = progress / 100 + 1 + 1;
            timer_text.setText(timer + "");
            // Subtracting from the bar's maximum makes the bar fill as time runs out instead of
            // emptying.
            progressBar.setProgress(progressBar.getMax() - progress);

        }

        @Override
        public void onFinish() {
          // Timeout: the unanswered sum is replaced, which discards any typed digits, and the
          // counter in list does not advance for it.
          rendom();
            String points_cal = points.getText().toString();
            int point_int = Integer.parseInt(points_cal);
            // The score may drop below zero, for example from 0 to -5, and parseInt reads the
            // minus sign back on the next update.
            points_cal = Integer.toString(point_int - 5);
            points.setText(points_cal);


            // myCountDownTimer is this same timer, so restarting it here keeps the countdown
            // looping without any key press.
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
