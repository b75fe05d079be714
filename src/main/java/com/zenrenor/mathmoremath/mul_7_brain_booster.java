/*
 * Runs a timed seven-times-table drill on one screen. Each question shows "7 x N = " with N from 0
 * to 8, and the digit buttons append to that text until the typed number equals 7 times N. A
 * correct answer earns 3 or 2 points depending on the seconds figure the countdown last wrote,
 * raises the question counter, draws a new question and restarts the two-second countdown. If the
 * countdown runs out first, its onFinish draws a new question, takes 5 points off and starts the
 * countdown again, so the loop runs until onDestroy cancels it. The score and the counter exist
 * only as TextView text, which is parsed and rewritten on each change.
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
 * The ten digit handlers follow one flow and differ only in the character they append; a change to
 * the scoring or checking rules has to be made in all ten.
 */
public class mul_7_brain_booster extends AppCompatActivity {


    /**
     * Holds the prompt followed by the typed digits, as "7 x N = digits" with single spaces; the
     * answer checks split this text on spaces, so that exact format must be kept.
     */
    TextView number1;
    /**
     * Score kept as text; it starts at "0" and can go below zero because timeouts subtract 5 with
     * no floor, and Integer.parseInt reads the leading minus back correctly.
     */
    TextView points;
    /**
     * Question counter kept as text, starting at "1"; only a correct answer raises it, and a
     * timeout does not.
     */
    TextView list;
    /**
     * Written by onTick as "3" or "2", and read by the digit handlers to decide how many points a
     * correct answer earns.
     */
    TextView timer_text;
    ProgressBar progressBar;
    /**
     * One timer instance is reused for the whole session: it is restarted with cancel and start,
     * and it is never replaced.
     */
    MyCountDownTimer myCountDownTimer;


    /**
     * Current N, from 0 to 8; only rendom sets it, and every answer check compares against 7 times
     * this value at the moment of the press.
     */
    int randomFactor;

    /**
     * The views must be found before rendom runs, because rendom writes to number1. The score and
     * counter must hold numbers before any handler parses them.
     */
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Assigning the layout which is done in the brain_booster_mul_1.xml layout file
        setContentView(R.layout.brain_booster_mul_1);

        // Calling the Home arrow
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        //Linking Java code wit XML UI
        number1 = findViewById(R.id.number_view);
        points = findViewById(R.id.points_view);
        list = findViewById(R.id.list_view);
        timer_text = findViewById(R.id.timer_text);


        progressBar = findViewById(R.id.progressBar);



        // Both texts are later parsed with Integer.parseInt, so they must start as plain numbers.
        points.setText("0");
        list.setText("1");

        // The first question is drawn before the timer starts, so the first countdown already has
        // a prompt on screen.
        rendom();




