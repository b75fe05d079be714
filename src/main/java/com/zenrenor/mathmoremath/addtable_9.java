/*
 * Shows the ninth addition table screen with an up arrow in the action bar. brain_booster opens
 * the add_9_brain_booster quiz, and the up arrow finishes this activity so the screen beneath it
 * in the back stack shows again.
 */
package com.zenrenor.mathmoremath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

public class addtable_9 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addition_table_9);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


}

    /**
     * Takes the View that a layout click handler is given; the view itself is not read, and each
     * call starts a new quiz activity.
     */
    public void brain_booster(View view)
    {
        Intent intent=new Intent(getApplicationContext(),add_9_brain_booster.class);
        startActivity(intent);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
