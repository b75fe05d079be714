/*
 * Runs a timed drill of sums of the form nine plus a digit. rendom writes the prompt "9 + X = "
 * into number1 and keeps X in randomNumber. Each digit button appends its digit to that text and
 * checks the typed number against randomNumber + 9. A right answer adds points based on the
 * seconds figure in timer_text, raises the question count in list, draws a new sum and restarts
 * the two-second countdown. MyCountDownTimer works on the same views: its ticks drive timer_text
 * and the progress bar, and on timeout it draws a new sum, takes five points off and starts again.
 * Score and count exist only as view text and are parsed back on each update.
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

public class add_9_brain_booster extends AppCompatActivity {
    /**
     * Holds the prompt plus the typed answer, e.g. "9 + 4 = 13". The buttons read the answer back
     * out of this text, so its space-separated layout must be kept.
     */
    TextView number1;
    /**
     * Score as text. It is parsed with parseInt on every change, so it must always hold an
     * integer, and it can go below zero after timeouts.
     */
    TextView points;
    /**
     * Current question number. It starts at "1" and rises after a right answer, but not on
     * timeout.
     */
    TextView list;
    /**
     * Shows the seconds figure written by onTick; the buttons compare it with "3" and "2" to
     * choose the reward.
     */
    TextView timer_text;
    ProgressBar progressBar;
    /**
     * Second addend of the current sum, 0 to 8, so the expected answer is 9 to 17.
     */
    int randomNumber;

    /**
     * The countdown for this screen: created in onCreate, restarted by each right answer and by
     * onFinish, and cancelled in onDestroy.
     */
    MyCountDownTimer myCountDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brain_booster_mul_1);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Views are looked up first because rendom and the timer both write into them.
        number1 = findViewById(R.id.number_view);
        points = findViewById(R.id.points_view);
        list = findViewById(R.id.list_view);
        timer_text = findViewById(R.id.timer_text);
        progressBar = findViewById(R.id.progressBar);

        // Starting score and question number. Later code parses these strings, so they must stay
        // numeric.
        points.setText("0");
        list.setText("1");
        rendom();

        // Two seconds per question, with a tick requested every millisecond so the bar moves
        // smoothly. onTick turns the time left into the 3 or 2 shown.
        myCountDownTimer = new MyCountDownTimer(2000, 1);
        myCountDownTimer.start();

    }


    //random number
    public void rendom(){

        // Puts up a fresh sum and overwrites whatever was typed. It runs at start, after each
        // right answer and on timeout.
        Random random =new Random();
        // nextInt(9) gives 0 to 8, so X is one digit and the bare prompt is eight characters long,
        // which btn_del relies on.
        randomNumber=random.nextInt(9)+0;
        String strrandom ="9"+" + ";
        strrandom+=Integer.toString(randomNumber);
        // The trailing space makes the typed answer the fifth space-separated token once a digit
        // follows it.
        strrandom += " = ";
        number1.setText(strrandom);


    }

    //click btn1

    public void btn_1(View view){
        // Every digit button follows this pattern: append the digit, then test whether the digits
        // typed so far equal the sum. A wrong or partial answer stays on screen for more digits or
        // deletion.
        String strrandom =number1.getText().toString();
        strrandom +="1";
        number1.setText(strrandom); //แสดงค่าที่เพิ่ม 1 ในmaintext
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        // For "9 + 4 = 13" the split gives [9, +, 4, =, 13], so parts[4] is the answer. The digit
        // appended above makes sure that fifth token exists.
        String[] parts = strrandom.split(" ");
        String answerText = parts[4];
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        // The answer is X + 9, e.g. 13 when X is 4. Since the test runs after every digit, typing
        // 1 then 3 scores on the second press.
        int total = randomNumber+9;
        if (test == total) {
            // timer_text reads 3 during the first second and 2 during the second, so a quick
            // answer earns 3 points and a slower one earns 2. Any other text adds no points, but
            // the answer still counts.
            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")) {
                int point = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point + 3);
                points.setText(points_cal);

            } else if (timer.equals("2")) {
                int point = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point + 2);
                points.setText(points_cal);
            }
                // The count rises and a new sum replaces the typed answer whether or not points
                // were added.
                int list_int = Integer.parseInt(list_cal);
                list_cal = Integer.toString(list_int + 1);
                list.setText(list_cal);
                rendom();

            // Cancel then start resets the countdown so the new sum gets the full two seconds.
            myCountDownTimer.cancel();
            myCountDownTimer.start();
            }
        }


    //click btn2

    public void btn_2(View view){
        // Same steps as btn_1 with 2. As every answer is 9 to 17, a 2 can be right only as a
        // second digit, as in 12.
        String strrandom =number1.getText().toString();
        strrandom +="2";
        number1.setText(strrandom); //แสดงค่าที่เพิ่ม 2 ในmaintext
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] parts = strrandom.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int total = randomNumber+9;
        if (test == total) {
            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")) {
                int point = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point + 3);
                points.setText(points_cal);

            } else if (timer.equals("2")) {
                int point = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point + 2);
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

    //click btn3

    public void btn_3(View view){
        // Same steps with 3, which completes 13 when X is 4.
        String strrandom =number1.getText().toString();
        strrandom +="3";
        number1.setText(strrandom); //แสดงค่าที่เพิ่ม 3 ในmaintext
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] parts = strrandom.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int total = randomNumber+9;
        if (test == total) {
            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")) {
                int point = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point + 3);
                points.setText(points_cal);

            } else if (timer.equals("2")) {
                int point = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point + 2);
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

    //click btn4

    public void btn_4(View view){
        // Same steps with 4, which completes 14 when X is 5.
        String strrandom =number1.getText().toString();
        strrandom +="4";
        number1.setText(strrandom); //แสดงค่าที่เพิ่ม 4 ในmaintext
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] parts = strrandom.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int total = randomNumber+9;
        if (test == total) {
            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")) {
                int point = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point + 3);
                points.setText(points_cal);

            } else if (timer.equals("2")) {
                int point = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point + 2);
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

    //click btn5

    public void btn_5(View view){
        // Same steps with 5. On its own it is never an answer, as the smallest sum is 9.
        String strrandom =number1.getText().toString();
        strrandom +="5";
        number1.setText(strrandom); //แสดงค่าที่เพิ่ม 5 ในmaintext
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] parts = strrandom.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int total = randomNumber+9;
        if (test == total) {
            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")) {
                int point = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point + 3);
                points.setText(points_cal);

            } else if (timer.equals("2")) {
                int point = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point + 2);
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

    //click btn6

    public void btn_6(View view){
        // Same steps with 6, completing 16 when X is 7.
        String strrandom =number1.getText().toString();
        strrandom +="6";
        number1.setText(strrandom); //แสดงค่าที่เพิ่ม 6 ในmaintext
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] parts = strrandom.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int total = randomNumber+9;
        if (test == total) {
            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")) {
                int point = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point + 3);
                points.setText(points_cal);

            } else if (timer.equals("2")) {
                int point = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point + 2);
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

    //click btn7

    public void btn_7(View view){
        // Same steps with 7, completing 17, the largest sum, when X is 8.
        String strrandom =number1.getText().toString();
        strrandom +="7";
        number1.setText(strrandom); //แสดงค่าที่เพิ่ม 7 ในmaintext
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] parts = strrandom.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int total = randomNumber+9;
        if (test == total) {
            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")) {
                int point = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point + 3);
                points.setText(points_cal);

            } else if (timer.equals("2")) {
                int point = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point + 2);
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

    //click btn8

    public void btn_8(View view){
        // Same steps with 8. A lone 8 is one short of the smallest sum.
        String strrandom =number1.getText().toString();
        strrandom +="8";
        number1.setText(strrandom); //แสดงค่าที่เพิ่ม 8 ในmaintext
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] parts = strrandom.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int total = randomNumber+9;
        if (test == total) {
            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")) {
                int point = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point + 3);
                points.setText(points_cal);

            } else if (timer.equals("2")) {
                int point = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point + 2);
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

    //click btn9

    public void btn_9(View view){
        // Same steps with 9, which is right on its own when X is 0 and so scores in a single
        // press.
        String strrandom =number1.getText().toString();
        strrandom +="9";
        number1.setText(strrandom); //แสดงค่าที่เพิ่ม 9 ในmaintext
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] parts = strrandom.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int total = randomNumber+9;
        if (test == total) {
            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")) {
                int point = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point + 3);
                points.setText(points_cal);

            } else if (timer.equals("2")) {
                int point = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point + 2);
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

    //click btn0

    public void btn_0(View view){
        // Same steps with 0, which as a last digit can complete only 10. parseInt drops a leading
        // 0, so typing 0 then 9 is accepted when X is 0.
        String strrandom =number1.getText().toString();
        strrandom +="0";
        number1.setText(strrandom); //แสดงค่าที่เพิ่ม 0 ในmaintext
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();
        String[] parts = strrandom.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int test = Integer.parseInt(answerText);
        int total = randomNumber+9;
        if (test == total) {
            String timer = timer_text.getText().toString().trim();

            if (timer.equals("3")) {
                int point = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point + 3);
                points.setText(points_cal);

            } else if (timer.equals("2")) {
                int point = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point + 2);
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


    //click btnDel

    public void btn_del(View view){
        String strrandom =number1.getText().toString();
        // "9 + X = " is 8 characters; only the typed answer may be deleted
        if(strrandom.length() != 8) {
            // A longer text loses its last character, which is the last typed digit, e.g. "9 + 4 =
            // 13" becomes "9 + 4 = 1". The prompt itself stays intact.
            int length = strrandom.length()-1;
            strrandom = strrandom.substring(0, length); //subString 0-length
            number1.setText(strrandom); //แสดงค่าที่ลบ 1 ในmaintext

        }
    }

    //countDownTimer
    public class MyCountDownTimer extends CountDownTimer{

        /**
         * Inner class so its callbacks can use the activity's views and its myCountDownTimer
         * field. Both arguments are in milliseconds.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // millisUntilFinished falls from about 2000 toward 0, so progress runs from about 200
            // down to 0, in hundredths of a second.
            int progress =(int)(millisUntilFinished/10);
            // progress/100 is 1 in the first second and 0 in the second, and 2 is added to it.
            // With 1500 ms left this gives 150/100 + 2 = 3; with 400 ms left it gives 40/100 + 2 =
            // 2; a full 2000 ms would give 4.
            long timer =progress/100+1+1;
            timer_text.setText(""+timer);
            // Subtracting from the bar's maximum makes the bar fill as time runs out rather than
            // empty.
            progressBar.setProgress(progressBar.getMax()-progress);

        }

        @Override
        public void onFinish() {
            // Timeout: the unanswered sum and any typed digits are replaced, five points come off
            // with no floor, and the question number stays the same.
            rendom();
            String points_cal = points.getText().toString();
            int point = Integer.parseInt(points_cal);
            points_cal = Integer.toString(point - 5);
            points.setText(points_cal);
            myCountDownTimer.start();

        }

    }//end class MyCountDownTimer

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and closes this screen;
        // other items get the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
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
