/*
 * Menu of addition tables. Each add_N method takes a View, the form used by layout click handlers,
 * and starts the addtable_N screen for its number, 0 through 10. The up arrow shown in onCreate
 * closes this screen.
 */
package com.zenrenor.mathmoremath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

public class addition_table extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addition_table);
        // Without this call the home item handled in onOptionsItemSelected would not appear.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void add_0(View view){
        // Explicit Intent: the target class fixes which table opens, and the application context
        // supplies the package. No extras are passed, so each table screen knows its number from
        // its own class.
        Intent add_0_table = new Intent(getApplicationContext(), addtable_0.class);
        startActivity(add_0_table);
    }
    public void add_1(View view){
        Intent add_1_table = new Intent(getApplicationContext(), addtable_1.class);
        startActivity(add_1_table);
    }
    public void add_2(View view){
        Intent add_2_table = new Intent(getApplicationContext(), addtable_2.class);
        startActivity(add_2_table);
    }
    public void add_3(View view){
        Intent add_3_table = new Intent(getApplicationContext(), addtable_3.class);
        startActivity(add_3_table);
    }
    public void add_4(View view){
        Intent add_4_table = new Intent(getApplicationContext(), addtable_4.class);
        startActivity(add_4_table);
    }
    public void add_5(View view){
        Intent add_5_table = new Intent(getApplicationContext(), addtable_5.class);
        startActivity(add_5_table);
    }
    public void add_6(View view){
        Intent add_6_table = new Intent(getApplicationContext(), addtable_6.class);
        startActivity(add_6_table);
    }
    public void add_7(View view){
        Intent add_7_table = new Intent(getApplicationContext(), addtable_7.class);
        startActivity(add_7_table);
    }
    public void add_8(View view){
        Intent add_8_table = new Intent(getApplicationContext(), addtable_8.class);
        startActivity(add_8_table);
    }
    public void add_9(View view){
        Intent add_9_table = new Intent(getApplicationContext(), addtable_9.class);
        startActivity(add_9_table);
    }
    /**
     * Table 10 has its own screen, addtable_10, which in turn leads to add_10_brain_booster.
     */
    public void add_10(View view){
        Intent add_10_table = new Intent(getApplicationContext(), addtable_10.class);
        startActivity(add_10_table);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing returns to the screen that started this menu; other items go to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
