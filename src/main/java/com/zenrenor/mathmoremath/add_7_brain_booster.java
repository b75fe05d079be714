/*
 * Runs a timed drill of adding 7 to a random single digit, keeping the question, the typed answer,
 * the score and the question count as text in views that the handlers read back and parse. Each
 * digit button appends its digit to the question text, splits it on spaces and compares the fifth
 * token with the stored addend plus 7. A match awards points by the seconds shown, bumps the
 * count, draws a new question and restarts the countdown. A 2000 ms countdown updates the seconds
 * label and progress bar as it ticks; when it runs out it takes 5 points, draws a new question and
 * starts again.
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
 * Keeps no score fields of its own: points and question count live only as view text, so every
 * update parses the text, changes the number and writes it back.
 */
public class add_7_brain_booster extends AppCompatActivity {

    /**
     * The addend of the current question, 0 to 8, set by rendom(); handlers compare the typed
     * answer with it plus 7, so correct answers range from 7 to 15.
     */
    int randomNumber;
    /**
     * Shows the question followed by the typed digits, e.g. "7 + 4 = 1"; this text is the only
     * store of the user's input.
     */
    TextView number1;
    /**
     * points holds the running score, which can go below zero after timeouts; list starts at 1 and
     * rises by one per correct answer.
     */
    TextView points,list;
    /**
     * Holds the seconds value written by onTick; digit handlers read it back to decide how many
     * points a correct answer earns.
     */
    TextView timer_text;
    /**
     * Created once in onCreate and then only restarted, by correct answers and by its own
     * onFinish.
     */
    MyCountDownTimer myCountDownTimer;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brain_booster_mul_1);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // These lookups must come before rendom() and the timer start, which both write to these
        // views.
        number1 = findViewById(R.id.number_view);
        points = findViewById(R.id.points_view);
        list = findViewById(R.id.list_view);
        timer_text = findViewById(R.id.timer_text);
        progressBar = findViewById(R.id.progressBar);

        // Both start as plain integer text because the handlers read them back with
        // Integer.parseInt.
        points.setText("0");
        list.setText("1");
        // The question is drawn before the timer starts so the first tick and any button press
        // find the full "7 + n = " prefix.
        rendom();

        // A 2000 ms window with a 1 ms tick interval, so onTick fires very often and the bar moves
        // in fine steps.
        myCountDownTimer = new MyCountDownTimer(2000,1);
        myCountDownTimer.start();
    }

    public void rendom(){
        Random rn = new Random();
        // nextInt(9) returns 0 through 8, so the addend is always one digit and the prefix always
        // 8 characters, which btn_del and the split in the digit handlers rely on.
        int number =  rn.nextInt(9)+0;
        randomNumber = number;

        // Single spaces around each part give five space-separated tokens once a digit is
        // appended, the last being the answer.
        String str = "7 + ";
        str+=Integer.toString(number);
        str+=" = ";

        // Replacing the text also drops any digits typed for the previous question.
        number1.setText(str);
    }

    /**
     * Each press appends a digit and rechecks the whole typed number, so for answer 12 the entry
     * "1" is judged wrong and "12" right; a wrong entry costs nothing and stays on screen until
     * deleted or replaced by a new question.
     */
    public void btn_1 (View view){
        String strrandom = number1.getText().toString();
        strrandom+="1";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        // With "7 + 5 = " plus typed "12" the split gives ["7", "+", "5", "=", "12"]; a digit was
        // just appended, so index 4 always exists.
        String[] arrayText = strrandom.split(" ");
        String answerPart = arrayText[4];
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (answerPart.length() > 9) return;
        // Leading zeros are accepted: "08" parses to 8.
        int test = Integer.parseInt(answerPart);

        int expected = randomNumber+7;
        if (test==expected){

            //points
            String timer = timer_text.getText().toString().trim();

            // onTick shows 3 while 1000 to 1999 ms remain and 2 below that, so a quick answer
            // earns 3 points and a slower one 2.
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+3;//if 3 point
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+2;//if 2 point
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }

            //list
            int list_int = Integer.parseInt(list_cal);
            list_int+=1;
            list_cal= Integer.toString(list_int);
            list.setText(list_cal);

            //new random
            rendom();

            //reset timer
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Same flow as btn_1 with digit 2; with "7 + 5 = 1" on screen this press makes "12", which
     * equals 5 + 7 and scores.
     */
    public void btn_2 (View view){
        String strrandom = number1.getText().toString();
        strrandom+="2";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] arrayText = strrandom.split(" ");
        String answerPart = arrayText[4];
        if (answerPart.length() > 9) return;
        int test = Integer.parseInt(answerPart);

        int expected = randomNumber+7;
        if (test==expected){

            //points
            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+3;//if 3 point
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+2;//if 2 point
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }

            //list
            int list_int = Integer.parseInt(list_cal);
            list_int+=1;
            list_cal= Integer.toString(list_int);
            list.setText(list_cal);

            //new random
            rendom();

            //reset timer
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Same flow with digit 3; "13" answers 7 + 6, while a lone 3 never matches because every sum
     * is at least 7.
     */
    public void btn_3 (View view){
        String strrandom = number1.getText().toString();
        strrandom+="3";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] arrayText = strrandom.split(" ");
        String answerPart = arrayText[4];
        if (answerPart.length() > 9) return;
        int test = Integer.parseInt(answerPart);

        int expected = randomNumber+7;
        if (test==expected){

            //points
            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+3;//if 3 point
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+2;//if 2 point
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }

            //list
            int list_int = Integer.parseInt(list_cal);
            list_int+=1;
            list_cal= Integer.toString(list_int);
            list.setText(list_cal);

            //new random
            rendom();

            //reset timer
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Same flow with digit 4; "14" answers 7 + 7.
     */
    public void btn_4 (View view){
        String strrandom = number1.getText().toString();
        strrandom+="4";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] arrayText = strrandom.split(" ");
        String answerPart = arrayText[4];
        if (answerPart.length() > 9) return;
        int test = Integer.parseInt(answerPart);

        int expected = randomNumber+7;
        if (test==expected){

            //points
            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+3;//if 3 point
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+2;//if 2 point
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }

            //list
            int list_int = Integer.parseInt(list_cal);
            list_int+=1;
            list_cal= Integer.toString(list_int);
            list.setText(list_cal);

            //new random
            rendom();

            //reset timer
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Same flow with digit 5; "15" answers 7 + 8, the largest sum rendom can produce.
     */
    public void btn_5 (View view){
        String strrandom = number1.getText().toString();
        strrandom+="5";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] arrayText = strrandom.split(" ");
        String answerPart = arrayText[4];
        if (answerPart.length() > 9) return;
        int test = Integer.parseInt(answerPart);

        int expected = randomNumber+7;
        if (test==expected){

            //points
            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+3;//if 3 point
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+2;//if 2 point
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }

            //list
            int list_int = Integer.parseInt(list_cal);
            list_int+=1;
            list_cal= Integer.toString(list_int);
            list.setText(list_cal);

            //new random
            rendom();

            //reset timer
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Same flow with digit 6; since sums run from 7 to 15, no entry ending in 6 matches, so this
     * press never scores.
     */
    public void btn_6 (View view){
        String strrandom = number1.getText().toString();
        strrandom+="6";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] arrayText = strrandom.split(" ");
        String answerPart = arrayText[4];
        if (answerPart.length() > 9) return;
        int test = Integer.parseInt(answerPart);

        int expected = randomNumber+7;
        if (test==expected){

            //points
            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+3;//if 3 point
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+2;//if 2 point
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }

            //list
            int list_int = Integer.parseInt(list_cal);
            list_int+=1;
            list_cal= Integer.toString(list_int);
            list.setText(list_cal);

            //new random
            rendom();

            //reset timer
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Same flow with digit 7; a lone "7" is correct when the addend is 0.
     */
    public void btn_7 (View view){
        String strrandom = number1.getText().toString();
        strrandom+="7";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] arrayText = strrandom.split(" ");
        String answerPart = arrayText[4];
        if (answerPart.length() > 9) return;
        int test = Integer.parseInt(answerPart);

        int expected = randomNumber+7;
        if (test==expected){

            //points
            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+3;//if 3 point
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+2;//if 2 point
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }

            //list
            int list_int = Integer.parseInt(list_cal);
            list_int+=1;
            list_cal= Integer.toString(list_int);
            list.setText(list_cal);

            //new random
            rendom();

            //reset timer
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Same flow with digit 8; "8" answers 7 + 1.
     */
    public void btn_8 (View view){
        String strrandom = number1.getText().toString();
        strrandom+="8";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] arrayText = strrandom.split(" ");
        String answerPart = arrayText[4];
        if (answerPart.length() > 9) return;
        int test = Integer.parseInt(answerPart);

        int expected = randomNumber+7;
        if (test==expected){

            //points
            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+3;//if 3 point
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+2;//if 2 point
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }

            //list
            int list_int = Integer.parseInt(list_cal);
            list_int+=1;
            list_cal= Integer.toString(list_int);
            list.setText(list_cal);

            //new random
            rendom();

            //reset timer
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Same flow with digit 9; "9" answers 7 + 2.
     */
    public void btn_9 (View view){
        String strrandom = number1.getText().toString();
        strrandom+="9";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] arrayText = strrandom.split(" ");
        String answerPart = arrayText[4];
        if (answerPart.length() > 9) return;
        int test = Integer.parseInt(answerPart);

        int expected = randomNumber+7;
        if (test==expected){

            //points
            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+3;//if 3 point
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+2;//if 2 point
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }

            //list
            int list_int = Integer.parseInt(list_cal);
            list_int+=1;
            list_cal= Integer.toString(list_int);
            list.setText(list_cal);

            //new random
            rendom();

            //reset timer
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Same flow with digit 0; "10" answers 7 + 3.
     */
    public void btn_0 (View view){
        String strrandom = number1.getText().toString();
        strrandom+="0";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] arrayText = strrandom.split(" ");
        String answerPart = arrayText[4];
        if (answerPart.length() > 9) return;
        int test = Integer.parseInt(answerPart);

        int expected = randomNumber+7;
        if (test==expected){

            //points
            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+3;//if 3 point
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int+2;//if 2 point
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }

            //list
            int list_int = Integer.parseInt(list_cal);
            list_int+=1;
            list_cal= Integer.toString(list_int);
            list.setText(list_cal);

            //new random
            rendom();

            //reset timer
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Removes one typed digit per press: with "7 + 3 = 10" shown, two presses leave "7 + 3 = " and
     * a third changes nothing. Deleting does not recheck the answer or touch the timer.
     */
    public void btn_del (View view){
        String strrandom = number1.getText().toString();
        // keep the "7 + x = " prefix (8 characters)
        if (strrandom.length()!=8){
            strrandom = strrandom.substring(0, strrandom.length() - 1);
            number1.setText(strrandom);
        }
    }

    /**
     * The up arrow enabled in onCreate closes the drill; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        else return super.onOptionsItemSelected(item);
    }

    /**
     * An inner, non-static class, so it can reach the activity's views, rendom() and the timer
     * field.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }
        @Override
        public void onFinish() {
            //finish / time out
            rendom();

            //points
            String points_cal = points.getText().toString();
            // Each timeout subtracts 5 with no floor, e.g. a score of 3 becomes -2, which later
            // parseInt calls read back since they accept a leading minus.
            int point_int = Integer.parseInt(points_cal);
            point_int = point_int-5;//if point-5
            points_cal = Integer.toString(point_int);
            points.setText(points_cal);

            // Restarting from onFinish loops the countdown without end, one question every 2000 ms
            // when nothing is answered.
            myCountDownTimer.start();
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Scales the remaining time to hundredths of a second: 1500 ms gives 150, 900 ms gives
            // 90.
            int progress = (int) (millisUntilFinished / 10);

            // Integer division gives 1 for 1000 to 1999 ms and 0 below; adding 2 makes the label 3
            // and then 2, the values the digit handlers reward. For example 1500 ms gives 150,
            // then 1, shown as 3; 900 ms gives 90, then 0, shown as 2.
            long value = progress/100;
            value = value+1+1;

            timer_text.setText(""+value);
            // Subtracting from the bar's maximum makes the bar climb as time runs down, one step
            // per 10 ms, ending at the maximum when no time remains.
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
