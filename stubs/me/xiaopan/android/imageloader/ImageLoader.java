/*
 * Stand-in for the me.xiaopan Android image loader, which no registry serves: only its cache, a
 * folder under the app's cache directory, which clearAllCache() empties.
 */
package me.xiaopan.android.imageloader;

import android.content.Context;

import java.io.File;

public class ImageLoader {
    private static ImageLoader instance;
    private final File cacheDir;

    private ImageLoader(Context context) {
        cacheDir = new File(context.getCacheDir(), "image_loader");
    }

    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader(context.getApplicationContext());
        }
        return instance;
    }

    public void clearAllCache() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
