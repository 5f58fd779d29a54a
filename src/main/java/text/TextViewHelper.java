package text;

import android.widget.TextView;

/**
 * Holds the TextView it helps.
 */
public final class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