        // Two seconds per question, with onTick requested every millisecond so that the bar and
        // the seconds text update as often as the platform delivers ticks.
        myCountDownTimer = new MyCountDownTimer(2000,1);
        myCountDownTimer.start();


    }


    /**
     * Draws a new N and rewrites number1 with only the prompt, which also erases any digits typed
     * for the previous question. Because N is one digit, the prompt is always 8 characters long,
     * and btn_del relies on that length.
     */
    public void rendom(){
        //Calculating Random Number for Quiz
        Random rand = new Random();
        // nextInt(9) returns 0 to 8, so the product ranges from 0 to 56 and "7 x 9" never appears;
        // for example, a draw of 8 asks "7 x 8 = " with answer 56.
        randomFactor = rand.nextInt(9) + 0;

        String strrandom = "7 x ";
        strrandom += Integer.toString(randomFactor);
        strrandom += " = ";
        number1.setText(strrandom);
    }


    /**
     * Appends the digit and then checks the whole typed number. A partial answer such as "5" when
     * 56 is expected stays on screen waiting for more digits, and a wrong number also stays, with
     * no penalty, until btn_del removes it.
     */
    public void btn_1(View view) {
        String strrandom = number1.getText().toString();

        strrandom += "1";

        number1.setText(strrandom);


        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

//--------------------------------------------Logic Starts---------------------------------------------------------
        //Calculating Our Answer
        final String[] str = strrandom.split(" ");

        //Assigning Java Integers of factors
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (str[4].length() > 9) return;
        // Example: "7 x 8 = 56".split(" ") gives [7, x, 8, =, 56], so str[4] is "56". str[4]
        // always exists here because a digit was just appended after the trailing space.
        int answer = Integer.parseInt(str[4]);
        // The expected product is at most 56, so the comparison needs no overflow handling.
        int randomFactor_Mul = 7 * randomFactor;

        if (answer == randomFactor_Mul){

            // Trimmed before comparing, so that stray whitespace cannot stop the "3" or "2" match.
            String timer = timer_text.getText().toString().trim();

            // Three points while onTick shows "3" (roughly the first second), two while it shows
            // "2"; any other text gives no points, but the answer still counts and the game moves
            // on.
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }

            // The counter rises whether or not any points were added above.
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            // The new prompt replaces the typed answer, so the next digit starts a fresh entry.
            rendom();
            // Restarts the full two-second window for the new question, so the answered question
            // never reaches onFinish and its 5-point penalty.
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }

    /**
     * Same flow as btn_1 with "2" appended; for example, with 7 x 3 on screen, typing 2 then 1
     * gives 21, and the question scores on the second press.
     */
    public void btn_2(View view) {
        String strrandom = number1.getText().toString();

        strrandom += "2";

        number1.setText(strrandom);


        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        //--------------------------------------------Logic Starts---------------------------------------------------------
        //Calculating Our Answer
        final String[] str = strrandom.split(" ");

        //Assigning Java Integers of factors
        if (str[4].length() > 9) return;
        int answer = Integer.parseInt(str[4]);
        int randomFactor_Mul = 7 * randomFactor;

        if (answer == randomFactor_Mul){

            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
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
     * Each press reads number1 fresh. If the countdown ran out between two presses, rendom has
     * already replaced the typed digits, so this digit starts an answer to the new question.
     */
    public void btn_3(View view) {
        String strrandom = number1.getText().toString();

        strrandom += "3";

        number1.setText(strrandom);


        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        //--------------------------------------------Logic Starts---------------------------------------------------------
        //Calculating Our Answer
        final String[] str = strrandom.split(" ");

        //Assigning Java Integers of factors
        if (str[4].length() > 9) return;
        int answer = Integer.parseInt(str[4]);
        int randomFactor_Mul = 7 * randomFactor;

        if (answer == randomFactor_Mul){

            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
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
     * Appending only makes a nonzero number longer, so a wrong prefix can never grow into the
     * answer. For example, with 28 expected, a first press of 3 leaves "3", and only btn_del can
     * recover from it.
     */
    public void btn_4(View view) {
        String strrandom = number1.getText().toString();

        strrandom += "4";

        number1.setText(strrandom);


        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        //--------------------------------------------Logic Starts---------------------------------------------------------
        //Calculating Our Answer
        final String[] str = strrandom.split(" ");

        //Assigning Java Integers of factors
        if (str[4].length() > 9) return;
        int answer = Integer.parseInt(str[4]);
        int randomFactor_Mul = 7 * randomFactor;

        if (answer == randomFactor_Mul){

            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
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
     * The score and counter texts are read before the check but written back only on a match, so a
     * wrong press leaves both unchanged.
     */
    public void btn_5(View view) {
        String strrandom = number1.getText().toString();

        strrandom += "5";

        number1.setText(strrandom);


        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        //--------------------------------------------Logic Starts---------------------------------------------------------
        //Calculating Our Answer
        final String[] str = strrandom.split(" ");

        //Assigning Java Integers of factors
        if (str[4].length() > 9) return;
        int answer = Integer.parseInt(str[4]);
        int randomFactor_Mul = 7 * randomFactor;

        if (answer == randomFactor_Mul){

            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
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
     * The points depend on the text onTick last wrote, not on the exact milliseconds left, so the
     * change from 3 to 2 points follows the timer display.
     */
    public void btn_6(View view) {
        String strrandom = number1.getText().toString();

        strrandom += "6";

        number1.setText(strrandom);


        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        //--------------------------------------------Logic Starts---------------------------------------------------------
        //Calculating Our Answer
        final String[] str = strrandom.split(" ");

        //Assigning Java Integers of factors
        if (str[4].length() > 9) return;
        int answer = Integer.parseInt(str[4]);
        int randomFactor_Mul = 7 * randomFactor;

        if (answer == randomFactor_Mul){

            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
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
     * 7 x 1 = 7 is matched with a single press of this button; the one-digit answers are 0 and 7.
     */
    public void btn_7(View view) {
        String strrandom = number1.getText().toString();

        strrandom += "7";

        number1.setText(strrandom);


        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        //--------------------------------------------Logic Starts---------------------------------------------------------
        //Calculating Our Answer
        final String[] str = strrandom.split(" ");

        //Assigning Java Integers of factors
        if (str[4].length() > 9) return;
        int answer = Integer.parseInt(str[4]);
        int randomFactor_Mul = 7 * randomFactor;

        if (answer == randomFactor_Mul){

            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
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
     * For example, 7 x 4 = 28 needs 2 then 8: the 2 alone parses to 2, does not match, and waits
     * for the next digit.
     */
    public void btn_8(View view) {
        String strrandom = number1.getText().toString();

        strrandom += "8";

        number1.setText(strrandom);


        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        //--------------------------------------------Logic Starts---------------------------------------------------------
        //Calculating Our Answer
        final String[] str = strrandom.split(" ");

        //Assigning Java Integers of factors
        if (str[4].length() > 9) return;
        int answer = Integer.parseInt(str[4]);
        int randomFactor_Mul = 7 * randomFactor;

        if (answer == randomFactor_Mul){

            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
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
     * The one-digit answers also pass through this full split-and-parse path; 7 x 7 = 49 needs 4
     * then 9.
     */
    public void btn_9(View view) {
        String strrandom = number1.getText().toString();

        strrandom += "9";

        number1.setText(strrandom);


        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        //--------------------------------------------Logic Starts---------------------------------------------------------
        //Calculating Our Answer
        final String[] str = strrandom.split(" ");

        //Assigning Java Integers of factors
        if (str[4].length() > 9) return;
        int answer = Integer.parseInt(str[4]);
        int randomFactor_Mul = 7 * randomFactor;

        if (answer == randomFactor_Mul){

            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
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
     * With N = 0, a single press of 0 matches at once. Leading zeros also parse, so typing 0, 5, 6
     * reads as 56 and still scores for 7 x 8.
     */
    public void btn_0(View view) {
        String strrandom = number1.getText().toString();

        strrandom += "0";

        number1.setText(strrandom);


        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        //--------------------------------------------Logic Starts---------------------------------------------------------
        //Calculating Our Answer
        final String[] str = strrandom.split(" ");

        //Assigning Java Integers of factors
        if (str[4].length() > 9) return;
        int answer = Integer.parseInt(str[4]);
        int randomFactor_Mul = 7 * randomFactor;

        if (answer == randomFactor_Mul){

            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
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
     * Removes one character per press. For example, "7 x 8 = 5" (length 9) becomes "7 x 8 = ".
     * Deleting never re-checks the answer; only digit presses do.
     */
    public void btn_del(View view){

        String strrandom = number1.getText().toString();

        // Only delete typed digits, never the "7 x N = " prompt
        if (strrandom.length() != 8){
            strrandom = strrandom.substring(0, strrandom.length()-1);
            number1.setText(strrandom);
        }

    }

    /**
     * The home arrow enabled in onCreate closes this screen; every other item goes to the default
     * handling.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    // Correct answer with 3 shown: 3 points, with 2 shown: 2 points; timeout: -5 points
    public class MyCountDownTimer extends CountDownTimer {
        /**
         * Passes the total duration and the tick interval straight to CountDownTimer; all the game
         * behaviour lives in onTick and onFinish.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Converts to hundredths of a second: 2000 ms gives 200, and 1500 ms gives 150.
            int progress = (int) (millisUntilFinished / 10);
            //Convert milliseconds to seconds
            long timer = progress / 100 + 1;
            // Integer division plus two increments: 1500 ms gives 150, then 1+1+1 = 3; 800 ms
            // gives 80, then 0+1+1 = 2. So the text reads "3" while at least one second remains
            // and "2" in the last second.
            timer = timer + 1;
            timer_text.setText(timer + "");
            // progress falls from about 200 toward 0, so subtracting it from the bar's maximum
            // makes the bar fill as time runs out; the scale depends on the maximum set in the
            // layout.
            progressBar.setProgress(progressBar.getMax() - progress);
        }
        @Override
        public void onFinish() {
            // A new question replaces any typed digits; the question counter is not raised on a
            // timeout.
            rendom();
            String points_cal = points.getText().toString();
            int point_int = Integer.parseInt(points_cal);
            // No lower bound: a score of 2 becomes -3 after one timeout.
            point_int = point_int - 5;
            points_cal = Integer.toString(point_int);
            points.setText(points_cal);
            // Restarting from inside onFinish makes the countdown loop indefinitely until
            // onDestroy cancels it.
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
