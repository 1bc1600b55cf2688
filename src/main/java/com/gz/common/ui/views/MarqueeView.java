/*
 * Plays a first-in-first-out queue of rich text items one at a time, scrolling each one from the
 * right edge of the container until it has passed the left edge. enqueue adds to pending, stops
 * any running hide animation, makes the view visible and posts showNextIfIdle. showNext polls one
 * item, builds a horizontal row from it with buildItemView, measures the row, adds it to container
 * and posts animateScroll. When that animation finishes, the row is removed, running is cleared
 * and showNext is posted again. When the queue is empty it plays a slide-down fade and then sets
 * GONE. The running flag is what keeps only one item moving at a time.
 */
package com.gz.common.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.gz.common.R;
import com.views.NetWorkImageView;

import app.image.ImageRequests;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.Queue;

/**
 * 跑马灯，支持多个图标
 */
public class MarqueeView extends FrameLayout {
    /**
     * Each non-null field adds one piece to the row, in this order: leadText, the icon with its
     * badge, middleText, the single image, trailingText, the avatar with its badge, tailText.
     * Where a drawable and a URL are both set, the drawable is used.
     */
    public static class MarqueeItem {
        public String leadText;     // 左区文字
        public String middleText;   // 中间文字（图标后面）
        public Drawable iconDrawable; // 中间图标
        public String iconUrl;       // 中间图标 URL
        public String trailingText;  // 单独图片后面的文字
        public Drawable badgeDrawable; // 中间图标上的小角标
        public String badgeUrl;        // 中间图标上的小角标URL
        public String tailText;     // 右区文字
        public Drawable imageDrawable;  // 单独图片
        public String imageUrl;         // 单独图片 URL
        public String avatarUrl;        // 头像图标URL（显示在 tailText 之前）
        public String avatarBadgeUrl;   // 头像上的小角标URL
        public float speed = 0;

        /**
         * center becomes middleText and tail becomes trailingText; tailText stays null.
         */
        public static MarqueeItem of(String lead, String center, String tail) {
            MarqueeItem it = new MarqueeItem();
            it.leadText = lead;
            it.middleText = center;
            it.trailingText = tail;
            return it;
        }
    }

    public Context context;

    /**
     * Background image view from the inflated layout; setBg reloads it each time an item starts.
     */
    public ImageView backgroundImage;

    // 新的图形化接口：每来一条消息就立即滚动展示（不分页），FIFO
    public final Queue<MarqueeItem> pending = new LinkedList<>();
    /**
     * Scrolling row that holds the item currently on screen; its scroll offset moves the content,
     * not the item's own position.
     */
    public LinearLayout container;
    /**
     * Set to true when showNext takes an item, and set back to false in the animation's finish
     * callback or when the queue turns out to be empty.
     */
    public boolean running = false;
    /**
     * Holds only the hide animation built in showNext for an empty queue.
     */
    public AnimatorSet animatorSet;


    public void enqueue(MarqueeItem item) {
        pending.offer(item);

        // 如果正在消失动画中，立即取消并重置
        if (animatorSet != null && animatorSet.isRunning()) {
            // Cancelling an AnimatorSet also calls onAnimationEnd, so its listener resets
            // translation and alpha and sets GONE; the check below then shows the view again.
            animatorSet.cancel();
        }

        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        // While an item is scrolling, nothing is posted here, because that item's finish callback
        // posts showNext, which then polls this item.
        if (!running) post(this::showNextIfIdle);
    }



    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    public final void init(Context context) {
        // With attachToRoot true the layout is added to this view, so the lookups below find its
        // children.
        View view = LayoutInflater.from(context).inflate(R.layout.marquee_view, this, true);
        container = view.findViewById(R.id.marquee_container);
        container.removeAllViews();
        backgroundImage = view.findViewById(R.id.imageView);
        // The view stays hidden until the first enqueue.
        setVisibility(GONE);
    }

    public final View buildItemView(MarqueeItem it) {
        Context ctx = getContext();
        // 创建主容器
        LinearLayout itemView = new LinearLayout(ctx);
        itemView.setOrientation(LinearLayout.HORIZONTAL);
        itemView.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        itemView.setLayoutParams(lp);

        itemView.setClipToPadding(false);
        itemView.setPadding(0, 0, 0, 0);

        // 左侧文字
        if (it.leadText != null) {
            TextView tv1 = new TextView(ctx);
            tv1.setText(it.leadText);
            tv1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_12));
            tv1.setIncludeFontPadding(false);

