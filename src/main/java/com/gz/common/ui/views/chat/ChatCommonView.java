/*
 * Shows one chat line made of a background, a type label, an avatar, a name, a VIP badge and the
 * message content, and reads the initial content and visibility of each part from XML attributes.
 * Every instance registers itself in a weak set so that one static switch can hide or restore all
 * of them together. setVisibility stores the visibility the caller asked for in nominalVisibility,
 * and the view shows it only while the switch is on, otherwise it stays GONE. Turning the switch
 * on again restores each view's stored visibility and passes the new state to
 * ChitchatPoller.updateAll.
 */
package com.gz.common.ui.views.chat;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gz.common.R;
import com.views.NetWorkImageView;

import app.chat.ChitchatPoller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 聊天通用视图
 */
public class ChatCommonView extends FrameLayout {

    /**
     * Volatile so a change made on one thread is seen by visibility checks on other threads.
     */
    public static volatile boolean globalPreviewEnabled = true;

    /**
     * 当前存在的所有实例（弱引用）
     */
    public static final Set ins =
            Collections.newSetFromMap(new WeakHashMap<ChatCommonView, Boolean>());

    public ImageView bgView;
    public TextView typeView;
    public NetWorkImageView avatarView;
    public TextView nameView;
    public ImageView vipBgView;
    public TextView vipView;
    public ImageView vipIconView;

    /**
     * 外部设置的可见性，仅在全局启用预览时生效
     */
    public int nominalVisibility = View.VISIBLE;

    public TextView contentView;

    public ChatCommonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatCommonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * @return 全局是否启用预览功能
     */
    public static boolean isGlobalPreviewEnabled() {
        return globalPreviewEnabled;
    }

    /**
     * 设置全局是否启用预览功能
     *
     * @param enable 启用预览功能
     */
    public static void setGlobalPreviewEnabled(boolean enable) {
        // Returns early when nothing changes, so views are not updated again and the poller is not
        // notified.
        if (globalPreviewEnabled == enable) return;
        globalPreviewEnabled = enable;
        final Set<ChatCommonView> ins = ChatCommonView.ins;
        final ArrayList<ChatCommonView> list;
        synchronized (ins) {
            // The set is copied under the lock and the views are updated outside it, so the lock
            // is not held during view work.
            list = new ArrayList<>(ins);
        }
        for (ChatCommonView view : list) {
            view.applyVisibility();
        }
        ChitchatPoller.updateAll(enable);
    }

    public final void applyVisibility() {
        // Calls super directly so that nominalVisibility keeps the caller's value while the switch
        // forces GONE.
        super.setVisibility(globalPreviewEnabled ? nominalVisibility : View.GONE);
    }

    public final void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        LayoutInflater.from(context).inflate(R.layout.chat_common_view, this, true);

        bgView = findViewById(R.id.ivbg);
        typeView = findViewById(R.id.tvtype);
        avatarView = findViewById(R.id.ivAvatar);
        nameView = findViewById(R.id.tvName);
        vipBgView = findViewById(R.id.vipBg);
        vipView = findViewById(R.id.vip);
        vipIconView = findViewById(R.id.vipIcon);
        contentView = findViewById(R.id.tvword);

