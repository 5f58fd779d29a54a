/*
 * Collects extras, a link URI and a source flag; build2 then yields a ContentPayload.
 */
package view;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds a content item.
 */
public interface ContentDetailsBuilder {
    void setExtras(Bundle bundle);

    void setLinkUri(Uri url);

    void setSourceFlag(int source);

    ContentPayload build2();
}
