/*
 * Shows the activity_div_rule_5 layout with an up arrow that closes it, plus a handler that opens
 * the div_rule_5_brain_booster quiz screen.
 */
package com.zenrenor.mathmoremath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

public class divrule_5 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_div_rule_5);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Its public, void, single-View signature is the form Android needs for a click handler named
     * in a layout. It starts div_rule_5_brain_booster on top of this screen.
     */
    public void brain_booster(View view){

        Intent intent=new Intent(getApplicationContext(), div_rule_5_brain_booster.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity and returns true to mark the event handled; other
        // items go to the default handling.
        if(item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
