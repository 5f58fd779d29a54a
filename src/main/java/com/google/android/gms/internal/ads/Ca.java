package com.google.android.gms.internal.ads;

import android.widget.EditText;

/**
 * Holds the EditText it serves.
 */
public final class Ca {
    public final EditText editText;

    public Ca(EditText editText) {
        this.editText = editText;
    }
}
