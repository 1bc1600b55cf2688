/*
 * Settings dialog titled 系统设置 with three switches: background music, sound effects and old model.
 * initView loads the flags from PreferenceUtils under the same keys SystemSettingDialog uses, and
 * each tap flips one flag and redraws only its row. Closing through the close button stores all
 * three flags, dismisses the dialog, and passes the flags plus mPosChoose to the callback.
 */
package com.gz.common.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.common.utils.PreferenceUtils;
import com.gz.common.R;
import com.gz.common.databinding.TtlDialogTbjSetBinding;
import com.gz.common.ui.binding.BaseDialogStyleFragment;

import event.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;

public class SystemSettingDialogTbjDialog extends BaseDialogStyleFragment<TtlDialogTbjSetBinding> {
    boolean mMusicChoose = true;
    boolean mEffectChoose = true;
    /**
     * Field defaults hold only until initView replaces them with stored values, whose defaults are
     * true, true and false.
     */
    boolean mOldModelChoose = false;
    /**
     * Sent to the callback as chooseIndex; nothing in this dialog changes it, so it is always 2.
     */
    int mPosChoose = 2;

    public interface TbjSettingCallback {
        void onSettingsChanged(boolean musicEnabled, boolean effectEnabled, boolean oldModelEnabled, int chooseIndex);
    }

    /**
     * Receives the flags and index after they are saved; while it is null, the flags are saved
     * without notifying anyone.
     */
    TbjSettingCallback closeFunction = null;

    public void doSomething(TbjSettingCallback cb) {
        this.closeFunction = cb;
    }


    @Override
    public View.OnClickListener getCloseListener() {

        // Closing saves the flags rather than discarding them, so the close button also acts as
        // confirm.
        return (v) -> {
            //处理设置
            sendSet();
        };
    }


    public SystemSettingDialogTbjDialog() {
    }

    private void initListener() {
        getBinding().ivSwitchBgmusic.setOnClickListener(v -> {
            mMusicChoose = !mMusicChoose;
            refreshSound();
        });
        getBinding().ivSwitchEffect.setOnClickListener(v -> {
            mEffectChoose = !mEffectChoose;
            refreshEffect();
        });
        // Unlike SystemSettingDialog, all three switches toggle in this dialog.
        getBinding().ivSwitchOldModel.setOnClickListener(v -> {
            mOldModelChoose = !mOldModelChoose;
            refreshOldModel();
        });

    }

    @Override
    public String getTitle() {
        return "系统设置";
    }

    @Override
    public void initView() {
        // initListener only registers the clicks, so loading the flags afterwards is enough before
        // refreshUi draws them.
        initListener();
        mMusicChoose = PreferenceUtils.getBoolean("tbj_music_choose", true);
        mEffectChoose = PreferenceUtils.getBoolean("tbj_effect_choose", true);
        mOldModelChoose = PreferenceUtils.getBoolean("tbj_old_model_choose", false);
        refreshUi();

    }


    @Override
    public void show(FragmentManager manager, String tag) {
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.show(manager, tag);

    }

    @Override
    @Subscribe
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusHelper.unregister(this);
    }

    /**
     * The flags are stored before dismiss and the callback run, so a listener that reads
     * PreferenceUtils already sees the new values; mPosChoose is passed along but not stored.
     */
    public void sendSet() {

        PreferenceUtils.putBoolean("tbj_music_choose", mMusicChoose);
        PreferenceUtils.putBoolean("tbj_effect_choose", mEffectChoose);
        PreferenceUtils.putBoolean("tbj_old_model_choose", mOldModelChoose);


        dismiss();
        if (closeFunction != null) {
            closeFunction.onSettingsChanged(mMusicChoose, mEffectChoose, mOldModelChoose, mPosChoose);
        }


    }

    public void refreshUi() {
        refreshSound();
        refreshEffect();
        refreshOldModel();
    }

    public void refreshSound() {
        // Each row shows its state by swapping between two drawables, with 开 or 关 text in green
        // when on and black when off.
        getBinding().ivSwitchBgmusic.setImageResource(mMusicChoose ? R.drawable.icon_kg_k : R.drawable.icon_kg_g);
        getBinding().tvSwitchBgmusic.setText(mMusicChoose ? "开" : "关");
        getBinding().tvSwitchBgmusic.setTextColor(Color.parseColor(mMusicChoose ? "#4dda7e" : "#000000"));

    }

    public void refreshEffect() {
        getBinding().ivSwitchEffect.setImageResource(mEffectChoose ? R.drawable.icon_kg_k : R.drawable.icon_kg_g);
        getBinding().tvSwitchEffect.setText(mEffectChoose ? "开" : "关");
        getBinding().tvSwitchEffect.setTextColor(Color.parseColor(mEffectChoose ? "#4dda7e" : "#000000"));

    }

    public void refreshOldModel() {
        getBinding().ivSwitchOldModel.setImageResource(mOldModelChoose ? R.drawable.icon_kg_k : R.drawable.icon_kg_g);
        getBinding().tvSwitchOldModel.setText(mOldModelChoose ? "开" : "关");
        getBinding().tvSwitchOldModel.setTextColor(Color.parseColor(mOldModelChoose ? "#4dda7e" : "#000000"));

    }
}
