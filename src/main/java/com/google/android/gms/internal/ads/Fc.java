/*
 * An interface with one method, c, which takes a D2_2.
 */
package com.google.android.gms.internal.ads;

public interface Fc {
    void c(D2_2 l);
}
