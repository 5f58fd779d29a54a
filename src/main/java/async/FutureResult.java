package async;

/**
 * A result that becomes available later.
 */
public interface FutureResult {
}
