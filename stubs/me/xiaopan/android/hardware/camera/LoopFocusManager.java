/*
 * Stand-in for the me.xiaopan Android loop focus manager, which no registry serves: auto-focus
 * on the open camera, again and again, until stopped.
 */
package me.xiaopan.android.hardware.camera;

import android.hardware.Camera;
import android.os.Handler;

public class LoopFocusManager implements Camera.AutoFocusCallback, Runnable {
    private static final long INTERVAL = 2000;
    private final Handler handler = new Handler();
    private Camera camera;
    private boolean running;

    void setCamera(Camera camera) {
        stop();
        this.camera = camera;
    }

    /**
     * Starts focusing now, or after one interval when delayed; does nothing while running.
     */
    public void start(boolean delayed) {
        if (running || camera == null) {
            return;
        }
        running = true;
        handler.postDelayed(this, delayed ? INTERVAL : 0);
    }

    public void stop() {
        if (running) {
            running = false;
            handler.removeCallbacks(this);
            camera.cancelAutoFocus();
        }
    }

    @Override
    public void run() {
        camera.autoFocus(this);
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (running) {
            handler.postDelayed(this, INTERVAL);
        }
    }
}
