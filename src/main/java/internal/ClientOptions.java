package internal;

/**
 * The options of a service client.
 */
public interface ClientOptions {
}
