package com.google.android.gms.internal.ads;

/**
 * An overlay event: its code `a` and its message `b`.
 */
public final class Fr {
    public final int a;
    public final String b;

    public Fr(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
