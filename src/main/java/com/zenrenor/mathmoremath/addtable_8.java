/*
 * Presents the addition table for 8 and opens add_8_brain_booster from its click handler; the up
 * arrow ends the screen.
 */
package com.zenrenor.mathmoremath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

public class addtable_8 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addition_table_8);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void brain_booster(View view){
        // startActivity runs on this activity, so going back from the drill for 8 returns to this
        // table.
        Intent add_8_brain_booster = new Intent(getApplicationContext(), add_8_brain_booster.class);
        startActivity(add_8_brain_booster);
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
