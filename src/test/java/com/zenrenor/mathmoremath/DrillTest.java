package com.zenrenor.mathmoremath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The addition and multiplication drills and the divisibility quizzes, played with their buttons. */
@RunWith(RobolectricTestRunner.class)
public class DrillTest {

    /**
     * Looked up by name because the drill classes are numbered; a missing one fails with
     * ClassNotFoundException.
     */
    private static Class<? extends Activity> drill(String name) throws ClassNotFoundException {
        return Class.forName("com.zenrenor.mathmoremath." + name).asSubclass(Activity.class);
    }

    @Test
    public void additionAndMultiplicationDrills() throws Exception {
        // Addition runs from 0 to 10 and multiplication from 1 to 10, the same ranges as their
        // menus.
        for (int n = 0; n <= 10; n++) {
            Drill.playDigits(drill("add_" + n + "_brain_booster"), Drill.BY_LABEL, true);
        }
        for (int n = 1; n <= 10; n++) {
            Drill.playDigits(drill("mul_" + n + "_brain_booster"), Drill.BY_LABEL, true);
        }
    }

    /**
     * A right yes or no adds the bonus that the label sets (by 2 scores 3 or 2, the others by
     * bands, so 5 and 10 give 3 for both labels of their 2 seconds) and 1 to the count; a wrong
     * one takes 3 points and starts a new question; each leaves one countdown running; a timeout
     * takes 5 points and keeps the count; closing the screen stops the countdown.
     */
    @Test
    public void divisibilityQuizzes() throws Exception {
        for (int n = 2; n <= 12; n++) {
            Drill d = new Drill(drill("div_rule_" + n + "_brain_booster"));
            String name = "divisibility by " + n;
            // A 2000 ms window only ever shows the labels 3 and 2.
            assertEquals(name, n == 2 || n == 5 || n == 10 ? 2000 : 8000, d.window);
            int points = 0;
            int count = 1;
            for (int remaining : new int[] {d.window - 500, d.window / 2 + 500, 500}) {
                d.leave(remaining);
                int label = Drill.labelFor(remaining);
                assertEquals(name, label, d.label());
                assertTrue(name, d.number().endsWith(" is divisible by " + n + " ?"));
                // The right answer, worked out from the number shown.
                d.press(Integer.parseInt(d.number().split(" ")[0]) % n == 0 ? "yes" : "no");
                d.restarted();
                // In 2000 ms the labels are 3, 3, 2: BY_LABEL gives 8 in all and BANDS gives 9.
                points += (n == 2 ? Drill.BY_LABEL : Drill.BANDS).applyAsInt(label);
                assertEquals(name + " at " + label, points, d.points());
                assertEquals(name, ++count, d.count());
                // A full label right after an answer shows that the new question's countdown has
                // begun: 10 for 8000 ms, 4 for 2000.
                assertEquals(name, Drill.labelFor(d.window), d.label());
                assertEquals(name + ": countdowns running", 1, d.ticks());
            }
            // Half the window gone, then the wrong button.
            d.leave(d.window / 2);
            d.press(Integer.parseInt(d.number().split(" ")[0]) % n == 0 ? "no" : "yes");
            d.restarted();
            assertEquals(name, points - 3, d.points());
            assertEquals(name, count, d.count());
            assertEquals(name + ": a new question starts", Drill.labelFor(d.window), d.label());
            assertEquals(name + ": countdowns running", 1, d.ticks());
            d.leave(0);
            // The wrong answer's 3 and the timeout's 5 make 8.
            assertEquals(name, points - 8, d.points());
            assertEquals(name, count, d.count());
            d.assertClosingStops(name);
        }
    }
}
