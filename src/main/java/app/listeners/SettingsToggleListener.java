/*
 * Persists settings switches into the private "user_settings" preferences. Mode 0 stores
 * "dark_mode" and applies it as the app-wide night mode. Mode 1 stores "notifications" and
 * confirms with a snackbar. Other modes ignore the change. In modes 0 and 1 the callback is cast
 * to SettingsActivity.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.snackbar.Snackbar;
import com.branorex.tipcalculator.R;
import com.branorex.tipcalculator.SettingsActivity;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final KeyEvent.Callback callback;
    public final int mode;

    public SettingsToggleListener(final KeyEvent.Callback callback, final int mode) {
        this.mode = mode;
        this.callback = callback;
    }
    
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        final KeyEvent.Callback callback = this.callback;
        switch (mode) {
            case 0: {
                final SettingsActivity activity = (SettingsActivity)callback;
                // apply writes to disk in the background but updates the in-memory value at once,
                // so later reads in this process see the new setting.
                activity.getSharedPreferences("user_settings", Context.MODE_PRIVATE).edit().putBoolean("dark_mode", b).apply();
                int n;
                if (b) {
                    n = AppCompatDelegate.MODE_NIGHT_YES;
                }
                else {
                    n = AppCompatDelegate.MODE_NIGHT_NO;
                }
                AppCompatDelegate.setDefaultNightMode(n);
                // Recreating redraws this screen right away with the chosen theme.
                activity.recreate();
                break;
            }
            case 1: {
                final SettingsActivity activity = (SettingsActivity)callback;
                final SharedPreferences sharedPreferences = activity.getSharedPreferences("user_settings", Context.MODE_PRIVATE);
                sharedPreferences.edit().putBoolean("notifications", b).apply();
                // The snackbar is anchored to the view with id main, which has to exist in the
                // settings layout.
                Snackbar.make(activity.findViewById(R.id.main), b ? "Notifications enabled" : "Notifications disabled", Snackbar.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }
}
