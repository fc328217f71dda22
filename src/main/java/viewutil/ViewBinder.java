/*
 * Searches a view tree recursively for an id and returns null when root is not a ViewGroup or no
 * descendant matches.
 */
package viewutil;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBinder {
    /**
     * Finds the first view with the given id below root, depth first. Unlike findViewById it
     * skips root itself, so only children count as found.
     */
    public static View findChildView(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A child's own id is checked before its subtree is searched, and earlier siblings
            // come before later ones, so the first match in that order wins.
            if (child.getId() == id) {
                return child;
            }
            View found = findChildView(child, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
