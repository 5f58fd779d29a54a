package overlay;

import com.google.android.gms.internal.ads.Jd;

/**
 * Hosts an overlay; `callback` is told when it is done, or null.
 */
public class OverlayHost {
    public Jd callback;
}
