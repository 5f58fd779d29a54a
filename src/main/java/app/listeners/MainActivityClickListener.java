/*
 * One click-listener class serves three buttons: the action code given at construction picks which
 * static MainActivity handler gets the activity and the clicked view.
 */
package app.listeners;

import android.view.View;

import com.branorex.tipcalculator.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener(final MainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                MainActivity.onRetryConsentClicked(activity, view);
                break;
            case 1:
                MainActivity.onCloseClicked(activity, view);
                break;
            // Any code other than 0 or 1, negatives included, goes to the tax-percent handler.
            default:
                MainActivity.onTaxPercentClicked(activity, view);
                break;
        }
    }
}
