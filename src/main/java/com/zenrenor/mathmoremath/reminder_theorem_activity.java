/*
 * Displays the fixed reminder_theorem layout, and its only behaviour in code is an action-bar up
 * arrow that closes it.
 */
package com.zenrenor.mathmoremath;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

public class reminder_theorem_activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reminder_theorem);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * android.R.id.home finishes the activity. Other items go to the default handling.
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
