package com.zenrenor.mathmoremath;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.function.IntUnaryOperator;

/**
 * Plays a drill as a person does, pressing its layout's buttons, and moves its clock: the drills
 * tick every millisecond, so time moves by hand (see android-build notes) and the window stays
 * unshown.
 */
final class Drill {

    /** The 2-second drills: the label 3 gives 3 points, 2 gives 2. */
    static final IntUnaryOperator BY_LABEL = label -> label == 3 || label == 2 ? label : 0;
    /** The banded drills: the labels 7 to 9 give 1 point, 4 to 6 give 2, 2 and 3 give 3. */
    static final IntUnaryOperator BANDS = label -> label >= 7 && label <= 9 ? 1
            : label >= 4 && label <= 6 ? 2 : label == 3 || label == 2 ? 3 : 0;

    final ActivityController<? extends Activity> controller;
    final Activity activity;
    final int window;
    private long start;

    Drill(Class<? extends Activity> drill) {
        controller = Robolectric.buildActivity(drill).create().start().resume();
        activity = controller.get();
        // The progress bar's max counts steps of 10 ms: a max of 200 is a 2000 ms window.
        window = ((ProgressBar) activity.findViewById(R.id.progressBar)).getMax() * 10;
        // Measured from now, so the first tick falls at the start of the window.
        restarted();
    }

    /** The countdown started again now; its first tick shows the full window. */
    void restarted() {
        // The start is read before the looper runs, so the first tick shows the full window.
        start = SystemClock.elapsedRealtime();
        ShadowLooper.idleMainLooper();
    }

    /** Moves time on until the question has that many milliseconds left, and lets the timer tick. */
    void leave(int remaining) {
        // With an 8000 ms window and 500 left, at is start + 7500; a negative remaining goes past
        // the window's end.
        long at = start + window - remaining;
        ShadowSystemClock.advanceBy(Duration.ofMillis(at - SystemClock.elapsedRealtime()));
        ShadowLooper.idleMainLooper();
    }

    /** How often the label changes in one step of the clock: once for each countdown running. */
    int ticks() {
        // A one-element array, so the anonymous watcher can change the count.
        int[] ticks = {0};
        TextView label = activity.findViewById(R.id.timer_text);
        TextWatcher counter = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ticks[0]++;
            }
        };
        label.addTextChangedListener(counter);
        // One millisecond is one tick, so each running countdown changes the label once; 2 means
        // an old countdown was not cancelled.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        ShadowLooper.idleMainLooper();
        // Removed so later ticks do not change the count that is returned.
        label.removeTextChangedListener(counter);
        return ticks[0];
    }

    /** Once the screen is closed its countdown stops: a whole window later no timeout took points. */
    void assertClosingStops(String name) {
        int points = points();
        // Destroying the screen must cancel its countdown; leave(-window) then moves two windows
        // past the restart, after any timeout.
        controller.pause().stop().destroy();
        restarted();
        leave(-window);
        assertEquals(name + " after closing", points, points());
    }

    /** The label that onTick shows with that many milliseconds left. */
    static int labelFor(int remaining) {
        // Integer division floors: 7500 gives 9, 4500 gives 6, 1500 gives 3, 500 gives 2.
        return remaining / 1000 + 2;
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    String number() {
        return text(R.id.number_view);
    }

    int points() {
        return Integer.parseInt(text(R.id.points_view));
    }

    int count() {
        return Integer.parseInt(text(R.id.list_view));
    }

    int label() {
        return Integer.parseInt(text(R.id.timer_text));
    }

    void press(String button) {
        activity.findViewById(Screens.id(activity, button)).performClick();
    }

    void type(String digits) {
        for (char digit : digits.toCharArray()) {
            press("btn_" + digit);
        }
    }

    /** The right answer to a question "a x b = " or "a + b = ". */
    static String answer(String question) {
        // "12 x 7 = " splits into 12, x, 7 and =; trailing empty parts are dropped.
        String[] parts = question.split(" ");
        long a = Long.parseLong(parts[0]);
        long b = Long.parseLong(parts[2]);
        return Long.toString(parts[1].equals("x") ? a * b : a + b);
    }

    /**
     * A digit drill: a wrong answer, even one past ten digits, scores nothing and stays until
     * deleted, and delete stops at the question; right answers typed with a little, half and most
     * of the window gone add the bonus that the label sets and 1 to the count, show a new question
     * (of the same table where sameTable) and leave one countdown running; a timeout takes 5
     * points and keeps the count; closing the screen stops the countdown.
     */
    static void playDigits(Class<? extends Activity> drill, IntUnaryOperator bonus, boolean sameTable) {
        Drill d = new Drill(drill);
        String name = drill.getSimpleName();
        String question = d.number();
        String answer = answer(question);
        // Starting with a digit the answer lacks and adding ten zeros makes it longer than any
        // answer and wrong at the first digit.
        String wrong = (answer.charAt(0) == '1' ? "2" : "1") + answer + "0000000000";
        d.type(wrong);
        assertEquals(name, question + wrong, d.number());
        assertEquals(name, 0, d.points());
        // The count starts at 1 for the first question, and a wrong answer leaves it there.
        assertEquals(name, 1, d.count());
        // One more delete than digits typed, so the extra press tests that the question itself is
        // not deleted.
        for (int i = 0; i <= wrong.length(); i++) {
            d.press("btn_del");
        }
        assertEquals(name, question, d.number());

        int points = 0;
        int count = 1;
        // 500 ms in, just before half, and 500 ms before the timeout: labels 9, 6, 2 for 8000 ms,
        // and 3, 3, 2 for 2000 ms.
        for (int remaining : new int[] {d.window - 500, d.window / 2 + 500, 500}) {
            d.leave(remaining);
            int label = labelFor(remaining);
            assertEquals(name, label, d.label());
            d.type(answer(d.number()));
            // A right answer starts a new countdown, so time is measured again from here.
            d.restarted();
            // Exactly one label change in a step shows that the previous countdown was cancelled.
            assertEquals(name + ": countdowns running", 1, d.ticks());
            points += bonus.applyAsInt(label);
            assertEquals(name + " at " + label, points, d.points());
            assertEquals(name, ++count, d.count());
            String next = d.number();
            // The question ends in a single space.
            assertEquals(name, next.trim() + " ", next);
            assertEquals(name, next.split(" ").length, 4);
            if (sameTable) {
                // The text up to the first space from index 3 is "a x" when a has one or two
                // digits, so this compares the table.
                assertEquals(name, question.substring(0, question.indexOf(' ', 3)), next.substring(0, next.indexOf(' ', 3)));
            }
        }
        // No answer before the window ends: the timeout takes 5 points.
        d.leave(0);
        assertEquals(name, points - 5, d.points());
        assertEquals(name, count, d.count());
        d.assertClosingStops(name);
    }
}
