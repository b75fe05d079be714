/*
 * Shows the tricks_4 screen with an up arrow that closes it. brain_booster takes a View, the shape
 * Android uses for layout onClick handlers, and opens the timed drill activity.
 */
package com.zenrenor.mathmoremath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

public class tricks_4 extends AppCompatActivity {

    public void brain_booster(View v)
    {
        // Uses the application context to build an explicit intent for the drill screen.
        Intent intent = new Intent(getApplicationContext(), tricks_4_brain_booster.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tricks_4);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId())
        {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
