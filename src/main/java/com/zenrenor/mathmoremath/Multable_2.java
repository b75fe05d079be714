/*
 * Shows the activity_mul_table_2 layout with an up arrow in the action bar. Its one click handler
 * starts mul_2_brain_booster, and pressing the up arrow finishes this activity.
 */
package com.zenrenor.mathmoremath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

public class Multable_2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mul_table_2);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }

    /**
     * Public with a single View argument, which is the form a layout onClick attribute can bind
     * to; the view itself is not used.
     */
    public void brain_booster(View view){

        Intent intent = new Intent(getApplicationContext(), mul_2_brain_booster.class);
        startActivity(intent);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

}
