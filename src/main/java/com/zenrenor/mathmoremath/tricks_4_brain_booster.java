/*
 * Runs a timed squaring drill. Each round shows a random two-digit number squared, and the player
 * types the answer one digit at a time with on-screen keys while a four-second countdown runs.
 * Almost all state lives in the views: number1 holds the question plus the typed digits, points
 * holds the score, list holds the round count and timer_text holds the countdown's last shown
 * value, and each is parsed back from text when needed; only factor keeps the current number as an
 * int. On each key press the handler appends the digit, re-parses the typed answer and, if it
 * equals factor squared, adds points by the timer value, counts the round, draws a new question
 * and restarts the countdown. When the countdown runs out it draws a new question, takes five
 * points off and starts again.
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
 * onCreate must run before any key handler, since the handlers read the views and the factor it
 * sets up.
 */
public class tricks_4_brain_booster extends AppCompatActivity {


    /**
     * The one countdown for the screen; the digit handlers restart it after a right answer and its
     * own onFinish restarts it after a timeout.
     */
    MyCountDownTimer myCountDownTimer;
    TextView number1, points, list,timer_text;
    /**
     * The number squared in the current round, from 11 to 99; rendom sets it and the digit
     * handlers compare the typed answer with its square.
     */
    int  factor;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brain_booster_trciks_1);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        number1 = findViewById(R.id.number_view);
        points = findViewById(R.id.points_view);
        list = findViewById(R.id.list_view);
        timer_text =findViewById(R.id.timer_text);
        progressBar=findViewById(R.id.progressBar);
        // Score and round count start as numeric text because every later update parses these
        // views back with Integer.parseInt, which throws on non-numeric text.
        points.setText("0");
        list.setText("1");
         // The question goes on screen before the countdown starts, so a timeout always has a
         // round to replace.
         rendom();
        // Counts down 4000 ms and asks for a tick every millisecond, so the timer text and
        // progress bar update as often as ticks are delivered.
        myCountDownTimer = new tricks_4_brain_booster.MyCountDownTimer(4000, 1);
        myCountDownTimer.start();
    }

    public void rendom() {
        Random random = new Random();
        String temp = "";
        // nextInt(89) gives 0 to 88, so factor runs from 11 to 99 and always has two digits; a
        // draw of 1 gives 1 + 1 + 10 = 12.
        factor = random.nextInt(89) + 1 + 10;
        // Builds a question such as "12 x 12 = ", with the answer to come as the fifth
        // space-separated token, the shape the digit handlers split on.
        temp = temp + factor;
        temp = temp + " x ";
        temp = temp + factor;
        temp = temp + " = ";
        // Setting the text also replaces any digits typed for the previous round.
        number1.setText(temp);
    }


    /**
     * Digit 1 key: appends the digit and checks the whole answer so far against factor squared; a
     * wrong or unfinished answer simply stays on screen for more digits or btn_del.
     */
    public void btn_1(View view) {
        String strrandom = number1.getText().toString(), points_cal = points.getText().toString(), list_cal = list.getText().toString();
        strrandom = strrandom + "1";
        number1.setText(strrandom);
        // Splitting "12 x 12 = 14" on single spaces gives 12, x, 12, = and 14, so index 4 is
        // everything typed; it always exists because a digit was just appended.
        String[] check = strrandom.split(" ");
        String answer = check[4];
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (answer.length() > 9) return;
        // After the length check the answer has at most nine digits, so it parses without
        // overflow.
        int test = Integer.parseInt(answer);
        // The largest square is 99 x 99 = 9801, so a correct answer needs at most four digits.
        int square = factor * factor;
        if (test == square) {
            // The countdown's last shown value, read at the moment of the correct answer, decides
            // how many points are added.
            String timer = timer_text.getText().toString().trim();
            int time = Integer.parseInt(timer);
            // Timer values 7 to 9 add one point, 4 to 6 add two and 2 or 3 add three; any other
            // value adds nothing, but the round is still counted below.
            if (time == 7 || time == 8 || time == 9) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 1);
                points.setText(points_cal);
            } else if (time == 6 || time == 5 || time == 4) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            } else if (time == 3 || time == 2) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            }
            // The round counter goes up only on correct answers; timeouts leave it alone.
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int + 1);
            list.setText(list_cal);
            // New question first, then the countdown restart, so the fresh four seconds belong to
            // the new round.
            rendom();
            // Cancelling before start stops the running countdown, so only the restarted one keeps
            // ticking and the old one's onFinish cannot cut the new round short.
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }

    /**
     * Same steps as btn_1 with digit 2; any change to scoring or parsing has to be made in all ten
     * digit handlers.
     */
    public void btn_2(View view) {
        String strrandom = number1.getText().toString(), points_cal = points.getText().toString(), list_cal = list.getText().toString();

        strrandom = strrandom + "2";
        number1.setText(strrandom);
        String[] check = strrandom.split(" ");
        String answer = check[4];
        // As in btn_1, the digit is still shown but nothing longer than nine digits is parsed.
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int square = factor * factor;
        if (test == square) {
            String timer = timer_text.getText().toString().trim();
            int time = Integer.parseInt(timer);
            if (time == 7 || time == 8 || time == 9) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 1);
                points.setText(points_cal);
            } else if (time == 6 || time == 5 || time == 4) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            } else if (time == 3 || time == 2) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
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
     * Digit 3 key, same steps as btn_1.
     */
    public void btn_3(View view) {
        String strrandom = number1.getText().toString(), points_cal = points.getText().toString(),list_cal=list.getText().toString();

        strrandom = strrandom + "3";
        number1.setText(strrandom);
        String[] check = strrandom.split(" ");
        String answer = check[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int square = factor * factor;
        if (test == square) {
            String timer = timer_text.getText().toString().trim();
            int time = Integer.parseInt(timer);
            if (time == 7 || time == 8 || time == 9) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 1);
                points.setText(points_cal);
            } else if (time == 6 || time == 5 || time == 4) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            } else if (time == 3 || time == 2) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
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
     * Digit 4 key, same steps as btn_1.
     */
    public void btn_4(View view) {

        String strrandom = number1.getText().toString(), points_cal = points.getText().toString(),list_cal=list.getText().toString();
        strrandom = strrandom + "4";
        number1.setText(strrandom);
        String[] check = strrandom.split(" ");
        String answer = check[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int square = factor * factor;
        if (test == square) {
            String timer = timer_text.getText().toString().trim();
            int time = Integer.parseInt(timer);
            if (time == 7 || time == 8 || time == 9) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 1);
                points.setText(points_cal);
            } else if (time == 6 || time == 5 || time == 4) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            } else if (time == 3 || time == 2) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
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
     * Digit 5 key; the score is parsed from its view each time, so a negative score left by a
     * timeout, such as -5, parses and grows normally.
     */
    public void btn_5(View view) {
        String strrandom = number1.getText().toString(), points_cal = points.getText().toString(),list_cal=list.getText().toString();

        strrandom = strrandom + "5";
        number1.setText(strrandom);
        String[] check = strrandom.split(" ");
        String answer = check[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int square = factor * factor;
        if (test == square) {
            String timer = timer_text.getText().toString().trim();
            int time = Integer.parseInt(timer);
            if (time == 7 || time == 8 || time == 9) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 1);
                points.setText(points_cal);
            } else if (time == 6 || time == 5 || time == 4) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            } else if (time == 3 || time == 2) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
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
     * Digit 6 key, same steps as btn_1.
     */
    public void btn_6(View view) {
        String strrandom = number1.getText().toString(), points_cal = points.getText().toString(),list_cal=list.getText().toString();

        strrandom = strrandom + "6";
        number1.setText(strrandom);
        String[] check = strrandom.split(" ");
        String answer = check[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int square = factor * factor;
        if (test == square) {
            String timer = timer_text.getText().toString().trim();
            int time = Integer.parseInt(timer);
            if (time == 7 || time == 8 || time == 9) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 1);
                points.setText(points_cal);
            } else if (time == 6 || time == 5 || time == 4) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            } else if (time == 3 || time == 2) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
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
     * Digit 7 key, same steps as btn_1.
     */
    public void btn_7(View view) {
        String strrandom = number1.getText().toString(), points_cal = points.getText().toString(),list_cal=list.getText().toString();

        strrandom = strrandom + "7";
        number1.setText(strrandom);
        String[] check = strrandom.split(" ");
        String answer = check[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int square = factor * factor;
        if (test == square) {
            String timer = timer_text.getText().toString().trim();
            int time = Integer.parseInt(timer);
            if (time == 7 || time == 8 || time == 9) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 1);
                points.setText(points_cal);
            } else if (time == 6 || time == 5 || time == 4) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            } else if (time == 3 || time == 2) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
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
     * Digit 8 key; a wrong digit, such as typing 145 when the answer is 144, is never matched
     * later and must be removed with btn_del.
     */
    public void btn_8(View view) {
        String strrandom = number1.getText().toString(), points_cal = points.getText().toString(),list_cal=list.getText().toString();

        strrandom = strrandom + "8";
        number1.setText(strrandom);
        String[] check = strrandom.split(" ");
        String answer = check[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int square = factor * factor;
        if (test == square) {
            String timer = timer_text.getText().toString().trim();
            int time = Integer.parseInt(timer);
            if (time == 7 || time == 8 || time == 9) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 1);
                points.setText(points_cal);
            } else if (time == 6 || time == 5 || time == 4) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            } else if (time == 3 || time == 2) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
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
     * Digit 9 key; as in every digit handler, a correct answer is detected as soon as its last
     * digit arrives, so no confirm key is needed.
     */
    public void btn_9(View view) {
        String strrandom = number1.getText().toString(), points_cal = points.getText().toString(),list_cal=list.getText().toString();

        strrandom = strrandom + "9";
        number1.setText(strrandom);
        String[] check = strrandom.split(" ");
        String answer = check[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int square = factor * factor;
        if (test == square) {
            String timer = timer_text.getText().toString().trim();
            int time = Integer.parseInt(timer);
            if (time == 7 || time == 8 || time == 9) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 1);
                points.setText(points_cal);
            } else if (time == 6 || time == 5 || time == 4) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            } else if (time == 3 || time == 2) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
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
     * Digit 0 key; a leading zero such as "0144" still parses to 144, so it counts as correct.
     */
    public void btn_0(View view) {
        String strrandom = number1.getText().toString(), points_cal = points.getText().toString(),list_cal=list.getText().toString();
        strrandom = strrandom + "0";
        number1.setText(strrandom);
        String[] check = strrandom.split(" ");
        String answer = check[4];
        if (answer.length() > 9) return;
        int test = Integer.parseInt(answer);
        int square = factor * factor;
        if (test == square) {
            String timer = timer_text.getText().toString().trim();
            int time = Integer.parseInt(timer);
            if (time == 7 || time == 8 || time == 9) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 1);
                points.setText(points_cal);
            } else if (time == 6 || time == 5 || time == 4) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            } else if (time == 3 || time == 2) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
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
     * Backspace: drops the last typed digit from number1 but never shortens the question itself.
     */
    public void btn_del(View view) {
        String strrandom = number1.getText().toString();
        int length = strrandom.length();
        // a bare question such as "12 x 12 = " is 10 characters long; never delete into it
        if (length != 10) {
            // With "12 x 12 = 14" this leaves "12 x 12 = 1"; no answer check runs after deleting.
            strrandom = strrandom.substring(0, strrandom.length() - 1);
            number1.setText(strrandom);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes this screen; finishing leads to onDestroy, which
        // stops the countdown.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }
    /**
     * An inner, non-static class, so its callbacks reach the activity's views, factor and
     * myCountDownTimer directly.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // progress is the hundredths of a second left: 3999 ms gives 399 and 500 ms gives 50.
            int progress= (int) (millisUntilFinished/10);

            // Integer division turns hundredths into whole seconds, and two is added in total: 399
            // gives 3 + 1 + 1 = 5 and 50 gives 0 + 1 + 1 = 2, the values the digit handlers later
            // score against.
            long timer=(progress/100)+1;
            timer=timer+1;
            timer_text.setText(""+timer);
            // At 3999 ms the bar shows getMax() minus 399, rising toward getMax() as time runs
            // out.
            progressBar.setProgress(progressBar.getMax()-progress);
        }

        @Override
        public void onFinish() {
            // A timeout draws a new question, which also throws away any digits typed for the
            // missed one.
            rendom();
            String  points_cal = points.getText().toString();
            int point_int = Integer.parseInt(points_cal);
            // Five points are taken off with no floor, so a score of 2 becomes -3.
            points_cal = Integer.toString(point_int -5);
            points.setText(points_cal);
            // Starts the activity's field, which is this same timer, for a fresh 4000 ms round.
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
