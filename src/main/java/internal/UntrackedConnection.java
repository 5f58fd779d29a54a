package internal;

import android.content.ServiceConnection;

/**
 * A service connection that ServiceConnectionRegistry binds and unbinds without keeping track of it.
 */
public interface UntrackedConnection extends ServiceConnection {
}
