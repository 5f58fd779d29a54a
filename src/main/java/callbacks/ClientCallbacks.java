package callbacks;

/**
 * Told when a client connects, is suspended or fails to connect.
 */
public interface ClientCallbacks {
}
