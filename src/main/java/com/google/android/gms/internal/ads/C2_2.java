package com.google.android.gms.internal.ads;

/**
 * The configuration an SQLite open helper is created from.
 */
public final class C2_2 {
}
