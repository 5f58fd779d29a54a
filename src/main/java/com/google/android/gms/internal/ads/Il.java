/*
 * Interface with a boolean check and a FutureResult-returning call, both taking the same two
 * arguments.
 */
package com.google.android.gms.internal.ads;

import async.FutureResult;

public interface Il {
    boolean b(fp fp, Zo zo);
    FutureResult a(fp fp, Zo zo);
}
