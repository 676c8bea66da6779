/*
 * Stand-in for the me.xiaopan Android camera manager, which no registry serves: opens the back
 * camera onto a SurfaceHolder and switches its torch, on android.hardware.Camera.
 */
package me.xiaopan.android.hardware.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.util.List;

import me.xiaopan.android.view.WindowUtils;

public class CameraManager {
    private final Activity activity;
    private final SurfaceHolder surfaceHolder;
    private final CameraCallback cameraCallback;
    private final LoopFocusManager loopFocusManager = new LoopFocusManager();
    private Camera camera;

    public CameraManager(Activity activity, SurfaceHolder surfaceHolder, CameraCallback cameraCallback) {
        this.activity = activity;
        this.surfaceHolder = surfaceHolder;
        this.cameraCallback = cameraCallback;
    }

    /**
     * Opens the back camera, shows its preview on the holder and starts it.
     */
    public void openBackCamera() throws Exception {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                camera = Camera.open(id);
                if (WindowUtils.isPortrait(activity)) {
                    camera.setDisplayOrientation(90);
                }
                camera.setPreviewDisplay(surfaceHolder);
                loopFocusManager.setCamera(camera);
                cameraCallback.onInitCamera(camera);
                camera.startPreview();
                cameraCallback.onStartPreview();
                return;
            }
        }
        throw new IllegalStateException("no back camera");
    }

    /**
     * Returns false only when the torch is asked for and the camera has no torch mode.
     */
    public boolean setTorchFlash(boolean on) {
        if (camera == null) {
            return !on;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (on && (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH))) {
            return false;
        }
        if (modes != null) {
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
        return true;
    }

    public void release() {
        if (camera != null) {
            camera.stopPreview();
            cameraCallback.onStopPreview();
            camera.release();
            camera = null;
            loopFocusManager.setCamera(null);
        }
    }

    public LoopFocusManager getLoopFocusManager() {
        return loopFocusManager;
    }

    public interface CameraCallback {
        void onInitCamera(Camera camera);

        void onStartPreview();

        void onStopPreview();
    }
}
