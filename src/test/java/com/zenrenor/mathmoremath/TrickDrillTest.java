/*
 * Plays each of the four trick drills through Drill.playDigits, scoring by BANDS and passing
 * false, since a trick's next question need not share the first one's table.
 */
package com.zenrenor.mathmoremath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The four trick drills, played with their layouts' buttons. */
@RunWith(RobolectricTestRunner.class)
public class TrickDrillTest {

    @Test
    public void trickDrills() {
        Drill.playDigits(tricks_1_brain_booster.class, Drill.BANDS, false);
        Drill.playDigits(tricks_2_brain_booster.class, Drill.BANDS, false);
        Drill.playDigits(tricks_3_brain_booster.class, Drill.BANDS, false);
        Drill.playDigits(tricks_4_brain_booster.class, Drill.BANDS, false);
    }
}
