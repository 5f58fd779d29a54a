// A stand-in for Google Mobile Ads' InitializationStatus, which no registry serves.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
