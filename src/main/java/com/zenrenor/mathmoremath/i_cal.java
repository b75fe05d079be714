package com.zenrenor.mathmoremath;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Simple interest: the principal P, the rate R per cent a year and the number of years N give
 * the interest I = P x N x R / 100.
 */
public class i_cal extends AppCompatActivity {

    EditText principal, rate, years;
    TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i_cal);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        principal = findViewById(R.id.principal);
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
            double p = Double.parseDouble(principal.getText().toString());
            double r = Double.parseDouble(rate.getText().toString());
            double n = Double.parseDouble(years.getText().toString());
            // Example: P 1000, R 5 and N 2 give 1000 x 2 x 5 / 100 = 100. The string resource gets
            // one double argument, so its format must take a floating-point value.
            result.setText(getString(R.string.interest_result, p * n * r / 100));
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
