package testkit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowPixelCopy;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The video surfaces of a device, for the rooms' screenshots: there a SurfaceView has a surface of
 * its own, which a room copies (PixelCopy) to save its screenshot; Robolectric's has none, and its
 * PixelCopy copies window surfaces only. A test class that takes these shadows
 * (@Config(shadows = {VideoSurfaces.Views.class, VideoSurfaces.Copies.class})) gives each SurfaceView
 * a surface, and a copy of it holds what the view shows where no video plays: its colour (the
 * video stand-ins' dark surface).
 */
public final class VideoSurfaces {
    private static final Map<Surface, SurfaceView> VIEWS = new WeakHashMap<>();

    private VideoSurfaces() {
    }

    @Implements(SurfaceView.class)
    public static class Views extends ShadowSurfaceView {
        @RealObject
        private SurfaceView view;
        private FakeSurfaceHolder holder;

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            if (holder == null) {
                Surface surface = new Surface(new SurfaceTexture(false));
                synchronized (VIEWS) {
                    VIEWS.put(surface, view);
                }
                holder = new FakeSurfaceHolder() {
                    @Override
                    public Surface getSurface() {
                        return surface;
                    }
                };
            }
            return holder;
        }
    }

    @Implements(PixelCopy.class)
    public static class Copies extends ShadowPixelCopy {
        @Implementation
        protected static void request(Surface source, Rect srcRect, Bitmap dest, PixelCopy.OnPixelCopyFinishedListener listener,
                                      Handler handler) {
            SurfaceView view;
            synchronized (VIEWS) {
                view = VIEWS.get(source);
            }
            if (view == null) {
                ShadowPixelCopy.request(source, srcRect, dest, listener, handler);
                return;
            }
            dest.eraseColor(view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor() : Color.BLACK);
            handler.post(() -> listener.onPixelCopyFinished(PixelCopy.SUCCESS));
        }
    }
}
