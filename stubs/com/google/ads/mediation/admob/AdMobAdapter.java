// A stand-in for Google Mobile Ads' AdMobAdapter, which no registry serves: only its class name is
// used, as the key of its extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
