package com.zenrenor.mathmoremath;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A triangle's area from its base and height: base x height / 2.
 */
public class tri_cal extends AppCompatActivity {

    EditText base, height;
    TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tri_cal);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        base = findViewById(R.id.base);
        height = findViewById(R.id.height);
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
            double b = Double.parseDouble(base.getText().toString());
            double h = Double.parseDouble(height.getText().toString());
            // Example: base 6 and height 4 give 6 x 4 / 2 = 12. The division stays floating-point
            // because b * h is already a double, so base 3 and height 3 give 4.5.
            result.setText(getString(R.string.area_result, b * h / 2));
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
