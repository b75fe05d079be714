/*
 * Finds the one activity that the manifest registers for the launcher intent, starts it and checks
 * that it lacks the Up arrow. It then renders the window into a 1080 × 1920 PNG file and clicks
 * each section button, checking which menu class each one starts.
 */
package com.zenrenor.mathmoremath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The start: the launcher that the manifest names opens, shows its sections, and each opens its menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {

    /**
     * The path is relative, so the file lands under the directory the tests run from;
     * FileOutputStream throws if the target directory is missing.
     */
    static final String PICTURE = "target/launcher.png";

    @Test
    public void launcherStartsAndOpensEverySection() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app, so launchers of other installed apps are not
        // counted.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        // Exactly one match is required: a second launcher entry, or none, fails here.
        assertEquals(1, found.size());
        Class<? extends Activity> launcher =
                Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup takes the activity through its lifecycle to resumed and visible, with the launch
        // intent as its intent.
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        int options = ((AppCompatActivity) activity).getSupportActionBar().getDisplayOptions();
        // Masking with DISPLAY_HOME_AS_UP leaves 0 only when that option is off.
        assertEquals("the root screen has no Up arrow", 0, options & ActionBar.DISPLAY_HOME_AS_UP);

        // The decor view is measured and laid out by hand at exactly the bitmap's size, so the
        // whole screen is drawn into the picture.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream(PICTURE)) {
            // compress returns false if the PNG could not be written; PNG is lossless, so the
            // quality value of 100 has no effect.
            assertTrue(picture.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        assertTrue(new File(PICTURE).length() > 0);

        // Each pair is a button id on the launcher and the class, in this package, that its click
        // must start.
        String[][] sections = {
                {"multiplication_tables", "MultableActivity"},
                {"addition_tables", "addition_table"},
                {"divisibility_rules", "DivisibilityruleActivity"},
                {"formulas", "MathformulaActivity"},
                {"math_problems", "MathproblemsActivity"},
                {"equations", "SolveEquationActivity"},
                {"calculators", "profit_cal"},
                {"math_tricks", "math_tricks"},
                {"theorems", "theorems"},
                {"algebraic_expressions", "algebraic_expression"},
        };
        // Each click builds the section's screen through setup, so a crash in any menu's onCreate
        // fails this test too.
        for (String[] section : sections) {
            Screens.click(activity, section[0], section[1]);
        }
    }
}
