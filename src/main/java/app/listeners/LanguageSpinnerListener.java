package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.branorex.tipcalculator.SettingsActivity;

public final class LanguageSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SettingsActivity activity;
    public final String[] languages;
    public final Spinner spinner;

    public LanguageSpinnerListener(final String[] languages, final SettingsActivity activity, final Spinner spinner) {
        this.languages = languages;
        this.activity = activity;
        this.spinner = spinner;
    }
    
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        if (!C2.f_2.a(this.languages[n], "en")) {
            final J.i_2 builder = new J.i_2(this.activity);
            final f.e_2 params = (f.e_2)builder.j;
            params.d = "Language Not Available";
            params.f = "This language is not yet available in this version.";
            final DismissDialogListener dismissDialogListener = new DismissDialogListener();
            params.g = "OK";
            params.h = dismissDialogListener;
            builder.g().show();
            this.spinner.setSelection(0);
        }
    }
    
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
