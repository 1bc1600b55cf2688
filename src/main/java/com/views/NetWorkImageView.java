/*
 * Image view that loads a URL or a drawable resource through Glide and shows it either as a circle
 * or with chosen rounded corners. Every constructor passes XML attributes to parseAttributes,
 * which fills the public shape fields. loadImage, loadImageWithContext and setImageURI then start
 * a Glide request whose crop follows roundAsCircle. Circle mode relies on Glide's circleCrop.
 * Corner mode works at draw time: onLayout records the view size, and onDraw clips the canvas to a
 * path built from cornerRadius and the four corner flags before the image is drawn.
 */
package com.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.Canvas;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.core.yc.custom.R;


public class NetWorkImageView extends AppCompatImageView {
    /**
     * Default image for loads called with placeholder 0; it serves as the placeholder, fallback
     * and error drawable, and becomes the image itself when the URL is empty.
     */
    public final int placeholderResId = R.drawable.shape_circle_00ffffff;
    /**
     * Size cached by onLayout; both stay 0 before the first layout, so onDraw skips clipping until
     * then.
     */
    public float viewWidth;
    public float viewHeight;
    public boolean roundBottomLeft = false;
    public boolean roundBottomRight = false;
    public boolean roundTopLeft = false;
    public boolean roundTopRight = false;
    /**
     * Takes effect in onDraw only when it is non-zero and smaller than both view sides; if the
     * corner flags are set but this stays 0, nothing is rounded.
     */
    public float cornerRadius = 0;  // 圆角半径（px）
    public boolean roundAsCircle = false;

