package settings;

/**
 * The account and scopes a service client works with.
 */
public interface ClientConfig {
}
