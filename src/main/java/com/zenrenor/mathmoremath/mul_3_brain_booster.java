/*
 * Runs a timed drill of multiplying by 3. Each question shows "3 x N = " with N from 0 to 8, and
 * the digit buttons type the answer straight onto that prompt text. After each press the typed
 * part is parsed and compared with 3 × N; a match adds 3 or 2 points depending on the seconds
 * shown, counts the question and deals a new one. One 2000 ms countdown runs throughout: its ticks
 * drive the seconds label and progress bar, and when it runs out a new question is dealt and 5
 * points are taken off. The prompt text, the points and question labels and randomNumber form the
 * shared state, and randomNumber must always match the N on screen.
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

public class mul_3_brain_booster extends AppCompatActivity {
    /**
     * Points and question count live only as text in these views and are parsed back to int on
     * every change, so they must always hold plain integers.
     */
    TextView number1,points,list;
    /**
     * The N of the question on screen, 0 to 8; only rendom sets it, and every digit button reads
     * it to get the expected answer 3 × N.
     */
    int randomNumber;
    TextView timer_text;
    ProgressBar progressBar;

    /**
     * A single instance is made in onCreate and reused: a correct answer cancels and restarts it,
     * onFinish restarts it and onDestroy cancels it.
     */
    MyCountDownTimer myCountDownTimer;






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brain_booster_mul_1);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        number1=findViewById(R.id.number_view);
        points=findViewById(R.id.points_view);
        list=findViewById(R.id.list_view);
        timer_text=findViewById(R.id.timer_text);
        progressBar=findViewById(R.id.progressBar);
        // The game starts at 0 points on question 1; the question label rises only on correct
        // answers and never on a timeout.
        points.setText("0");
        list.setText("1");
        // The prompt must exist before any key press, because the buttons rely on it already
        // holding the four-token prefix.
        rendom();
        // Each question gets 2000 ms, and the 1 ms interval asks for ticks as often as possible;
        // the timer delivers them on the main thread, so they never run at the same time as a
        // button handler.
        myCountDownTimer = new MyCountDownTimer(2000 , 1); //set your own time here
        myCountDownTimer.start();
    }
    public void rendom(){
        Random r = new Random();
        // nextInt(9) gives 0 to 8, so N is always one digit and the bare prompt is always 8
        // characters long, which btn_del relies on; the expected answer runs from 0 to 24.
        randomNumber = r.nextInt(9 - 0) + 0;
        String randomNo="3 x ";
        randomNo+=Integer.toString(randomNumber);
        randomNo+=" = ";
        // Replacing the prompt also wipes any half-typed answer from the previous question.
        number1.setText(randomNo);
    }
    /**
     * Appends the digit to the prompt and then checks the whole typed answer. For example, "3 x 7
     * = 21" split on spaces gives ["3","x","7","=","21"], so parts[4] is the entry. Index 4 always
     * exists because a digit has just been appended. Multi-digit answers are built up one press at
     * a time, and a non-matching entry is left on screen for btn_del.
     */
    public void btn_1(View view) {
        String strrandom=number1.getText().toString();
strrandom+="1";
        number1.setText(strrandom);
        // Both counters are read before the check but written back only on a match; a wrong entry
        // changes neither.
        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();
        String[] parts=strrandom.split(" ");
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (parts[4].length() > 9) return;
        // Leading zeros are accepted: for 3 x 1, typing 0 and then 3 gives "03", which parses to 3
        // and scores.
        int answer=Integer.parseInt(parts[4]);
        int expected=randomNumber*3;
        if(answer==expected) {
            // The label written by onTick sets the bonus: with more than 1000 ms left it reads 3
            // and earns 3 points, below that it reads 2 and earns 2; any other text earns nothing,
            // but the question still counts.
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int po = Integer.parseInt(points_cal);
                po++;
                po++;
                po++;
                points_cal = Integer.toString(po);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int po = Integer.parseInt(points_cal);
                po++;
                po++;
                points_cal = Integer.toString(po);
                points.setText(points_cal);

            }
            int lis = Integer.parseInt(list_cal);
            lis++;
            list_cal = Integer.toString(lis);
            list.setText(list_cal);
            // The new question is dealt before the restart so the fresh 2000 ms belong to it.
            rendom();
            // Cancelling the running timer and starting it again begins a fresh 2000 ms countdown,
            // so onFinish does not also charge a penalty for a question that was answered.
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }


    /**
     * Same flow as btn_1 with digit 2; for 3 x 4, a 1 typed earlier plus this 2 makes 12 and
     * scores.
     */
    public void btn_2(View view) {
        String strrandom=number1.getText().toString();
        strrandom+="2";
        number1.setText(strrandom);
        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();
        String[] parts=strrandom.split(" ");
        if (parts[4].length() > 9) return;
        int answer=Integer.parseInt(parts[4]);
        int expected=randomNumber*3;
        if(answer==expected) {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int po = Integer.parseInt(points_cal);
                po++;
                po++;
                po++;
                points_cal = Integer.toString(po);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int po = Integer.parseInt(points_cal);
                po++;
                po++;
                points_cal = Integer.toString(po);
                points.setText(points_cal);

            }
            int lis = Integer.parseInt(list_cal);
            lis++;
            list_cal = Integer.toString(lis);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }

    /**
     * Same flow with digit 3; for 3 x 1 a single press is enough, since 3 equals 3 × 1.
     */
    public void btn_3(View view) {
        String strrandom=number1.getText().toString();
        strrandom+="3";
        number1.setText(strrandom);
        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();
        String[] parts=strrandom.split(" ");
        if (parts[4].length() > 9) return;
        int answer=Integer.parseInt(parts[4]);
        int expected=randomNumber*3;
        if(answer==expected) {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int po = Integer.parseInt(points_cal);
                po++;
                po++;
                po++;
                points_cal = Integer.toString(po);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int po = Integer.parseInt(points_cal);
                po++;
                po++;
                points_cal = Integer.toString(po);
                points.setText(points_cal);

            }
            int lis = Integer.parseInt(list_cal);
            lis++;
            list_cal = Integer.toString(lis);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }

    /**
     * Same flow with digit 4; 24, the largest possible answer, needs a 2 and then this 4 for 3 x
     * 8.
     */
    public void btn_4(View view) {
        String strrandom=number1.getText().toString();
        strrandom+="4";
        number1.setText(strrandom);
        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();
        String[] parts=strrandom.split(" ");
        if (parts[4].length() > 9) return;
        int answer=Integer.parseInt(parts[4]);
        int expected=randomNumber*3;
        if(answer==expected) {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int po = Integer.parseInt(points_cal);
                po++;
                po++;
                po++;
                points_cal = Integer.toString(po);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int po = Integer.parseInt(points_cal);
                po++;
                po++;
                points_cal = Integer.toString(po);
                points.setText(points_cal);

            }
            int lis = Integer.parseInt(list_cal);
            lis++;
            list_cal = Integer.toString(lis);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }

    /**
     * Same flow with digit 5; for 3 x 5 this press completes 15 after a 1.
     */
    public void btn_5(View view) {
        String strrandom=number1.getText().toString();
        strrandom+="5";
        number1.setText(strrandom);
        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();
        String[] parts=strrandom.split(" ");
        if (parts[4].length() > 9) return;
        int answer=Integer.parseInt(parts[4]);
        int expected=randomNumber*3;
        if(answer==expected) {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int po = Integer.parseInt(points_cal);
                po++;
                po++;
                po++;
                points_cal = Integer.toString(po);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int po = Integer.parseInt(points_cal);
                po++;
                po++;
                points_cal = Integer.toString(po);
                points.setText(points_cal);

            }
            int lis = Integer.parseInt(list_cal);
            lis++;
            list_cal = Integer.toString(lis);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }

    /**
     * Same flow with digit 6; a lone 6 answers 3 x 2, and after a 1 it makes 16, which matches
     * nothing.
     */
    public void btn_6(View view) {
        String strrandom=number1.getText().toString();
        strrandom+="6";
        number1.setText(strrandom);
        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();
        String[] parts=strrandom.split(" ");
        if (parts[4].length() > 9) return;
        int answer=Integer.parseInt(parts[4]);
        int expected=randomNumber*3;
        if(answer==expected) {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int po = Integer.parseInt(points_cal);
                po++;
                po++;
                po++;
                points_cal = Integer.toString(po);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int po = Integer.parseInt(points_cal);
                po++;
                po++;
                points_cal = Integer.toString(po);
                points.setText(points_cal);

            }
            int lis = Integer.parseInt(list_cal);
            lis++;
            list_cal = Integer.toString(lis);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }

    /**
     * Same flow with digit 7; none of the possible answers 0, 3, 6, ..., 24 ends in 7, so a press
     * here only ever builds an entry that will not match.
     */
    public void btn_7(View view) {
        String strrandom=number1.getText().toString();
        strrandom+="7";
        number1.setText(strrandom);
        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();
        String[] parts=strrandom.split(" ");
        if (parts[4].length() > 9) return;
        int answer=Integer.parseInt(parts[4]);
        int expected=randomNumber*3;
        if(answer==expected) {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int po = Integer.parseInt(points_cal);
                po++;
                po++;
                po++;
                points_cal = Integer.toString(po);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int po = Integer.parseInt(points_cal);
                po++;
                po++;
                points_cal = Integer.toString(po);
                points.setText(points_cal);

            }
            int lis = Integer.parseInt(list_cal);
            lis++;
            list_cal = Integer.toString(lis);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }

    /**
     * Same flow with digit 8; 18, for 3 x 6, is the only answer this press can finish.
     */
    public void btn_8(View view) {
        String strrandom=number1.getText().toString();
        strrandom+="8";
        number1.setText(strrandom);

        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();
        String[] parts=strrandom.split(" ");
        if (parts[4].length() > 9) return;
        int answer=Integer.parseInt(parts[4]);
        int expected=randomNumber*3;
        if(answer==expected) {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int po = Integer.parseInt(points_cal);
                po++;
                po++;
                po++;
                points_cal = Integer.toString(po);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int po = Integer.parseInt(points_cal);
                po++;
                po++;
                points_cal = Integer.toString(po);
                points.setText(points_cal);

            }
            int lis = Integer.parseInt(list_cal);
            lis++;
            list_cal = Integer.toString(lis);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }

    /**
     * Same flow with digit 9; a lone 9 answers 3 x 3, the only answer that ends in 9.
     */
    public void btn_9(View view) {
        String strrandom=number1.getText().toString();
        strrandom+="9";
        number1.setText(strrandom);
        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();
        String[] parts=strrandom.split(" ");
        if (parts[4].length() > 9) return;
        int answer=Integer.parseInt(parts[4]);
        int expected=randomNumber*3;
        if(answer==expected) {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int po = Integer.parseInt(points_cal);
                po++;
                po++;
                po++;
                points_cal = Integer.toString(po);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int po = Integer.parseInt(points_cal);
                po++;
                po++;
                points_cal = Integer.toString(po);
                points.setText(points_cal);

            }
            int lis = Integer.parseInt(list_cal);
            lis++;
            list_cal = Integer.toString(lis);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();

        }
    }

    /**
     * Same flow with digit 0; a lone 0 answers 3 x 0 on the first press, the only answer that ends
     * in 0.
     */
    public void btn_0(View view) {
        String strrandom=number1.getText().toString();
        strrandom+="0";
        number1.setText(strrandom);
        String points_cal=points.getText().toString();
        String list_cal=list.getText().toString();
        String[] parts=strrandom.split(" ");
        if (parts[4].length() > 9) return;
        int answer=Integer.parseInt(parts[4]);
        int expected=randomNumber*3;
        if(answer==expected) {
            String timer = timer_text.getText().toString().trim();
            if (timer.equals("3")) {
                int po = Integer.parseInt(points_cal);
                po++;
                po++;
                po++;
                points_cal = Integer.toString(po);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int po = Integer.parseInt(points_cal);
                po++;
                po++;
                points_cal = Integer.toString(po);
                points.setText(points_cal);

            }
            int lis = Integer.parseInt(list_cal);
            lis++;
            list_cal = Integer.toString(lis);
            list.setText(list_cal);
            rendom();
            myCountDownTimer.cancel();
            myCountDownTimer.start();


        }
    }

    /**
     * Lets a wrong entry be corrected, since a digit button never clears a non-matching entry
     * itself.
     */
    public void btn_del(View view) {
        String strrandom=number1.getText().toString();
        // 8 is the length of the bare "3 x N = " prompt, which must stay
        if (strrandom.length()!=8) {
            // One character goes per press: "3 x 7 = 25" becomes "3 x 7 = 2", and a second press
            // gets back to the bare prompt.
            strrandom=strrandom.substring(0,strrandom.length()-1);
            number1.setText(strrandom);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes this screen; onDestroy then stops the countdown.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        else{
            return super.onOptionsItemSelected(item);
        }
    }
    /**
     * An inner class, so its callbacks can reach the activity's views, randomNumber and the timer
     * field directly.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }
        @Override
        public void onFinish() {


            // Time ran out: a new question replaces the prompt and any partial entry, and the
            // question counter stays as it is.
            rendom();
            String points_cal=points.getText().toString();
            int po = Integer.parseInt(points_cal);
            // A timeout costs 5 points with no floor, so 3 points drop to -2; parseInt still reads
            // the minus sign on the next change.
            po = po - 2-3;
            points_cal = Integer.toString(po);
            points.setText(points_cal);

            // Restarting here chains the countdowns so a new question always has a clock running.
            myCountDownTimer.start();
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // millisUntilFinished falls from about 2000 to 0, so progress falls from about 200 to
            // 0, one step per 10 ms.
            int progress = (int) (millisUntilFinished / 10);

            // Integer division gives whole seconds: with 1500 ms left, 150 / 100 + 2 = 3; with 600
            // ms left, 60 / 100 + 2 = 2. The digit buttons read this label to choose the bonus.
            long timer = progress / 100 + 1 + 1;
            timer_text.setText("" + timer);
            // Setting max minus progress makes the bar grow while the time left shrinks.
            progressBar.setProgress(progressBar.getMax()-progress);






        }

    }

    @Override
    protected void onDestroy() {
        // onFinish restarts the countdown, so it runs until it is cancelled here.
        myCountDownTimer.cancel();
        super.onDestroy();
    }
}
