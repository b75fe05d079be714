/*
 * Menu of three screens. Each button handler starts reminder_theorem_activity, pita_theorem or
 * factor_theorem with an explicit Intent and no extras, and this screen is not finished, so it
 * stays beneath them.
 */
package com.zenrenor.mathmoremath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

public class theorems extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theorems);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void reminder_theorem(View view)
    {
        Intent intent = new Intent(getApplicationContext(), reminder_theorem_activity.class);
        startActivity(intent);
    }

    /**
     * The method has the same name as the pita_theorem class it launches. The class literal still
     * resolves to the activity, because Java keeps type names and method names in separate
     * namespaces.
     */
    public void pita_theorem(View view)
    {
        Intent intent = new Intent(getApplicationContext(), pita_theorem.class);
        startActivity(intent);
    }

    public void factor_theorem(View view){
        Intent intent = new Intent(getApplicationContext(), factor_theorem.class);
        startActivity(intent);
    }

    /**
     * The up arrow finishes this menu. Other items go to the default handling.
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
