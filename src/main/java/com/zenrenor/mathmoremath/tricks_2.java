/*
 * Shows a tricks screen with an up arrow, whose brain_booster handler opens
 * tricks_2_brain_booster.
 */
package com.zenrenor.mathmoremath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

public class tricks_2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tricks_2);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Ignores the tapped View and starts the drill as a new activity on top of this one.
     */
    public void brain_booster(View v){

        Intent intent = new Intent(getApplicationContext(),tricks_2_brain_booster.class);
        startActivity(intent);
    }

    /**
     * Up closes this screen; other items fall through to the default.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
