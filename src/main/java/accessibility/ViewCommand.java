package accessibility;

import android.view.View;

/**
 * An accessibility command run on a view; true when it was carried out.
 */
public interface ViewCommand {
    boolean dismiss(View child);
}
