/*
 * Settings screen backed by the private user_settings preferences. onCreate applies the stored
 * dark mode before super.onCreate. It then fills the sales-tax field, the dark-mode switch with
 * its matching icon and label, and the notifications switch from those preferences, sets up the
 * language spinner, and wires a listener to each. saveSalesTax validates, clamps and stores the
 * tax rate. The back-press callback calls it and then finishes, so leaving by back stores the
 * current entry when it parses.
 */
package com.branorex.tipcalculator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.MaterialToolbar;

import compat.ViewCallback;

import app.listeners.LanguageSpinnerListener;
import app.listeners.SettingsButtonListener;
import app.listeners.SettingsToggleListener;
import app.listeners.TaxRateWatcher;

import text.StringParsing;

public final class SettingsActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Blank or unparsable text only sets an error on the field and leaves the stored rate alone.
     * Otherwise the value is clamped to 0..100, so 150 is saved as 100 and -5 as 0. It is written
     * with apply, which returns before the write reaches disk.
     */
    public final void saveSalesTax() {
        EditText editText = findViewById(R.id.etSalesTax);
        Float parsedTax = StringParsing.toFloatOrNull(editText.getText().toString());
        if (parsedTax == null) {
            editText.setError("Invalid or missing sales tax");
            return;
        }
        float taxRate = parsedTax.floatValue();
        if (taxRate < 0.0f) {
            taxRate = 0.0f;
        } else if (taxRate > 100.0f) {
            taxRate = 100.0f;
        }
        SharedPreferences sharedPreferences = getSharedPreferences("user_settings", MODE_PRIVATE);
        sharedPreferences.edit().putFloat("sales_tax", taxRate).apply();
        Toast.makeText(this, "Settings saved.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        AppCompatDelegate.setDefaultNightMode(getSharedPreferences("user_settings", MODE_PRIVATE).getBoolean("dark_mode", false) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_settings);
        View rootView = findViewById(R.id.main);
        ViewCallback callback = new ViewCallback(5);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, callback);
        ((MaterialToolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new SettingsButtonListener(this, 0));
        EditText editText = findViewById(R.id.etSalesTax);
        SharedPreferences sharedPreferences = getSharedPreferences("user_settings", MODE_PRIVATE);
        // Shows the stored rate; when none is stored the field reads 0.0.
        editText.setText(String.valueOf(sharedPreferences.getFloat("sales_tax", 0.0f)));
        editText.addTextChangedListener(new TaxRateWatcher(this, editText));
        ((MaterialToolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new SettingsButtonListener(this, 1));
        SwitchCompat switchCompat = findViewById(R.id.switchDarkMode);
        ImageView imageView = findViewById(R.id.ivDarkMode);
        TextView textView = findViewById(R.id.tvDarkMode);
        // The icon shows the current mode while the label offers the other one: in dark mode the
        // dark icon appears with Enable light mode.
        boolean darkMode = getSharedPreferences("user_settings", MODE_PRIVATE).getBoolean("dark_mode", false);
        switchCompat.setChecked(darkMode);
        if (darkMode) {
            imageView.setImageResource(R.drawable.ic_dark_mode);
            imageView.setContentDescription("Enable light mode");
            textView.setText("Enable light mode");
        } else {
            imageView.setImageResource(R.drawable.ic_light_mode);
            imageView.setContentDescription("Enable dark mode");
            textView.setText("Enable dark mode");
        }
        switchCompat.setOnCheckedChangeListener(new SettingsToggleListener(this, 0));
        SwitchCompat switchCompat2 = findViewById(R.id.switchNotifications);
        SharedPreferences sharedPreferences2 = getSharedPreferences("user_settings", MODE_PRIVATE);
        // Notifications count as on until a value is stored.
        switchCompat2.setChecked(sharedPreferences2.getBoolean("notifications", true));
        switchCompat2.setOnCheckedChangeListener(new SettingsToggleListener(this, 1));
        Spinner spinner = findViewById(R.id.spinnerLanguage);
        String[] stringArray = getResources().getStringArray(R.array.language_names);
        String[] stringArray2 = getResources().getStringArray(R.array.language_codes);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, stringArray);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        // Selection starts at the first entry on each creation; no stored language is read here.
        spinner.setSelection(0);
        // Display names feed the adapter while the language codes go to the listener together with
        // the spinner.
        spinner.setOnItemSelectedListener(new LanguageSpinnerListener(stringArray2, this, spinner));
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // finish runs even when saveSalesTax rejected the text, so an invalid entry is
                // dropped rather than blocking the exit.
                saveSalesTax();
                finish();
            }
        });
    }
}
