package builders;

/**
 * Builds the clients of an API; the kind tells which client.
 */
public final class ClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }
}
