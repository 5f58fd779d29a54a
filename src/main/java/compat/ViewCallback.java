package compat;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads the view by the system bars' insets, as MainActivity's own insets listener does.
 */
public final class ViewCallback implements OnApplyWindowInsetsListener {
    public final int kind;

    public ViewCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBar = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBar.left, systemBar.top, systemBar.right, systemBar.bottom);
        return insets;
    }
}
