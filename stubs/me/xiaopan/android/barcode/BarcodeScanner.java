/*
 * Stand-in for the me.xiaopan Android barcode scanner, which no registry serves: decodes the
 * camera's preview frames with zxing core, inside the scan area, one frame at a time.
 */
package me.xiaopan.android.barcode;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class BarcodeScanner implements Camera.PreviewCallback {
    private final BarcodeScanCallback barcodeScanCallback;
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private Rect scanAreaRectInPreview;
    private Camera.Size previewSize;
    private boolean running;

    public BarcodeScanner(Context context, final BarcodeScanCallback barcodeScanCallback) {
        this.barcodeScanCallback = barcodeScanCallback;
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ResultPointCallback() {
            @Override
            public void foundPossibleResultPoint(ResultPoint point) {
                barcodeScanCallback.onFoundPossibleResultPoint(point);
            }
        });
        reader.setHints(hints);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public void setScanAreaRectInPreview(Rect scanAreaRectInPreview) {
        this.scanAreaRectInPreview = scanAreaRectInPreview;
    }

    public void start() {
        if (camera != null) {
            running = true;
            previewSize = camera.getParameters().getPreviewSize();
            camera.setOneShotPreviewCallback(this);
        }
    }

    public void stop() {
        running = false;
    }

    public void release() {
        stop();
        camera = null;
    }

    /**
     * Decodes the frame and hands the result, or null, to the callback; the next frame is asked
     * for while the callback returns true.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!running) {
            return;
        }
        Camera.Size size = previewSize;
        Rect area = new Rect(0, 0, size.width, size.height);
        if (scanAreaRectInPreview != null) {
            area.intersect(scanAreaRectInPreview);
        }
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(data,
                    size.width, size.height, area.left, area.top, area.width(), area.height(), false))));
        } catch (ReaderException e) {
            result = null;
        } finally {
            reader.reset();
        }
        if (barcodeScanCallback.onDecodeCallback(result, data, 1f) && running) {
            camera.setOneShotPreviewCallback(this);
        } else {
            running = false;
        }
    }

    public interface BarcodeScanCallback {
        boolean onDecodeCallback(Result result, byte[] barcodeBitmapByteArray, float scaleFactor);

        void onFoundPossibleResultPoint(ResultPoint resultPoint);
    }
}
