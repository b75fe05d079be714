/*
 * Shows the screen that div_7 in DivisibilityruleActivity opens, inflated from activity_div_rule_7
 * with an action-bar up arrow. brain_booster starts div_rule_7_brain_booster on top, and the up
 * arrow only finishes this activity, returning to the one below.
 */
package com.zenrenor.mathmoremath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

public class Divrule_7 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_div_rule_7);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void brain_booster(View view) {
        Intent intent = new Intent(getApplicationContext(), div_rule_7_brain_booster.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true consumes the home press; other items fall to default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
