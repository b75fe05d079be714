/*
 * Runs a timed drill of sums of 6 and a random addend, where the question view holds both the
 * prompt and the digits the player types. Each digit button appends to that text, takes the fifth
 * space-separated token as the answer and compares it with randomNumber + 6. A correct answer adds
 * points based on the seconds label, advances the question counter, draws a new addend and
 * restarts the two-second countdown. When the countdown runs out, MyCountDownTimer's onFinish
 * draws a new question, takes 5 points and restarts itself, so it loops until onDestroy cancels
 * it. Score, counter and remaining-time bucket live only as text in the views, and every handler
 * parses them back from there.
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

public class add_6_brain_booster extends AppCompatActivity {
    /**
     * The views hold game state as text: number1 has the prompt plus the typed answer, points the
     * score, list the question counter, and timer_text the seconds label that scoring reads back.
     */
    TextView number1,points,list,timer_text;
    ProgressBar progressBar ;
    /**
     * One timer is reused for every question; calling cancel and then start on it restarts the
     * full two seconds.
     */
    MyCountDownTimer myCountDownTimer;

    /**
     * Addend of the current question, 0 to 8, so the expected answer ranges from 6 to 14.
     */
    int randomNumber;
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
        // The handlers parse these two views with Integer.parseInt, so they must always hold
        // integer text.
        points.setText("0");
        list.setText("1");


        // Must run before any digit press, because the buttons split number1's text and read index
        // 4, and compare against randomNumber.
        rendom();

        // Each question gets 2000 ms; the 1 ms interval requests ticks as often as possible, so
        // the label and the bar update smoothly.
        myCountDownTimer = new MyCountDownTimer(2000, 1);
        myCountDownTimer.start();


    }

    /**
     * Replaces the whole question text, which also discards any digits typed for the previous
     * question. The trailing space after "=" is what makes the typed digits a separate token for
     * the split in the buttons.
     */
    public void rendom(){
        Random rand = new Random();
        // nextInt(9) returns 0 to 8; for example 3 gives the text "6 + 3 = " and an expected
        // answer of 9.
        randomNumber = rand.nextInt(9-0)+0;
        String string = "6 + ";
        string += Integer.toString(randomNumber);
        string += " = ";
        number1.setText(string);
    }


    /**
     * Appends this button's digit and then checks the whole typed answer, not only the new digit.
     * A wrong value stays on screen, and later digits extend it until btn_del removes them.
     */
    public void btn_1(View view){
        String strrandom = number1.getText().toString();
        strrandom += "1";
        number1.setText(strrandom);


        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        // Splitting "6 + 3 = 9" on spaces gives ["6","+","3","=","9"]. Index 4 always exists here,
        // because a digit was just appended after the prompt's trailing space.
        String[] string_section = strrandom.split(" ");
        String answerText = string_section[4];
        // A two-digit answer is only matched once both digits are typed; after "1" alone the value
        // is 1 and nothing happens yet.
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int answer = randomNumber+6;
        if( test == answer){
            // The label reads "3" while at least 1000 ms remain and "2" after that (see onTick). A
            // fast answer scores 3, a slower one scores 2, and any other label text adds nothing.
            String  time = timer_text.getText().toString().trim();
            if(time.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if (time.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
                points.setText(points_cal);
            }

            // The counter advances only on a correct answer; a question that times out does not
            // move it.
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int + 1);
            list.setText(list_cal);
            // The new question clears the typed digits before the timer restarts. Cancelling first
            // stops the old countdown, so its onFinish cannot fire and take 5 points for a
            // question that was already answered.
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();


        }
    }

    /**
     * Same flow as btn_1 with digit 2. For example, with addend 3, pressing 2 shows "6 + 3 = 2"; 2
     * is not 9, so nothing changes and the text stays as typed.
     */
    public void btn_2(View view){
        String strrandom = number1.getText().toString();
        strrandom += "2";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] string_section = strrandom.split(" ");
        String answerText = string_section[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int answer = randomNumber+6;
        if( test == answer){
            String  time = timer_text.getText().toString().trim();
            if(time.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if (time.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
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
     * Same flow as btn_1 with digit 3.
     */
    public void btn_3(View view){
        String strrandom = number1.getText().toString();
        strrandom += "3";
        number1.setText(strrandom);


        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] string_section = strrandom.split(" ");
        String answerText = string_section[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int answer = randomNumber+6;
        if( test == answer){
            String  time = timer_text.getText().toString().trim();
            if(time.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if (time.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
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
    public void btn_4(View view){
        String strrandom = number1.getText().toString();
        strrandom += "4";
        number1.setText(strrandom);


        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] string_section = strrandom.split(" ");
        String answerText = string_section[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int answer = randomNumber+6;
        if( test == answer){
            String  time = timer_text.getText().toString().trim();
            if(time.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if (time.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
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
    public void btn_5(View view){
        String strrandom = number1.getText().toString();
        strrandom += "5";
        number1.setText(strrandom);


        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] string_section = strrandom.split(" ");
        String answerText = string_section[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int answer = randomNumber+6;
        if( test == answer){
            String  time = timer_text.getText().toString().trim();
            if(time.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if (time.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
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
     * Same flow as btn_1 with digit 6. Note that 6 is itself a valid answer when the addend is 0.
     */
    public void btn_6(View view){
        String strrandom = number1.getText().toString();
        strrandom += "6";
        number1.setText(strrandom);


        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] string_section = strrandom.split(" ");
        String answerText = string_section[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int answer = randomNumber+6;
        if( test == answer){
            String  time = timer_text.getText().toString().trim();
            if(time.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if (time.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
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
    public void btn_7(View view){
        String strrandom = number1.getText().toString();
        strrandom += "7";
        number1.setText(strrandom);


        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] string_section = strrandom.split(" ");
        String answerText = string_section[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int answer = randomNumber+6;
        if( test == answer){
            String  time = timer_text.getText().toString().trim();
            if(time.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if (time.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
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
    public void btn_8(View view){
        String strrandom = number1.getText().toString();
        strrandom += "8";
        number1.setText(strrandom);

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] string_section = strrandom.split(" ");
        String answerText = string_section[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int answer = randomNumber+6;
        if( test == answer){
            String  time = timer_text.getText().toString().trim();
            if(time.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if (time.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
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
     * Same flow as btn_1 with digit 9, which completes the answer on its own when the addend is 3.
     */
    public void btn_9(View view){
        String strrandom = number1.getText().toString();
        strrandom += "9";
        number1.setText(strrandom);


        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] string_section = strrandom.split(" ");
        String answerText = string_section[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int answer = randomNumber+6;
        if( test == answer){
            String  time = timer_text.getText().toString().trim();
            if(time.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if (time.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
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
     * Same flow as btn_1 with digit 0. Zero only ends the answer 10: with addend 4, pressing 1
     * leaves "6 + 4 = 1" unmatched, and pressing 0 then completes "10".
     */
    public void btn_0(View view){
        String strrandom = number1.getText().toString();
        strrandom += "0";
        number1.setText(strrandom);


        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] string_section = strrandom.split(" ");
        String answerText = string_section[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int answer = randomNumber+6;
        if( test == answer){
            String  time = timer_text.getText().toString().trim();
            if(time.equals("3")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+3);
                points.setText(points_cal);
            }else if (time.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int+2);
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
     * Removes the last typed digit so a wrong entry can be corrected; it never changes the score,
     * the counter or the timer.
     */
    public void btn_del(View view){
        String strrandom = number1.getText().toString();
        int num = strrandom.length();;


        // the prompt "6 + n = " alone is 8 characters and must not be shortened
        if(num == 8){

        }else {
            // For example, "6 + 5 = 11" becomes "6 + 5 = 1". Without the length check, repeated
            // deletes would eat into the prompt, and the digit buttons would no longer find the
            // answer at split index 4.
            strrandom = strrandom.substring(0, strrandom.length() - 1);
            number1.setText(strrandom);
        }
    }








    /**
     * An inner class, so its callbacks reach the activity's views and its single myCountDownTimer
     * field directly.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Hundredths of a second left, falling from about 200 to 0 over the two seconds.
            int progress = (int) (millisUntilFinished / 10);
            // Worked values: 1500 ms gives progress 150, then 150/100 = 1, then timer 2, and the
            // label shows "3". 600 ms gives 60, then 0, then timer 1, and the label shows "2". The
            // label therefore switches at the 1000 ms mark.
            long timer = (progress/100)+1;
            timer_text.setText("" +( timer+1));
            // As progress falls toward 0, max minus progress rises, so the bar fills up as time
            // runs out instead of emptying.
            progressBar.setProgress(progressBar.getMax() - progress);
        }

        @Override
        public void onFinish() {

            // Timeout path: the new question discards any typed digits. The score can drop below
            // zero, for example 2 becomes -3, and parseInt reads "-3" back on later updates.
            rendom();
            String  points_cal = points.getText().toString();
            int point_int = Integer.parseInt(points_cal);
            points_cal = Integer.toString(point_int-5);
            points.setText(points_cal);
            // Restarting from inside onFinish is what makes the countdown run continuously from
            // one question to the next.
            myCountDownTimer.start();
        }
    }





    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The home/up arrow enabled in onCreate closes the activity; onDestroy then stops the
        // looping timer.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // onFinish restarts the countdown, so it runs until it is cancelled here.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

}
