/*
 * Holds one MainActivity reference in a final field set once at construction.
 */
package app.listeners;

import com.branorex.tipcalculator.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(final MainActivity activity) {
        this.activity = activity;
    }
}
