/*
 * Menu screen that shows activity_solve_equation with an up arrow. Each of its eight click
 * handlers starts one of the activities equation_1 to equation_8, and pressing up finishes the
 * screen.
 */
package com.zenrenor.mathmoremath;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

public class SolveEquationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solve_equation);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }

    /**
     * Each handler below has the public (View) form that a layout onClick attribute needs. They
     * differ only in the class their explicit intent names, so adding another choice means writing
     * a new method and binding a button to it.
     */
    public void equation_1(View view){

        Intent intent = new Intent(getApplicationContext(), equation_1.class);
        startActivity(intent);

    }

    public void equation_2(View view){

        Intent intent = new Intent(getApplicationContext(), equation_2.class);
        startActivity(intent);

    }

    public void equation_3(View view){

        Intent intent = new Intent(getApplicationContext(), equation_3.class);
        startActivity(intent);

    }

    public void equation_4(View view){

        Intent intent = new Intent(getApplicationContext(), equation_4.class);
        startActivity(intent);

    }

    public void equation_5(View view){

        Intent intent = new Intent(getApplicationContext(), equation_5.class);
        startActivity(intent);

    }

    public void equation_6(View view){

        Intent intent = new Intent(getApplicationContext(), equation_6.class);
        startActivity(intent);

    }

    public void equation_7(View view){

        Intent intent = new Intent(getApplicationContext(), equation_7.class);
        startActivity(intent);

    }

    public void equation_8(View view){

        Intent intent = new Intent(getApplicationContext(), equation_8.class);
        startActivity(intent);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the up arrow is consumed here. Finishing brings back the previous activity in the
        // back stack, and returning true marks the item as handled. Every other item goes to the
        // base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

}
