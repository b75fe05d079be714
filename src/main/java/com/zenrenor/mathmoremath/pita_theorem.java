/*
 * Displays the fixed pita_theorem layout with an up arrow in the action bar, and keeps no state.
 */
package com.zenrenor.mathmoremath;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

public class pita_theorem extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pita_theorem);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The up arrow arrives as android.R.id.home and finishes this activity. Any other item gets
     * the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if(id == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
