package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for android-gif-drawable's GifDrawable (the served library decodes in a native lib
 * this host cannot load): an animated GIF resource whose frames Glide's GIF decoder
 * (com.bumptech.glide:gifdecoder) decodes. start() shows the frames in turn, each for its delay,
 * on the main thread, for as many loops as the GIF asks (again from the first frame once they
 * are played); stop() halts on the frame shown; seekTo(ms) shows the frame playing at that time;
 * each listener is told when a loop ends.
 */
public class GifDrawable extends Drawable implements Animatable {
    private final GifDecoder decoder;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable nextFrame = this::nextFrame;
    private final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap frame;
    private boolean running;
    /** Whether the last run played all its loops; a new start then plays from the first frame. */
    private boolean played;
    private int loops;

    public GifDrawable(Resources res, int id) throws IOException {
        byte[] data;
        try (InputStream in = res.openRawResource(id)) {
            data = in.readAllBytes();
        }
        GifHeader header = new GifHeaderParser().setData(data).parseHeader();
        if (header.getStatus() != GifDecoder.STATUS_OK || header.getNumFrames() == 0) {
            throw new IOException("not a GIF: resource " + id);
        }
        decoder = new StandardGifDecoder(new Frames(), header, ByteBuffer.wrap(data));
        show(0);
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void start() {
        if (running) return;
        if (played) show(0);
        running = true;
        loops = 0;
        main.postDelayed(nextFrame, decoder.getNextDelay());
    }

    @Override
    public void stop() {
        running = false;
        main.removeCallbacks(nextFrame);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /** Shows the frame playing ms milliseconds into a loop; a running animation goes on from it. */
    public void seekTo(int ms) {
        int index = 0;
        for (int elapsed = decoder.getDelay(0); elapsed <= ms && index + 1 < decoder.getFrameCount(); elapsed += decoder.getDelay(index)) {
            index++;
        }
        show(index);
        if (running) {
            main.removeCallbacks(nextFrame);
            main.postDelayed(nextFrame, decoder.getNextDelay());
        }
    }

    private void nextFrame() {
        if (!running) return;
        boolean loopEnds = decoder.getCurrentFrameIndex() + 1 == decoder.getFrameCount();
        if (loopEnds) {
            int loop = loops++;
            for (AnimationListener listener : listeners) listener.onAnimationCompleted(loop);
            int total = decoder.getTotalIterationCount();
            if (!running) return;
            if (total != GifDecoder.TOTAL_ITERATION_COUNT_FOREVER && loops >= total) {
                running = false;
                played = true;
                return;
            }
        }
        decoder.advance();
        frame = decoder.getNextFrame();
        invalidateSelf();
        main.postDelayed(nextFrame, decoder.getNextDelay());
    }

    private void show(int index) {
        played = false;
        decoder.resetFrameIndex();
        // Each frame is decoded in turn: a frame may draw only over the ones before it.
        for (int i = 0; i <= index; i++) {
            decoder.advance();
            frame = decoder.getNextFrame();
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame != null) canvas.drawBitmap(frame, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return decoder.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return decoder.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** Plain bitmaps and arrays for the decoder, not pooled. */
    private static final class Frames implements GifDecoder.BitmapProvider {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
