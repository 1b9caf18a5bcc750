/*
 * Searches a view tree depth-first, the node itself before its children and children in index
 * order, and returns the first match. A match is a TextView with the given text, a view of a given
 * class, or a view whose tag is a title-bar action drawn with a given image. All three searches
 * recurse the same way and return null when nothing in the tree matches.
 */
package com.pelmenex.sport_module.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Test helper: finds a shown view by its text or its class. */
public final class Views {

    /**
     * Private constructor: the class only offers static searches.
     */
    private Views() {
    }

    public static TextView withText(View root, String text) {
        // contentEquals compares the characters held by the TextView, so styled text with the same
        // characters matches too; text itself must not be null.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = withText(g.getChildAt(i), text);
                // The first non-null result ends the loop, so an earlier sibling wins over a later
                // one.
                if (found != null) return found;
            }
        }
        return null;
    }

    public static <T extends View> T ofClass(View root, Class<T> type) {
        // isInstance also accepts subclasses, so asking for EditText returns the first view that
        // is or extends one, root included.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = ofClass(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The title-bar action drawn with this image. */
    public static View action(View root, int drawable) {
        // Actions are matched through the view's tag rather than an id: the tag must be a
        // TitleBar.Action whose getDrawable equals the resource passed in.
        Object tag = root.getTag();
        if (tag instanceof com.pelmenex.lib_common.views.TitleBar.Action
                && ((com.pelmenex.lib_common.views.TitleBar.Action) tag).getDrawable() == drawable) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = action(g.getChildAt(i), drawable);
                if (found != null) return found;
            }
        }
        return null;
    }
}
