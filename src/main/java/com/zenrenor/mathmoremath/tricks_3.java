package com.zenrenor.mathmoremath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

/**
 * Intro screen for the third trick, multiplying by 11; its button opens the matching drill.
 */
public class tricks_3 extends AppCompatActivity {

    /**
     * The Up arrow enabled below is what onOptionsItemSelected answers; Up finishes this screen
     * and goes back to the one under it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tricks_3);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Click handler for the layout's button; it opens tricks_3_brain_booster.
     */
    public void brain_booster(View view) {
        Intent intent = new Intent(getApplicationContext(), tricks_3_brain_booster.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other menu items go to the superclass and are not handled here.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
