/*
 * Shows a menu screen of divisibility rules and opens a separate rule screen for each divisor from
 * 2 to 12 when the matching handler runs. onCreate inflates activity_divisibility_rule and turns
 * on the action bar's up arrow. Each div_N handler builds an explicit Intent for its rule activity
 * and starts it on top of this one. Pressing the up arrow finishes this screen, which returns to
 * whatever activity lies beneath it in the back stack.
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
public class DivisibilityruleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_divisibility_rule);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Each div_N handler takes the clicked View, the form an android:onClick layout attribute
     * requires. The Intent's context only supplies the package, and the launch goes through this
     * activity's startActivity.
     */
    public void div_2(View view) {
        Intent intent = new Intent(getApplicationContext(), Divrule_2.class);
        startActivity(intent);
    }

    public void div_3(View view) {
        Intent intent = new Intent(getApplicationContext(), Divrule_3.class);
        startActivity(intent);

    }

    public void div_4(View view) {
        Intent intent = new Intent(getApplicationContext(), Divrule_4.class);
        startActivity(intent);
    }

    public void div_5(View view) {
        Intent intent = new Intent(getApplicationContext(), divrule_5.class);
        startActivity(intent);
    }

    public void div_6(View view) {
        Intent intent = new Intent(getApplicationContext(), Divrule_6.class);
        startActivity(intent);
    }

    public void div_7(View view) {
        Intent intent = new Intent(getApplicationContext(), Divrule_7.class);
        startActivity(intent);
    }

    public void div_8(View view){
        Intent intent = new Intent(getApplicationContext(), Divrule_8.class);
        startActivity(intent);
    }

    public void div_9(View view){
        Intent intent = new Intent(getApplicationContext(), Divrule_9.class);
        startActivity(intent);
    }

    public void div_10(View view){
        Intent intent = new Intent(getApplicationContext(), Divrule_10.class);
        startActivity(intent);
    }

    public void div_11(View view){
        Intent intent = new Intent(getApplicationContext(), Divrule_11.class);
        startActivity(intent);
    }

    public void div_12(View view){
        Intent intent = new Intent(getApplicationContext(), Divrule_12.class);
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
