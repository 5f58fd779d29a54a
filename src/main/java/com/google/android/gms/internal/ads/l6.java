package com.google.android.gms.internal.ads;

import adsclient.AdsSettings;

/**
 * Flags of the ads client's settings. H9 is off by default.
 */
public final class l6 {
    public static final AdsSettings.Flag H9 = new AdsSettings.Flag(false);
}
