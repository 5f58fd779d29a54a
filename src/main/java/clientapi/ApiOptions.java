package clientapi;

/**
 * The options an API client is created with.
 */
public interface ApiOptions {
}
