/*
 * A callback interface with one method that takes no arguments and returns nothing.
 */
package callbacks;

public interface StateCallback {
    void notifyStateChanged();
}
