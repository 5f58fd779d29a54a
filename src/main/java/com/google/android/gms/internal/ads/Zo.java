/*
 * A final class with no fields or methods beyond its default constructor.
 */
package com.google.android.gms.internal.ads;

public final class Zo {
}
