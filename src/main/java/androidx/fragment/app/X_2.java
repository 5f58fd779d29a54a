package androidx.fragment.app;

/**
 * Told when a state changes.
 */
public interface X_2 {
    void a();
}
