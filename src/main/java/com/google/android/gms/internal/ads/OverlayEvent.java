package com.google.android.gms.internal.ads;

/**
 * An overlay event: its code and its message.
 */
public final class OverlayEvent {
    public final int code;
    public final String message;

    public OverlayEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
