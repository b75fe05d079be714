package com.zenrenor.mathmoremath;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Simple interest solved for the time: the interest I, the principal P and the rate R per cent a
 * year give the number of years N = 100 I / (P R).
 */
public class n_cal extends AppCompatActivity {

    EditText interest, principal, rate;
    TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n_cal);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        interest = findViewById(R.id.interest);
        principal = findViewById(R.id.principal);
        rate = findViewById(R.id.rate);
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
            double p = Double.parseDouble(principal.getText().toString());
            double r = Double.parseDouble(rate.getText().toString());
            // Example: I 100, P 1000 and R 5 give 100 x 100 / (1000 x 5) = 2. A zero principal or
            // rate does not throw, because double division gives Infinity or NaN, and that value
            // reaches the string.
            result.setText(getString(R.string.years_result, 100 * i / (p * r)));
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
