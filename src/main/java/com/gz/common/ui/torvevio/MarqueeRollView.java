/*
 * Shows a list of prize messages as a vertical flipper with one child view per message, built from
 * view_roll_marquee. setMarqueesAndRefresh stores the list and rebuildViews recreates every child,
 * applies the in and out animations and starts flipping when there is more than one item. XML
 * attributes give the flip interval and, optionally, an animation duration that replaces the one
 * in the animation resources. The image, isDialog and content settings choose whether and how each
 * row loads its avatar, so they must be set before the rebuild.
 */
package com.gz.common.ui.torvevio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.gz.common.R;
import com.sybelix.bean.IndexBean;
import com.views.NetWorkImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动消息
 */
public class MarqueeRollView extends ViewFlipper {
    public boolean animDurationSet = false;
    /**
     * Milliseconds between flips, given to setFlipInterval in init.
     */
    public int interval = 3500;
    /**
     * Used only when animDurationSet is true, and then it replaces the durations in the animation
     * resources.
     */
    public int animDuration = 500;
    /**
     * 文字大小
     */
    public int textSizePx = 16;
    /**
     * 需要滚动显示的文本集合
     */
    public List<IndexBean.PrizeList> marquees;

    public boolean image = false;
    public boolean isDialog = false;
    public Context content = null;

    public Context context;

    public MarqueeRollView(Context context, AttributeSet attrs) {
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
        if(marquees==null){
            marquees = new ArrayList<>();
        }

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);
        interval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval);
        int index = R.styleable.MarqueeViewStyle_mvAnimDuration;
        animDurationSet = typedArray.hasValue(index);
        animDuration = typedArray.getInteger(index, animDuration);
        index = R.styleable.MarqueeViewStyle_mvTextSize;
        if (typedArray.hasValue(index)) {
            textSizePx = (int) typedArray.getDimension(index, textSizePx);
            textSizePx = dpToPx(this.context, textSizePx);
        }
        typedArray.recycle();

        setFlipInterval(interval);
    }

    public int dpToPx(Context context, float dp) {
        // Divides by scaledDensity and rounds half up: 48 at scaledDensity 3 gives 16.
        return (int) (dp / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 创建一个消息item的view
     * @param index 是第几个消息
     * @return 消息item的view
     */
    public final View createItemView(int index) {
        final IndexBean.PrizeList item = marquees.get(index);
        // Inflated with no parent, so addView in rebuildViews gives it its layout parent.
        View view = LayoutInflater.from(context).inflate(R.layout.view_roll_marquee, null);
        NetWorkImageView ivMarquee = (NetWorkImageView)view.findViewById(R.id.ivMarquee);
        TextView tvMarquee = (TextView) view.findViewById(R.id.tvMarquee);
        tvMarquee.setText(item.getContent());
        TextView tvgold = (TextView) view.findViewById(R.id.tv_gold);
        tvgold.setText(item.getGet_coin()+"");
        // With image off, the avatar view keeps whatever visibility the layout gives it.
        if(image){
            ivMarquee.setVisibility(VISIBLE);
            // Dialog mode loads through the separately stored content context; otherwise the URL
            // string is passed to setImageURI.
            if(isDialog){
                    ivMarquee.loadImageWithContext(content,item.getUser_img(),0);
            }else {
                    ivMarquee.setImageURI(item.getUser_img());
            }
        }
        // The text size comes from the sp_12 dimension in pixels, not from textSizePx.
        tvMarquee.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.sp_12));
        // The index is stored as the tag so getPosition can map the shown child back to its
        // message.
        view.setTag(index);
        return view;
    }

    /**
     * 把所有的消息重新布局, 重新填充到ViewFlipper中
     * @return true为成功, false为失败
     */
    public boolean rebuildViews() {
        boolean isSetted = false;
        // A null or empty list leaves the existing children and flipping state as they are and
        // returns false.
        if (marquees == null || marquees.size() == 0) {
        } else {
            isSetted = true;
            // Old rows are removed first so a refresh never shows messages from before.
            removeAllViews();
            // 配置动画效果
            applyAnimations();
            // text views
            for (int i = 0; i < marquees.size(); i++) {
                View current = createItemView(i);
                current.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                addView(current);
            }
            // A single message is shown statically because flipping one child would only replay
            // the animation on the same view.
            if (marquees.size() > 1) {
                startFlipping();
            } else {
                stopFlipping();
            }
        }
        return isSetted;
    }

    /**
     * 设置滚动动画
     */
    public final void applyAnimations() {
        // Clears any view animation that is still running before new in and out animations are
        // installed.
        clearAnimation();
        Animation animIn = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_in);
        if (animDurationSet) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_out);
        if (animDurationSet) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }


    /**
     * 设置需要显示的消息
     * @param marquees 需要显示的消息
     */
    public void setMarqueesAndRefresh(List<IndexBean.PrizeList> marquees){
        setMarquees(marquees);
        rebuildViews();
    }


    public List<IndexBean.PrizeList> getMarquees() {
        return marquees;
    }


    public int getPosition() {
        return (int) getCurrentView().getTag();
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    public void setIsDiaLog(boolean isDiaLog) {
        this.isDialog = isDiaLog;
    }

    public void setMarquees(List<IndexBean.PrizeList> marquees) {
        this.marquees = marquees;
    }

    public void setContent(Context content) {
        this.content = content;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
    }

    /**
     * 点击事件接口
     */
    public interface ItemClickListener {
    }

}
