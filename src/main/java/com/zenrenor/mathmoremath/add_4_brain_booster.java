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
 * This is a timed drill of "4 + n" questions. Each question has 2 seconds, a faster correct answer
 * scores more, and a timeout costs 5 points. The screen reuses the brain_booster_mul_1 layout. The
 * views hold the game state as text, and each handler parses them back to numbers.
 */
public class add_4_brain_booster extends AppCompatActivity {

    /**
     * number1 shows the prompt plus the typed answer, points shows the score, and list shows the
     * current question number.
     */
    TextView number1, points, list;
    /**
     * This is the operand of the current question. It is set only by rendom() and read by every
     * digit button to work out the expected answer.
     */
    int randomNumber;
    ProgressBar progressBar;
    /**
     * There is one timer for the whole screen. Both a correct answer and onFinish restart it.
     */
    MyCountDownTimer myCountDownTimer;
    TextView timer_text;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view looked up below must exist in this layout, or the handlers will fail when
        // they dereference it.
        setContentView(R.layout.brain_booster_mul_1);
        // Enables the up arrow, which is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //Initialize the number view
        number1 = findViewById(R.id.number_view);
        //Initialize the point view
        points = findViewById(R.id.points_view);
        //Initialize the list view
        list = findViewById(R.id.list_view);

