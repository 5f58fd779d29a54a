// A stand-in for Google UMP's ConsentForm, which no registry serves: only its dismissed callback.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
