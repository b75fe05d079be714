/*
 * Checks the five calculators through their screens. Each case opens one calculator from the
 * calculators menu, types into its fields by resource name, presses Calculate, and compares the
 * result text and the toast with what is expected.
 */
package com.zenrenor.mathmoremath;

import static com.zenrenor.mathmoremath.Screens.click;
import static com.zenrenor.mathmoremath.Screens.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The calculators, reached from the launcher, compute from the values typed into them. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * JUnit makes a new instance for each test method, so each test starts from a fresh launcher
     * and menu.
     */
    private final Activity menu = Screens.menu("calculators", "profit_cal");

    /** Types each field's value (name, value pairs), presses Calculate and returns the result shown. */
    private String calculate(String calculator, String... fields) {
        // The calculator's button id and its screen's class share one name.
        Activity screen = click(menu, calculator, calculator);
        // Fields come as name, value pairs; an odd count would index past the end of the array.
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) screen.findViewById(id(screen, fields[i]))).setText(fields[i + 1]);
        }
        screen.findViewById(id(screen, "calculate")).performClick();
        return ((TextView) screen.findViewById(id(screen, "result"))).getText().toString();
    }

    @Test
    public void eachCalculatorSolvesItsFormula() {
        // The inputs fit I = P × R × N / 100 solved for each unknown: 1000 × 5 × 3 / 100 = 150,
        // and the triangle gives 5 × 3 / 2 = 7.5.
        assertEquals("Interest: 150.00", calculate("i_cal", "principal", "1000", "rate", "5", "years", "3"));
        assertEquals("Principal: 1000.00", calculate("p_cal", "interest", "150", "rate", "5", "years", "3"));
        assertEquals("Rate: 5.00% a year", calculate("r_cal", "interest", "150", "principal", "1000", "years", "3"));
        assertEquals("Years: 3.00", calculate("n_cal", "interest", "150", "principal", "1000", "rate", "5"));
        assertEquals("Area: 7.50", calculate("tri_cal", "base", "5", "height", "3"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void anEmptyFieldGivesTheMessageAndNoResult() {
        // The rate field is never typed into, so it stays empty and no result is shown.
        assertEquals("", calculate("i_cal", "principal", "1000", "years", "3"));
        assertEquals("Enter every value", ShadowToast.getTextOfLatestToast());
    }
}
