/*
 * Displays the tricks_1 layout, with one handler that opens tricks_1_brain_booster and an up arrow
 * that finishes this screen.
 */
package com.zenrenor.mathmoremath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

public class tricks_1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tricks_1);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The explicit Intent carries no extras, so the opened screen receives nothing from this one.
     */
    public void brain_booster(View view)
    {
        Intent intent = new Intent(getApplicationContext(), tricks_1_brain_booster.class);
        startActivity(intent);
    }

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