        // With no attrs the parts keep their layout defaults and no XML content is applied.
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.ChatCommonView, defStyleAttr, 0);
            setTypeVisible(a.getBoolean(R.styleable.ChatCommonView_chatShowType, true));
            setAvatarVisible(a.getBoolean(R.styleable.ChatCommonView_chatShowAvatar, true));
            setNameVisible(a.getBoolean(R.styleable.ChatCommonView_chatShowName, true));
            setVipVisible(a.getBoolean(R.styleable.ChatCommonView_chatShowVip, true));
            setContentVisible(a.getBoolean(R.styleable.ChatCommonView_chatShowContent, true));
            setTypeText(a.getString(R.styleable.ChatCommonView_chatTypeText));
            setAvatarUrl(a.getString(R.styleable.ChatCommonView_chatAvatarUrl));
            setNameText(a.getString(R.styleable.ChatCommonView_chatNameText));
            setVipText(a.getString(R.styleable.ChatCommonView_chatVipText));
            setContentText(a.getString(R.styleable.ChatCommonView_chatContentText));
            // chatIsGame defaults to true, so the game background is set unless XML sets it to
            // false.
            setIsInGame(a.getBoolean(R.styleable.ChatCommonView_chatIsGame, true));
            a.recycle();
        }

        final Set<ChatCommonView> ins = ChatCommonView.ins;
        synchronized (ins) {
            // Registration comes after inflation and attribute setup, so toggling the switch never
            // reaches a view that has not been built.
            ins.add(this);
        }
        // Views created while the switch is off start hidden.
        applyVisibility();
    }

    public final void setViewVisible(View view, boolean visible) {
        if (view == null) return;
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setTextIfNotNull(TextView textView, CharSequence text) {
        // A null text leaves the text already there, so a setter cannot clear a field by passing
        // null.
        if (textView == null || text == null) return;
        textView.setText(text);
    }

    public NetWorkImageView getAvatarView() {
        return avatarView;
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getNameView() {
        return nameView;
    }

    public TextView getTypeView() {
        return typeView;
    }

    public TextView getVipView() {
        return vipView;
    }

    public void setAvatarUrl(String url) {
        if (avatarView == null) return;
        // A null or empty URL shows default_avatar, and the same drawable is the fallback passed
        // to loadImage.
        if (TextUtils.isEmpty(url)) {
            avatarView.setImageResource(R.drawable.default_avatar);
        } else {
            avatarView.loadImage(url, R.drawable.default_avatar);
        }
    }

    public void setAvatarVisible(boolean visible) {
        setViewVisible(avatarView, visible);
    }

    public void setContentSticker(int sticker) {
        if (contentView == null) return;
        // A sticker replaces the text and is drawn above the content as its top compound drawable.
        contentView.setText("");
        contentView.setCompoundDrawablesWithIntrinsicBounds(0, sticker, 0, 0);
    }

    public void setContentText(CharSequence text) {
        // Any sticker is cleared first, so passing null text removes the sticker but keeps the old
        // text.
        contentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        setTextIfNotNull(contentView, text);
    }

    public void setContentVisible(boolean visible) {
        setViewVisible(contentView, visible);
    }

    public void setIsInGame(boolean isInGame) {
        if (isInGame) {
            // False leaves the background as it was, so it does not undo an earlier true.
            bgView.setImageResource(R.mipmap.chat_dm_wz_bg);
        }
    }

    public void setNameText(CharSequence text) {
        // Adds a colon after the name: "abc" becomes "abc:", and null keeps the current text.
        setTextIfNotNull(nameView, text == null ? null : text + ":");
    }

    public void setNameVisible(boolean visible) {
        setViewVisible(nameView, visible);
    }

    public void setOnBgClickListener(OnClickListener listener) {
        bgView.setOnClickListener(listener);
    }

    public void setOnTypeClickListener(OnClickListener listener) {
        typeView.setOnClickListener(listener);
    }

    public void setTypeText(CharSequence text) {
        setTextIfNotNull(typeView, text);
    }

    public void setTypeVisible(boolean visible) {
        setViewVisible(typeView, visible);
    }

    public void setVipText(CharSequence text) {
        setTextIfNotNull(vipView, text);
    }

    public void setVipVisible(boolean visible) {
        setViewVisible(vipBgView, visible);
        setViewVisible(vipView, visible);
        // The icon is hidden whatever the argument is, and only the badge background and its text
        // follow the argument.
        setViewVisible(vipIconView, false);
    }

    @Override
    public void setVisibility(int visibility) {
        // Stores the requested value even while the switch is off, so turning the switch on
        // restores it.
        nominalVisibility = visibility;
        super.setVisibility(globalPreviewEnabled ? visibility : View.GONE);
    }
}
