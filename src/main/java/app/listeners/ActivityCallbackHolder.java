package app.listeners;

import com.branorex.tipcalculator.MainActivity;

public final class ActivityCallbackHolder {
    public final MainActivity activity;

    public ActivityCallbackHolder(final MainActivity activity) {
        this.activity = activity;
    }
    
    public final void onConsentFormError(final l2.b_2 error) {
        MainActivity.showConsentFormError(activity, error);
    }
}
