/*
 * Runs a timed drill in which the player types the product of 11 and a random two-digit number.
 * Each digit button appends to the question text, re-parses the typed part and, on an exact match,
 * adds points based on the seconds shown, advances the question count, draws a new question and
 * restarts the two-second countdown. If the countdown ends first, a new question is drawn, five
 * points are taken away and the countdown starts again. Score, question count and seconds live
 * only as TextView text, so every handler parses and rewrites them. onCreate must fill the
 * question and build the timer before any handler or tick runs.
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
 * Activity holding the question, the score views and the countdown; its digit handlers and the
 * inner timer share factor and the views below.
 */
public class tricks_3_brain_booster extends AppCompatActivity
{

    /**
     * Holds the random two-digit factor, not the product; every digit handler compares against
     * factor*11.
     */
    int factor;
    /**
     * number1 shows the question followed by the typed answer, points the score, list the current
     * question number, and timer_text the seconds value written by onTick.
     */
    TextView number1,points,list,timer_text;
    /**
     * Filled by onTick as the countdown runs down.
     */
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brain_booster_mul_1);
        // The up arrow this enables is handled by onOptionsItemSelected, which closes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        number1=findViewById(R.id.number_view);
        points=findViewById(R.id.points_view);
        list=findViewById(R.id.list_view);
        timer_text=findViewById(R.id.timer_text);
        progressBar = findViewById(R.id.progressBar);

        // Initial text values that the handlers later parse as integers: the score starts at 0 and
        // the question counter at 1.
        points.setText("0");
        list.setText("1");

        // The question text must be in place before the timer starts, because onTick, onFinish and
        // the digit handlers all assume number1 already holds it.
        rendom();

        // A 2000 ms countdown with a 1 ms interval, so onTick updates the seconds text and
        // progress bar as often as the platform delivers ticks.
        myCountDownTimer = new MyCountDownTimer(2000, 1);
        myCountDownTimer.start();
    }

    /**
     * Draws a new factor and rewrites number1 with the bare question, which also discards any
     * digits typed so far.
     */
    public void rendom()
    {
        Random r = new Random();
        // nextInt(89) gives 0 to 88, and adding 1 and 10 shifts this to 11 to 99. The factor
        // therefore always has two digits, so the question is always 10 characters long, which
        // btn_del relies on.
        factor=r.nextInt(89)+1+10;
        String number = "11 x ";
        number=number+factor;
        number=number+" = ";
        // For example, factor 45 gives the text "11 x 45 = ".
        number1.setText(number);
    }

    /**
     * Appends the digit 1 to the typed answer and scores it if the whole entry now equals
     * factor*11. A partial or wrong entry changes nothing else, so the player keeps typing or
     * deletes.
     */
    public void btn_1(View v)
    {
        String strrandom = number1.getText().toString();
        strrandom=strrandom+"1";
        number1.setText(strrandom);
        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();

        // Splitting on spaces turns "11 x 45 = 49" into ["11","x","45","=","49"], so index 4 is
        // the typed answer. A digit has just been appended, so index 4 exists even though split
        // drops trailing empty strings.
        String[] check = strrandom.split(" ");
        String check_string = check[4];
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (check_string.length() > 9) return;
        int check_int =Integer.parseInt(check_string);

        // The product ranges from 121 to 1089. For example, factor 45 needs 495: the entries 4 and
        // 49 do not match, and the third tap matches.
        int product=factor*11;

        if(check_int== product)
        {
            // onTick writes this text as 2, 3 or 4 for the 2000 ms timer.
            String timer = timer_text.getText().toString().trim();
            int timer_int = Integer.parseInt(timer);
            // More seconds shown earns fewer points: 7 to 9 gives 1, 4 to 6 gives 2, and 2 or 3
            // gives 3. For example, a match with 1500 ms left reads 3 and adds 3 points.
            if(timer_int==7 || timer_int==8 || timer_int==9)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+1;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }
            else if(timer_int==6 || timer_int==5 || timer_int==4)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if(timer_int==3 || timer_int==2)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }

            // The question counter advances only on a correct answer; a timeout in onFinish leaves
            // it unchanged.
            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            // A new question is drawn only after scoring, so the matched answer is cleared from
            // number1.
            rendom();

            // The running CountDownTimer is cancelled and started again, which restarts the full
            // two seconds for the new question.
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Same flow as btn_1 with digit 2 appended. Each btn_N handler differs only in the digit it
     * adds.
     */
    public void btn_2(View v)
    {
        String strrandom = number1.getText().toString();
        strrandom=strrandom+"2";
        number1.setText(strrandom);
        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();
        // Index 4 holds the typed digits after "11", "x", the factor and "=".
        String[] check = strrandom.split(" ");
        String check_string = check[4];
        if (check_string.length() > 9) return;
        int check_int =Integer.parseInt(check_string);

        int product=factor*11;

        // A non-matching entry leaves the score, the counter and the timer untouched.
        if(check_int== product)
        {
            String timer = timer_text.getText().toString().trim();
            int timer_int = Integer.parseInt(timer);
            if(timer_int==7 || timer_int==8 || timer_int==9)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+1;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }
            else if(timer_int==6 || timer_int==5 || timer_int==4)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if(timer_int==3 || timer_int==2)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+3;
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
     * Handler for digit 3; the appended character is the only difference from the other digit
     * handlers.
     */
    public void btn_3(View v)
    {
        String strrandom = number1.getText().toString();
        strrandom=strrandom+"3";
        number1.setText(strrandom);
        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();
        String[] check = strrandom.split(" ");
        String check_string = check[4];
        if (check_string.length() > 9) return;
        int check_int =Integer.parseInt(check_string);

        int product=factor*11;

        // With factor 30 the target is 330, so typing 3, 3 and then this 3 completes the match.
        if(check_int== product)
        {
            String timer = timer_text.getText().toString().trim();
            int timer_int = Integer.parseInt(timer);
            if(timer_int==7 || timer_int==8 || timer_int==9)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+1;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }
            else if(timer_int==6 || timer_int==5 || timer_int==4)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if(timer_int==3 || timer_int==2)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+3;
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
     * Handler for digit 4, following the same append, parse and compare steps.
     */
    public void btn_4(View v)
    {
        String strrandom = number1.getText().toString();
        strrandom=strrandom+"4";
        number1.setText(strrandom);
        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();
        String[] check = strrandom.split(" ");
        String check_string = check[4];
        if (check_string.length() > 9) return;
        int check_int =Integer.parseInt(check_string);

        int product=factor*11;

        if(check_int== product)
        {
            String timer = timer_text.getText().toString().trim();
            int timer_int = Integer.parseInt(timer);
            if(timer_int==7 || timer_int==8 || timer_int==9)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+1;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }
            else if(timer_int==6 || timer_int==5 || timer_int==4)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if(timer_int==3 || timer_int==2)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+3;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }

            int list_int = Integer.parseInt(list_cal);
            list_int = list_int + 1;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);

            rendom();

            // Restarting here gives the next question a fresh two seconds, so onFinish does not
            // fire for the old one.
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    /**
     * Handler for digit 5.
     */
    public void btn_5(View v)
    {
        String strrandom = number1.getText().toString();
        strrandom=strrandom+"5";
        number1.setText(strrandom);
        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();
        String[] check = strrandom.split(" ");
        String check_string = check[4];
        if (check_string.length() > 9) return;
        int check_int =Integer.parseInt(check_string);

        int product=factor*11;

        if(check_int== product)
        {
            String timer = timer_text.getText().toString().trim();
            int timer_int = Integer.parseInt(timer);
            if(timer_int==7 || timer_int==8 || timer_int==9)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+1;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }
            else if(timer_int==6 || timer_int==5 || timer_int==4)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if(timer_int==3 || timer_int==2)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+3;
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
     * Handler for digit 6.
     */
    public void btn_6(View v)
    {
        String strrandom = number1.getText().toString();
        strrandom=strrandom+"6";
        number1.setText(strrandom);
        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();
        String[] check = strrandom.split(" ");
        String check_string = check[4];
        if (check_string.length() > 9) return;
        int check_int =Integer.parseInt(check_string);

        int product=factor*11;

        if(check_int== product)
        {
            String timer = timer_text.getText().toString().trim();
            int timer_int = Integer.parseInt(timer);
            if(timer_int==7 || timer_int==8 || timer_int==9)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+1;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }
            else if(timer_int==6 || timer_int==5 || timer_int==4)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if(timer_int==3 || timer_int==2)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+3;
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
     * Handler for digit 7.
     */
    public void btn_7(View v)
    {
        String strrandom = number1.getText().toString();
        strrandom=strrandom+"7";
        number1.setText(strrandom);
        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();
        String[] check = strrandom.split(" ");
        String check_string = check[4];
        if (check_string.length() > 9) return;
        int check_int =Integer.parseInt(check_string);

        int product=factor*11;

        if(check_int== product)
        {
            String timer = timer_text.getText().toString().trim();
            int timer_int = Integer.parseInt(timer);
            if(timer_int==7 || timer_int==8 || timer_int==9)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+1;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }
            else if(timer_int==6 || timer_int==5 || timer_int==4)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if(timer_int==3 || timer_int==2)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+3;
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
     * Handler for digit 8.
     */
    public void btn_8(View v)
    {
        String strrandom = number1.getText().toString();
        strrandom=strrandom+"8";
        number1.setText(strrandom);
        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();
        String[] check = strrandom.split(" ");
        String check_string = check[4];
        if (check_string.length() > 9) return;
        int check_int =Integer.parseInt(check_string);

        int product=factor*11;

        if(check_int== product)
        {
            String timer = timer_text.getText().toString().trim();
            int timer_int = Integer.parseInt(timer);
            if(timer_int==7 || timer_int==8 || timer_int==9)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+1;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }
            else if(timer_int==6 || timer_int==5 || timer_int==4)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if(timer_int==3 || timer_int==2)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+3;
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
     * Handler for digit 9.
     */
    public void btn_9(View v)
    {
        String strrandom = number1.getText().toString();
        strrandom=strrandom+"9";
        number1.setText(strrandom);
        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();
        String[] check = strrandom.split(" ");
        String check_string = check[4];
        if (check_string.length() > 9) return;
        int check_int =Integer.parseInt(check_string);

        int product=factor*11;

        if(check_int== product)
        {
            String timer = timer_text.getText().toString().trim();
            int timer_int = Integer.parseInt(timer);
            if(timer_int==7 || timer_int==8 || timer_int==9)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+1;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }
            else if(timer_int==6 || timer_int==5 || timer_int==4)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if(timer_int==3 || timer_int==2)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+3;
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
     * Handler for digit 0. A leading 0 still parses, so "0495" is read as 495.
     */
    public void btn_0(View v)
    {
        String strrandom = number1.getText().toString();
        strrandom=strrandom+"0";
        number1.setText(strrandom);
        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();
        String[] check = strrandom.split(" ");
        String check_string =check[4];
        if (check_string.length() > 9) return;
        int check_int =Integer.parseInt(check_string);
        // factor*11 again, for example 90 * 11 = 990.
        int product=factor*11;

        if(check_int== product)
        {
            String timer = timer_text.getText().toString().trim();
            int timer_int = Integer.parseInt(timer);
            if(timer_int==7 || timer_int==8 || timer_int==9)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+1;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);

            }
            else if(timer_int==6 || timer_int==5 || timer_int==4)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+2;
                points_cal = Integer.toString(point_int);
                points.setText(points_cal);
            }
            else if(timer_int==3 || timer_int==2)
            {
                int point_int=Integer.parseInt(points_cal);
                point_int=point_int+3;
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
     * Removes the last typed character without re-checking the answer, so a match is only scored
     * when a digit button is pressed. With only the question shown, nothing is removed.
     */
    public void btn_del(View v)
    {
        String strrandom = number1.getText().toString();
        // "11 x NN = " is 10 characters long; never delete into the question
        if(strrandom.length()!=10)
        {
            strrandom = strrandom.substring(0, strrandom.length() - 1);
            number1.setText(strrandom);
        }

    }

    /**
     * Non-static inner class, so it can read the activity's views and call rendom. One instance is
     * reused: it is restarted by correct answers and by its own onFinish.
     */
    public class MyCountDownTimer extends CountDownTimer
    {
        public MyCountDownTimer(long millisInFuture, long countDownInterval)
        {

            super(millisInFuture, countDownInterval);

        }



        @Override

        public void onTick(long millisUntilFinished)
        {
            // Calculate progress

            int progress = (int) (millisUntilFinished/10);

            // Whole seconds left: for example, 1500 ms gives progress 150 and seconds 1.
            long seconds = progress/100;

            // Adding 2 makes the shown value run from 4 down to 2: under 1000 ms shows 2, 1000 to
            // 1999 ms shows 3, and 2000 ms shows 4. The scoring branches in the digit handlers
            // read this number.
            long timer = seconds+1+1;

            timer_text.setText(""+timer);

            // progress falls as time runs out, so max minus progress rises. For example, with 500
            // ms left progress is 50 and the bar is set to max minus 50.
            int progressInverse = progressBar.getMax() - progress;

            progressBar.setProgress(progressInverse);
        }





        /**
         * Timeout penalty: a new question replaces any typed digits and the score drops by 5.
         * There is no floor, so the score can go below zero.
         */
        @Override
        public void onFinish() {

            rendom();

            String points_cal=points.getText().toString();
            int point_int = Integer.parseInt(points_cal);
            point_int=point_int-5;

            points_cal = Integer.toString(point_int);
            points.setText(points_cal);

            // Restarting the same timer gives the new question the full 2000 ms, so the cycle
            // repeats until onDestroy cancels it.
            myCountDownTimer.start();


        }

    }
    /**
     * Assigned in onCreate and read by every digit handler, onFinish and onDestroy; it is null
     * until onCreate runs.
     */
    MyCountDownTimer myCountDownTimer;

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId())
        {
            // The action-bar up arrow enabled in onCreate closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy()
    {
        // onFinish restarts the countdown, so it runs until it is cancelled here.
        myCountDownTimer.cancel();
        super.onDestroy();
    }


}
