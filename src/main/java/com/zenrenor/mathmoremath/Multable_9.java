/*
 * Displays the activity_mul_table_9 layout; one handler starts mul_9_brain_booster, and the up
 * arrow closes the screen.
 */
package com.zenrenor.mathmoremath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

public class Multable_9 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mul_table_9);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }

    /**
     * The (View) signature suits a layout onClick attribute. The view goes unused, and the
     * explicit intent starts mul_9_brain_booster on top of this activity.
     */
    public void brain_booster(View view){

        Intent intent = new Intent(getApplicationContext(), mul_9_brain_booster.class);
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
