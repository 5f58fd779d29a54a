/*
 * Passes a consent form's dismissal, with its FormError, to MainActivity's static
 * showConsentFormError for the activity held since construction.
 */
package app.listeners;

import com.branorex.tipcalculator.MainActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public ConsentFormListener(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onConsentFormDismissed(final FormError error) {
        MainActivity.showConsentFormError(activity, error);
    }
}
