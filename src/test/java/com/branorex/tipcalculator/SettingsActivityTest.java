/*
 * Tests SettingsActivity against the user_settings preferences it shares with MainActivity: the
 * sales tax field validates while it is typed and is saved or clamped on leaving, the dark-mode
 * and notification switches save their state, and the language spinner refuses all but English.
 * Each test seeds the preferences before start launches the activity through MainActivityTest,
 * whose started list the @After method empties.
 */
package com.branorex.tipcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The same file MainActivity reads; values are written here before start so the activity finds
     * them on create.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("user_settings", Context.MODE_PRIVATE);
    private static SettingsActivity start() {
        return MainActivityTest.launch(SettingsActivity.class);
    }

    @After
    public void destroy() {
        MainActivityTest.destroyStarted();
    }

    @Test
    public void taxFieldShowsTheSavedTaxAndSavesOnlyValidRates() {
        prefs.edit().putFloat("sales_tax", 7.5f).commit();
        EditText tax = start().findViewById(R.id.etSalesTax);
        // 7.5 is shown as the float prints it, with one decimal, not padded to two as in the main
        // screen's "8.00%".
        assertEquals("7.5", tax.getText().toString());

        // Each edit is checked as it is typed: text that is not a number and a rate above 100 both
        // set an error and leave the saved 7.5 alone.
        tax.setText("abc");
        assertEquals("Invalid number", tax.getError().toString());
        tax.setText("150");
        assertEquals("Tax must be between 0.0 and 100.0", tax.getError().toString());
        assertEquals(7.5f, prefs.getFloat("sales_tax", 0f), 0f);

        // A valid rate clears the error and is saved at once, without leaving the screen.
        tax.setText("12.5");
        assertNull(tax.getError());
        assertEquals(12.5f, prefs.getFloat("sales_tax", 0f), 0f);
    }

    @Test
    public void backRefusesAMissingTaxAndUpSavesAClampedOne() {
        prefs.edit().putFloat("sales_tax", 5f).commit();
        SettingsActivity activity = start();
        EditText tax = activity.findViewById(R.id.etSalesTax);
        tax.setText("");
        // Back with an empty field sets an error and keeps the saved 5, yet the activity still
        // finishes.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Invalid or missing sales tax", tax.getError().toString());
        assertEquals(5f, prefs.getFloat("sales_tax", 0f), 0f);
        assertTrue(activity.isFinishing());

        // A fresh activity is launched for the up-button path, as the first one is already
        // finishing.
        activity = start();
        tax = activity.findViewById(R.id.etSalesTax);
        tax.setText("150");
        // Up saves an out-of-range 150 clamped to 100 instead of refusing it, and confirms with a
        // toast.
        MainActivityTest.clickNavigation(activity.findViewById(R.id.toolbar));
        assertEquals(100f, prefs.getFloat("sales_tax", 0f), 0f);
        assertEquals("Settings saved.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void darkModeSwitchShowsTheSavedStateAndSavesTheNewOne() {
        prefs.edit().putBoolean("dark_mode", true).commit();
        SettingsActivity activity = start();
        SwitchCompat darkMode = activity.findViewById(R.id.switchDarkMode);
        ImageView icon = activity.findViewById(R.id.ivDarkMode);
        assertTrue(darkMode.isChecked());
        assertEquals(R.drawable.ic_dark_mode, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("Enable light mode", ((TextView) activity.findViewById(R.id.tvDarkMode)).getText().toString());

        // Robolectric runs the recreate that AppCompat and this switch both ask for twice, without
        // end: the test stops before the looper runs them.
        darkMode.setChecked(false);
        // Unchecking saves false at once and sets AppCompat's default night mode to NO before any
        // recreate runs.
        assertFalse(prefs.getBoolean("dark_mode", true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void lightModeShowsTheLightIcon() {
        SettingsActivity activity = start();
        // With nothing saved, dark mode reads as off.
        assertFalse(((SwitchCompat) activity.findViewById(R.id.switchDarkMode)).isChecked());
        ImageView icon = activity.findViewById(R.id.ivDarkMode);
        assertEquals(R.drawable.ic_light_mode, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("Enable dark mode", ((TextView) activity.findViewById(R.id.tvDarkMode)).getText().toString());
    }

    @Test
    public void notificationsSwitchIsOnByDefaultAndSavesItsState() {
        SettingsActivity activity = start();
        SwitchCompat notifications = activity.findViewById(R.id.switchNotifications);
        // Notifications default to on when the preference is absent; turning them off saves false
        // and shows a message in the window.
        assertTrue(notifications.isChecked());
        notifications.setChecked(false);
        assertFalse(prefs.getBoolean("notifications", true));
        assertTrue(MainActivityTest.showsText(activity.getWindow(), "Notifications disabled"));
    }

    @Test
    public void languagesOtherThanEnglishAreNotAvailable() {
        SettingsActivity activity = start();
        Spinner spinner = activity.findViewById(R.id.spinnerLanguage);
        assertEquals("English", spinner.getSelectedItem());
        // Selecting an entry other than English and idling the looper lets the spinner's selection
        // listener run, which opens a dialog and puts the selection back to position 0.
        spinner.setSelection(2);
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(MainActivityTest.showsText(dialog.getWindow(), "Language Not Available"));
        assertEquals(0, spinner.getSelectedItemPosition());
    }
}
