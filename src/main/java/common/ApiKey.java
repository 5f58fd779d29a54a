package common;

/**
 * Identifies an API; compared by identity.
 */
public final class ApiKey {
}
