/*
 * Runs a timed drill that shows "1 x N = " with N from 0 to 8 and takes the answer one digit at a
 * time from ten digit buttons and a delete button. The game state lives in view text: number1
 * holds the prompt plus the typed digits, points holds the score and list holds the question
 * counter. Each digit press appends its digit and checks the answer. A match awards points by the
 * second shown in timer_text, advances the counter, draws a new prompt and restarts the two-second
 * countdown, whose onFinish applies a penalty and restarts itself until onDestroy cancels it.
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

public class mul_1_brain_booster extends AppCompatActivity {
    /**
     * The handlers read game values back from the screen, not from fields. So points and list must
     * always hold text that Integer.parseInt accepts, and number1 must begin with the 8-character
     * prompt.
     */
    TextView number1,points,list,timer_text;
    ProgressBar progressBar;
    /**
     * One timer serves every question. Handlers restart it with cancel then start, and its own
     * onFinish restarts it as well.
     */
    mul_1_brain_booster.MyCountDownTimer mycountdowntimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brain_booster_mul_1);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        number1=findViewById(R.id.number_view);
        points=findViewById(R.id.points_view);
        list=findViewById(R.id.list_view);
        timer_text=findViewById(R.id.timer_text);
        progressBar = findViewById(R.id.progressBar);
        // Score starts at 0 and the counter at 1, so list shows the number of the question being
        // asked rather than the count already answered.
        points.setText("0");
        list.setText("1");
        // The prompt must exist before the first digit press, because each handler splits number1
        // and reads index 2.
        rendom();
        // Counts down 2000 ms and asks for a tick every millisecond. onTick turns the remaining
        // time into the 3 or 2 shown in timer_text.
        mycountdowntimer = new mul_1_brain_booster.MyCountDownTimer(2000,1);
        mycountdowntimer.start();



    }
    /**
     * Replaces the whole number1 text, so any digits typed for the previous question are dropped
     * along with it.
     */
    public void rendom(){
        // nextInt(9) yields 0 to 8, so N is always one character and the bare prompt is always 8
        // characters long, which btn_del depends on.
        int factor = new Random().nextInt(9) + 0;
        String text = "1 x "+Integer.toString(factor)+" = ";
        number1.setText(text);
    }
    //when click btn 1
    public void btn_1(View view) {
        // The digit is appended before the check so the split sees the full typed answer. No space
        // is added, so further digits join the same token at index 4.
        String num1 = number1.getText().toString();
        num1 = num1+"1";
        number1.setText(num1);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        // For "1 x 5 = 5" the split gives ["1","x","5","=","5"]. Index 4 is the typed answer, and
        // because 1 x N equals N it is right when it equals the factor N at index 2.
        String[] parts = num1.split(" ");
        if (parts[4].equals(parts[2])){

            // The score comes from timer_text, which onTick fills. With 1500 ms left it shows 3
            // and a right answer earns 3; with 600 ms left it shows 2 and earns 2. Any other text
            // earns nothing, but the question still advances.
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            // The counter rises only on a right answer. A wrong digit leaves prompt, counter and
            // timer as they are, so "1 x 5 = 3" followed by 5 becomes "35" and can only match
            // after btn_del removes digits.
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            // The new prompt is set first, then cancel and start give the fresh question the full
            // two seconds instead of whatever time the old one had left.
            rendom();
            mycountdowntimer.cancel();
            mycountdowntimer.start();
        }


    }

    //when click btn 2
    public void btn_2(View view) {
        // Same steps as btn_1, appending 2. The ten digit handlers differ only in the digit they
        // append.
        String num1 = number1.getText().toString();
        num1 = num1+"2";
        number1.setText(num1);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] parts = num1.split(" ");
        if (parts[4].equals(parts[2])){


            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if (timer.equals("2")){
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
            mycountdowntimer.cancel();
            mycountdowntimer.start();
        }

    }

    //when click btn 3
    public void btn_3(View view) {
        // Same flow as btn_1 with digit 3: append, split, compare index 4 with index 2, then
        // score, advance and restart on a match.
        String num1 = number1.getText().toString();
        num1 = num1+"3";
        number1.setText(num1);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] parts = num1.split(" ");
        if (parts[4].equals(parts[2])){

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if (timer.equals("2")){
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
            mycountdowntimer.cancel();
            mycountdowntimer.start();

        }


    }

    //when click btn 4
    public void btn_4(View view) {
        String num1 = number1.getText().toString();
        num1 = num1+"4";
        number1.setText(num1);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] parts = num1.split(" ");
        if (parts[4].equals(parts[2])) {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if (timer.equals("2")){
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
            mycountdowntimer.cancel();
            mycountdowntimer.start();

        }

    }

    //when click btn 5
    public void btn_5(View view) {


        String num1 = number1.getText().toString();
        num1 = num1+"5";
        number1.setText(num1);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        // Example: prompt "1 x 5 = " plus this 5 gives "1 x 5 = 5". Index 4 and index 2 are both
        // "5", so this press scores.
        String[] parts = num1.split(" ");
        if (parts[4].equals(parts[2])) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if (timer.equals("2")){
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
            mycountdowntimer.cancel();
            mycountdowntimer.start();
        }

    }

    //when click btn 6
    public void btn_6(View view) {
        String num1 = number1.getText().toString();
        num1 = num1+"6";
        number1.setText(num1);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] parts = num1.split(" ");
        if (parts[4].equals(parts[2])) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if (timer.equals("2")){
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
            mycountdowntimer.cancel();
            mycountdowntimer.start();
        }

    }
    //when click btn 7
    public void btn_7(View view) {
        String num1 = number1.getText().toString();
        num1 = num1+"7";
        number1.setText(num1);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] parts = num1.split(" ");
        if (parts[4].equals(parts[2])) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if (timer.equals("2")){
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
            mycountdowntimer.cancel();
            mycountdowntimer.start();

        }

    }
    //when click btn 8
    public void btn_8(View view) {
        String num1 = number1.getText().toString();
        num1 = num1+"8";
        number1.setText(num1);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] parts = num1.split(" ");
        if (parts[4].equals(parts[2])) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if (timer.equals("2")){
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
            mycountdowntimer.cancel();
            mycountdowntimer.start();
        }

    }
    //when click btn 9
    public void btn_9(View view) {
        String num1 = number1.getText().toString();
        num1 = num1+"9";
        number1.setText(num1);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] parts = num1.split(" ");
        // N never reaches 9 because of rendom's nextInt(9), so a lone 9 is never right.
        if (parts[4].equals(parts[2])) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if (timer.equals("2")){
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
            mycountdowntimer.cancel();
            mycountdowntimer.start();
        }

    }
    //when click btn 0
    public void btn_0(View view) {
        String num1 = number1.getText().toString();
        num1 = num1+"0";
        number1.setText(num1);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] parts = num1.split(" ");
        // A lone "0" is a correct answer only when the prompt is "1 x 0 = ".
        if (parts[4].equals(parts[2])) {

            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                point_int = point_int + 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if (timer.equals("2")){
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
            mycountdowntimer.cancel();
            mycountdowntimer.start();
        }


    }

    //when click del button
    public void btn_del(View view) {
        String strrandom =number1.getText().toString();

        // A length of 8 is exactly the bare prompt "1 x N = ". Stopping here keeps the prompt
        // intact so that split() in the handlers still finds N. Only typed digits are removed,
        // one per press.
        if(strrandom.length()==8)
            ;
        else {
            // substring drops only the last character, so a two-digit entry such as "35" takes two
            // presses to clear.
            strrandom = strrandom.substring(0, strrandom.length() - 1);
            number1.setText(strrandom);
        }
    }


    /**
     * Countdown that drives the per-question clock. As an inner class it reads and writes the
     * activity's views, and the field mycountdowntimer refers to this same timer instance.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        /**
         * Runs when a question times out. The unanswered prompt is replaced, 5 points are taken
         * and the same timer starts again. The score may go below zero, and parseInt reads the
         * minus sign back, so 2 becomes -3 and then -8.
         */
        @Override
        public void onFinish() {
            rendom();
            String points_cal = points.getText().toString();

            int point_int = Integer.parseInt(points_cal);
            point_int = point_int - 5 ;
            points_cal = Integer.toString(point_int);
            points.setText(points_cal);
            mycountdowntimer.start();

        }

        /**
         * Works in hundredths of a second and then adds two to the whole seconds. 1500 ms gives
         * progress 150, then 150/100 = 1, so timer is 3. 600 ms gives 60, then 0, so timer is 2.
         * Only a tick at exactly 2000 ms would show 4.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // progress falls from 200 toward 0 and the bar is set to its maximum minus that value,
            // so the bar fills as time runs out.
            int progress = (int) (millisUntilFinished/10) ;
            long timer = (progress/100) +1 +1;

            // Concatenation turns the long into text. The digit handlers compare this text with
            // "3" and "2" after trim.
            timer_text.setText(""+timer);//set text

            //Progress Bar
            progressBar.setProgress(progressBar.getMax() - progress);
        }
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in onCreate closes this activity. Other items go to the default
        // handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default: return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        // onFinish restarts the countdown, so it runs until it is cancelled here.
        mycountdowntimer.cancel();
        super.onDestroy();
    }
}
