/*
 * Runs a timed drill on the eight-times table. rendom picks a multiplier and writes the question
 * "8 x N = " into number1. Each digit handler appends its digit, reads the typed answer back out
 * of that same text and compares it with 8 * randomValue. A correct answer adds a time bonus to
 * points, raises the counter in list, draws a new question and restarts the two-second
 * MyCountDownTimer. If the timer runs out first, onFinish draws a new question, takes five points
 * off and starts the timer again. Apart from randomValue, all game state lives in the TextViews,
 * so the scores are parsed back out of their text on every update.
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

public class mul_8_brain_booster extends AppCompatActivity {
    /**
     * number1 holds both the question and the digits typed so far; points and list hold integers
     * as text and are parsed with Integer.parseInt each time they change.
     */
    TextView number1, points, list, timer_text;
    ProgressBar progressBar;
    /**
     * Multiplier of the current question, from 0 to 8; only rendom sets it, and the digit handlers
     * read it to build the expected answer.
     */
    int randomValue;
    /**
     * One timer instance is reused for the whole activity: correct answers cancel and restart it,
     * onFinish restarts it, and onDestroy cancels it.
     */
    MyCountDownTimer myCountDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brain_booster_mul_1);

        // Shows the Up arrow; its press reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        number1 = findViewById(R.id.number_view);
        points = findViewById(R.id.points_view);
        list = findViewById(R.id.list_view);
        timer_text = findViewById(R.id.timer_text);
        progressBar = findViewById(R.id.progressBar);

        // Both starting texts must be plain integers, because later updates parse them back before
        // adding to them.
        points.setText("0");
        list.setText("1");


        // The question must be on screen before any digit is pressed, since the handlers split
        // number1's text and expect the answer at index 4.
        rendom();
        // With a 1 ms interval the countdown asks for onTick as often as it can, so the bonus
        // digit and the bar follow the remaining time closely.
        myCountDownTimer = new MyCountDownTimer(2 * 1000,1);// 2 sec
        myCountDownTimer.start();

    }

    /**
     * Replaces number1's whole text, so any digits typed for the previous question are dropped;
     * called from onCreate, after a correct answer and on timeout.
     */
    public void rendom() {

        // 產生隨機整數
        Random rand = new Random();
        // nextInt(9) yields 0 to 8, so questions run from 8 x 0 to 8 x 8 with expected answers 0
        // to 64, and N is always a single character.
        randomValue = rand.nextInt(9) + 0;
        // 將在規定範圍內產生隨機整數囉!

        String text = "8 x ";
        text += Integer.toString(randomValue);
        text += " = ";

        number1.setText(text);
    }


    /**
     * Appends "1" and checks the whole typed answer after every press; a wrong or unfinished
     * answer stays on screen, so for 8 x 2 typing 1 shows "8 x 2 = 1" and waits until 6 makes it
     * 16.
     */
    public void btn_1(View view) {

        String text = number1.getText().toString();

        text += "1";

        number1.setText(text);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        // Splitting "8 x 2 = 16" on spaces gives ["8", "x", "2", "=", "16"]; a digit was just
        // appended, so index 4 always exists and holds everything typed.
        String[] parts = text.split(" ");
        String answerText = parts[4];
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (answerText.length() > 9) return;
        // parseInt accepts leading zeros, so typing 0 then 8 for 8 x 1 reads as 8 and is accepted.
        int answer = Integer.parseInt(answerText);


        int expected = 8 * randomValue;

        if(answer == expected){
            // timer_text reads 3 during the first second of a question and 2 during the second, as
            // computed in onTick.
            String timer = timer_text.getText().toString().trim();
            // Answering while 3 shows earns 3 points and while 2 shows earns 2; any other text
            // earns nothing, but the question still counts and advances.
            if (timer.equals("3")){
                    int point_int = Integer.parseInt(points_cal);
                    points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                    int point_int = Integer.parseInt(points_cal);
                    points_cal = Integer.toString(point_int+2);
                points.setText(points_cal);
            }
            // list starts at 1 and is raised only by correct answers, so after three correct
            // answers it reads 4; timeouts never change it.
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int+1);
            list.setText(list_cal);

            rendom();
            // Cancelling and starting again gives the new question the full two seconds, so its
            // bonus starts back at 3.
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }


    }

    /**
     * Same steps as btn_1 but appends "2"; for 8 x 3, pressing 2 then 4 completes 24.
     */
    public void btn_2(View view) {

        String text = number1.getText().toString();

        text += "2";

        number1.setText(text);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] parts = text.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);


        int expected = 8 * randomValue;

        if(answer == expected){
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
     * Same steps as btn_1 with the digit "3".
     */
    public void btn_3(View view) {

        String text = number1.getText().toString();

        text += "3";

        number1.setText(text);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] parts = text.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);


        int expected = 8 * randomValue;

        if(answer == expected){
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
     * Same steps as btn_1 with the digit "4"; for 8 x 8, pressing 6 then 4 completes 64.
     */
    public void btn_4(View view) {

        String text = number1.getText().toString();

        text += "4";

        number1.setText(text);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] parts = text.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);


        int expected = 8 * randomValue;

        if(answer == expected){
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
     * Same steps as btn_1 with the digit "5".
     */
    public void btn_5(View view) {

        String text = number1.getText().toString();

        text += "5";

        number1.setText(text);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] parts = text.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);


        int expected = 8 * randomValue;

        if(answer == expected){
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
     * Same steps as btn_1 with the digit "6".
     */
    public void btn_6(View view) {

        String text = number1.getText().toString();

        text += "6";

        number1.setText(text);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] parts = text.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);


        int expected = 8 * randomValue;

        if(answer == expected){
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
     * Same steps as btn_1 with the digit "7".
     */
    public void btn_7(View view) {

        String text = number1.getText().toString();

        text += "7";

        number1.setText(text);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] parts = text.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);


        int expected = 8 * randomValue;

        if(answer == expected){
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
     * Same steps as btn_1 with the digit "8"; for 8 x 1 a single press is already correct.
     */
    public void btn_8(View view) {

        String text = number1.getText().toString();

        text += "8";

        number1.setText(text);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] parts = text.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);


        int expected = 8 * randomValue;

        if(answer == expected){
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
     * Same steps as btn_1 with the digit "9".
     */
    public void btn_9(View view) {

        String text = number1.getText().toString();

        text += "9";

        number1.setText(text);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] parts = text.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);


        int expected = 8 * randomValue;

        if(answer == expected){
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
     * Same steps as btn_1 with the digit "0"; for 8 x 0 one press is correct at once, and for 8 x
     * 5 it completes 40 after a 4.
     */
    public void btn_0(View view) {

        String text = number1.getText().toString();

        text += "0";

        number1.setText(text);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] parts = text.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);


        int expected = 8 * randomValue;

        if(answer == expected){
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
     * Removes one typed digit per press so a wrong answer can be corrected, and never touches the
     * question itself.
     */
    public void btn_del(View view) {

        String text = number1.getText().toString();

        // 8 characters is the bare question "8 x N = " with no typed digits
        if (text.length() != 8){
            // Drops only the last character, which is always a typed digit because a longer text
            // means at least one digit follows "= ".
            text = text.substring(0,text.length() - 1);
            number1.setText(text);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Closing the activity here also leads to onDestroy, which stops the looping countdown.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    /**
     * Inner class so its callbacks can update timer_text, progressBar and points and call rendom
     * on the activity; the only instance is held in myCountDownTimer.
     */
    public class MyCountDownTimer extends CountDownTimer{
        // ms
        public MyCountDownTimer(long millisInFuture, long countDownInterval){
            super(millisInFuture,countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //當時間改變後呼叫這個函式
            //顯示現在剩餘時間，括號裡限定毫秒
            //設定進度條目前的值

            int progress = (int)(millisUntilFinished/10);

            // progress counts hundredths of a second left, from 200 down to 0; dividing by 100 and
            // adding 2 gives 3 while at least 1000 ms remain (1999 ms gives 199, then 1 + 2 = 3)
            // and 2 below that (999 ms gives 99, then 0 + 2 = 2), the exact strings the digit
            // handlers match for the bonus.
            long timeSeconds = progress / 100 + 1 + 1;

            timer_text.setText(""+timeSeconds);
            // Because progress shrinks toward 0, max minus progress grows, so the bar fills as the
            // time for the question runs out.
            progressBar.setProgress(progressBar.getMax() - progress);
        }

        @Override
        public void onFinish(){
            // A new question is drawn first, discarding any half-typed answer, so the player
            // starts the next round clean.
            rendom();
            //呼叫計時器結束時
            String points_cal = points.getText().toString();
            // The score may already be negative; parseInt reads a leading minus, so each timeout
            // keeps taking 5 off, for example 2 becomes -3 and then -8.
            int point_int = Integer.parseInt(points_cal);
            points_cal = Integer.toString(point_int-5);
            points.setText(points_cal);

            // Restarting from inside onFinish makes the countdown run round after round with no
            // player action; only a cancel stops it.
            myCountDownTimer.start();
        }

    }

    @Override
    protected void onDestroy()
    {
        // onFinish restarts the countdown, so it runs until it is cancelled here.
        myCountDownTimer.cancel();
        // The timer is cancelled before the superclass teardown, so no later tick or finish
        // touches the views of a destroyed activity.
        super.onDestroy();
    }



}
