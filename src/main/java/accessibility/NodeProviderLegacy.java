package accessibility;

import app.compat.wrapper.CompatWrapper;

/**
 * The node provider CompatWrapper picks below API 26; it holds the wrapper it serves.
 */
public final class NodeProviderLegacy {
    public final CompatWrapper compat;

    public NodeProviderLegacy(CompatWrapper compat) {
        this.compat = compat;
    }
}
