package view;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * The values of a received content item.
 */
public interface ContentDetails {
    ContentInfo unwrap();

    ClipData getClip2();

    int getFlags2();

    int getSource2();
}
