/*
 * Click handler for settings buttons: mode 0 and every other mode both save the sales tax and then
 * close the settings screen, so the mode does not change the outcome.
 */
package app.listeners;

import android.view.View;

import com.branorex.tipcalculator.SettingsActivity;

public final class SettingsButtonListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int mode;

    public SettingsButtonListener(final SettingsActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final SettingsActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.saveSalesTax();
                // Saving comes before finish so the value is stored before the screen is torn
                // down.
                activity.finish();
                break;
            default:
                activity.saveSalesTax();
                activity.finish();
                break;
        }
    }
}