    /**
     * With null attrs every field keeps its default, so the view draws square and loads without a
     * circle crop.
     */
    public final void parseAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NetWorkImageView);

            // 1. 先检查是否使用圆形模式
            roundAsCircle = a.getBoolean(
                    R.styleable.NetWorkImageView_roundAsCircle,
                    false // 默认不启用圆形
            );

            // In circle mode no corner attribute is read, so the four flags stay false and
            // cornerRadius stays 0.
            if (!roundAsCircle) {
                // 2. 检查通用圆角半径 (roundRadius)
                float defaultRadius = a.getDimension(
                        R.styleable.NetWorkImageView_roundRadius,
                        0
                );

                // A non-zero roundRadius overrides the per-corner settings, which are then never
                // read; for example, roundRadius 12dp rounds all four corners by its pixel value
                // even when roundTopLeft is false.
                if (defaultRadius != 0) {
                    // 3. 如果设置了通用半径，应用到所有角
                    cornerRadius = defaultRadius;
                    roundTopLeft = true;
                    roundTopRight = true;
                    roundBottomLeft = true;
                    roundBottomRight = true;
                } else {
                    // 4. 否则使用单独设置
                    roundTopLeft = a.getBoolean(R.styleable.NetWorkImageView_roundTopLeft, false);
                    roundTopRight = a.getBoolean(R.styleable.NetWorkImageView_roundTopRight, false);
                    roundBottomLeft = a.getBoolean(R.styleable.NetWorkImageView_roundBottomLeft, false);
                    roundBottomRight = a.getBoolean(R.styleable.NetWorkImageView_roundBottomRight, false);

                    // 5. 获取圆角半径（单独设置的圆角使用这个）
                    float radius = a.getDimension(R.styleable.NetWorkImageView_roundedCornerRadius, 0);
                    // A zero value here keeps the previous cornerRadius, 0 by default, so the
                    // per-corner flags alone produce no rounding.
                    if (radius != 0) {
                        cornerRadius = radius;
                    }
                }
            }
            a.recycle();
        }
    }

    /**
     * A placeholder of 0 falls back to placeholderResId. A null or empty url loads the placeholder
     * itself, even for a finishing (but not destroyed) Activity.
     */
    public void loadImageWithContext(Context context, String url, int placeholderResource) {
        // Zero means no resource was given, so the class default is substituted before either
        // branch uses it.
        if (placeholderResource == 0) {
            placeholderResource = this.placeholderResId;
        }
        if (TextUtils.isEmpty(url)) {
            // Empty URL: the request is skipped only for a destroyed Activity, and the placeholder
            // becomes the image, scaled with circleCrop or fitCenter.
            if (context instanceof Activity && ((Activity) context).isDestroyed()) return;
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(placeholderResource);
            if (roundAsCircle) {
                requestBuilder.circleCrop().into(this);
            } else {
                requestBuilder.fitCenter().into(this);
            }
        } else {
            // Non-empty URL: the request is skipped for a finishing Activity; the same resource
            // covers the loading, null-model and failure cases.
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing()) {
                    return;
                }
            }
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);
            if (roundAsCircle) {
                requestBuilder.circleCrop()
                        .placeholder(placeholderResource)
                        .fallback(placeholderResource)
                        .error(placeholderResource)
                        .into(this);
            } else {
                requestBuilder.centerCrop()
                        .placeholder(placeholderResource)
                        .fallback(placeholderResource)
                        .error(placeholderResource)
                        .into(this);
            }
        }
    }

    /**
     * Same flow as loadImageWithContext but uses the view's own context; here both branches return
     * only for a destroyed Activity, and an empty URL loads the placeholder with centerCrop
     * instead of fitCenter.
     */
    public void loadImage(String url, int placeholderResource) {
        if (placeholderResource == 0) {
            placeholderResource = this.placeholderResId;
        }
        if (TextUtils.isEmpty(url)) {
            if (getContext() instanceof Activity && ((Activity) getContext()).isDestroyed()) return;
            RequestBuilder<Drawable> requestBuilder = Glide.with(getContext()).load(placeholderResource);
            if (roundAsCircle) {
                requestBuilder.circleCrop().into(this);
            } else {
                requestBuilder.centerCrop().into(this);
            }
        } else {
            if (getContext() instanceof Activity && ((Activity) getContext()).isDestroyed()) return;
            RequestBuilder<Drawable> requestBuilder = Glide.with(getContext()).load(url);
            if (roundAsCircle) {
                requestBuilder.circleCrop()
                        .placeholder(placeholderResource)
                        .fallback(placeholderResource)
                        .error(placeholderResource)
                        .into(this);
            } else {
                requestBuilder.centerCrop()
                        .placeholder(placeholderResource)
                        .fallback(placeholderResource)
                        .error(placeholderResource)
                        .into(this);
            }
        }
    }

    public NetWorkImageView(Context context) {
        super(context);
        parseAttributes(context, null);
    }

    public NetWorkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context, attrs);
    }

    public NetWorkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(context, attrs);
    }

    /**
     * String overload that passes 0, which loadImage replaces with placeholderResId.
     */
    public void setImageURI(String url) {
        loadImage(url, 0);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 圆形模式直接调用父类（Glide会处理）
        if (roundAsCircle) {
            super.onDraw(canvas);
            return;
        }
        // 圆角模式
        if (viewWidth > cornerRadius && viewHeight > cornerRadius && cornerRadius != 0) {
            // Example for 200x100 with radius 20 and all flags set: start at (20,0), line to
            // (180,0), curve to (200,20), line to (200,80), curve to (180,100), line to (20,100),
            // curve to (0,80), line to (0,20), then curve back to (20,0).
            Path path = new Path();
            // 1. 左上角
            if (roundTopLeft) {
                //第一条直线的位置
                path.moveTo(cornerRadius, 0);
            } else {
                path.moveTo(0, 0);
            }
            // 2. 右上角
            if (roundTopRight) {
                path.lineTo(viewWidth - cornerRadius, 0);
                // Each quadTo uses the rectangle's corner as its control point, so the curve meets
                // both edges cornerRadius away from that corner; corners whose flag is unset stay
                // sharp.
                path.quadTo(viewWidth, 0, viewWidth, cornerRadius);
            } else {
                path.lineTo(viewWidth, 0);
            }
            // 3. 右下角
            if (roundBottomRight) {
                path.lineTo(viewWidth, viewHeight - cornerRadius);
                path.quadTo(viewWidth, viewHeight, viewWidth - cornerRadius, viewHeight);
            } else {
                path.lineTo(viewWidth, viewHeight);
            }
            // 4. 左下角
            if (roundBottomLeft) {
                path.lineTo(cornerRadius, viewHeight);
                path.quadTo(0, viewHeight, 0, viewHeight - cornerRadius);
            } else {
                path.lineTo(0, viewHeight);
            }
            // 5. 回到起点（左上角）
            if (roundTopLeft) {
                path.lineTo(0, cornerRadius);
                path.quadTo(0, 0, cornerRadius, 0);
            } else {
                path.lineTo(0, 0);
            }
            // 应用裁剪
            canvas.clipPath(path);
        }
        // Runs after clipPath, so the image appears only inside the rounded path.
        super.onDraw(canvas);
    }
}
