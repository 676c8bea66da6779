/*
 * Stand-in for the me.xiaopan Android rect helper, which no registry serves.
 */
package me.xiaopan.android.graphics;

import android.graphics.Point;
import android.graphics.Rect;

public class RectUtils {

    /**
     * Scales rect from a view of sourceSize to a camera preview of targetSize. The preview is
     * landscape, so on a portrait screen, where it is shown turned a quarter clockwise, the rect
     * is turned back: the view's y runs along the preview's x, and its x backwards along the
     * preview's y.
     */
    public static Rect mappingRect(Rect rect, Point sourceSize, Point targetSize, boolean portrait) {
        if (portrait) {
            float scaleX = (float) targetSize.x / sourceSize.y;
            float scaleY = (float) targetSize.y / sourceSize.x;
            return new Rect((int) (rect.top * scaleX), (int) ((sourceSize.x - rect.right) * scaleY),
                    (int) (rect.bottom * scaleX), (int) ((sourceSize.x - rect.left) * scaleY));
        }
        float scaleX = (float) targetSize.x / sourceSize.x;
        float scaleY = (float) targetSize.y / sourceSize.y;
        return new Rect((int) (rect.left * scaleX), (int) (rect.top * scaleY),
                (int) (rect.right * scaleX), (int) (rect.bottom * scaleY));
    }
}
