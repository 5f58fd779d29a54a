package clientapi;

/**
 * The settings an API client is created with.
 */
public interface ApiSettings {
}
