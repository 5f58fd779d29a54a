package app.listeners;

import com.branorex.tipcalculator.MainActivity;

public final class SelectionHandler {
    public final int action;
    public final MainActivity activity;

    public SelectionHandler(final MainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
    
    public final void onComplete(final S0.a_2 result) {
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
