/*
 * Runs a timed drill in which the player squares numbers ending in 5 by tapping digit buttons.
 * rendom writes the question as text into number1 and stores operand and digitCount. Each digit
 * handler appends its digit to that text, reads the typed answer back from it and compares it with
 * operand squared. On a match it adds points according to the seconds shown in timer_text, raises
 * the question count in list and restarts MyCountDownTimer. When the countdown runs out, onFinish
 * takes five points, poses a new question and starts again; score, count and time live only as
 * TextView text and are parsed back on every use.
 */
package com.zenrenor.mathmoremath;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Random;

public class tricks_1_brain_booster extends AppCompatActivity {
    /**
     * operand is the number to square and digitCount is the digit length of the random part before
     * its appended 5; both are set by rendom and read by the digit handlers and btn_del.
     */
    int randomNumber,operand,digitCount;
    /**
     * points holds the score, list the question number and timer_text the seconds written by
     * onTick; the handlers keep state only in these texts, so each must stay a plain integer for
     * parseInt.
     */
    TextView number1 ,points,list,timer_text;
    ProgressBar progressBar;
    /**
     * Shared by onCreate, the digit handlers, onFinish and onDestroy; the same instance is
     * restarted rather than replaced.
     */
    MyCountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brain_booster_tricks);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

         number1 = findViewById(R.id.number_view);
         points = findViewById(R.id.points_view);
         list = findViewById(R.id.list_view);
         timer_text=findViewById(R.id.timer_text);
        progressBar=findViewById(R.id.progressBar);

        // Score starts at zero and the question count at one; both are parsed as integers later,
        // so they must hold digits only.
        points.setText("0");

        list.setText("1");

        // The first question must be on screen before any digit is tapped, since every handler
        // expects the text to split into five tokens once a digit is added.
        rendom();

        // An 8000 ms countdown with a 1 ms tick interval, so onTick refreshes the seconds label
        // and progress bar as often as the timer delivers ticks.
        myCountDownTimer = new MyCountDownTimer(8000, 1);
        myCountDownTimer.start();



    }


    // Shows a new question squaring a number that ends in 5
    public void rendom(){

        Random rand = new Random();
        // randomNumber falls in 1 to 100, so digitCount below is 1, 2 or 3.
        randomNumber = rand.nextInt(100) + 1;

        String numberText = Integer.toString(randomNumber);
        digitCount = numberText.length();

        // Appending 5 as text puts it in the units place: 7 gives 75 and 100 gives 1005, so
        // operand runs from 15 to 1005 and its square is at most 1010025, well inside int.
        String strrandom = randomNumber+"5";
        operand = Integer.parseInt(strrandom);

        // The display reads like "75 x 75 = " with single spaces and a trailing space, so tokens 0
        // to 3 are the question and the typed digits become token 4.
        strrandom = strrandom+" x ";
        strrandom = strrandom+randomNumber+"5";
        strrandom = strrandom + " = ";
        number1.setText(strrandom);

    }


    /**
     * Appends digit 1 to the typed answer and checks it. The answer is compared after every tap,
     * so for 75 the digits 5, 6, 2, 5 match 5625 only on the fourth tap; a wrong digit stays until
     * btn_del removes it.
     */
    public void btn_1(View v){

        String strrandom = number1.getText().toString();
        strrandom = strrandom + "1";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        // split drops trailing empty strings, but a digit has just been appended, so "75 x 75 = 5"
        // gives five tokens and index 4 exists.
        String check[] = strrandom.split(" ");
        String answerText = check[4];
        // More than nine typed digits could pass the int range and make parseInt throw; no
        // answer is that long, so such an entry is left as a wrong one.
        if (answerText.length() > 9) return;
        int enteredAnswer = Integer.parseInt(answerText);

        // Recomputed from operand on each tap; rendom changes operand, so the target follows the
        // current question.
        int squared = operand * operand;

        if (enteredAnswer == squared) {

            // The label holds the value onTick last wrote, roughly seconds left plus two; for
            // example, 6500 ms left shows 8.
            String timer = timer_text.getText().toString().trim();

            int time = Integer.parseInt(timer);

            // Less time left pays more: 9 to 7 add one point, 6 to 4 add two, and 3 and 2 add
            // three; any other reading adds nothing, though the count below still rises.
            if(time==9 || time==8 || time == 7){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+1;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }else if(time==6 || time==5 || time == 4){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if(time==3 || time==2){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            // The question count rises only on a correct answer; a timeout in onFinish leaves it
            // as is.
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            // rendom replaces the whole display, which also clears the typed answer before the
            // next tap.
            rendom();

            // cancel then start restarts the full 8000 ms, so the new question gets its own
            // countdown instead of the time left over from the old one.
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }

    }

    /**
     * Same flow as btn_1 with digit 2; a change to scoring or checking has to be made in each of
     * the ten digit handlers to keep them alike.
     */
    public void btn_2(View v){

        String strrandom = number1.getText().toString();
        strrandom = strrandom + "2";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] check = strrandom.split(" ");
        String answerText = check[4];
        if (answerText.length() > 9) return;
        int enteredAnswer = Integer.parseInt(answerText);

        int squared = operand * operand;

        if (enteredAnswer == squared) {

            String timer = timer_text.getText().toString().trim();

            int time = Integer.parseInt(timer);

            // With 8000 ms in total, readings 9 to 7 cover about 5000 to 7999 ms left.
            if(time==9 || time==8 || time == 7){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+1;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }else if(time==6 || time==5 || time == 4){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if(time==3 || time==2){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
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
     * Handles digit 3; like the others, it reads points_cal from the label before the branch, and
     * onFinish may have made that value negative.
     */
    public void btn_3(View v){

        String strrandom = number1.getText().toString();
        strrandom = strrandom + "3";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] check = strrandom.split(" ");
        String answerText = check[4];
        if (answerText.length() > 9) return;
        int enteredAnswer = Integer.parseInt(answerText);

        int squared = operand * operand;

        if (enteredAnswer == squared) {

            String timer = timer_text.getText().toString().trim();

            int time = Integer.parseInt(timer);

            if(time==9 || time==8 || time == 7){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+1;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }else if(time==6 || time==5 || time == 4){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if(time==3 || time==2){
                // Three points only for readings 3 and 2, that is, under 2000 ms left.
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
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
     * Handles digit 4 in the same way as btn_1.
     */
    public void btn_4(View v){

        String strrandom = number1.getText().toString();
        strrandom = strrandom + "4";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] check = strrandom.split(" ");
        String answerText = check[4];
        if (answerText.length() > 9) return;
        int enteredAnswer = Integer.parseInt(answerText);

        int squared = operand * operand;



        // Only an exact match acts; a partial or wrong answer leaves the score, count and timer
        // untouched.
        if (enteredAnswer == squared) {

            String timer = timer_text.getText().toString().trim();

            int time = Integer.parseInt(timer);

            if(time==9 || time==8 || time == 7){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+1;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }else if(time==6 || time==5 || time == 4){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if(time==3 || time==2){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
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
     * Handles digit 5; the square of any number ending in 5 ends in 25, so a correct answer always
     * finishes with a tap here.
     */
    public void btn_5(View v){

        String strrandom = number1.getText().toString();
        strrandom = strrandom + "5";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] check = strrandom.split(" ");
        String answerText = check[4];
        if (answerText.length() > 9) return;
        int enteredAnswer = Integer.parseInt(answerText);

        int squared = operand * operand;

        if (enteredAnswer == squared) {

            String timer = timer_text.getText().toString().trim();

            int time = Integer.parseInt(timer);

            if(time==9 || time==8 || time == 7){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+1;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }else if(time==6 || time==5 || time == 4){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if(time==3 || time==2){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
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
     * Handles digit 6 with the same append, parse and compare steps as btn_1.
     */
    public void btn_6(View v){

        String strrandom = number1.getText().toString();
        strrandom = strrandom + "6";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] check = strrandom.split(" ");
        String answerText = check[4];
        if (answerText.length() > 9) return;
        int enteredAnswer = Integer.parseInt(answerText);

        int squared = operand * operand;

        if (enteredAnswer == squared) {

            String timer = timer_text.getText().toString().trim();

            int time = Integer.parseInt(timer);

            if(time==9 || time==8 || time == 7){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+1;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }else if(time==6 || time==5 || time == 4){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if(time==3 || time==2){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            // The new question is posted before the timer restarts, so the next onTick times the
            // new question.
            rendom();

            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }

    }

    /**
     * Handles digit 7; identical to btn_1 apart from the appended character.
     */
    public void btn_7(View v){

        String strrandom = number1.getText().toString();
        strrandom = strrandom + "7";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] check = strrandom.split(" ");
        String answerText = check[4];
        if (answerText.length() > 9) return;
        int enteredAnswer = Integer.parseInt(answerText);

        int squared = operand * operand;

       if (enteredAnswer == squared) {

           String timer = timer_text.getText().toString().trim();

           int time = Integer.parseInt(timer);

           if(time==9 || time==8 || time == 7){
               int point_int = Integer.parseInt(points_cal);
               point_int = point_int+1;
               points_cal = Integer.toString(point_int);
               points.setText(points_cal);

           }else if(time==6 || time==5 || time == 4){
               int point_int = Integer.parseInt(points_cal);
               point_int = point_int + 2;
               points_cal = Integer.toString(point_int);
               points.setText(points_cal);
           }else if(time==3 || time==2){
               int point_int = Integer.parseInt(points_cal);
               point_int = point_int + 3;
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
     * Handles digit 8 as in btn_1.
     */
    public void btn_8(View v){

        String strrandom = number1.getText().toString();
        strrandom = strrandom + "8";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] check = strrandom.split(" ");
        String answerText = check[4];
        // The longest real answer, 1010025, has seven digits, so this guard never blocks a correct
        // entry.
        if (answerText.length() > 9) return;
        int enteredAnswer = Integer.parseInt(answerText);

        int squared = operand * operand;

        if (enteredAnswer == squared) {

            String timer = timer_text.getText().toString().trim();

            int time = Integer.parseInt(timer);

            if(time==9 || time==8 || time == 7){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+1;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }else if(time==6 || time==5 || time == 4){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if(time==3 || time==2){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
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
     * Handles digit 9 as in btn_1.
     */
    public void btn_9(View v){

        String strrandom = number1.getText().toString();
        strrandom = strrandom + "9";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] check = strrandom.split(" ");
        String answerText = check[4];
        if (answerText.length() > 9) return;
        int enteredAnswer = Integer.parseInt(answerText);

        int squared = operand * operand;

        if (enteredAnswer == squared) {

            String timer = timer_text.getText().toString().trim();

            int time = Integer.parseInt(timer);

            if(time==9 || time==8 || time == 7){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+1;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }else if(time==6 || time==5 || time == 4){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if(time==3 || time==2){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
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
     * Handles digit 0; parseInt ignores leading zeros, so "0225" still matches 15 squared.
     */
    public void btn_0(View v){

        String strrandom = number1.getText().toString();
        strrandom = strrandom + "0";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] check = strrandom.split(" ");
        String answerText = check[4];
        if (answerText.length() > 9) return;
        int enteredAnswer = Integer.parseInt(answerText);

        int squared = operand * operand;

        if (enteredAnswer == squared) {

            String timer = timer_text.getText().toString().trim();

            int time = Integer.parseInt(timer);

            if(time==9 || time==8 || time == 7){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+1;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }else if(time==6 || time==5 || time == 4){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if(time==3 || time==2){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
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

    // Removes the last typed digit, but never any part of the question itself
    public void btn_del(View v){
        String strrandom = number1.getText().toString();

        // These are the lengths of an untouched question: "55 x 55 = " is 10 chars, "255 x 255 = "
        // is 12 and "1005 x 1005 = " is 14, so at that length nothing has been typed and nothing
        // is cut.
        if(digitCount==3 && strrandom.length()==14){

        }else if(digitCount==2 && strrandom.length()==12){

        }else if(digitCount==1 && strrandom.length()==10){

        }else {
            // Otherwise drops the last character, which is the most recently typed digit.
            strrandom = strrandom.substring(0, strrandom.length() - 1);
            number1.setText(strrandom);
        }


    }

    /**
     * The up arrow enabled in onCreate closes this screen; other items get the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An inner class, so it can reach the activity's views and rendom; onTick drives the seconds
     * label and progress bar, and onFinish applies the timeout.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {

            // A timeout brings a fresh question without raising the count, then costs five points;
            // the score can drop below zero.
            rendom();

            String points_cal = points.getText().toString();
            int point_int = Integer.parseInt(points_cal);
            point_int = point_int - 5;
            points_cal = Integer.toString(point_int);
            points.setText(points_cal);

            // Restarting here makes the countdown repeat for each new question.
            myCountDownTimer.start();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Hundredths of a second left: 8000 ms gives 800 and 0 ms gives 0.
            int progress = (int) (millisUntilFinished / 10);
            // Whole seconds plus two: 7999 ms gives 799, then 7, 8 and finally 9 shown; under 1000
            // ms shows 2, and exactly 8000 ms shows 10.
            long timer =  progress/100 + 1;
            long time =  timer + 1   ;

            timer_text.setText("" + time);
            // The bar's value is its maximum minus the hundredths left, so it rises by 800 over
            // one countdown.
            progressBar.setProgress(progressBar.getMax() - progress);
        }
    }

    @Override
    protected void onDestroy() {
        // onFinish restarts the countdown, so it runs until it is cancelled here.
        myCountDownTimer.cancel();
        super.onDestroy();
    }


}
