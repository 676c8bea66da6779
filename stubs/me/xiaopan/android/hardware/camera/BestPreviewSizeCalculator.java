/*
 * Stand-in for the me.xiaopan Android preview size calculator, which no registry serves.
 */
package me.xiaopan.android.hardware.camera;

import android.content.Context;
import android.hardware.Camera;
import android.graphics.Point;

import java.util.List;

import me.xiaopan.android.hardware.DeviceUtils;

public class BestPreviewSizeCalculator {
    private final List<Camera.Size> supportedSizes;
    private final float screenRatio;
    private int minPreviewSizePixels;

    public BestPreviewSizeCalculator(Context context, List<Camera.Size> supportedSizes) {
        this.supportedSizes = supportedSizes;
        Point screenSize = DeviceUtils.getScreenSize(context);
        this.screenRatio = ratio(screenSize.x, screenSize.y);
    }

    public void setMinPreviewSizePixels(int minPreviewSizePixels) {
        this.minPreviewSizePixels = minPreviewSizePixels;
    }

    /**
     * Of the sizes with at least the minimum of pixels, the one closest in shape to the screen;
     * null when none has enough pixels.
     */
    public Camera.Size getPreviewSize() {
        Camera.Size best = null;
        for (Camera.Size size : supportedSizes) {
            if (size.width * size.height >= minPreviewSizePixels && (best == null
                    || Math.abs(ratio(size.width, size.height) - screenRatio) < Math.abs(ratio(best.width, best.height) - screenRatio))) {
                best = size;
            }
        }
        return best;
    }

    /**
     * The long side over the short one, whichever way the size is turned.
     */
    private static float ratio(int width, int height) {
        return (float) Math.max(width, height) / Math.min(width, height);
    }
}
