package input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Content from an input method, held in the platform's InputContentInfo (API 25 and up).
 */
public final class InputContentModern {
    public final InputContentInfo info;

    public InputContentModern(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
