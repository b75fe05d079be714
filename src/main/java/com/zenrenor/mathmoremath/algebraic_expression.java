/*
 * Menu screen for algebraic expressions that shows its layout with an up arrow in the action bar.
 * symmetric, cyclic and resolve_fac_cyc each start their own activity, and the up arrow finishes
 * this one to return to the previous screen.
 */
package com.zenrenor.mathmoremath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

public class algebraic_expression extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.algebraic_expression);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }



    /**
     * The three launchers share one shape: each builds an explicit Intent for its target class
     * from the application context and starts it, leaving this screen in the back stack.
     */
    public void symmetric(View view)
    {
        Intent intent=new Intent(getApplicationContext(),symmetric.class);
        startActivity(intent);
    }
    public void cyclic(View view)
    {
        Intent intent=new Intent(getApplicationContext(),cyclic.class);
        startActivity(intent);
    }
    public void resolve_fac_cyc(View view)
    {
        Intent intent=new Intent(getApplicationContext(),resolve_fac_cyc.class);
        startActivity(intent);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives as this id; other items fall through to the
            // default handling.
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
