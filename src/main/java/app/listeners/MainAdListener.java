/*
 * Ad lifecycle callback for the main screen, where a successful load is the only event with an
 * effect: it makes the banner visible through the activity's view binding, and every other
 * callback is empty.
 */
package app.listeners;

import android.view.View;

import com.branorex.tipcalculator.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ui.ActivityMainBinding;

public final class MainAdListener extends AdListener {
    public final MainActivity activity;

    public MainAdListener(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onAdClicked() {
    }
    
    @Override
    public final void onAdClosed() {
    }
    
    @Override
    public final void onAdFailedToLoad(final LoadAdError error) {
    }
    
    @Override
    public final void onAdImpression() {
    }
    
    /**
     * A failed load leaves adView's visibility as it was, so the banner is revealed only once an
     * ad has actually loaded.
     */
    @Override
    public final void onAdLoaded() {
        final ActivityMainBinding binding = this.activity.binding;
        binding.adView.setVisibility(View.VISIBLE);
    }
    
    @Override
    public final void onAdOpened() {
    }
}
