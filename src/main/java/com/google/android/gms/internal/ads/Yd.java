/*
 * An interface with one method, E, taking two strings, an int and a boolean.
 */
package com.google.android.gms.internal.ads;

public interface Yd {
    void E(String first, int number, String second, boolean flag);
}
