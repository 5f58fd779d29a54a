/*
 * An interface with one no-argument method; OverlayHost stores an implementation.
 */
package com.google.android.gms.internal.ads;

public interface Jd {
    void d0();
}
