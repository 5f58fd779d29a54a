package com.google.android.gms.internal.ads;

/**
 * CompatWrapper implements it but overrides nothing of it, so it declares nothing.
 */
public interface fr {
}
