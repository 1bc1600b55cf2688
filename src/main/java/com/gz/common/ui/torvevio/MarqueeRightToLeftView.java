/*
 * Drives a single-row marquee that slides itself from right to left and shows one message per
 * pass. setContent inflates the row layout into this view, setMarqueesAndStart or advance binds
 * the item at index, and animateTranslation slides the whole view off to the left. When a pass
 * ends, the end listener resets the offset, binds the next item and starts a new pass, so the loop
 * continues until the view is detached. Detaching cancels the animator and attaching again
 * restarts it with the same duration.
 */
package com.gz.common.ui.torvevio;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.example.bean.MarqueeBean;
import com.gz.common.R;
import com.views.NetWorkImageView;

import java.util.ArrayList;
import java.util.List;

public class MarqueeRightToLeftView extends ViewFlipper {
    /**
     * True only when the XML sets mvAnimDuration.
     */
    public boolean animDurationSet = false;
    public int interval = 1500;
    /**
     * Milliseconds for one full slide across the view.
     */
    public int animDuration = 7000;
    /**
     * 文字大小
     */
    public int textSizePx = 16;
    /**
     * 需要滚动显示的文本集合
     */
    public List<MarqueeBean> marquees = new ArrayList<>();

    public boolean image = false;
    public boolean isDialog = false;
    public Context content = null;

    public Context context;

    /**
     * Offset captured in init and restored before each pass and on each wrap to the start of the
     * list.
     */
    public float initialTranslationX = 0;
    /**
     * Position of the next item to bind; it moves from 0 up to marquees.size() and then wraps back
     * to 0.
     */
    public int index = 0;

    public View emptyView = null;

    /**
     * Most recent animator, kept so the attach and detach callbacks can restart or cancel the
     * loop.
     */
    private ObjectAnimator translationAnimator;

    public MarqueeRightToLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }


    /**
     * 初始化
     * @param context 上下文
     * @param attrs 属性集
     * @param defStyleAttr style属性
     */
    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        if (marquees == null) {
            marquees = new ArrayList<>();
        }

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);
        // Attributes that are not set keep the field defaults, so the interval stays 1500 when
        // mvInterval is absent.
        interval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval);
        int index = R.styleable.MarqueeViewStyle_mvAnimDuration;
        animDurationSet = typedArray.hasValue(index);
        animDuration = typedArray.getInteger(index, animDuration);
        index = R.styleable.MarqueeViewStyle_mvTextSize;
        if (typedArray.hasValue(index)) {
            textSizePx = (int) typedArray.getDimension(index, textSizePx);
            // The dimension in pixels is divided by scaledDensity, so 48px at scaledDensity 3
            // becomes 16.
            textSizePx = dpToPx(this.context, textSizePx);
        }
        typedArray.recycle();

        setFlipInterval(interval);
        initialTranslationX = getTranslationX();

    }

    public int dpToPx(Context context, float dp) {
        // Divides by scaledDensity and adds 0.5 before truncating, which rounds to the nearest
        // whole number: 40 / 3 + 0.5 = 13.83, giving 13.
        return (int) (dp / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 开始滚动
     */
    public final void startMarquee() {
        clearAnimation();
        // An empty list starts no pass, so nothing is animated.
        if (marquees.isEmpty()) {
            return;
        }
        animateTranslation(animDuration);
    }

    /**
     * 显示下一个消息
     */
    public boolean showNextItem() {
        if (marquees.isEmpty()) {
            return false;
        }
        // Past the last item, the index goes back to 0 and the offset is reset, but nothing is
        // bound, so the item already shown stays for one more pass and binding resumes at item 0
        // on the next end.
        if (index >= marquees.size()) {
            index = 0;
            setTranslationX(initialTranslationX);
            return false;
        } else {
            bindItem(index);
        }
        index++;
        return true;
    }

    public final void bindItem(int index) {
        final MarqueeBean item = marquees.get(index);
        // The views are looked up inside this flipper, so setContent must have inflated the layout
        // before any item is bound, or these lookups find nothing.
        NetWorkImageView ivMarquee = findViewById(R.id.ivMarquee);
        TextView tvMarquee = findViewById(R.id.tvMarquee);
        tvMarquee.setText(item.getContent());
        TextView tvgold = findViewById(R.id.tv_gold);
        tvgold.setText(item.getGet_coin()+"");
        // The tag goes on the flipper itself, not on a child.
        setTag(index);
    }

    /**
     * 设置view平移的效果
     * @param singleAnimDuration 每一个消息平移的时间
     */
    public void animateTranslation(final int singleAnimDuration) {
        float duration = initialTranslationX;
        // Slides from the start offset to the same distance negated minus the width. With offset 0
        // and width 300 it runs 0 → -300, which moves the view fully off its left edge.
        final ObjectAnimator animation = ObjectAnimator.ofFloat(this, "translationX", duration, -duration - getWidth());
        translationAnimator = animation;
        animation.setDuration(singleAnimDuration);
        animation.start();
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Each end resets the offset, binds the next item and recurses with the same
                // duration, which makes the loop endless.
                setTranslationX(initialTranslationX);
                showNextItem();
                animateTranslation(singleAnimDuration);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach the animator is cancelled and not started, so reattaching starts a fresh
        // pass with the stored duration.
        if (translationAnimator != null && !translationAnimator.isStarted()) {
            setTranslationX(initialTranslationX);
            animateTranslation((int) translationAnimator.getDuration());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (translationAnimator != null) {
            // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
            // would otherwise start another pass on a detached view.
            translationAnimator.removeAllListeners();
            translationAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public List<MarqueeBean> getMarquees() {
        return marquees;
    }


    public int getPosition() {
        // Reads the tag of the child currently shown by the flipper and casts it to int.
        return (int) getCurrentView().getTag();
    }


    /**
     * 调用marquee进行展示
     */
    public boolean advance(){
        // Binds the current index, which moves it forward by one, then starts a pass.
        showNextItem();
        startMarquee();
        return true;
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    public void setIsDiaLog(boolean isDiaLog) {
        this.isDialog = isDiaLog;
    }

    public void setContent(Context content) {
        this.content = content;
        // Inflates with the context stored at construction, not the one passed in, and attaches
        // the row as a child of this view.
        LayoutInflater.from(context).inflate(R.layout.view_move_right_to_left_marquee, this, true);
    }
    public void setMarquees(List<MarqueeBean> marquees) {
        this.marquees = marquees;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
    }

    /**
     * 点击事件接口
     */
    public interface ItemClickListener {

    }

    /**
     * 设置需要显示的消息集合
     * @param marquees 需要显示的消息集合
     */
    public void setMarqueesAndStart(List<MarqueeBean> marquees){
        // An empty list is ignored, and the list and index from before are kept.
        if(marquees.isEmpty()){
            return;
        }
        // Resets to the first item so the new list is shown from its start.
        index = 0;
        setMarquees(marquees);
        advance();
    }
}
