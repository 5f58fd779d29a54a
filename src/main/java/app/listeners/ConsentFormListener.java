package app.listeners;

import com.branorex.tipcalculator.MainActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ActivityCallbackHolder implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public ActivityCallbackHolder(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onConsentFormDismissed(final FormError error) {
        MainActivity.showConsentFormError(activity, error);
    }
}
