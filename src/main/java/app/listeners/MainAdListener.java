package app.listeners;

import com.branorex.tipcalculator.MainActivity;

import ui.ActivityMainBinding;

public final class MainAdListener extends N0.b_2 {
    public final MainActivity activity;

    public MainAdListener(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void E() {
    }
    
    @Override
    public final void a() {
    }
    
    @Override
    public final void b(final N0.i_2 error) {
    }
    
    @Override
    public final void d() {
    }
    
    @Override
    public final void e() {
        final ActivityMainBinding binding = this.activity.binding;
        binding.adView.setVisibility(0);
    }
    
    @Override
    public final void j() {
    }
}
