package view;

/**
 * A received content item; `details` gives its values.
 */
public final class ContentPayload {
    public final ContentDetails details;

    public ContentPayload(ContentDetails details) {
        this.details = details;
    }
}
