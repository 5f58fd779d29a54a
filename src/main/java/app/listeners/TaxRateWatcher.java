/*
 * Checks the sales-tax field after every edit and saves good values. The text is parsed to a
 * Float. A value from 0 to 100 inclusive is stored as "sales_tax" in the "user_settings"
 * preferences and clears the field's error. Out-of-range or unparseable text shows an error and
 * leaves the stored value unchanged.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.branorex.tipcalculator.SettingsActivity;

import text.StringParsing;

public final class TaxRateWatcher implements TextWatcher {
    public final SettingsActivity activity;
    public final EditText taxField;

    public TaxRateWatcher(final SettingsActivity activity, final EditText taxField) {
        this.activity = activity;
        this.taxField = taxField;
    }
    
    public final void afterTextChanged(final Editable editable) {
        Float parsed;
        // A null editable or a null string both count as unparseable and lead to the "Invalid
        // number" error.
        if (editable != null) {
            final String string = editable.toString();
            if (string != null) {
                parsed = StringParsing.toFloatOrNull(string);
            }
            else {
                parsed = null;
            }
        }
        else {
            parsed = null;
        }
        final EditText taxField = this.taxField;
        if (parsed != null) {
            float floatValue = parsed;
            // Both bounds are inclusive: 0 and 100 are saved, while 100.5 or -1 get the range
            // error below.
            if (floatValue >= 0.0 && floatValue <= 100.0) {
                final Context context = this.activity;
                if (floatValue < 0.0) {
                    floatValue = 0.0f;
                }
                else if (floatValue > 100.0) {
                    floatValue = 100.0f;
                }
                // Mode 0 is MODE_PRIVATE, the same preferences file the settings toggles write to.
                final SharedPreferences sharedPreferences = context.getSharedPreferences("user_settings", 0);
                sharedPreferences.edit().putFloat("sales_tax", floatValue).apply();
                taxField.setError((CharSequence)null);
                return;
            }
            taxField.setError((CharSequence)"Tax must be between 0.0 and 100.0");
        }
        else {
            taxField.setError((CharSequence)"Invalid number");
        }
    }
    
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
