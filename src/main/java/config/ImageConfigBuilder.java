/*
 * Collects picker settings through chained setters, each returning the same builder, and in
 * setListener builds a single-image gallery request and starts it at once. The image loader set on
 * the builder is wrapped in LoaderEngine, which forwards each image load the picker asks for to
 * that loader. The picker's result and cancel callbacks are passed straight to the SelectListener.
 */
package config;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import app.listener.SelectListener;
import media.ImageLoader;

/**
 * Configures the image picker and, with the listener as the last step, opens it: the user picks
 * one picture from the gallery (PictureSelector), which the listener receives as LocalMedia.
 */
public final class ImageConfigBuilder {
    private final Context context;
    private ImageLoader imageLoader;
    private int cachePolicy;
    private int threadCount;
    private int retryCount;
    private boolean cacheEnabled;
    private boolean logEnabled;

    private ImageConfigBuilder(Context context) {
        this.context = context;
    }

    /**
     * Each call starts a new builder with every setting at its default: zero, false or null.
     */
    public static ImageConfigBuilder with(Context context) {
        return new ImageConfigBuilder(context);
    }

    public ImageConfigBuilder setCachePolicy(int cachePolicy) {
        this.cachePolicy = cachePolicy;
        return this;
    }

    public ImageConfigBuilder setThreadCount(int threadCount) {
        this.threadCount = threadCount;
        return this;
    }

    public ImageConfigBuilder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /**
     * Must be set before setListener. A null loader is wrapped as it is, and the first image the
     * picker loads then throws NullPointerException.
     */
    public ImageConfigBuilder setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageConfigBuilder setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public ImageConfigBuilder setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    /**
     * Opens the gallery for a single picture; the pick, or a cancel, goes to the listener.
     */
    public void setListener(SelectListener listener) {
        // Calling this opens the gallery, so it goes last; setters called afterwards do not change
        // a picker already open. Each call opens a new picker.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(new LoaderEngine(imageLoader))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // In single selection mode the list holds the one picture chosen, and it
                        // is passed on without being checked.
                        listener.onSelected(result);
                    }

                    @Override
                    public void onCancel() {
                        listener.onCancel();
                    }
                });
    }

    /**
     * Lets the picker draw its thumbnails with the project's image loader.
     */
    private static final class LoaderEngine implements ImageEngine {
        /**
         * The loader passed in by setListener, used for every image request from the picker.
         */
        private final ImageLoader loader;

        LoaderEngine(ImageLoader loader) {
            this.loader = loader;
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            loader.loadImage(context, url, imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // The picker's size limits are passed through unchanged to the loader's resize call.
            loader.loadResizedImage(context, imageView, url, maxWidth, maxHeight);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // Album covers are drawn by the loader's circle-image call.
            loader.loadCircleImage(context, url, imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            // Grid thumbnails are always requested at 200 by 200, whatever the size of the grid
            // cell.
            loader.loadResizedImage(context, imageView, url, 200, 200);
        }

        @Override
        public void pauseRequests(Context context) {
            // When the picker pauses its requests, the loader's cache is cleared, and
            // resumeRequests calls the loader's init again.
            loader.clearCache(context);
        }

        @Override
        public void resumeRequests(Context context) {
            loader.init(context);
        }
    }
}
