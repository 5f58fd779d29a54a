/*
 * An empty interface, used as the parameter type of B2_2.o and Fc.c.
 */
package com.google.android.gms.internal.ads;

public interface D2_2 {
}
