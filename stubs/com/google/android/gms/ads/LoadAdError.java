// A stand-in for Google Mobile Ads' LoadAdError, which no registry serves.
package com.google.android.gms.ads;

public class LoadAdError {
}
