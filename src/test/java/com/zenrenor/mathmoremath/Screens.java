package com.zenrenor.mathmoremath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import org.robolectric.Robolectric;

/** Drives the screens as a person does: clicks a layout's button, opens what it started. */
final class Screens {

    /**
     * Only static helpers, so it is never instantiated.
     */
    private Screens() {
    }

    static int id(Activity activity, String name) {
        // getIdentifier returns 0 for an unknown name; the assertion fails with the name instead.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        assertTrue("no id " + name, id != 0);
        return id;
    }

    /** Clicks the button with that id and returns the started screen, which must be of the class named. */
    static Activity click(Activity from, String button, String expected) {
        View view = from.findViewById(id(from, button));
        // The id may exist in the app but not in this screen's layout.
        assertNotNull(button + " on " + from.getLocalClassName(), view);
        view.performClick();
        // getNextStartedActivity takes the intent off the queue, so a later click sees only what
        // it started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(button + " started nothing", intent);
        String name = intent.getComponent().getClassName();
        // expected is a simple class name inside the app's package.
        assertEquals(button, from.getPackageName() + "." + expected, name);
        try {
            // Built from the started intent, so its extras reach the new screen; setup runs it up
            // to resumed.
            return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            // Unchecked, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** Starts the launcher and opens a section's menu with its button. */
    static Activity menu(String button, String menu) {
        // A fresh launcher on every call, so menus share no state.
        return click(Robolectric.buildActivity(MainActivity.class).setup().get(), button, menu);
    }

    /** The screen shows the Up arrow, and Up finishes it. */
    static void assertUpFinishes(Activity screen) {
        ActionBar bar = ((AppCompatActivity) screen).getSupportActionBar();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // True only when onOptionsItemSelected handled Up.
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
        assertTrue(screen.getLocalClassName(), screen.isFinishing());
    }
}
