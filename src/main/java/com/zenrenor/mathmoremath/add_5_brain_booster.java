/*
 * A timed drill of "5 plus a digit" questions. onCreate shows the first question through rendom
 * and starts a two-second MyCountDownTimer. Each digit button appends its digit to the question
 * text, parses the typed answer back out of that text and compares it with randomAddend + 5. A
 * correct answer earns a speed bonus read from the timer label, advances the counter, draws a new
 * question and restarts the timer. The TextViews are the only store of the question, score and
 * counter, so every handler reads and rewrites their text; when time runs out onFinish takes 5
 * points and starts a new question.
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

public class add_5_brain_booster extends AppCompatActivity {
    /**
     * Holds the whole line, "5 + X = " followed by the typed digits. The answer is recovered by
     * splitting on spaces, so the question text must keep exactly that spacing.
     */
    TextView number1;
    /**
     * Score as decimal text. It starts at 0 and can go below zero through the timeout penalty,
     * which Integer.parseInt still reads.
     */
    TextView points;
    /**
     * Question counter as text. It starts at 1 and rises by one only on a correct answer, never on
     * a timeout.
     */
    TextView list;
    TextView timer_text;
    ProgressBar progressBar;
    /**
     * Set by rendom to a value from 0 to 8, so every expected answer falls between 5 and 13.
     */
    int randomAddend;
    /**
     * A single timer reused for every question, restarted both by correct answers and by its own
     * onFinish.
     */
    MyCountDownTimer myCountDownTimer;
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
        // Score and counter are seeded with numbers because every handler parses them back with
        // Integer.parseInt, which would throw on empty or non-numeric text.
        points.setText(0 + "");
        list.setText(1 + "");
        rendom();
        // Each question gets 2000 ms. A 1 ms interval asks for ticks as often as the main thread
        // delivers them, which keeps the label and the bar current.
        myCountDownTimer = new MyCountDownTimer(2000, 1);
        myCountDownTimer.start();
    }
    public void rendom(){
        Random rnd = new Random();

        // nextInt(9) returns 0 to 8, so the addend is always one digit and the question text is
        // always 8 characters long, a length btn_del depends on.
        randomAddend = rnd.nextInt(9) + 0;
        String strrandom = "5 + ";
        strrandom = strrandom + Integer.toString(randomAddend);
        strrandom = strrandom +  " = ";
        // Setting the text drops any digits typed for the previous question.
        number1.setText(strrandom);
    }

    public void btn_1(View view){
        String strrandom =  number1.getText().toString();
        strrandom = strrandom + "1";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        // With addend 3 the text "5 + 3 = " becomes "5 + 3 = 8" and splits into 5, +, 3, =, 8, so
        // parts[4] is the typed answer. Appending the digit before splitting guarantees that fifth
        // part exists, because split drops trailing empty strings.
        String[] parts = strrandom.split(" ");
        String answerText = parts[4];
        // A wrong answer stays on screen and later digits extend it. Typing 1 then 3 is read as 1,
        // then as 13, so two-digit answers work one keypress at a time.
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);
        int expectedAnswer = randomAddend + 5;

        if (answer == expectedAnswer) {
            // The bonus comes from the label onTick last wrote: "3" during the first second gives
            // +3 and "2" during the second gives +2. Any other label still counts the answer as
            // correct but adds no points.
            String timer = timer_text.getText().toString();
            timer = timer.trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
                points.setText(points_cal);
            }
            // The counter advances on every correct answer, with or without a bonus.
            int list_int = Integer.parseInt(list_cal);
            list_cal = Integer.toString(list_int + 1);
            list.setText(list_cal);
            // rendom comes first so the restarted countdown times the new question.
            rendom();
            // cancel clears the pending tick before start, so the full 2000 ms begin again and the
            // old countdown cannot also reach onFinish.
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    /**
     * Same flow as btn_1 with the digit 2. A wrong entry is never cleared here; the player must
     * delete it with btn_del or wait for the timeout.
     */
    public void btn_2(View view){
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "2";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] parts = strrandom.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);
        int expectedAnswer = randomAddend + 5;

        if (answer == expectedAnswer) {
            String timer = timer_text.getText().toString();
            timer = timer.trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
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
     * With addend 8 the expected answer is 13. Pressing 1 first is read as 1 and fails, and this
     * button then makes the entry 13, which matches.
     */
    public void btn_3(View view){
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "3";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] parts = strrandom.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);
        int expectedAnswer = randomAddend + 5;

        if (answer == expectedAnswer) {
            String timer = timer_text.getText().toString();
            timer = timer.trim();
            // Only the exact strings "3" and "2" match, which is why the label is trimmed first.
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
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
     * Same flow with the digit 4. Points are read before the check but written back only on a
     * correct answer, so a wrong press leaves the score unchanged.
     */
    public void btn_4(View view){
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "4";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] parts = strrandom.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);
        int expectedAnswer = randomAddend + 5;

        if (answer == expectedAnswer) {
            String timer = timer_text.getText().toString();
            timer = timer.trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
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
     * With addend 0 the expected answer is 5, which this single keypress can match.
     */
    public void btn_5(View view){
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "5";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] parts = strrandom.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);
        int expectedAnswer = randomAddend + 5;

        if (answer == expectedAnswer) {
            String timer = timer_text.getText().toString();
            timer = timer.trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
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
     * Same flow with the digit 6. If the addend is 1, 6 is correct on the first press.
     */
    public void btn_6(View view){
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "6";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] parts = strrandom.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);
        int expectedAnswer = randomAddend + 5;

        if (answer == expectedAnswer) {
            String timer = timer_text.getText().toString();
            timer = timer.trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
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
     * Same flow with the digit 7. The label is read once per correct answer, so a press just after
     * it switches from 3 to 2 earns the smaller bonus.
     */
    public void btn_7(View view){
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "7";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] parts = strrandom.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);
        int expectedAnswer = randomAddend + 5;

        if (answer == expectedAnswer) {
            String timer = timer_text.getText().toString();
            timer = timer.trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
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
     * Same flow with the digit 8. An entry can grow to any length, but once it has more than nine
     * digits the early return skips parsing and every further press is ignored.
     */
    public void btn_8(View view){
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "8";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] parts = strrandom.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);
        int expectedAnswer = randomAddend + 5;

        if (answer == expectedAnswer) {
            String timer = timer_text.getText().toString();
            timer = timer.trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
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
     * Same flow with the digit 9. After a leading 0, parseInt reads "09" as 9, so that entry can
     * still score when the expected answer is 9.
     */
    public void btn_9(View view){
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "9";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] parts = strrandom.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);
        int expectedAnswer = randomAddend + 5;

        if (answer == expectedAnswer) {
            String timer = timer_text.getText().toString();
            timer = timer.trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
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
     * A lone 0 never matches because answers run from 5 to 13, but it stays on screen and later
     * digits are appended to it.
     */
    public void btn_0(View view){
        String strrandom = number1.getText().toString();
        strrandom = strrandom + "0";
        number1.setText(strrandom);
        String points_cal = points.getText().toString();
        String list_cal = list.getText().toString();

        String[] parts = strrandom.split(" ");
        String answerText = parts[4];
        if (answerText.length() > 9) return;
        int answer = Integer.parseInt(answerText);
        int expectedAnswer = randomAddend + 5;

        if (answer == expectedAnswer) {
            String timer = timer_text.getText().toString();
            timer = timer.trim();
            if (timer.equals("3")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 3);
                points.setText(points_cal);
            } else if (timer.equals("2")) {
                int point_int = Integer.parseInt(points_cal);
                points_cal = Integer.toString(point_int + 2);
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
     * Removes the last typed character. For example, "5 + 3 = 13" becomes "5 + 3 = 1".
     */
    public void btn_del(View view){
        String strrandom = number1.getText().toString();
        // "5 + X = " is 8 characters: only the typed answer may be deleted
        if(strrandom.length() == 8){

        } else{
            // The guard never lets the space after "=" be removed. Without it, the next digit
            // would make "5 + 3 =8", which splits into only four parts, and parts[4] would throw.
            strrandom = strrandom.substring(0,strrandom.length() - 1);
            number1.setText(strrandom);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes this screen. The timer is not cancelled here but in onDestroy,
            // so its callbacks may still run briefly against the finishing activity's views.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Inner class, so its callbacks use the activity's views and fields directly. onTick drives
     * the label and the bar, and onFinish applies the timeout and loops.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Maps 2000 to 0 ms remaining onto 200 to 0.
            int progress = (int) (millisUntilFinished / 10);
            // Adds 2 to the whole seconds remaining. At 1500 ms, progress 150 gives 1 + 2 = 3; at
            // 700 ms, 70 gives 0 + 2 = 2. Only at exactly 2000 ms would the result be 4, which
            // neither bonus branch matches.
            long timer = (progress/100)+1+1;

            timer_text.setText(timer+"");
            // Shows max minus the remaining progress, so the bar grows as time runs out rather
            // than shrinking.
            progressBar.setProgress(progressBar.getMax() - progress);
        }
        @Override
        public void onFinish() {
            // Time ran out: new question and a 5 point penalty
            rendom();
            // The counter is not advanced on a timeout, and rendom has already discarded any
            // partial answer.
            String points_cal = points.getText().toString();
            int point_int = Integer.parseInt(points_cal);
            points_cal = Integer.toString(point_int - 5);
            points.setText(points_cal);
            // No cancel is needed because this countdown has already finished. The restart is what
            // keeps questions coming until onDestroy.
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
