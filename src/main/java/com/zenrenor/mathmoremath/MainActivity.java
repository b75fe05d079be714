/*
 * Routes each button tap to a new screen: every handler builds an explicit Intent for one target
 * activity and starts it, leaving this screen beneath it so Back returns here. No state is kept
 * between taps, and the handlers can be called in any order.
 */
package com.zenrenor.mathmoremath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher: one button per section, each opening that section's menu. It is the root
 * screen, so it shows no Up arrow. The method names must match the layout's onClick attributes.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Buttons in activity_main call the handlers below by name, so a handler must stay on this
        // class for as long as the layout refers to it.
        setContentView(R.layout.activity_main);
    }

    /**
     * Each handler must stay public, return void and take a single View, or the framework's
     * onClick lookup fails when the button is tapped.
     */
    public void multiplication_tables(View view) {
        Intent intent = new Intent(getApplicationContext(), MultableActivity.class);
        startActivity(intent);
    }

    public void addition_tables(View view) {
        Intent intent = new Intent(getApplicationContext(), addition_table.class);
        startActivity(intent);
    }

    public void divisibility_rules(View view) {
        Intent intent = new Intent(getApplicationContext(), DivisibilityruleActivity.class);
        startActivity(intent);
    }

    public void formulas(View view) {
        Intent intent = new Intent(getApplicationContext(), MathformulaActivity.class);
        startActivity(intent);
    }

    public void math_problems(View view) {
        Intent intent = new Intent(getApplicationContext(), MathproblemsActivity.class);
        startActivity(intent);
    }

    public void equations(View view) {
        Intent intent = new Intent(getApplicationContext(), SolveEquationActivity.class);
        startActivity(intent);
    }

    public void calculators(View view) {
        Intent intent = new Intent(getApplicationContext(), profit_cal.class);
        startActivity(intent);
    }

    public void math_tricks(View view) {
        // math_tricks.class names the activity class, not this method of the same name; a class
        // literal can only refer to a type, and the same holds for theorems below.
        Intent intent = new Intent(getApplicationContext(), math_tricks.class);
        startActivity(intent);
    }

    public void theorems(View view) {
        Intent intent = new Intent(getApplicationContext(), theorems.class);
        startActivity(intent);
    }

    public void algebraic_expressions(View view) {
        Intent intent = new Intent(getApplicationContext(), algebraic_expression.class);
        startActivity(intent);
    }

}
