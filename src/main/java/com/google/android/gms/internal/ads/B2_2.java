/*
 * A callback interface whose single method o receives a D2_2.
 */
package com.google.android.gms.internal.ads;

public interface B2_2 {
    void o(D2_2 l);
}
