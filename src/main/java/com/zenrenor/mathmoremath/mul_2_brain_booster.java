/*
 * Runs a timed drill of doubling questions: each task shows "2 x N = " with N from 0 to 8, and the
 * number pad methods append digits until the typed answer equals 2 x N. The score, the task
 * counter and the remaining seconds live only as text in TextViews, and each handler reads them
 * back with Integer.parseInt before writing new values. MyCountDownTimer gives each task two
 * seconds. A correct answer scores 3 or 2 points depending on the seconds label, then a new task
 * starts and the timer restarts. If the time runs out, onFinish draws a new task and subtracts 5
 * points.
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

public class mul_2_brain_booster extends AppCompatActivity {

    /**
     * number1 holds the task prompt followed by the digits typed so far, points holds the score,
     * list holds the task counter and timer_text holds the seconds shown by onTick.
     */
    TextView number1,points,list,timer_text;
    ProgressBar progressBar;
    /**
     * The current N; the expected answer is always randomNumber * 2, so from 0 to 16.
     */
    int randomNumber;

    MyCountDownTimer myCountDownTimer;
    /**
     * Views are looked up before rendom() runs, because rendom writes into number1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brain_booster_mul_1);

        //UP navigation während der App angezeigt wird
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        number1= findViewById(R.id.number_view);
        points = findViewById(R.id.points_view);
        list = findViewById(R.id.list_view);
        timer_text = findViewById(R.id.timer_text);
        progressBar = findViewById(R.id.progressBar);


        // Both labels must hold parseable integers, because the button handlers and onFinish parse
        // them back.
        points.setText("0");
        list.setText("1");
        rendom();

        // Each task gets a 2000 ms countdown, and a tick is requested every millisecond so the
        // label and the bar update smoothly.
        myCountDownTimer = new MyCountDownTimer(2000,1);
        myCountDownTimer.start();
    }


    //Zufällige Zahlen Generierung. Die möglichen Zahlen werden auf 0-8 beschränkt
    //Die Aufgabe ist immer 2 x Zufallszahl. Bsp: 2 x 3 =

    public void rendom(){

        //An dieser Stelle eine random Zahl zwischen 0 und 8.
        Random rn = new Random();
        // nextInt(9) yields 0 to 8 inclusive, so N is always a single digit and the prompt is
        // always 8 characters long, which btn_del relies on.
        int answer = 9 - 0;
        randomNumber = rn.nextInt(answer) + 0;

        String strrandomNumber = "2 x ";
        strrandomNumber += Integer.toString(randomNumber);
        strrandomNumber+= " = ";


        // Setting the text replaces any digits typed for the previous task, so leftover wrong
        // input never carries over.
        number1.setText(strrandomNumber);
    }


    /**
     * Appends the digit 1 and checks the whole typed answer. Example: the prompt "2 x 7 = "
     * becomes "2 x 7 = 1", which is 1 and not 14, so nothing changes; pressing 4 next gives 14 and
     * scores.
     */
    public void btn_1(View view) {
        String number = number1.getText().toString();
        number += "1";
        number1.setText(number);

        //Homepoits START
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        // Splitting "2 x 7 = 14" on spaces gives {"2","x","7","=","14"}. Index 4 exists only
        // because a digit was just appended, since split drops the empty trailing element of the
        // bare prompt.
        String answerText = number.split(" ")[4];
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (answerText.length() > 9) return;
        // Leading zeros are accepted, so "016" for N = 8 parses to 16 and counts as correct. A
        // wrong entry is not cleared; the user must delete digits with btn_del.
        int answer_int = Integer.parseInt(answerText);
        int randomNumber_x2 = randomNumber * 2;
        if (answer_int == randomNumber_x2) {
            String timer = timer_text.getText().toString();
            timer = timer.trim();
            // onTick shows 3 during the first second and 2 during the second, so a fast answer
            // earns 3 points and a slower one 2. Any other label text adds no points but still
            // advances the task.
            if(timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int += 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int += 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            // The task counter increases only on a correct answer; a timeout does not advance it.
            int list_int = Integer.parseInt(list_cal);
            list_int += 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            // The new task is drawn before the timer restarts, so the fresh two seconds belong to
            // the new prompt.
            rendom();
            // Cancelling before start resets the running countdown to the full 2000 ms instead of
            // letting the old one reach onFinish and take 5 points.
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
        //Homepoits END
    }

    /**
     * Same checks and scoring as btn_1 with the digit 2; for N = 1 a single press of 2 is already
     * correct.
     */
    public void btn_2(View view) {
        String number = number1.getText().toString();
        number += "2";
        number1.setText(number);

        //Homepoits START

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = number.split(" ")[4];
        if (answerText.length() > 9) return;
        int answer_int = Integer.parseInt(answerText);
        int randomNumber_x2 = randomNumber * 2;
        if (answer_int == randomNumber_x2) {
            String timer = timer_text.getText().toString();
            timer = timer.trim();
            if(timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int += 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int += 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_int += 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
        //Homepoits END
    }

    /**
     * Same as btn_1 with the digit 3; no doubled number is 3, so it can only start or finish a
     * two-digit entry such as 2 x 8 = 16 mistyped as 13.
     */
    public void btn_3(View view) {
        String number = number1.getText().toString();
        number += "3";
        number1.setText(number);

        //Homepoits START

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = number.split(" ")[4];
        if (answerText.length() > 9) return;
        int answer_int = Integer.parseInt(answerText);
        int randomNumber_x2 = randomNumber * 2;
        if (answer_int == randomNumber_x2) {
            String timer = timer_text.getText().toString();
            timer = timer.trim();
            if(timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int += 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int += 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_int += 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
        //Homepoits END
    }

    /**
     * Same as btn_1 with the digit 4, correct alone for N = 2 or as the last digit of 14 for N =
     * 7.
     */
    public void btn_4(View view) {
        String number = number1.getText().toString();
        number += "4";
        number1.setText(number);

        //Homepoits START

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = number.split(" ")[4];
        if (answerText.length() > 9) return;
        int answer_int = Integer.parseInt(answerText);
        int randomNumber_x2 = randomNumber * 2;
        if (answer_int == randomNumber_x2) {
            String timer = timer_text.getText().toString();
            timer = timer.trim();
            if(timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int += 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int += 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_int += 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
        //Homepoits END
    }

    /**
     * Same as btn_1 with the digit 5; since every answer is even, 5 can only be the first of more
     * digits or part of a wrong entry.
     */
    public void btn_5(View view) {
        String number = number1.getText().toString();
        number += "5";
        number1.setText(number);

        //Homepoits START

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = number.split(" ")[4];
        if (answerText.length() > 9) return;
        int answer_int = Integer.parseInt(answerText);
        int randomNumber_x2 = randomNumber * 2;
        if (answer_int == randomNumber_x2) {
            String timer = timer_text.getText().toString();
            timer = timer.trim();
            if(timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int += 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int += 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_int += 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
        //Homepoits END
    }

    /**
     * Same as btn_1 with the digit 6, correct alone for N = 3 or as the last digit of 16 for N =
     * 8.
     */
    public void btn_6(View view) {
        String number = number1.getText().toString();
        number += "6";
        number1.setText(number);

        //Homepoits START

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = number.split(" ")[4];
        if (answerText.length() > 9) return;
        int answer_int = Integer.parseInt(answerText);
        int randomNumber_x2 = randomNumber * 2;
        if (answer_int == randomNumber_x2) {
            String timer = timer_text.getText().toString();
            timer = timer.trim();
            if(timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int += 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int += 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_int += 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
        //Homepoits END
    }

    /**
     * Same as btn_1 with the digit 7; like 5 it never completes an even answer.
     */
    public void btn_7(View view) {
        String number = number1.getText().toString();
        number += "7";
        number1.setText(number);

        //Homepoits START

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = number.split(" ")[4];
        if (answerText.length() > 9) return;
        int answer_int = Integer.parseInt(answerText);
        int randomNumber_x2 = randomNumber * 2;
        if (answer_int == randomNumber_x2) {
            String timer = timer_text.getText().toString();
            timer = timer.trim();
            if(timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int += 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int += 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_int += 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
        //Homepoits END
    }

    /**
     * Same as btn_1 with the digit 8, correct alone for N = 4.
     */
    public void btn_8(View view) {
        String number = number1.getText().toString();
        number += "8";
        number1.setText(number);

        //Homepoits START

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = number.split(" ")[4];
        if (answerText.length() > 9) return;
        int answer_int = Integer.parseInt(answerText);
        int randomNumber_x2 = randomNumber * 2;
        if (answer_int == randomNumber_x2) {
            String timer = timer_text.getText().toString();
            timer = timer.trim();
            if(timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int += 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int += 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_int += 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
        //Homepoits END
    }

    /**
     * Same as btn_1 with the digit 9, which also never ends a correct answer.
     */
    public void btn_9(View view) {
        String number = number1.getText().toString();
        number += "9";
        number1.setText(number);

        //Homepoits START

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = number.split(" ")[4];
        if (answerText.length() > 9) return;
        int answer_int = Integer.parseInt(answerText);
        int randomNumber_x2 = randomNumber * 2;
        if (answer_int == randomNumber_x2) {
            String timer = timer_text.getText().toString();
            timer = timer.trim();
            if(timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int += 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int += 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_int += 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
        //Homepoits END
    }

    /**
     * Same as btn_1 with the digit 0, correct alone for N = 0 or as the last digit of 10 for N =
     * 5.
     */
    public void btn_0(View view) {
        String number = number1.getText().toString();
        number += "0";
        number1.setText(number);

        //Homepoits START

        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String answerText = number.split(" ")[4];
        if (answerText.length() > 9) return;
        int answer_int = Integer.parseInt(answerText);
        int randomNumber_x2 = randomNumber * 2;
        if (answer_int == randomNumber_x2) {
            String timer = timer_text.getText().toString();
            timer = timer.trim();
            if(timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                point_int += 3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }else if (timer.equals("2")){
                int point_int = Integer.parseInt(points_cal);
                point_int += 2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            int list_int = Integer.parseInt(list_cal);
            list_int += 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
        //Homepoits END
    }


    /**
     * Removes the last typed character but never part of the prompt. The check relies on every
     * prompt from rendom being exactly 8 characters, for example "2 x 5 = ".
     */
    public void btn_del(View view) {
        //del button
        String number = number1.getText().toString();
        int number_lenge = number.length();

        //Die Aufgabe "2 x N = " (8 Zeichen) wird nicht gelöscht
        if(number_lenge==8){
        }else{
            number = number.substring(0,number.length()-1);
            number1.setText(number);
        }

    }

    //Eine Methode um Aktionen in der App zu verarbeiten
    //Für uns wichtig wäre hier der PFeil um eine Seite zurückzuspringen
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives here as android.R.id.home; all other items go
        // to the default handling.
        switch (item.getItemId()) {
            //Der Pfeil hat eine ID, die so abgefragt wird und die Aktivität wird beendet sobald die if-Bedingung erfüllt wurde
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }


    //Zählt 2 Sekunden herunter und ruft am Ende onFinish auf
    public class MyCountDownTimer extends CountDownTimer {
        /**
         * startTime is the total countdown in ms and interval is the requested tick spacing, both
         * passed straight to CountDownTimer.
         */
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Converts the remaining ms to hundredths of the run: 2000 ms gives 200 and 999 ms
            // gives 99.
            int progress = (int) (millisUntilFinished / 10);

            // Integer division gives the label: progress 100 to 199 (the first second) shows 3,
            // progress 0 to 99 shows 2, and exactly 200 would show 4. The button handlers score by
            // these values.
            long timer = progress/100+1+1;


            timer_text.setText(timer + "");


            // The bar grows as the remaining time falls, so it shows elapsed time rather than time
            // left.
            progressBar.setProgress(progressBar.getMax() - progress);
        }

        @Override
        public void onFinish() {
            //Zeit abgelaufen: neue Aufgabe und 5 Punkte Abzug
            rendom();

            // The score can go below zero here, and parseInt handles the minus sign on the next
            // read.
            String points_cal = points.getText().toString();
            int point_int = Integer.parseInt(points_cal);
            point_int -= 5;
            points_cal = Integer.toString(point_int);
            points.setText(points_cal);

            // onFinish runs only when the countdown has ended, so start() begins a fresh two
            // seconds for the task just drawn, and the cycle repeats with every timeout.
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