        // The timer text is read back as "3" or "2" to decide how many points a correct answer
        // earns.
        timer_text = findViewById(R.id.timer_text);
        // onTick drives this bar from the remaining time.
        progressBar = findViewById(R.id.progressBar);
        //Update the point
        points.setText("0");
        //Set the list to start from 1
        list.setText("1");
        //Generate a random number
        rendom();
        //Instantiate CountDownTimer
        myCountDownTimer = new MyCountDownTimer(2000, 1);
        //start count down
        myCountDownTimer.start();

    }

    /**
     * Builds a new question and overwrites the whole view, which also discards any typed digits.
     */
    public void rendom()
    {
        //Generate a random number
        Random rand = new Random();
        // nextInt(9) returns 0 to 8, so the second operand is one digit and the answer runs from 4
        // to 12. Because the operand is always one digit, the prompt "4 + n = " is always 8
        // characters long. btn_del depends on that length to stop deleting at the prompt.
        randomNumber = rand.nextInt(9) + 0;
        //Get the random number
        String number_cal1 = "4 + ";
        //Concatenate the random number to the string
        number_cal1 += Integer.toString(randomNumber);
        //Make the view to look like a number
        number_cal1 += " = ";
        //Display the number on the screen
        number1.setText(number_cal1);
    }
    //Display 1 when button is clicked on the user input view
    public void btn_1(View v)
    {
        //Get the user input
        String strrandom = number1.getText().toString();
        //Append 1 to the current input
        strrandom += "1";
        //Update the view
        number1.setText(strrandom);
        //Get the point
        String points_cal = points.getText().toString();
        //Get the list
        String list_cal = list.getText().toString();
        //Get the user answer
        String[] whole_string = strrandom.split(" ");
        // Splitting "4 + 3 = 7" on spaces gives ["4", "+", "3", "=", "7"], so index 4 holds the
        // digits typed so far. This only holds while the prompt keeps exactly this spacing, and it
        // needs at least one typed digit. Digits are checked after every press. For an answer of
        // 12, pressing "1" gives 1, which never matches because the smallest answer is 4, and then
        // pressing "2" gives 12, which matches.
        String user_answer = whole_string[4];
        //Convert the user answer to int
        // More than nine typed digits could overflow parseInt and are never the answer, so
        // such an entry is left as a wrong one.
        if (user_answer.length() > 9) return;
        int user_answer_real = Integer.parseInt(user_answer);
        // This must use the same formula as the prompt built in rendom(). A wrong answer gives no
        // penalty and leaves the typed digits on screen until they are deleted.
        int answer = 4 + randomNumber;
        //Check if the user answer is correct
        if(user_answer_real == answer)
        {
            // onTick writes "3" during the first second of the 2000 ms countdown and "2" during
            // the second. A correct answer therefore earns 3 or 2 points. Any other text earns
            // nothing but still moves on to the next question.
            String timer = timer_text.getText().toString().trim();

            //Increase point based on the timer
            if(timer.equals("3"))
            {
                //Convert the point view to integer
                int point_int = Integer.parseInt(points_cal);
                //Plus the point to 3
                point_int += 3;
                //Convert int to string
                points_cal = Integer.toString(point_int);
                //Update the points view
                points.setText(points_cal);
            }
            else if(timer.equals("2"))
            {
                //Convert the point view to integer
                int point_int = Integer.parseInt(points_cal);
                //Plus the point to 2
                point_int += 2;
                //Convert int to string
                points_cal = Integer.toString(point_int);
                //Update the points view
                points.setText(points_cal);
            }

            //Convert the list view to integer
            int list_int = Integer.parseInt(list_cal);
            // The list counter starts at 1 and rises by one only on a correct answer, so it shows
            // the number of the current question.
            list_int++;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            //Generate a new random number
            rendom();
            //Restart the counter
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    //Display 2 when button is clicked on the user input view
    public void btn_2(View v)
    {
        //Get the user input
        String strrandom = number1.getText().toString();
        //Append 2 to the current input
        strrandom += "2";
        //Update the view
        number1.setText(strrandom);
        //Get the point
        String points_cal = points.getText().toString();
        //Get the list
        String list_cal = list.getText().toString();
        //Get the user answer
        String[] whole_string = strrandom.split(" ");
        // Same parsing as btn_1. Index 4 is the typed answer after "4 + n = ".
        String user_answer = whole_string[4];
        //Convert the user answer to int
        if (user_answer.length() > 9) return;
        int user_answer_real = Integer.parseInt(user_answer);
        // Must match the operand shown by rendom().
        int answer = 4 + randomNumber;
        //Check if the user answer is correct
        if(user_answer_real == answer)
        {
            //Get the timer
            String timer = timer_text.getText().toString().trim();

            //Increase point based on the timer
            if(timer.equals("3"))
            {
                //Convert the point view to integer
                int point_int = Integer.parseInt(points_cal);
                //Plus the point to 3
                point_int += 3;
                //Convert int to string
                points_cal = Integer.toString(point_int);
                //Update the points view
                points.setText(points_cal);
            }
            else if(timer.equals("2"))
            {
                //Convert the point view to integer
                int point_int = Integer.parseInt(points_cal);
                //Plus the point to 2
                point_int += 2;
                //Convert int to string
                points_cal = Integer.toString(point_int);
                //Update the points view
                points.setText(points_cal);
            }

            //Convert the list view to integer
            int list_int = Integer.parseInt(list_cal);
            // Advance the question number only after a correct answer.
            list_int++;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            // A new question replaces the typed answer, so the next input starts from the bare
            // 8-character prompt.
            rendom();
            //Restart the counter
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    //Display 3 when button is clicked on the user input view
    public void btn_3(View v)
    {
        //Get the user input
        String strrandom = number1.getText().toString();
        //Append 3 to the current input
        strrandom += "3";
        //Update the view
        number1.setText(strrandom);
        //Get the point
        String points_cal = points.getText().toString();
        //Get the list
        String list_cal = list.getText().toString();
        //Get the user answer
        String[] whole_string = strrandom.split(" ");
        // Same parsing as btn_1. Index 4 is the typed answer.
        String user_answer = whole_string[4];
        //Convert the user answer to int
        if (user_answer.length() > 9) return;
        int user_answer_real = Integer.parseInt(user_answer);
        // Must match the operand shown by rendom().
        int answer = 4 + randomNumber;
        //Check if the user answer is correct
        if(user_answer_real == answer)
        {
            //Get the timer
            String timer = timer_text.getText().toString().trim();

            //Increase point based on the timer
            if(timer.equals("3"))
            {
                //Convert the point view to integer
                int point_int = Integer.parseInt(points_cal);
                //Plus the point to 3
                point_int += 3;
                //Convert int to string
                points_cal = Integer.toString(point_int);
                //Update the points view
                points.setText(points_cal);
            }
            else if(timer.equals("2"))
            {
                //Convert the point view to integer
                int point_int = Integer.parseInt(points_cal);
                //Plus the point to 2
                point_int += 2;
                //Convert int to string
                points_cal = Integer.toString(point_int);
                //Update the points view
                points.setText(points_cal);
            }

            //Convert the list view to integer
            int list_int = Integer.parseInt(list_cal);
            // Advance the question number only after a correct answer.
            list_int++;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            // Replacing the prompt clears the typed digits before the next answer.
            rendom();
            //Restart the counter
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    //Display 4 when button is clicked on the user input view
    public void btn_4(View v)
    {
        //Get the user input
        String strrandom = number1.getText().toString();
        //Append 4 to the current input
        strrandom += "4";
        //Update the view
        number1.setText(strrandom);
        //Get the point
        String points_cal = points.getText().toString();
        //Get the list
        String list_cal = list.getText().toString();
        //Get the user answer
        String[] whole_string = strrandom.split(" ");
        // Same parsing as btn_1. Index 4 is the typed answer.
        String user_answer = whole_string[4];
        //Convert the user answer to int
        if (user_answer.length() > 9) return;
        int user_answer_real = Integer.parseInt(user_answer);
        //Generate the correct answer
        int answer = 4 + randomNumber;
        //Check if the user answer is correct
        if(user_answer_real == answer)
        {
            //Get the timer
            String timer = timer_text.getText().toString().trim();

            //Increase point based on the timer
            if(timer.equals("3"))
            {
                //Convert the point view to integer
                int point_int = Integer.parseInt(points_cal);
                //Plus the point to 3
                point_int += 3;
                //Convert int to string
                points_cal = Integer.toString(point_int);
                //Update the points view
                points.setText(points_cal);
            }
            else if(timer.equals("2"))
            {
                //Convert the point view to integer
                int point_int = Integer.parseInt(points_cal);
                //Plus the point to 2
                point_int += 2;
                //Convert int to string
                points_cal = Integer.toString(point_int);
                //Update the points view
                points.setText(points_cal);
            }

            //Convert the list view to integer
            int list_int = Integer.parseInt(list_cal);
            // Advance the question number only after a correct answer.
            list_int++;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            // Replacing the prompt clears the typed digits before the next answer.
            rendom();
            //Restart the counter
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    //Display 5 when button is clicked on the user input view
    public void btn_5(View v)
    {
        //Get the user input
        String strrandom = number1.getText().toString();
        //Append 5 to the current input
        strrandom += "5";
        //Update the view
        number1.setText(strrandom);
        //Get the point
        String points_cal = points.getText().toString();
        //Get the list
        String list_cal = list.getText().toString();
        //Get the user answer
        String[] whole_string = strrandom.split(" ");
        // Same parsing as btn_1. Index 4 is the typed answer.
        String user_answer = whole_string[4];
        //Convert the user answer to int
        if (user_answer.length() > 9) return;
        int user_answer_real = Integer.parseInt(user_answer);
        // Must match the operand shown by rendom().
        int answer = 4 + randomNumber;
        //Check if the user answer is correct
        if(user_answer_real == answer)
        {
            //Get the timer
            String timer = timer_text.getText().toString().trim();

            //Increase point based on the timer
            if(timer.equals("3"))
            {
                //Convert the point view to integer
                int point_int = Integer.parseInt(points_cal);
                //Plus the point to 3
                point_int += 3;
                //Convert int to string
                points_cal = Integer.toString(point_int);
                //Update the points view
                points.setText(points_cal);
            }
            else if(timer.equals("2"))
            {
                //Convert the point view to integer
                int point_int = Integer.parseInt(points_cal);
                //Plus the point to 2
                point_int += 2;
                //Convert int to string
                points_cal = Integer.toString(point_int);
                //Update the points view
                points.setText(points_cal);
            }

            //Convert the list view to integer
            int list_int = Integer.parseInt(list_cal);
            // Advance the question number only after a correct answer.
            list_int++;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            // Replacing the prompt clears the typed digits before the next answer.
            rendom();
            //Restart the counter
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    //Display 6 when button is clicked on the user input view
    public void btn_6(View v)
    {
        //Get the user input
        String strrandom = number1.getText().toString();
        //Append 6 to the current input
        strrandom += "6";
        //Update the view
        number1.setText(strrandom);
        //Get the point
        String points_cal = points.getText().toString();
        //Get the list
        String list_cal = list.getText().toString();
        //Get the user answer
        String[] whole_string = strrandom.split(" ");
        // Same parsing as btn_1. Index 4 is the typed answer.
        String user_answer = whole_string[4];
        //Convert the user answer to int
        if (user_answer.length() > 9) return;
        int user_answer_real = Integer.parseInt(user_answer);
        // Must match the operand shown by rendom().
        int answer = 4 + randomNumber;
        //Check if the user answer is correct
        if(user_answer_real == answer)
        {
            //Get the timer
            String timer = timer_text.getText().toString().trim();

            //Increase point based on the timer
            if(timer.equals("3"))
            {
                //Convert the point view to integer
                int point_int = Integer.parseInt(points_cal);
                //Plus the point to 3
                point_int += 3;
                //Convert int to string
                points_cal = Integer.toString(point_int);
                //Update the points view
                points.setText(points_cal);
            }
            else if(timer.equals("2"))
            {
                //Convert the point view to integer
                int point_int = Integer.parseInt(points_cal);
                //Plus the point to 2
                point_int += 2;
                //Convert int to string
                points_cal = Integer.toString(point_int);
                //Update the points view
                points.setText(points_cal);
            }

            //Convert the list view to integer
            int list_int = Integer.parseInt(list_cal);
            // Advance the question number only after a correct answer.
            list_int++;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            // Replacing the prompt clears the typed digits before the next answer.
            rendom();
            //Restart the counter
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    //Display 7 when button is clicked on the user input view
    public void btn_7(View v)
    {
        //Get the user input
        String strrandom = number1.getText().toString();
        //Append 7 to the current input
        strrandom += "7";
        //Update the view
        number1.setText(strrandom);
        //Get the point
        String points_cal = points.getText().toString();
        //Get the list
        String list_cal = list.getText().toString();
        //Get the user answer
        String[] whole_string = strrandom.split(" ");
        // Same parsing as btn_1. Index 4 is the typed answer.
        String user_answer = whole_string[4];
        //Convert the user answer to int
        if (user_answer.length() > 9) return;
        int user_answer_real = Integer.parseInt(user_answer);
        // Must match the operand shown by rendom().
        int answer = 4 + randomNumber;
        //Check if the user answer is correct
        if(user_answer_real == answer)
        {
            //Get the timer
            String timer = timer_text.getText().toString().trim();

            //Increase point based on the timer
            if(timer.equals("3"))
            {
                //Convert the point view to integer
                int point_int = Integer.parseInt(points_cal);
                //Plus the point to 3
                point_int += 3;
                //Convert int to string
                points_cal = Integer.toString(point_int);
                //Update the points view
                points.setText(points_cal);
            }
            else if(timer.equals("2"))
            {
                //Convert the point view to integer
                int point_int = Integer.parseInt(points_cal);
                //Plus the point to 2
                point_int += 2;
                //Convert int to string
                points_cal = Integer.toString(point_int);
                //Update the points view
                points.setText(points_cal);
            }

            //Convert the list view to integer
            int list_int = Integer.parseInt(list_cal);
            // Advance the question number only after a correct answer.
            list_int++;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            // Replacing the prompt clears the typed digits before the next answer.
            rendom();
            //Restart the counter
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    //Display 8 when button is clicked on the user input view
    public void btn_8(View v)
    {
        //Get the user input
        String strrandom = number1.getText().toString();
        //Append 8 to the current input
        strrandom += "8";
        //Update the view
        number1.setText(strrandom);
        //Get the point
        String points_cal = points.getText().toString();
        //Get the list
        String list_cal = list.getText().toString();
        //Get the user answer
        String[] whole_string = strrandom.split(" ");
        // Same parsing as btn_1. Index 4 is the typed answer.
        String user_answer = whole_string[4];
        //Convert the user answer to int
        if (user_answer.length() > 9) return;
        int user_answer_real = Integer.parseInt(user_answer);
        // Must match the operand shown by rendom().
        int answer = 4 + randomNumber;
        //Check if the user answer is correct
        if(user_answer_real == answer)
        {
            //Get the timer
            String timer = timer_text.getText().toString().trim();

            //Increase point based on the timer
            if(timer.equals("3"))
            {
                //Convert the point view to integer
                int point_int = Integer.parseInt(points_cal);
                //Plus the point to 3
                point_int += 3;
                //Convert int to string
                points_cal = Integer.toString(point_int);
                //Update the points view
                points.setText(points_cal);
            }
            else if(timer.equals("2"))
            {
                //Convert the point view to integer
                int point_int = Integer.parseInt(points_cal);
                //Plus the point to 2
                point_int += 2;
                //Convert int to string
                points_cal = Integer.toString(point_int);
                //Update the points view
                points.setText(points_cal);
            }

            //Convert the list view to integer
            int list_int = Integer.parseInt(list_cal);
            // Advance the question number only after a correct answer.
            list_int++;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            // Replacing the prompt clears the typed digits before the next answer.
            rendom();
            //Restart the counter
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    //Display 9 when button is clicked on the user input view
    public void btn_9(View v)
    {
        //Get the user input
        String strrandom = number1.getText().toString();
        //Append 9 to the current input
        strrandom += "9";
        //Update the view
        number1.setText(strrandom);
        //Get the point
        String points_cal = points.getText().toString();
        //Get the list
        String list_cal = list.getText().toString();
        //Get the user answer
        String[] whole_string = strrandom.split(" ");
        // Same parsing as btn_1. Index 4 is the typed answer.
        String user_answer = whole_string[4];
        //Convert the user answer to int
        if (user_answer.length() > 9) return;
        int user_answer_real = Integer.parseInt(user_answer);
        // Must match the operand shown by rendom().
        int answer = 4 + randomNumber;
        //Check if the user answer is correct
        if(user_answer_real == answer)
        {
            //Get the timer
            String timer = timer_text.getText().toString().trim();

            //Increase point based on the timer
            if(timer.equals("3"))
            {
                //Convert the point view to integer
                int point_int = Integer.parseInt(points_cal);
                //Plus the point to 3
                point_int += 3;
                //Convert int to string
                points_cal = Integer.toString(point_int);
                //Update the points view
                points.setText(points_cal);
            }
            else if(timer.equals("2"))
            {
                //Convert the point view to integer
                int point_int = Integer.parseInt(points_cal);
                //Plus the point to 2
                point_int += 2;
                //Convert int to string
                points_cal = Integer.toString(point_int);
                //Update the points view
                points.setText(points_cal);
            }

            //Convert the list view to integer
            int list_int = Integer.parseInt(list_cal);
            // Advance the question number only after a correct answer.
            list_int++;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            // Replacing the prompt clears the typed digits before the next answer.
            rendom();
            //Restart the counter
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    //Display 0 when button is clicked on the user input view
    public void btn_0(View v)
    {
        //Get the user input
        String strrandom = number1.getText().toString();
        //Append 0 to the current input
        strrandom += "0";
        //Update the view
        number1.setText(strrandom);
        //Get the point
        String points_cal = points.getText().toString();
        //Get the list
        String list_cal = list.getText().toString();
        //Get the user answer
        String[] whole_string = strrandom.split(" ");
        // Same parsing as btn_1. Index 4 is the typed answer. A leading zero parses normally, so
        // "04" reads as 4.
        String user_answer = whole_string[4];
        //Convert the user answer to int
        if (user_answer.length() > 9) return;
        int user_answer_real = Integer.parseInt(user_answer);
        // Must match the operand shown by rendom().
        int answer = 4 + randomNumber;
        //Check if the user answer is correct
        if(user_answer_real == answer)
        {
            //Get the timer
            String timer = timer_text.getText().toString().trim();

            //Increase point based on the timer
            if(timer.equals("3"))
            {
                //Convert the point view to integer
                int point_int = Integer.parseInt(points_cal);
                //Plus the point to 3
                point_int += 3;
                //Convert int to string
                points_cal = Integer.toString(point_int);
                //Update the points view
                points.setText(points_cal);
            }
            else if(timer.equals("2"))
            {
                //Convert the point view to integer
                int point_int = Integer.parseInt(points_cal);
                //Plus the point to 2
                point_int += 2;
                //Convert int to string
                points_cal = Integer.toString(point_int);
                //Update the points view
                points.setText(points_cal);
            }

            //Convert the list view to integer
            int list_int = Integer.parseInt(list_cal);
            // Advance the question number only after a correct answer.
            list_int++;
            list_cal = Integer.toString(list_int);
            list.setText(list_cal);
            // Replacing the prompt clears the typed digits before the next answer.
            rendom();
            //Restart the counter
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }
    }
    //Delete the previous number on the user input view
    public void btn_del(View v) {
        //Get the user input
        String strrandom = number1.getText().toString();
        //Check if the user input is empty, the button does nothing
        if(strrandom.length() != 8) {
            //Delete the previous character of the user input
            strrandom = strrandom.substring(0, strrandom.length() - 1);
            //Update the view
            number1.setText(strrandom);
        }
    }
    //Create countdown timer for the show time text view
    public class MyCountDownTimer extends CountDownTimer {
        /**
         * The game uses startTime 2000 ms and interval 1 ms, so onTick runs as often as the
         * framework allows and the bar moves smoothly.
         */
        public MyCountDownTimer(long startTime, long interval) {
            // Calling start() again begins a fresh countdown of the full startTime.
            super(startTime, interval);
        }

        /**
         * This runs when no correct answer arrived within 2 seconds. It shows a new question,
         * subtracts 5 points and starts the next countdown. The score can go below zero, and
         * parseInt reads a negative value such as "-5" back correctly.
         */
        @Override
        public void onFinish() {
            //Generate a new random number
            rendom();
            //Get the point
            String points_cal = points.getText().toString();
            //Convert the point view to integer
            int point_int = Integer.parseInt(points_cal);
            //Minus the point to 5
            point_int -= 5;
            //Convert int to string
            points_cal = Integer.toString(point_int);
            //Update the points view
            points.setText(points_cal);
            //Restart the counter
            myCountDownTimer.start();
        }

        /**
         * This converts the remaining time into the digit text and the bar position.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining hundredths of a second: 1999 ms gives 199, and 0 ms gives 0. The value
            // runs from 0 to 200.
            int progress = (int) (millisUntilFinished / 10);
            // Example: 199/100 + 2 = 3, and 99/100 + 2 = 2. The text therefore reads "3" in the
            // first second and "2" in the second. It never shows "1", because the +2 lifts the
            // lowest value to 2. The scoring in the digit buttons compares against exactly these
            // strings.
            long counter = ((progress) / 100) + 1 + 1;
            // Concatenating with "" turns the long into text, so the view shows the number rather
            // than treating it as a resource id.
            timer_text.setText("" + counter);
            // As the remaining time falls, the bar value rises toward its maximum, so the bar
            // fills up over the 2 seconds.
            progressBar.setProgress(progressBar.getMax() - progress);
        }

    }
    //Add return action to the action bar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes this screen. Every other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            // finish() returns to the previous screen. The timer is cancelled in onDestroy.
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
