/*
 * Guards a language spinner: picking any entry whose code in the languages array is not "en" shows
 * an informational alert with a single OK button and moves the selection back to position 0, while
 * picking "en" does nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.branorex.tipcalculator.SettingsActivity;

public final class LanguageSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SettingsActivity activity;
    public final String[] languages;
    public final Spinner spinner;

    /**
     * The languages array must line up index for index with the spinner's entries, because
     * onItemSelected looks it up by the selected position.
     */
    public LanguageSpinnerListener(final String[] languages, final SettingsActivity activity, final Spinner spinner) {
        this.languages = languages;
        this.activity = activity;
        this.spinner = spinner;
    }
    
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        if (!this.languages[n].equals("en")) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setTitle("Language Not Available");
            builder.setMessage("This language is not yet available in this version.");
            final DismissDialogListener dismissDialogListener = new DismissDialogListener();
            builder.setPositiveButton("OK", dismissDialogListener);
            builder.create().show();
            // Moving back to position 0 fires this listener again; that second call is silent only
            // when languages[0] is "en".
            this.spinner.setSelection(0);
        }
    }
    
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
