/*
 * Shows a menu of math problems and opens a separate activity for each of nineteen problems
 * through handlers pro_1 to pro_19. onCreate inflates activity_math_pro and enables the action
 * bar's up arrow. Each handler builds an explicit Intent for its problem class and starts it on
 * top of this screen, so pressing back or up there returns here. The up arrow on this screen
 * finishes it, returning to whatever activity lies beneath.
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
public class MathproblemsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_pro);
        // Enabling the up arrow is what makes onOptionsItemSelected receive android.R.id.home. The
        // result of getSupportActionBar() is used unchecked, so the theme must supply an action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Every pro_N handler takes the clicked View, the form an android:onClick layout attribute
     * requires. The Intent's context only supplies the package name for the explicit component,
     * while the launch goes through this activity's startActivity, so the problem screen joins the
     * current task.
     */
    public void pro_1(View view) {
        Intent intent = new Intent(getApplicationContext(), Pro_1.class);
        startActivity(intent);
    }

    public void pro_2(View view) {
        Intent intent = new Intent(getApplicationContext(), Pro_2.class);
        startActivity(intent);
    }

    public void pro_3(View view) {
        Intent intent = new Intent(getApplicationContext(), pro_3.class);
        startActivity(intent);
    }

    public void pro_4(View view) {
        Intent intent = new Intent(getApplicationContext(), pro_4.class);
        startActivity(intent);
    }

    public void pro_5(View view){
        Intent intent = new Intent(getApplicationContext(), pro_5.class);
        startActivity(intent);
    }

    public void pro_6(View view){
        Intent intent = new Intent(getApplicationContext(), pro_6.class);
        startActivity(intent);
    }

    public void pro_7(View view){
        Intent intent = new Intent(getApplicationContext(), pro_7.class);
        startActivity(intent);
    }

    public void pro_8(View view){
        Intent intent = new Intent(getApplicationContext(), pro_8.class);
        startActivity(intent);

    }
    public void pro_9(View view){
        Intent intent = new Intent(getApplicationContext(), pro_9.class);
        startActivity(intent);
    }
    public void pro_10(View view){
        Intent intent = new Intent(getApplicationContext(), pro_10.class);
        startActivity(intent);
    }
    public void pro_11(View view){
        Intent intent = new Intent(getApplicationContext(), pro_11.class);
        startActivity(intent);
    }
    public void pro_12(View view){
        Intent intent = new Intent(getApplicationContext(), pro_12.class);
        startActivity(intent);
    }
    public void pro_13(View view){
        Intent intent = new Intent(getApplicationContext(), pro_13.class);
        startActivity(intent);
    }
    public void pro_14(View view){
        Intent intent = new Intent(getApplicationContext(), pro_14.class);
        startActivity(intent);
    }
    public void pro_15(View view){
        Intent intent = new Intent(getApplicationContext(), pro_15.class);
        startActivity(intent);
    }
    public void pro_16(View view){
        Intent intent = new Intent(getApplicationContext(), pro_16.class);
        startActivity(intent);
    }
    public void pro_17(View view){
        Intent intent = new Intent(getApplicationContext(), pro_17.class);
        startActivity(intent);
    }
    public void pro_18(View view){
        Intent intent = new Intent(getApplicationContext(), pro_18.class);
        startActivity(intent);
    }
    public void pro_19(View view){
        Intent intent = new Intent(getApplicationContext(), pro_19.class);
        startActivity(intent);
    }

    /**
     * A home press finishes this screen and returns true to mark the event handled. Any other item
     * goes to the default handling, which decides the return value.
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
