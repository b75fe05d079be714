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
 * Multiplication drill for the times-five trick: the screen shows "NN x 5 = ", the digit buttons
 * append to it, and a correct product scores by the countdown value and then starts the next
 * question.
 */
public class tricks_2_brain_booster extends AppCompatActivity
{

    /**
     * Holds the random two-digit factor, not the product; the digit handler compares against
     * factor*5.
     */
    int factor;
    /**
     * The score, question counter and countdown live only as text in these views and are parsed
     * back with Integer.parseInt, so they must always hold plain integers.
     */
    TextView number1,points,list,timer_text;
    ProgressBar progressBar;
    MyCountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brain_booster_mul_1);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        number1=findViewById(R.id.number_view);
        points=findViewById(R.id.points_view);
        list=findViewById(R.id.list_view);
        timer_text=findViewById(R.id.timer_text);
        progressBar = findViewById(R.id.progressBar);

        // digit() and onFinish parse these back with Integer.parseInt, so they must start as plain
        // integers.
        points.setText("0");
        list.setText("1");

        rendom();

        // Two seconds per question with a one millisecond tick interval.
        myCountDownTimer = new MyCountDownTimer(2000, 1);
        myCountDownTimer.start();
    }

    /**
     * Picks a factor in 11..99 and rewrites the question, dropping any typed digits. For example
     * 47 gives "47 x 5 = ", 9 characters long, which btn_del relies on.
     */
    public void rendom()
    {
        Random r = new Random();
        // nextInt(89) returns 0..88, so the factor is 11..99. It always has two digits, which
        // keeps the question text at exactly 9 characters.
        factor = r.nextInt(89)+1+10;
        number1.setText(factor + " x 5 = ");
    }

    /**
     * The ten digit buttons share this body: each appends its digit, then the typed number (index
     * 4 of the split text) is checked against the product.
     */
    void digit(String digit)
    {
        // The digit is appended before splitting, so index 4 always exists. "47 x 5 = " alone
        // splits into only four parts, because trailing empty strings are dropped.
        String strrandom = number1.getText().toString() + digit;
        number1.setText(strrandom);
        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();

        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (strrandom.split(" ")[4].length() > 9) return;
        int check_int = Integer.parseInt(strrandom.split(" ")[4]);

        // factor*5 is at most 495, so a correct answer never has more than three digits. Longer
        // entries stay on screen until they are deleted or the time runs out.
        if(check_int == factor*5)
        {
            // The countdown text runs from 3 down to 2 over the two seconds (see onTick); the
            // bands 7-9, 4-6 and 2-3 award 1, 2 and 3 points.
            int timer_int = Integer.parseInt(timer_text.getText().toString().trim());
            int point_int=Integer.parseInt(points_cal);
            if(timer_int==7 || timer_int==8 || timer_int==9)
            {
                points.setText(Integer.toString(point_int+1));
            }
            else if(timer_int==6 || timer_int==5 || timer_int==4)
            {
                points.setText(Integer.toString(point_int+2));
            }
            else if(timer_int==3 || timer_int==2)
            {
                points.setText(Integer.toString(point_int+3));
            }

            // The question counter goes up only here, on a correct answer.
            list.setText(Integer.toString(Integer.parseInt(list_cal)+1));

            // Rewriting the question drops the typed answer, so the next digit starts a fresh
            // entry.
            rendom();

            // cancel removes the pending tick before start schedules a new one, so two countdowns
            // never tick at once.
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    public void btn_1(View v) { digit("1"); }
    public void btn_2(View v) { digit("2"); }
    public void btn_3(View v) { digit("3"); }
    public void btn_4(View v) { digit("4"); }
    public void btn_5(View v) { digit("5"); }
    public void btn_6(View v) { digit("6"); }
    public void btn_7(View v) { digit("7"); }
    public void btn_8(View v) { digit("8"); }
    public void btn_9(View v) { digit("9"); }
    public void btn_0(View v) { digit("0"); }

    /**
     * Removes the last typed digit, never eating into the 9-character "NN x 5 = " question.
     */
    public void btn_del(View v)
    {
        String strrandom = number1.getText().toString();
        // Exactly 9 characters means only the question is left. Example: "47 x 5 = 23" (11
        // characters) becomes "47 x 5 = 2".
        if(strrandom.length()!=9)
        {
            strrandom = strrandom.substring(0, strrandom.length() - 1);
            number1.setText(strrandom);
        }
    }

    public class MyCountDownTimer extends CountDownTimer
    {
        public MyCountDownTimer(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Shows 3 during the first second and 2 during the last, and fills the bar as time runs
         * out: with 2000 ms the progress value goes from 200 down to 0.
         */
        @Override
        public void onTick(long millisUntilFinished)
        {
            // Example: 1450 ms left gives progress 145, text 145/100+1+1 = 3, and bar value
            // getMax() - 145.
            int progress = (int) (millisUntilFinished/10);
            timer_text.setText(""+(progress/100+1+1));
            // The bar starts empty and ends full only if its max is 200, the progress value at
            // 2000 ms.
            progressBar.setProgress(progressBar.getMax() - progress);
        }

        /**
         * A timeout costs 5 points and replaces the question, without advancing the question
         * counter.
         */
        @Override
        public void onFinish() {
            rendom();
            // The score can drop below zero. A leading minus sign still parses with
            // Integer.parseInt, so the next round keeps working.
            points.setText(Integer.toString(Integer.parseInt(points.getText().toString())-5));
            // The timer has already finished here, so start alone begins the next two-second round
            // without a cancel.
            myCountDownTimer.start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy()
    {
        // onFinish restarts the countdown, so it runs until it is cancelled here.
        myCountDownTimer.cancel();
        super.onDestroy();
    }
}
