/*
 * Text watcher that refreshes main-screen results once an edit finishes. In modes 0 and 1 it casts
 * its callback to MainActivity and recalculates the tip and total, then the split amount. Other
 * modes do nothing, and the before-change and during-change callbacks have no effect in any mode.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;

import com.branorex.tipcalculator.MainActivity;

public final class QuestionFilterWatcher implements TextWatcher {
    public final KeyEvent.Callback callback;
    public final int mode;

    /**
     * The callback is stored as a KeyEvent.Callback, an interface Activity implements; for modes 0
     * and 1 it must be a MainActivity, or the cast in afterTextChanged throws ClassCastException.
     */
    public QuestionFilterWatcher(final KeyEvent.Callback callback, final int mode) {
        this.mode = mode;
        this.callback = callback;
    }
    
    private final void notifyEditableChanged(final Editable editable) {
    }
    
    private final void onTextCommitted(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }
    
    private final void onTextDeleted(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }
    
    private final void onTextInserted(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }
    
    private final void onTextReplaced(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }
    
    private final void onTextRestored(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }
    
    public final void afterTextChanged(final Editable editable) {
        switch (mode) {
            case 0:
            case 1:
                final MainActivity mainActivity = (MainActivity)callback;
                // Same order as the tip seek bar uses: tip and total first, then the split amount.
                mainActivity.computeTipAndTotal();
                mainActivity.computeSplitAmount();
                break;
        }
    }
    
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        switch (mode) {
            case 1:
                break;
        }
    }
    
    public final void onTextChanged(final CharSequence charSequence, int i, final int n, final int n2) {
        switch (mode) {
            case 0:
            case 1:
                break;
        }
    }
}
