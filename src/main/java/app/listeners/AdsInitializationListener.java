/*
 * Forwards the ads SDK's initialization-complete status to one of two static MainActivity
 * handlers, chosen by the action given at construction.
 */
package app.listeners;

import com.branorex.tipcalculator.MainActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitializationListener implements OnInitializationCompleteListener {
    public final int action;
    public final MainActivity activity;

    public AdsInitializationListener(final MainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onInitializationComplete(final InitializationStatus result) {
        // Action 0 goes to onAdsInitialized, and any other value goes to onConsentFlowComplete,
        // with the same status.
        switch (action) {
            case 0:
                MainActivity.onAdsInitialized(activity, result);
                break;
            default:
                MainActivity.onConsentFlowComplete(activity, result);
                break;
        }
    }
}