            itemView.addView(tv1);
        }


        // The icon slot is a FrameLayout, so the badge can be stacked over the 19dp icon,
        // centered.
        if (it.iconDrawable != null || it.badgeDrawable != null || it.iconUrl != null || it.badgeUrl != null) {

            FrameLayout fl = new FrameLayout(ctx);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(dpToPx(4), 0, dpToPx(4), 0);
            fl.setLayoutParams(layoutParams);

            NetWorkImageView iv = new NetWorkImageView(ctx);
            FrameLayout.LayoutParams ivp = new FrameLayout.LayoutParams(dpToPx(19), dpToPx(19));
            ivp.gravity = Gravity.CENTER;
            iv.setLayoutParams(ivp);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);

            if (it.iconDrawable != null) {
                iv.setImageDrawable(it.iconDrawable);
            } else if (it.iconUrl != null) {
                // Sets the private boolean field m of NetWorkImageView to true by reflection
                // before the URL is loaded; if the field cannot be set, the error is swallowed and
                // loading goes on.
                try {
                    Field pressed = NetWorkImageView.class.getDeclaredField("m");
                    pressed.setAccessible(true);
                    pressed.setBoolean(iv, true);
                } catch (Exception ignored) {
                }
                iv.setImageURI(it.iconUrl);
            }
            fl.addView(iv);

            // 图标上的小角标
            if (it.badgeDrawable != null || it.badgeUrl != null) {
                ImageView badge = new ImageView(ctx);
                FrameLayout.LayoutParams bp =
                        new FrameLayout.LayoutParams(dpToPx(26), dpToPx(26)); // 角标大小可调
                bp.gravity = android.view.Gravity.CENTER;

                badge.setLayoutParams(bp);


                if (it.badgeDrawable != null) {
                    badge.setImageDrawable(it.badgeDrawable);

                } else if (it.badgeUrl != null) {
                    ImageRequests.loadCached(ctx, it.badgeUrl).into(badge);
                }
                fl.addView(badge);

            }
            itemView.addView(fl);
        }


        if (it.middleText != null) {
            TextView tv1 = new TextView(ctx);
            tv1.setText(it.middleText);
            tv1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_12));
            tv1.setIncludeFontPadding(false);
            itemView.addView(tv1);
        }


        if (it.imageDrawable != null || it.imageUrl != null) {
            ImageView imageView = new ImageView(ctx);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx(20),dpToPx(20));
            layoutParams.setMargins(dpToPx(6), 0, dpToPx(6), 0);
            imageView.setLayoutParams(layoutParams);
            if (it.imageDrawable != null) {
                imageView.setImageDrawable(it.imageDrawable);
            } else if (it.imageUrl != null) {
                ImageRequests.loadCached(ctx, it.imageUrl).into(imageView);
            }
            itemView.addView(imageView);
        }


        if (it.trailingText != null) {
            TextView tv1 = new TextView(ctx);
            tv1.setText(it.trailingText);
            tv1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_12));
            tv1.setIncludeFontPadding(false);

            itemView.addView(tv1);
        }

        // 头像图标区域（显示在 tailText 之前）
        if (it.avatarUrl != null || it.avatarBadgeUrl != null) {
            FrameLayout avatarFl = new FrameLayout(ctx);
            LinearLayout.LayoutParams avatarLl = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            avatarLl.setMargins(dpToPx(4), 0, dpToPx(4), 0);
            avatarFl.setLayoutParams(avatarLl);

            // 头像图标
            NetWorkImageView avatarIv = new NetWorkImageView(ctx);
            FrameLayout.LayoutParams avatarIvp = new FrameLayout.LayoutParams(dpToPx(19), dpToPx(19));
            avatarIvp.gravity = android.view.Gravity.CENTER;
            avatarIv.setLayoutParams(avatarIvp);
            avatarIv.setScaleType(ImageView.ScaleType.CENTER_CROP);

            if (it.avatarUrl != null) {
                try {
                    Field pressed = NetWorkImageView.class.getDeclaredField("m");
                    pressed.setAccessible(true);
                    pressed.setBoolean(avatarIv, true);
                } catch (Exception ignored) {
                }
                avatarIv.setImageURI(it.avatarUrl);
            }
            avatarFl.addView(avatarIv);

            // 头像上的小角标
            if (it.avatarBadgeUrl != null) {
                ImageView avatarBadge = new ImageView(ctx);
                FrameLayout.LayoutParams badgeP = new FrameLayout.LayoutParams(dpToPx(26), dpToPx(26));
                badgeP.gravity = android.view.Gravity.CENTER;
                avatarBadge.setLayoutParams(badgeP);

                ImageRequests.loadCached(ctx, it.avatarBadgeUrl).into(avatarBadge);

                avatarFl.addView(avatarBadge);
            }

            itemView.addView(avatarFl);
        }

        if (it.tailText != null) {
            TextView tv1 = new TextView(ctx);
            tv1.setText(it.tailText);
            tv1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_12));
            tv1.setIncludeFontPadding(false);

            itemView.addView(tv1);
        }

        return itemView;
    }


    public final int dpToPx(int dp) {
        // Rounds to the nearest pixel, so 19dp at density 2.75 gives 52.25, which becomes 52.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Guards the post made by enqueue, because an item may have started between the post and this
     * run.
     */
    public final void showNextIfIdle() {
        if (running) return;
        showNext();
    }

    public final void postScroll(View itemView, int viewWidth) {
        animateScroll(itemView, viewWidth);
    }

    public final void scrollAfterLayout(View itemView, int viewWidth) {
        animateScroll(itemView, viewWidth);
    }

    public final void animateScroll(View itemView, int viewWidth) {
        int containerWidth = container.getWidth();
        // Before the first layout the width is zero, so the call is posted again and repeats each
        // time until the container has a width.
        if (containerWidth == 0) {
            // 如果容器宽度为0，稍后重试
            container.post(() -> postScroll(itemView, viewWidth));
            return;
        }

        // 初始位置：内容从容器右边缘开始
        int startX = container.getPaddingLeft() - containerWidth + container.getPaddingRight();

        // 滚动到让View右边缘刚好贴着容器左边缘
        int endX = viewWidth;

        // 先设置初始滚动位置
        container.scrollTo(startX, 0);

        // 计算滚动总距离
        int totalScroll = endX - startX;

        // 计算动画时长（200像素/秒，最短300毫秒）
        float duration = totalScroll / 200f * 1000;
        if (duration < 300) duration = 300;

        // 使用标志防止重复删除
        final boolean[] isRemoved = {false};

        // 使用ValueAnimator实现平滑滚动
        ValueAnimator animator = ValueAnimator.ofInt(startX, endX);
        animator.setDuration((long) duration);
        animator.addUpdateListener(animation -> {
            int currentX = (Integer) animation.getAnimatedValue();
            container.scrollTo(currentX, 0);

            // 滚到终点后结束动画
            if (currentX >= viewWidth) {
                animation.cancel();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // 移除View并展示下一条（只执行一次）
            private void finish() {
                if (isRemoved[0]) {
                    return;
                }
                isRemoved[0] = true;
                container.removeView(itemView);
                running = false;
                // Posted rather than called directly, so the next item starts after this
                // animation's callbacks have returned.
                post(MarqueeView.this::showNext);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                finish();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }
        });
        animator.start();
    }


    public final void showNext() {
        MarqueeItem it = pending.poll();

        if (it == null) {
            // 没有待播条目：做淡出动画后隐藏
            running = false;
            // Slides down 35dp while fading out over 300 ms; translation and alpha are reset only
            // after GONE is applied, so the view is back in its normal state for the next enqueue.
            ObjectAnimator translation = ObjectAnimator.ofFloat(this, "translationY", 0, dpToPx(35));
            ObjectAnimator alpha       = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(translation, alpha);
            animatorSet.setDuration(300);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // 动画结束再抹状态 + 真正 visibility=GONE
                    setTranslationY(0);
                    setAlpha(1f);
                    setVisibility(GONE);
                }
            });
            animatorSet.start();
            return;
        }

        running = true;

        View itemView = buildItemView(it);

        // 获取容器高度，如果为0则使用默认高度27dp
        int containerHeight = container.getHeight();
        // The container has no height before its first layout, so 27dp is used as the measuring
        // limit.
        if (containerHeight <= 0) {
            // 使用默认高度
            containerHeight = dpToPx(27);
        }

        // 【重要】先测量 View 获取实际宽度（不依赖容器布局）
        itemView.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),  // 宽度不限制，让内容自然撑开
                MeasureSpec.makeMeasureSpec(containerHeight, MeasureSpec.AT_MOST)
        );
        int viewWidth = itemView.getMeasuredWidth();

        // 设置 LayoutParams 并添加到容器
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(viewWidth, LayoutParams.MATCH_PARENT);
        container.addView(itemView, lp);

        // 立即设置滚动位置，避免看到View出现在左边框
        int containerWidth = container.getWidth();
        // Pre-scrolling to the start offset keeps the item from showing for one frame at the left
        // edge; if the width is still zero, animateScroll retries later.
        if (containerWidth > 0) {
            // 让View从容器右边缘开始
            int startX = container.getPaddingLeft() - containerWidth + container.getPaddingRight();
            container.scrollTo(startX, 0);
        }

        // 等待布局完成后再开始滚动动画
        container.post(() -> scrollAfterLayout(itemView, viewWidth));

        setBg(R.drawable.pmd_bg);

    }

    public void setBg(int drawableResId) {
        // Uses the context stored by the constructor.
        Glide.with(context).load(drawableResId).into(backgroundImage);
    }

}
