/*
 * Drives MainActivity under Robolectric and holds helpers the other activity tests share: launch
 * starts an activity and records its controller, start first stores the sales tax and dark-mode
 * preferences the activity reads, showsText looks for text in a window, and clickNavigation
 * presses a toolbar's navigation button. Each test class calls destroyStarted after every test to
 * take down what launch started. The tests type into the binding's views and read the tip, tax,
 * total and split results straight back, with no looper idling between.
 */
package com.branorex.tipcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import ui.ActivityMainBinding;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Static so that every test class calling launch shares one list; destroyStarted empties it.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    static <T extends Activity> T launch(Class<T> type) {
        // setup takes the activity through create, start and resume to a visible window before it
        // is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        started.add(controller);
        return controller.get();
    }

    /** Night mode is a static of AppCompat's, and a change recreates every activity still alive. */
    static void destroyStarted() {
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) {
                // An activity already destroyed, as a night-mode recreate leaves one, is skipped;
                // the rest go through pause, stop and destroy in lifecycle order.
                controller.pause().stop().destroy();
            }
        }
        started.clear();
    }

    @After
    public void destroy() {
        destroyStarted();
    }

    static MainActivity start(float salesTax, boolean darkMode) {
        // commit stores the values synchronously, so they are in place before launch creates the
        // activity that reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_settings", Context.MODE_PRIVATE).edit()
                .putFloat("sales_tax", salesTax).putBoolean("dark_mode", darkMode).commit();
        return launch(MainActivity.class);
    }

    /** Whether a view under the window shows the text (a snackbar's, say). */
    static boolean showsText(Window window, String text) {
        // Idling first runs posted work, so views it shows, a snackbar for one, are in the window
        // before the search.
        ShadowLooper.idleMainLooper();
        ArrayList<View> found = new ArrayList<>();
        window.getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Clicks the toolbar's navigation (menu or up) button. */
    static void clickNavigation(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Every ImageButton child is clicked, not only the first; the navigation button is
            // found by type, not by id.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void mainScreenStartsAndBinds() {
        ActivityMainBinding binding = start(0f, false).binding;
        // With no saved tax the screen opens at a 15% tip rated Good, and the split area is
        // INVISIBLE, not GONE, so it keeps its layout space.
        assertEquals("15%", binding.tvTipPercent.getText().toString());
        assertEquals(15, binding.seekBarTip.getProgress());
        assertEquals("★★★☆☆ — Good", binding.tvTipDescription.getText().toString());
        assertEquals(View.INVISIBLE, binding.constraintLayoutSplit.getVisibility());
    }

    @Test
    public void menuIconOpensTheDrawerWhoseItemsOpenTheScreens() {
        MainActivity activity = start(0f, false);
        ActivityMainBinding binding = activity.binding;
        assertEquals(R.drawable.ic_menu, shadowOf(binding.appBar.getNavigationIcon()).getCreatedFromResId());
        clickNavigation(binding.appBar);
        // Twenty 50 ms steps advance a second of looper time, and computeScroll lets the
        // DrawerLayout's drag helper move the drawer on each step.
        for (int frame = 0; frame < 20; frame++) { // DrawerLayout settles as it is drawn
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            binding.main.computeScroll();
        }
        assertTrue(binding.main.isDrawerOpen(GravityCompat.START));

        // getNextStartedActivity removes the intent it returns from Robolectric's queue, so each
        // check sees only the start caused by the line before it.
        binding.navigationView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        binding.navigationView.getMenu().performIdentifierAction(R.id.nav_help, 0);
        assertEquals(HelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // onOptionsItemSelected handles the same two ids as the drawer menu and reports them as
        // consumed.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.nav_settings)));
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.nav_help)));
        assertEquals(HelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerThemeSwitchSavesAndAppliesDarkMode() {
        MainActivity activity = start(0f, false);
        MaterialSwitch themeSwitch = activity.binding.navigationView.getHeaderView(0).findViewById(R.id.switchTheme);
        assertFalse(themeSwitch.isChecked());
        // Checking the switch saves dark_mode and sets AppCompat's default night mode; once the
        // looper runs, the recreate that follows has destroyed this activity.
        themeSwitch.setChecked(true);
        assertTrue(activity.getSharedPreferences("user_settings", Context.MODE_PRIVATE).getBoolean("dark_mode", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void billGivesTipTaxAndTotalAndEmptyBillClearsThem() {
        ActivityMainBinding binding = start(10f, false).binding;
        // With 10% saved tax and the default 15% tip, a 100 bill gives tip 15.00 and tax 10.00,
        // both taken from the bill alone, and total 100 + 15 + 10 = 125.00.
        binding.etBaseAmount.setText("100");
        assertEquals("$15.00", binding.tvTipAmount.getText().toString());
        assertEquals("$10.00", binding.tvtaxAmount.getText().toString());
        assertEquals("$125.00", binding.tvTotalAmount.getText().toString());

        // An empty bill blanks the three results instead of showing zeros.
        binding.etBaseAmount.setText("");
        assertEquals("", binding.tvTipAmount.getText().toString());
        assertEquals("", binding.tvtaxAmount.getText().toString());
        assertEquals("", binding.tvTotalAmount.getText().toString());
    }

    @Test
    public void tipSliderSetsLabelAmountsAndBlendedDescription() {
        MainActivity activity = start(0f, false);
        ActivityMainBinding binding = activity.binding;
        binding.etBaseAmount.setText("200");
        binding.seekBarTip.setProgress(20);
        assertEquals("20%", binding.tvTipPercent.getText().toString());
        assertEquals("$40.00", binding.tvTipAmount.getText().toString());
        assertEquals("$240.00", binding.tvTotalAmount.getText().toString());
        int low = activity.getColor(R.color.tip_low);
        int high = activity.getColor(R.color.tip_high);
        // The description colour blends tip_low into tip_high by progress over 30, so 20 gives the
        // fraction 20/30, while 0 and 30 give the two end colours exactly.
        assertEquals(new ArgbEvaluator().evaluate(20 / 30f, low, high), binding.tvTipDescription.getCurrentTextColor());

        // Each entry pairs a progress with the word it must show, covering both ends of every
        // band: 0-9 Fair, 10-14 Acceptable, 15-19 Good, 20-24 Great, 25-30 Amazing.
        String[] bands = {"0 Fair", "9 Fair", "10 Acceptable", "14 Acceptable", "15 Good", "19 Good",
                "20 Great", "24 Great", "25 Amazing", "30 Amazing"};
        for (String band : bands) {
            String[] progressAndWord = band.split(" ");
            binding.seekBarTip.setProgress(Integer.parseInt(progressAndWord[0]));
            assertTrue(band, binding.tvTipDescription.getText().toString().endsWith("— " + progressAndWord[1]));
        }
        binding.seekBarTip.setProgress(0);
        assertEquals(low, binding.tvTipDescription.getCurrentTextColor());
        binding.seekBarTip.setProgress(30);
        assertEquals(high, binding.tvTipDescription.getCurrentTextColor());
    }

    @Test
    public void splitBillShowsRowsAndSharesTheTotal() {
        ActivityMainBinding binding = start(0f, false).binding;
        binding.checkBoxSplitBill.setChecked(true);
        assertEquals(View.VISIBLE, binding.constraintLayoutSplit.getVisibility());
        assertEquals(View.VISIBLE, binding.split1.getVisibility());

        binding.etBaseAmount.setText("100");
        binding.seekBarSplitCount.setProgress(4);
        assertEquals("4 people", binding.tvSplitCount.getText().toString());
        // The share is the total over the people: with no tax, 100 plus the 15% tip is 115, and
        // 115 / 4 = 28.75.
        assertEquals("$28.75", binding.tvSplitAmount.getText().toString());

        // Moving the count to 0 changes the label to "0 people" but leaves the share at its
        // previous 28.75.
        binding.seekBarSplitCount.setProgress(0);
        assertEquals("0 people", binding.tvSplitCount.getText().toString());
        assertEquals("$28.75", binding.tvSplitAmount.getText().toString());

        binding.checkBoxSplitBill.setChecked(false);
        assertEquals(View.INVISIBLE, binding.constraintLayoutSplit.getVisibility());
        assertEquals(View.INVISIBLE, binding.split1.getVisibility());
    }

    @Test
    public void differentTaxIsEditableAndFollowedByTheTotal() {
        ActivityMainBinding binding = start(8f, false).binding;
        binding.etBaseAmount.setText("100");
        // The tax field stays disabled until the change-tax box is checked, and the total uses the
        // saved 8%: 100 + 15 + 8 = 123.00.
        assertFalse(binding.tvTaxPercent.isEnabled());
        assertEquals("$123.00", binding.tvTotalAmount.getText().toString());

        binding.checkBoxChangeTax.setChecked(true);
        assertTrue(binding.tvTaxPercent.isEnabled());
        // Once enabled, the field is prefilled with the saved rate at two decimals with a percent
        // sign.
        assertEquals("8.00%", binding.tvTaxPercent.getText().toString());
        // Typing 20 gives 20.00 tax on the 100 bill and a total of 100 + 15 + 20 = 135.00.
        binding.tvTaxPercent.setText("20");
        assertEquals("$20.00", binding.tvtaxAmount.getText().toString());
        assertEquals("$135.00", binding.tvTotalAmount.getText().toString());

        // Unchecking disables the field and returns to the saved 8%, whatever was typed.
        binding.checkBoxChangeTax.setChecked(false);
        assertFalse(binding.tvTaxPercent.isEnabled());
        assertEquals("$8.00", binding.tvtaxAmount.getText().toString());
        assertEquals("$123.00", binding.tvTotalAmount.getText().toString());
    }

    @Test
    public void savedDarkModeIsAppliedAndATouchHidesTheKeyboard() {
        MainActivity activity = start(0f, true);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        EditText bill = activity.binding.etBaseAmount;
        bill.requestFocus();
        // The shadow's current focus is set by hand so the activity finds the bill field focused
        // when the touch arrives.
        shadowOf(activity).setCurrentFocus(bill);
        imm.showSoftInput(bill, 0);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN is enough for the activity to hide the soft keyboard that
        // showSoftInput opened.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 160f, 400f, 0));
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
