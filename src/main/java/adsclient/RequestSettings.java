package adsclient;

import android.os.Bundle;

import java.util.HashSet;

/**
 * An ad request's settings: its test device ids and the extras filed under each adapter's class
 * name.
 */
public final class RequestSettings {
    public final HashSet<String> ids = new HashSet<>();
    public final Bundle adapterExtras = new Bundle();
}
