/*
 * Routes checked-state changes of several compound buttons to static MainActivity handlers, chosen
 * by the action code fixed at construction; each handler gets the activity, the button and its new
 * checked state.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.branorex.tipcalculator.MainActivity;

public final class MainCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final MainActivity activity;

    public MainCheckedListener(final MainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        switch (action) {
            case 0:
                MainActivity.onSplitBillToggled(activity, compoundButton, b);
                break;
            case 1:
                MainActivity.onTaxFieldStateChanged(activity, compoundButton, b);
                break;
            case 2:
                MainActivity.onTaxOverrideToggled(activity, compoundButton, b);
                break;
            // Every code other than 0, 1 and 2 reaches the theme-switch handler, so a new action
            // needs its own explicit case.
            default:
                MainActivity.onThemeSwitchChanged(activity, compoundButton, b);
                break;
        }
    }
}
