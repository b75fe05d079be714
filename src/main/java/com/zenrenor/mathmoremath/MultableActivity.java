/*
 * Shows a menu of multiplication tables and opens a separate activity for each table from 1 to 10
 * through handlers mul_1 to mul_10. onCreate inflates activity_mul_table and turns on the action
 * bar's up arrow. Each handler builds an explicit Intent for its Multable_N class and starts it on
 * top of this screen. Pressing the up arrow finishes this activity, returning to the one beneath
 * it.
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
public class MultableActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mul_table);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Each mul_N handler keeps the public void (View) form an android:onClick layout attribute
     * needs. The Intent's context only names the package, and the launch runs through this
     * activity.
     */
    public void mul_1(View view) {
        Intent intent = new Intent(getApplicationContext(), Multable_1.class);
        startActivity(intent);
    }

    public void mul_2(View view) {
        Intent intent = new Intent(getApplicationContext(), Multable_2.class);
        startActivity(intent);
    }

    public void mul_3(View view) {
        Intent intent = new Intent(getApplicationContext(), Multable_3.class);
        startActivity(intent);
    }

    public void mul_4(View view) {
        Intent intent = new Intent(getApplicationContext(), Multable_4.class);
        startActivity(intent);
    }

    public void mul_5(View view) {
        Intent intent = new Intent(getApplicationContext(), Multable_5.class);
        startActivity(intent);
    }

    public void mul_6(View view) {
        Intent intent = new Intent(getApplicationContext(), Multable_6.class);
        startActivity(intent);
    }

    public void mul_7(View view) {
        Intent intent = new Intent(getApplicationContext(), Multable_7.class);
        startActivity(intent);
    }

    public void mul_8(View view) {
        Intent intent = new Intent(getApplicationContext(), Multable_8.class);
        startActivity(intent);
    }

    public void mul_9(View view) {
        Intent intent = new Intent(getApplicationContext(), Multable_9.class);
        startActivity(intent);
    }

    public void mul_10(View view) {
        Intent intent = new Intent(getApplicationContext(), Multable_10.class);
        startActivity(intent);
    }

    /**
     * Home finishes and reports the event handled; other items use default handling.
     */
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
