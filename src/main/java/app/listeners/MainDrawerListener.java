/*
 * Handles taps in the navigation drawer: the settings and help items each start their activity
 * from MainActivity, and every tap, including items not matched here, then closes all drawers.
 */
package app.listeners;

import android.content.Intent;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.branorex.tipcalculator.HelpActivity;
import com.branorex.tipcalculator.MainActivity;
import com.branorex.tipcalculator.R;
import com.branorex.tipcalculator.SettingsActivity;
import com.google.android.material.navigation.NavigationView;

public final class MainDrawerListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;
    public final DrawerLayout drawerLayout;

    public MainDrawerListener(final MainActivity activity, final DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final boolean onNavigationItemSelected(final MenuItem menuItem) {
        final int itemId = menuItem.getItemId();
        if (itemId == R.id.nav_settings) {
            activity.startActivity(new Intent(activity, SettingsActivity.class));
        } else if (itemId == R.id.nav_help) {
            activity.startActivity(new Intent(activity, HelpActivity.class));
        }
        // This runs for every item, so an unrecognised id still closes the drawer without
        // navigating anywhere.
        drawerLayout.closeDrawers();
        // Returning true marks the item as handled, which lets NavigationView show it as the
        // selected item.
        return true;
    }
}
