/*
 * Shows a formula menu screen whose five click handlers each open a separate activity:
 * MathformulaAlgActivity, MathformulaGeoActivity, MathformulaLogActivity, division_formula and
 * related_formuals. Every handler builds an explicit Intent and starts its target on top of this
 * screen. The action-bar up arrow finishes this activity, returning to the screen beneath it.
 */
package com.zenrenor.mathmoremath;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

/**
 * Silences the lint check that flags activity classes not declared in the manifest.
 */
@SuppressLint("Registered")
public class MathformulaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_formula);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Handlers keep the public void (View) form an android:onClick layout attribute requires, so
     * renaming one breaks such a binding.
     */
    public void math_formula_alg(View view) {
        Intent intent = new Intent(getApplicationContext(), MathformulaAlgActivity.class);
        startActivity(intent);
    }

    public void math_formula_geo(View view) {
        Intent intent = new Intent(getApplicationContext(), MathformulaGeoActivity.class);
        startActivity(intent);
    }

    public void math_formula_log(View view) {
        Intent intent = new Intent(getApplicationContext(), MathformulaLogActivity.class);
        startActivity(intent);
    }

    public void division_formula(View view) {
        Intent intent = new Intent(getApplicationContext(), division_formula.class);
        startActivity(intent);
    }

    public void related_formulas(View view) {
        Intent intent = new Intent(getApplicationContext(), related_formuals.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
