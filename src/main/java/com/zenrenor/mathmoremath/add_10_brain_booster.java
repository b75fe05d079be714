/*
 * A timed drill that asks the player to add ten to a random digit. Each digit button appends its
 * character to the question text, takes the typed answer back out of that text and compares it
 * with randomNumber + 10. A correct answer earns points based on the seconds figure the countdown
 * shows, advances the question counter, draws a new question and restarts the two-second
 * countdown. If the countdown runs out, five points are taken off and a new question is drawn. The
 * game state lives in the question, score and counter TextViews as text, and a single timer
 * instance is shared by the handlers, its own onFinish and onDestroy.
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
 * Each digit handler repeats the same check with a different appended character, so a change to
 * scoring or parsing has to be made in all ten of them.
 */
public class add_10_brain_booster extends AppCompatActivity {

    /**
     * Second addend of the current question, from 0 to 8, so the expected answer is always
     * randomNumber + 10, from 10 to 18.
     */
    int randomNumber;
    /**
     * Shows the question followed by whatever digits have been typed; the typed answer exists only
     * in this text.
     */
    TextView number1;
    /**
     * Score and question count are kept as text and parsed back with parseInt on every update, so
     * their text must stay a plain integer.
     */
    TextView points, list;
    /**
     * One countdown shared by the digit handlers, its own onFinish and onDestroy; it is restarted
     * rather than replaced.
     */
    MyCountDownTimer myCountDownTimer;
    /**
     * Holds the seconds figure written by onTick, which the handlers compare against "3" and "2"
     * to choose the points.
     */
    TextView timer_text;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared by name with another screen; the ids looked up below must all exist
        // in it or the later calls fail.
        setContentView(R.layout.brain_booster_mul_1);
        // The up arrow shown here comes back to onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        number1 = findViewById(R.id.number_view);
        points = findViewById(R.id.points_view);
        list = findViewById(R.id.list_view);
        timer_text = findViewById(R.id.timer_text);
        progressBar=findViewById(R.id.progressBar);
        // Score starts at zero and the counter at one, the number of the question about to be
        // shown.
        points.setText("0");
        list.setText("1");

        // Must run after number1 is looked up, since rendom writes the question into it.
        rendom();

