/*
 * Shows a menu screen whose four handlers each open one trick screen, tricks_1 to tricks_4, on top
 * of this one. The action-bar Up arrow closes the menu.
 */
package com.zenrenor.mathmoremath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

public class math_tricks extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.math_tricks);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    /**
     * The View parameter fits the signature of layout click handlers and is not read. The other
     * three handlers differ only in the activity they start.
     */
    public void tricks_1(View view){
        // The explicit Intent names the target class directly. Back from that screen returns here,
        // because this activity is not finished.
        Intent tricks_1_activity=new Intent(getApplicationContext(),tricks_1.class);
        startActivity(tricks_1_activity);
    }
    public void tricks_2(View view){
        Intent tricks_2_activity=new Intent(getApplicationContext(),tricks_2.class);
        startActivity(tricks_2_activity);
    }
    public void tricks_3(View view){
        Intent tricks_3_activity=new Intent(getApplicationContext(),tricks_3.class);
        startActivity(tricks_3_activity);
    }
    public void tricks_4(View view){
        Intent tricks_4_activity=new Intent(getApplicationContext(),tricks_4.class);
        startActivity(tricks_4_activity);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow ends this menu. Any other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
