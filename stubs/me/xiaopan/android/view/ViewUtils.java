/*
 * Stand-in for the me.xiaopan Android view helper, which no registry serves.
 */
package me.xiaopan.android.view;

import android.graphics.Rect;
import android.view.View;

public class ViewUtils {

    /**
     * The rect of view in relativeTo's coordinates.
     */
    public static Rect getRelativeRect(View view, View relativeTo) {
        int[] location = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(location);
        relativeTo.getLocationInWindow(origin);
        int left = location[0] - origin[0];
        int top = location[1] - origin[1];
        return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
    }
}