        // 2000 ms in total with a 1 ms tick interval; onTick turns the remaining time into "3" or
        // "2", so an answer in the first second is worth 3 points and one in the second second is
        // worth 2.
        myCountDownTimer = new MyCountDownTimer(2000, 1);
        myCountDownTimer.start();

    }

    /**
     * Overwrites number1 completely, which also throws away any digits typed for the previous
     * question; the "10 + X = " text is separated by spaces so the handlers can split it.
     */
    public void rendom() {
        Random rand = new Random();
        // nextInt(9) yields 0 to 8, and adding 0 leaves that range unchanged.
        randomNumber = rand.nextInt(9) + 0;

        String question = "10 + ";
        question += Integer.toString(randomNumber);
        question += " = ";
        number1.setText(question);
    }

    /**
     * A wrong entry does nothing beyond showing the digit: the digits keep building up until
     * btn_del removes them or a new question replaces them. A "1" is the first digit of every
     * correct answer and ends one only for 11.
     */
    public void btn_1(View view) {
        String strrandom = number1.getText().toString();

        strrandom += "1";

        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        // Splitting "10 + 7 = 1" on spaces gives "10", "+", "7", "=", "1", so index 4 is
        // everything typed so far; it always exists because a digit was just appended.
        String answer = strrandom.split(" ")[4];
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (answer.length() > 9) return;
        // parseInt ignores leading zeros, so typing 0, 1, 7 still gives 17.
        int test = Integer.parseInt(answer);
        int expected = randomNumber+10;

        // Example: for question "10 + 7 = " the expected answer is 17; pressing 1 gives test 1 and
        // nothing more happens, then pressing 7 gives 17 and this branch runs.
        if(test == expected){

            // Read before the countdown is restarted, so it reflects the time taken on this
            // question.
            String timer=timer_text.getText().toString().trim();

            // Any other figure, such as the text shown before the first tick, still accepts the
            // answer but adds no points.
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            }

            // The counter advances only on a correct answer; a timeout in onFinish leaves it
            // unchanged.
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int+1);
            list.setText(list_cal);

            // The new question comes first, then cancel before start, so the running countdown
            // stops and a full 2000 ms begins for the new question.
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }

    /**
     * Same flow as btn_1 with "2" appended; for question "10 + 2 = " the presses 1 then 2 complete
     * 12.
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
        int expected = randomNumber+10;

        if(test == expected){


            String timer=timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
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
     * Same flow with "3" appended; a 3 completes the answer only after a leading 1, for 13.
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
        int expected = randomNumber+10;

        if(test == expected){


            String timer=timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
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
     * Same flow with "4" appended; a lone 4 parses as 4, which is never in the 10 to 18 range, so
     * it never matches on its own.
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
        int expected = randomNumber+10;

        if(test == expected){


            String timer=timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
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
     * Same flow with "5" appended, completing 15 when randomNumber is 5.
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
        int expected = randomNumber+10;

        if(test == expected){


            String timer=timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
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
     * Same flow with "6" appended, completing 16 when randomNumber is 6.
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
        int expected = randomNumber+10;

        if(test == expected){


            String timer=timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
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
     * Same flow with "7" appended, completing 17 when randomNumber is 7.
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
        int expected = randomNumber+10;

        if(test == expected){

            String timer=timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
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
     * Same flow with "8" appended; 18 is the largest possible answer, reached when randomNumber is
     * 8.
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
        int expected = randomNumber+10;

        if(test == expected){


            String timer=timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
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
     * Same flow with "9" appended; answers end in 0 to 8, so a 9 never completes a matching entry
     * and only makes the typed text longer.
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
        int expected = randomNumber+10;

        if(test == expected){


            String timer=timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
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
     * Same flow with "0" appended; a 0 ends a correct answer only for 10, when randomNumber is 0,
     * and a leading 0 makes no difference because parseInt drops it.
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
        int expected = randomNumber+10;


        if(test == expected){


            String timer=timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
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
     * Removes the last typed digit. With nothing typed, the text is just the question and stays as
     * it is, so the prompt itself cannot be erased.
     */
    public void btn_del(View view) {

        String strrandom = number1.getText().toString();

        // The question "10 + X = " is 9 characters long and is never deleted
        if(strrandom.length() != 9){
            strrandom = strrandom.substring(0,strrandom.length()-1);


            number1.setText(strrandom);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; every other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }



    /**
     * An inner class rather than a static one, so its callbacks can reach the activity's views,
     * fields and rendom directly.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining time in hundredths of a second: 1500 ms gives 150, 600 ms gives 60.
            int progress = (int) (millisUntilFinished/10);
            // Integer division by 100, then plus 2: 150 gives 1 + 2 = 3 and 60 gives 0 + 2 = 2; at
            // a full 2000 ms the value would be 200, giving 4, which earns no points.
            long timer=(progress/100)+1+1;
            timer_text.setText(""+timer);
            // Subtracting from the bar's maximum makes the bar grow as the remaining time shrinks.
            progressBar.setProgress(progressBar.getMax() - progress);

        }

        @Override
        public void onFinish () {

            // On timeout the question is replaced, which also clears any digits the player had
            // typed.
            rendom();

            String points_cal = points.getText().toString();
            // Five points are taken off for each timeout with no lower limit, so a score of 0
            // becomes -5.
            int point_int = Integer.parseInt(points_cal);
            points_cal = Integer.toString(point_int - 5);
            points.setText(points_cal);


            // Restarting from its own onFinish keeps the countdown cycling; the outer field refers
            // to this same instance, since onCreate creates the only one.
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
