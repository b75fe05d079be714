/*
 * Acts as a menu. Each public handler takes the tapped View, the form an android:onClick handler
 * needs, and starts the activity class it is named after with an explicit Intent. None of the
 * handlers passes extras or waits for a result, so this screen stays beneath the one it opens.
 */
package com.zenrenor.mathmoremath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

public class profit_cal extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_cal);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void i_cal(View view)
    {
        Intent intent = new Intent(getApplicationContext(), i_cal.class);
        startActivity(intent);
    }

    public void p_cal(View view)
    {
        Intent intent = new Intent(getApplicationContext(), p_cal.class);
        startActivity(intent);
    }

    public void r_cal(View view)
    {
        Intent intent = new Intent(getApplicationContext(), r_cal.class);
        startActivity(intent);
    }

    public void n_cal(View view)
    {
        Intent intent = new Intent(getApplicationContext(), n_cal.class);
        startActivity(intent);
    }

    public void tri_cal(View view)
    {
        Intent intent = new Intent(getApplicationContext(), tri_cal.class);
        startActivity(intent);
    }

    /**
     * The up arrow enabled in onCreate finishes this menu activity. Any other item falls through
     * to the default handler.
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
