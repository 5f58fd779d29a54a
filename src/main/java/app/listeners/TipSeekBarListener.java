/*
 * Serves the two main-screen seek bars. Mode 0 handles the tip bar: it writes the new percent into
 * the tip label, recomputes tip and total, refreshes the tip description and recomputes the split.
 * Any other mode handles the split bar: it updates the split-count label and recomputes the split
 * only for counts above zero. Touch start and touch stop do nothing in any mode.
 */
package app.listeners;

import android.widget.SeekBar;
import android.widget.TextView;

import com.branorex.tipcalculator.MainActivity;
import com.branorex.tipcalculator.R;

public final class TipSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;
    public final int mode;

    public TipSeekBarListener(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    private final void onBarRelease(final SeekBar seekBar) {
    }
    
    private final void onDragBegin(final SeekBar seekBar) {
    }
    
    private final void onDragFinish(final SeekBar seekBar) {
    }
    
    private final void resetBar(final SeekBar seekBar) {
    }
    
    public final void onProgressChanged(final SeekBar seekBar, final int n, final boolean b) {
        switch (mode) {
            case 0:
                final MainActivity activity = this.activity;
                final TextView tvTipPercentlabel = activity.tvTipPercentlabel;
                // The label comes from a string resource with the progress as its format argument;
                // for example, progress 15 puts 15 into the placeholder.
                tvTipPercentlabel.setText(activity.getString(R.string.tip_percent_label, n));
                activity.computeTipAndTotal();
                activity.updateTipDescription(n);
                activity.computeSplitAmount();
                break;
            default:
                final MainActivity activity2 = this.activity;
                final TextView tvSplitCountLabel = activity2.tvSplitCountLabel;
                tvSplitCountLabel.setText(activity2.getString(R.string.split_count_label, n));
                // A count of 0 updates the label but skips the recomputation, so the split amount
                // keeps its previous value.
                if (n > 0) {
                    activity2.computeSplitAmount();
                    break;
                }
                break;
        }
    }
    
    public final void onStartTrackingTouch(final SeekBar seekBar) {
        switch (mode) {
            case 1:
                break;
        }
    }
    
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        switch (mode) {
            case 1:
                break;
        }
    }
}
