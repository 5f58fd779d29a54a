package markers;

/**
 * Marks a collection type as read-only: it offers no mutating operations.
 */
public interface ReadOnlyMarker {
}
