package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

/**
 * Reaches AppBarLayout's package-private onWindowInsetChanged: the bar stores the insets if they
 * changed (null unless it fits system windows), sets willNotDraw and requests layout.
 */
public final class AppBarInsets {

    public static void onWindowInsetChanged(AppBarLayout bar, WindowInsetsCompat insets) {
        bar.onWindowInsetChanged(insets);
    }
}
