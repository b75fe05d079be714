package com.zenrenor.mathmoremath;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Simple interest solved for the principal: the interest I, the rate R per cent a year and the
 * number of years N give P = 100 I / (R N).
 */
public class p_cal extends AppCompatActivity {

    EditText interest, rate, years;
    TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p_cal);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        interest = findViewById(R.id.interest);
        rate = findViewById(R.id.rate);
        years = findViewById(R.id.years);
        result = findViewById(R.id.result);
    }

    /**
     * The layout's button calls this by name. An empty field does not parse, so it shows a short
     * message and computes nothing.
     */
    public void calculate(View view) {
        try {
            // parseDouble trims surrounding spaces and accepts forms such as "1e3". Any other
            // text, including an empty field, throws and lands in the catch.
            double i = Double.parseDouble(interest.getText().toString());
            double r = Double.parseDouble(rate.getText().toString());
            double n = Double.parseDouble(years.getText().toString());
            // Example: I 100, R 5 and N 2 give 100 x 100 / (5 x 2) = 1000. A zero rate or year
            // count does not throw, because double division gives Infinity or NaN, and that value
            // reaches the string.
            result.setText(getString(R.string.principal_result, 100 * i / (r * n)));
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.enter_every_value, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
