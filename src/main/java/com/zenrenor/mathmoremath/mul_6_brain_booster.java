/*
 * Runs a timed drill of "6 x N" questions. Each digit button appends to the question text and
 * rechecks the whole typed answer. A correct answer scores by the seconds left, advances the
 * question counter, draws a new question and restarts the 2-second countdown. When the countdown
 * runs out, 5 points are taken off, a new question is drawn and the countdown starts again. The
 * score and counter live only as text in their TextViews and are parsed back on each use, so
 * onCreate must find the views and seed them before rendom runs or the timer starts.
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

public class mul_6_brain_booster extends AppCompatActivity {
    /**
     * number1 shows both the question and the typed answer, and that text is the only record of
     * the answer; points and list are parsed back into ints, so they must always hold plain
     * integers.
     */
    TextView number1,points,list,timer_text;
    MyCountDownTimer myCountDownTimer;
    /**
     * Multiplier of the current question, 0 to 8, so the expected answer randomNumber*6 is one of
     * 0, 6, 12, 18, 24, 30, 36, 42 or 48.
     */
    int randomNumber;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brain_booster_mul_1);
        // Shows the up arrow whose press is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        number1 =findViewById(R.id.number_view);
        points =findViewById(R.id.points_view);
        list =findViewById(R.id.list_view);
        timer_text =findViewById(R.id.timer_text);
        progressBar = findViewById(R.id.progressBar);

        // Seeded as text because every later update parses these values back with
        // Integer.parseInt.
        points.setText("0");
        list.setText("1");
        //create random values
        rendom();

        // A 2000 ms countdown; onTick turns the time left into the 3 or 2 seconds label that
        // scoring reads.
        myCountDownTimer = new MyCountDownTimer(2000, 1);
        myCountDownTimer.start();
    }
    public void rendom(){
        // nextInt(9) yields 0 through 8, and the + 0 leaves that range unchanged.
        randomNumber = new Random().nextInt(9) + 0;
        // Builds "6 x N = " with a trailing space, exactly 8 characters since N is one digit;
        // btn_del relies on that length and the buttons rely on the spaces to split the answer
        // off.
        String rendom = "6 x ";
        rendom += Integer.toString(randomNumber);
        rendom += " = ";

        number1.setText(rendom);
    }
    /**
     * Appends 1 and rechecks the whole entry after every press; a wrong or partial entry is not
     * cleared. For 6 x 3, pressing 1 gives "1", which does not match 18, so nothing changes;
     * pressing 8 next gives "18", which scores.
     */
    public void btn_1(View view){

        String strrandom= number1.getText().toString();
        strrandom +="1";

        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        // For "6 x 3 = 18" the split gives ["6","x","3","=","18"]. Index 4 exists because a digit
        // was just appended; "6 x 3 = " alone would split into only four parts.
        String[] digits = strrandom.split(" ");
        String answerDigit = digits[4];
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (answerDigit.length() > 9) return;
        // Leading zeros parse away, so "018" also counts as 18, and a single "0" answers 6 x 0.
        int test=Integer.parseInt(answerDigit);

        int expectedAnswer = randomNumber*6;
        if (test == expectedAnswer){
            // onTick sets this label to "3" in the first second and "2" in the last, so a fast
            // answer earns 3 points and a slower one 2; any other text scores nothing but still
            // advances the question.
            String timer=timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int+=3;
                points_cal=Integer.toString(point_int);
                points.setText(points_cal);

            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int+=2;
                points_cal=Integer.toString(point_int);
                points.setText(points_cal);

            }
            // The question counter moves only on a correct answer; a timeout in onFinish leaves it
            // as it is.
            int list_int = Integer.parseInt(list_cal);
            list_int+=1;
            list_cal=Integer.toString(list_int);
            list.setText(list_cal);

            // rendom overwrites number1, which clears the typed answer before the next question.
            rendom();
            // Cancelling and starting again restarts the 2000 ms countdown from the top, so a
            // correct answer cancels the pending onFinish penalty.
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }
    /**
     * Works like btn_1 with digit 2: 6 x 2 is answered by pressing 1 then 2, and 6 x 7 by 4 then
     * 2.
     */
    public void btn_2(View view){

        String strrandom= number1.getText().toString();

        strrandom +="2";

        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] digits = strrandom.split(" ");
        String answerDigit = digits[4];
        if (answerDigit.length() > 9) return;
        int test=Integer.parseInt(answerDigit);

        int expectedAnswer = randomNumber*6;
        if (test == expectedAnswer){
            String timer=timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int+=3;
                points_cal=Integer.toString(point_int);
                points.setText(points_cal);

            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int+=2;
                points_cal=Integer.toString(point_int);
                points.setText(points_cal);

            }
            int list_int = Integer.parseInt(list_cal);
            list_int+=1;
            list_cal=Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }
    /**
     * Works like btn_1 with digit 3, which appears only as the leading digit of 30 or 36.
     */
    public void btn_3(View view){

        String strrandom= number1.getText().toString();
        strrandom +="3";

        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] digits = strrandom.split(" ");
        String answerDigit = digits[4];
        if (answerDigit.length() > 9) return;
        int test=Integer.parseInt(answerDigit);

        int expectedAnswer = randomNumber*6;
        if (test == expectedAnswer){
            String timer=timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int+=3;
                points_cal=Integer.toString(point_int);
                points.setText(points_cal);

            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int+=2;
                points_cal=Integer.toString(point_int);
                points.setText(points_cal);

            }
            int list_int = Integer.parseInt(list_cal);
            list_int+=1;
            list_cal=Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }
    /**
     * Works like btn_1 with digit 4, as in 24, 42 or the leading digit of 48.
     */
    public void btn_4(View view){

        String strrandom= number1.getText().toString();
        strrandom +="4";

        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] digits = strrandom.split(" ");
        String answerDigit = digits[4];
        if (answerDigit.length() > 9) return;
        int test=Integer.parseInt(answerDigit);

        int expectedAnswer = randomNumber*6;
        if (test == expectedAnswer){
            String timer=timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int+=3;
                points_cal=Integer.toString(point_int);
                points.setText(points_cal);

            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int+=2;
                points_cal=Integer.toString(point_int);
                points.setText(points_cal);

            }
            int list_int = Integer.parseInt(list_cal);
            list_int+=1;
            list_cal=Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }
    /**
     * Works like btn_1 with digit 5; every multiple of 6 is even and none from 0 to 48 starts with
     * 5, so an entry ending in 5 never matches and must be deleted.
     */
    public void btn_5(View view){

        String strrandom= number1.getText().toString();
        strrandom +="5";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] digits = strrandom.split(" ");
        String answerDigit = digits[4];
        if (answerDigit.length() > 9) return;
        int test=Integer.parseInt(answerDigit);

        int expectedAnswer = randomNumber*6;

        if (test == expectedAnswer){
            String timer=timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int+=3;
                points_cal=Integer.toString(point_int);
                points.setText(points_cal);

            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int+=2;
                points_cal=Integer.toString(point_int);
                points.setText(points_cal);

            }
            int list_int = Integer.parseInt(list_cal);
            list_int+=1;
            list_cal=Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }
    /**
     * Works like btn_1 with digit 6, completing 6 on its own or 36 after a 3.
     */
    public void btn_6(View view){

        String strrandom= number1.getText().toString();
        strrandom +="6";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] digits = strrandom.split(" ");
        String answerDigit = digits[4];
        if (answerDigit.length() > 9) return;
        int test=Integer.parseInt(answerDigit);

        int expectedAnswer = randomNumber*6;

        if (test == expectedAnswer){
            String timer=timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int+=3;
                points_cal=Integer.toString(point_int);
                points.setText(points_cal);

            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int+=2;
                points_cal=Integer.toString(point_int);
                points.setText(points_cal);

            }
            int list_int = Integer.parseInt(list_cal);
            list_int+=1;
            list_cal=Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }
    /**
     * Works like btn_1 with digit 7; no answer from 0 to 48 contains a 7, so this press only
     * lengthens an entry that never matches.
     */
    public void btn_7(View view){

        String strrandom= number1.getText().toString();
        strrandom +="7";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] digits = strrandom.split(" ");
        String answerDigit = digits[4];
        if (answerDigit.length() > 9) return;
        int test=Integer.parseInt(answerDigit);

        int expectedAnswer = randomNumber*6;

        if (test == expectedAnswer){
            String timer=timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int+=3;
                points_cal=Integer.toString(point_int);
                points.setText(points_cal);

            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int+=2;
                points_cal=Integer.toString(point_int);
                points.setText(points_cal);

            }
            int list_int = Integer.parseInt(list_cal);
            list_int+=1;
            list_cal=Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }
    /**
     * Works like btn_1 with digit 8, completing 18 or 48.
     */
    public void btn_8(View view){

        String strrandom= number1.getText().toString();
        strrandom +="8";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] digits = strrandom.split(" ");
        String answerDigit = digits[4];
        if (answerDigit.length() > 9) return;
        int test=Integer.parseInt(answerDigit);

        int expectedAnswer = randomNumber*6;

        if (test == expectedAnswer){
            String timer=timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int+=3;
                points_cal=Integer.toString(point_int);
                points.setText(points_cal);

            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int+=2;
                points_cal=Integer.toString(point_int);
                points.setText(points_cal);

            }
            int list_int = Integer.parseInt(list_cal);
            list_int+=1;
            list_cal=Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }
    /**
     * Works like btn_1 with digit 9; no answer from 0 to 48 contains a 9, so an entry with it
     * never matches.
     */
    public void btn_9(View view){

        String strrandom= number1.getText().toString();
        strrandom +="9";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] digits = strrandom.split(" ");
        String answerDigit = digits[4];
        if (answerDigit.length() > 9) return;
        int test=Integer.parseInt(answerDigit);

        int expectedAnswer = randomNumber*6;

        if (test == expectedAnswer){
            String timer=timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int+=3;
                points_cal=Integer.toString(point_int);
                points.setText(points_cal);

            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int+=2;
                points_cal=Integer.toString(point_int);
                points.setText(points_cal);

            }
            int list_int = Integer.parseInt(list_cal);
            list_int+=1;
            list_cal=Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }
    /**
     * Works like btn_1 with digit 0, answering 6 x 0 on its own or 6 x 5 as 30 after a 3.
     */
    public void btn_0(View view){

        String strrandom= number1.getText().toString();
        strrandom +="0";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] digits = strrandom.split(" ");
        String answerDigit = digits[4];
        if (answerDigit.length() > 9) return;
        int test=Integer.parseInt(answerDigit);

        int expectedAnswer = randomNumber*6;

        if (test == expectedAnswer){
            String timer=timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int+=3;
                points_cal=Integer.toString(point_int);
                points.setText(points_cal);

            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int+=2;
                points_cal=Integer.toString(point_int);
                points.setText(points_cal);

            }
            int list_int = Integer.parseInt(list_cal);
            list_int+=1;
            list_cal=Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }
    /**
     * Removes the last typed digit only, so a wrong entry can be corrected without touching the
     * question.
     */
    public void btn_del(View view){
        String strrandom= number1.getText().toString();
        // "6 x N = " is 8 characters; never delete into the question itself
        if (strrandom.length()!=8){
            strrandom= strrandom.substring(0,strrandom.length()-1);
            number1.setText(strrandom);
        }

    }


    /**
     * An inner class, so its callbacks read and write the activity's views and its
     * myCountDownTimer field directly.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            // A timeout draws a new question, which also wipes the typed entry, and subtracts 5
            // points with no lower bound. From a score of 2 the score becomes -3, which parseInt
            // still reads back later.
            rendom();
            String points_cal = points.getText().toString();
            int point_int = Integer.parseInt(points_cal);
            point_int-=5;
            points_cal=Integer.toString(point_int);
            points.setText(points_cal);

            // Starting again from onFinish makes the countdown repeat every 2000 ms until it is
            // cancelled.
            myCountDownTimer.start();

        }

        @Override
        public void onTick(long millisUntilFinished) {

            // millisUntilFinished/10 maps the 2000 ms span to 0 to 200. With 1500 ms left,
            // progress is 150 and the label is 150/100+1+1 = 3; with 800 ms left it is 80/100+1+1
            // = 2, so the label reads only 3 or 2.
            int progress = (int) (millisUntilFinished/10);
            long secondsShown = progress/100+1+1;
            timer_text.setText(""+secondsShown);
            // Subtracting from the bar's max makes the bar fill as the time left shrinks.
            progressBar.setProgress(progressBar.getMax() - progress);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            // The home id is the up arrow enabled in onCreate; finish closes this screen, and
            // onDestroy then cancels the countdown.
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
