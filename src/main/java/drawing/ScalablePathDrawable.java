/*
 * Draws a list of parsed vector paths inside the drawable's bounds, each path in its own color,
 * and rescales the paths when the bounds change size. setPathData parses strings into sourcePaths.
 * updateBoundsFromPaths then measures their combined extent into offsetX, offsetY, width and
 * height. setBounds asks PathParser for copies scaled against baseWidth and baseHeight. When the
 * paint is opaque, draw renders the paths straight onto the canvas; otherwise it renders them into
 * cacheBitmap and draws that bitmap with the paint's alpha.
 */
package drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

import java.util.ArrayList;
import java.util.List;

import drawable.BaseDrawable;

public class ScalablePathDrawable extends BaseDrawable {
    /**
     * Scratch region used to turn each path into integer bounds; being static, it is shared by all
     * instances and overwritten on every measurement.
     */
    public static final Region emptyRegion = new Region();
    /**
     * Clip covering the whole int range, so setPath keeps the full area of any path being
     * measured.
     */
    public static final Region maxRegion = new Region(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
    public int width = 1;
    public int height = 1;
    /**
     * Size the unscaled paths correspond to; setBounds divides the requested size by these to get
     * its scale ratios.
     */
    public int baseHeight;
    public int baseWidth;
    public List<Path> paths;
    /**
     * Unscaled paths from setPathData; paths holds the copy currently used for drawing.
     */
    public List<Path> sourcePaths;
    public List<String> pathStrings;
    public List<Integer> colors;
    /**
     * Top-left corner of the paths' combined extent, subtracted when drawing so the shape's corner
     * lands on the bounds' corner.
     */
    public int offsetX = 0;
    public int offsetY = 0;
    public Bitmap cacheBitmap;
    public boolean cacheDirty;

    /**
     * A new bitmap is allocated and marked dirty only when none exists or its size differs, so
     * repeated draws at one size reuse the rendered image.
     */
    public final void ensureCacheBitmap(int newWidth, int newHeight) {
        if (cacheBitmap != null && newWidth == cacheBitmap.getWidth() && newHeight == cacheBitmap.getHeight()) {
            return;
        }
        cacheBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        cacheDirty = true;
    }

    /**
     * Sets offset and both current and base sizes without measuring paths, so later scaling is
     * relative to w by h. It calls super.setBounds to keep the current left and top and to skip
     * this class's rescaling override.
     */
    public void setSizeAndOffset(int offX, int offY, int w, int h){
        offsetX=offX;
        offsetY=offY;
        width=w;
        baseWidth=w;
        height=h;
        baseHeight=h;
        Rect rect=getBounds();
        super.setBounds(rect.left,rect.top,rect.left+w,rect.top+h);
    }
    public final void drawPaths(Canvas canvas) {
        canvas.translate(-offsetX, -offsetY);
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                // Colors pair with paths by index; a path past the end of colors is drawn with
                // whatever color the paint last held.
                if (colors != null && i < colors.size()) {
                    paint.setColor(colors.get(i));
                }
                canvas.drawPath(paths.get(i), paint);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int currentWidth = bounds.width();
        int currentHeight = bounds.height();

        // Below full opacity the paths go through the cache bitmap, so overlapping paths are
        // composited once and the alpha is applied to the finished image.
        if (paint.getAlpha() == 255) {
            canvas.save();
            canvas.translate(bounds.left - offsetX, bounds.top - offsetY);
            if(paths!=null) {
                for (int i = 0; i < paths.size(); i++) {
                    if (colors != null && i < colors.size()) {
                        paint.setColor(colors.get(i));
                    }
                    canvas.drawPath(paths.get(i), paint);
                }
                // setColor replaces the paint's alpha with each color's alpha, so 255 is put back
                // to keep this branch chosen on the next draw.
                paint.setAlpha(255);
            }
            canvas.restore();
        } else {
            this.ensureCacheBitmap(currentWidth, currentHeight);
            // Saved because setColor inside drawPaths overwrites the paint's alpha; restoring it
            // makes the bitmap below draw with the intended transparency.
            int alpha = paint.getAlpha();
            if (cacheDirty) {
                cacheBitmap.eraseColor(Color.TRANSPARENT); // Clear the cached bitmap
                Canvas newCanvas = new Canvas(cacheBitmap);
                this.drawPaths(newCanvas);
                paint.setAlpha(alpha);
                cacheDirty = false;
            }
            canvas.drawBitmap(cacheBitmap, bounds.left, bounds.top, paint);
        }
    }

    /**
     * Measures the union of all path bounds. With a non-empty extent it resizes the bounds to
     * width by height at the current left and top and returns true. With no paths or a zero-size
     * extent it sets width and height to 1, raises zero base sizes to 1 so later ratios have a
     * non-zero divisor, leaves the bounds unchanged and returns false.
     */
    public boolean updateBoundsFromPaths() {
        Integer top = null;
        Integer left = null;
        Integer right = null;
        Integer bottom = null;
        if(paths!=null) {
            for (Path path : paths) {
                emptyRegion.setPath(path, maxRegion);
                Rect bounds = emptyRegion.getBounds();
                // For example, path bounds (10,20,30,40) and (5,25,50,35) give left 5, top 20,
                // right 50 and bottom 40, so offsetX is 5, offsetY 20, width 45 and height 20.
                top = Math.min(top == null ? bounds.top : top, bounds.top);
                left = Math.min(left == null ? bounds.left : left, bounds.left);
                right = Math.max(right == null ? bounds.right : right, bounds.right);
                bottom = Math.max(bottom == null ? bounds.bottom : bottom, bounds.bottom);
            }
        }
        offsetX = left == null ? 0 : left;
        offsetY = top == null ? 0 : top;
        width = right == null ? 0 : right - offsetX;
        height = bottom == null ? 0 : bottom - offsetY;
        // Base sizes are taken only when setPathData has just reset them to 0, so measurements
        // after a rescale leave them alone.
        if (baseWidth == 0) {
            baseWidth = width;
        }
        if (baseHeight == 0) {
            baseHeight = height;
        }
        Rect bounds = getBounds();
        if (width != 0 && height != 0) {
            super.setBounds(bounds.left, bounds.top, bounds.left + width, bounds.top + height);
            return true;
        } else {
            if (baseWidth == 0) {
                baseWidth = 1;
            }
            if (baseHeight == 0) {
                baseHeight = 1;
            }
            width = 1;
            height = 1;
            return false;
        }
    }

    public void setColors(int... colors) {
        this.colors = new ArrayList();
        for (int c : colors) {
            this.colors.add(c);
        }
    }

    /**
     * Zero base sizes make the coming measurement the base. paths and sourcePaths start as one
     * list until setBounds swaps in a scaled copy.
     */
    public boolean setPathData(String... pathData) {
        baseHeight = baseWidth = 0;
        pathStrings = new ArrayList();
        paths = sourcePaths = new ArrayList();
        for (String p : pathData) {
            pathStrings.add(p);
            sourcePaths.add(PathParser.parsePath(p));
        }

        return updateBoundsFromPaths();
    }

    /**
     * All four coordinates are scaled, left and top included. For example, bounds (10,10,110,60)
     * with target 100 give ratio 2 and new bounds (20,20,220,120).
     */
    public void scaleToHeight(int targetHeight) {
        Rect bounds = getBounds();
        float ratio = targetHeight * 1.0f / bounds.height();
        setBounds((int) (ratio * bounds.left), (int) (ratio * bounds.top), (int) (ratio * bounds.right), (int) (ratio * bounds.bottom));
    }

    public void scaleToWidth(int targetWidth) {
        Rect bounds = getBounds();
        float ratio = targetWidth * 1.0f / bounds.width();
        setBounds((int) (ratio * bounds.left), (int) (ratio * bounds.top), (int) (ratio * bounds.right), (int) (ratio * bounds.bottom));
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        int newWidth = right - left;
        int newHeight = bottom - top;
        if (sourcePaths != null && sourcePaths.size() > 0 && (newWidth != width || newHeight != height)) {
            int oldOffsetX = offsetX;
            int oldOffsetY = offsetY;
            // Ratios are taken against the base size, not the current size, so repeated resizes do
            // not compound: a base of 100 by 50 resized to 200 by 100 gives ratios 2 and 2.
            paths = PathParser.scalePaths(newWidth * 1.0f / baseWidth, newHeight * 1.0f / baseHeight, sourcePaths, pathStrings);
            // On success, updateBoundsFromPaths has already set the bounds from the measured
            // extent at the current left and top, not the requested ones. When the scaled paths
            // have no area, the requested rectangle is used and the old offset is scaled by the
            // same ratios.
            if (!updateBoundsFromPaths()) {
                width = newWidth;
                height = newHeight;
                offsetX = (int) (oldOffsetX * 1.0f * newWidth / baseWidth);
                offsetY = (int) (oldOffsetY * 1.0f * newHeight / baseHeight);
                super.setBounds(left, top, right, bottom);
            }
        } else {
            super.setBounds(left, top, right, bottom);
        }
    }

    @Override
    public void setBounds(Rect bounds) {
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
