package app.listeners;

import androidx.drawerlayout.widget.DrawerLayout;

import com.branorex.tipcalculator.MainActivity;

public final class MainDrawerListener implements X1.e_2 {
    public final MainActivity activity;
    public final DrawerLayout drawerLayout;

    public MainDrawerListener(final MainActivity activity, final DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }
}
