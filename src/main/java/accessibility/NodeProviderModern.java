package accessibility;

import app.compat.wrapper.CompatWrapper;

/**
 * The node provider CompatWrapper picks from API 26 up; it holds the wrapper it serves.
 */
public final class NodeProviderModern {
    public final CompatWrapper compat;

    public NodeProviderModern(CompatWrapper compat) {
        this.compat = compat;
    }
}
