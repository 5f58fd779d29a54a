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

    public final void saveSalesTax() {
        EditText editText = (EditText) findViewById(2131361984);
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
        SharedPreferences sharedPreferences = getSharedPreferences("user_settings", 0);
        sharedPreferences.edit().putFloat("sales_tax", taxRate).apply();
        Toast.makeText(this, "Settings saved.", 0).show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        AppCompatDelegate.setDefaultNightMode(getSharedPreferences("user_settings", 0).getBoolean("dark_mode", false) ? 2 : 1);
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(2131558430);
        View rootView = findViewById(2131362068);
        ViewCallback callback = new ViewCallback(5);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, callback);
        ((MaterialToolbar) findViewById(2131361878)).setNavigationOnClickListener(new SettingsButtonListener(this, 0));
        EditText editText = (EditText) findViewById(2131361984);
        SharedPreferences sharedPreferences = getSharedPreferences("user_settings", 0);
        editText.setText(String.valueOf(sharedPreferences.getFloat("sales_tax", 0.0f)));
        editText.addTextChangedListener(new TaxRateWatcher(this, editText));
        ((MaterialToolbar) findViewById(2131361878)).setNavigationOnClickListener(new SettingsButtonListener(this, 1));
        SwitchCompat switchCompat = (SwitchCompat) findViewById(2131362283);
        ImageView imageView = (ImageView) findViewById(2131362321);
        TextView textView = (TextView) findViewById(2131362281);
        boolean darkMode = getSharedPreferences("user_settings", 0).getBoolean("dark_mode", false);
        switchCompat.setChecked(darkMode);
        if (darkMode) {
            imageView.setImageResource(2131230901);
            imageView.setContentDescription("Enable light mode");
            textView.setText("Enable light mode");
        } else {
            imageView.setImageResource(2131230907);
            imageView.setContentDescription("Enable dark mode");
            textView.setText("Enable dark mode");
        }
        switchCompat.setOnCheckedChangeListener(new SettingsToggleListener(this, 0));
        SwitchCompat switchCompat2 = (SwitchCompat) findViewById(2131362282);
        SharedPreferences sharedPreferences2 = getSharedPreferences("user_settings", 0);
        switchCompat2.setChecked(sharedPreferences2.getBoolean("notifications", true));
        switchCompat2.setOnCheckedChangeListener(new SettingsToggleListener(this, 1));
        Spinner spinner = (Spinner) findViewById(2131362257);
        String[] stringArray = getResources().getStringArray(2130903043);
        String[] stringArray2 = getResources().getStringArray(2130903044);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, stringArray);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        spinner.setSelection(0);
        spinner.setOnItemSelectedListener(new LanguageSpinnerListener(stringArray2, this, spinner));
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                saveSalesTax();
                finish();
            }
        });
    }
}
