package support;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content from an input method before API 25: the values themselves, with the caller's kind.
 */
public final class InputContentFallback {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public InputContentFallback(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
