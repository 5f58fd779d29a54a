/*
 * Static helpers: one looks up a view by id below a root view, and one wraps a single element in a
 * list.
 */
package util;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public final class Utils {

    /**
     * The first view below rootView (rootView itself excluded) that has the id, or null.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // A plain View has no children, so no match is possible.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            // findViewById searches the child and its whole subtree, so the first child, in index
            // order, whose subtree has the id wins.
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static List listOf(Object element) {
        // The list has a fixed size, so adding or removing throws UnsupportedOperationException.
        return Collections.singletonList(element);
    }
}
