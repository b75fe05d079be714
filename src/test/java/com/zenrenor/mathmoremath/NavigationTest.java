/*
 * Walks every section's menu from the launcher with Screens. Each page button must start the class
 * named for it, and a page with a drill must open it from its brain_booster button. Every screen
 * reached (drill, page and finally the menu) must show Up and finish when Up is pressed. The class
 * names follow no single pattern, so the irregular ones are spelled out in each test.
 */
package com.zenrenor.mathmoremath;

import static com.zenrenor.mathmoremath.Screens.assertUpFinishes;
import static com.zenrenor.mathmoremath.Screens.click;
import static com.zenrenor.mathmoremath.Screens.menu;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One test a section: from the launcher, every button of the section's menu opens the page that
 * its handler names, each page's brain_booster button opens its drill, and Up finishes each.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** Each page reached by {@code prefix + n} for n from first to last, and its drill where the page has one. */
    private static void pages(Activity menu, String prefix, int first, int last, String page, String drill) {
        for (int n = first; n <= last; n++) {
            // The page name fills # with n: "Multable_#" with n = 3 expects Multable_3.
            Activity opened = click(menu, prefix + n, page.replace("#", "" + n));
            // A null drill skips the brain_booster check, for pages that have none.
            if (drill != null) {
                assertUpFinishes(click(opened, "brain_booster", drill.replace("#", "" + n)));
            }
            assertUpFinishes(opened);
        }
    }

    @Test
    public void multiplicationTables() {
        Activity menu = menu("multiplication_tables", "MultableActivity");
        pages(menu, "mul_", 1, 10, "Multable_#", "mul_#_brain_booster");
        // The menu is checked last, after every page has been opened from it.
        assertUpFinishes(menu);
    }

    @Test
    public void additionTables() {
        Activity menu = menu("addition_tables", "addition_table");
        pages(menu, "add_", 0, 10, "addtable_#", "add_#_brain_booster");
        assertUpFinishes(menu);
    }

    @Test
    public void divisibilityRules() {
        Activity menu = menu("divisibility_rules", "DivisibilityruleActivity");
        pages(menu, "div_", 2, 4, "Divrule_#", "div_rule_#_brain_booster");
        // Divisibility by 5 opens divrule_5, lower case unlike the rest, so it is checked by hand
        // and the loop is split into 2 to 4 and 6 to 12.
        Activity rule5 = click(menu, "div_5", "divrule_5");
        assertUpFinishes(click(rule5, "brain_booster", "div_rule_5_brain_booster"));
        assertUpFinishes(rule5);
        pages(menu, "div_", 6, 12, "Divrule_#", "div_rule_#_brain_booster");
        assertUpFinishes(menu);
    }

    @Test
    public void formulas() {
        Activity menu = menu("formulas", "MathformulaActivity");
        // Pairs of button id and expected class; these pages have no drill, so Up is their only
        // check.
        String[][] pages = {
                {"math_formula_alg", "MathformulaAlgActivity"},
                {"math_formula_geo", "MathformulaGeoActivity"},
                {"math_formula_log", "MathformulaLogActivity"},
                {"division_formula", "division_formula"},
                {"related_formulas", "related_formuals"},
        };
        for (String[] page : pages) {
            assertUpFinishes(click(menu, page[0], page[1]));
        }
        assertUpFinishes(menu);
    }

    @Test
    public void mathProblems() {
        Activity menu = menu("math_problems", "MathproblemsActivity");
        // Problems 1 and 2 open Pro_ classes and 3 to 19 open lower-case pro_ ones; none of them
        // has a drill.
        pages(menu, "pro_", 1, 2, "Pro_#", null);
        pages(menu, "pro_", 3, 19, "pro_#", null);
        assertUpFinishes(menu);
    }

    @Test
    public void equations() {
        Activity menu = menu("equations", "SolveEquationActivity");
        pages(menu, "equation_", 1, 8, "equation_#", null);
        assertUpFinishes(menu);
    }

    @Test
    public void calculators() {
        Activity menu = menu("calculators", "profit_cal");
        // For the calculators, the button id and the class name are the same string.
        for (String page : new String[] {"i_cal", "p_cal", "r_cal", "n_cal", "tri_cal"}) {
            assertUpFinishes(click(menu, page, page));
        }
        assertUpFinishes(menu);
    }

    @Test
    public void mathTricks() {
        Activity menu = menu("math_tricks", "math_tricks");
        pages(menu, "tricks_", 1, 4, "tricks_#", "tricks_#_brain_booster");
        assertUpFinishes(menu);
    }

    @Test
    public void theorems() {
        Activity menu = menu("theorems", "theorems");
        // Here the button ids and class names need not match; reminder_theorem opens
        // reminder_theorem_activity.
        assertUpFinishes(click(menu, "reminder_theorem", "reminder_theorem_activity"));
        assertUpFinishes(click(menu, "pita_theorem", "pita_theorem"));
        assertUpFinishes(click(menu, "factor_theorem", "factor_theorem"));
        assertUpFinishes(menu);
    }

    @Test
    public void algebraicExpressions() {
        Activity menu = menu("algebraic_expressions", "algebraic_expression");
        for (String page : new String[] {"symmetric", "cyclic", "resolve_fac_cyc"}) {
            assertUpFinishes(click(menu, page, page));
        }
        assertUpFinishes(menu);
    }
}
