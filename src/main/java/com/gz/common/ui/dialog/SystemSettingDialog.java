/*
 * Settings dialog with background-music and sound-effect switches. initView loads three saved
 * flags from PreferenceUtils and draws them, and each tap flips the music or effect flag and
 * redraws that row. Closing through the close button saves all three flags and passes them to the
 * callback. The preference keys are the same ones SystemSettingDialogTbjDialog uses, so the two
 * dialogs read and write the same settings.
 */
package com.gz.common.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.common.utils.PreferenceUtils;
import com.gz.common.R;
import com.gz.common.databinding.TtlDialogWsySetBinding;
import com.gz.common.ui.binding.BaseDialogStyleFragment;

import event.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;

public class SystemSettingDialog extends BaseDialogStyleFragment<TtlDialogWsySetBinding> {
    /**
     * Field defaults hold only until initView replaces them with stored values, whose defaults are
     * true, true and false.
     */
    boolean mMusicChoose = true;
    boolean mEffectChoose = true;
    boolean mOldModelChoose = true;

    public interface SettingCallback {
        void onSettingsChanged(boolean musicEnabled, boolean effectEnabled, boolean oldModelEnabled);
    }

    /**
     * Receives the three flags after they are saved; while it is null, the flags are saved without
     * notifying anyone.
     */
    SettingCallback closeFunction = null;

    public void doSomething(SettingCallback cb) {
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


    public SystemSettingDialog() {
    }

    public SystemSettingDialog(Context context) {
    }

    /**
     * Only the music and effect switches toggle here; the old-model row is drawn but has no click
     * handler in this dialog.
     */
    private void initListener() {
        getBinding().ivSwitchBgmusic.setOnClickListener(v -> {
            mMusicChoose = !mMusicChoose;
            refreshSound();
        });
        getBinding().ivSwitchEffect.setOnClickListener(v -> {
            mEffectChoose = !mEffectChoose;
            refreshEffect();
        });

    }

    @Override
    public void initView() {
        initListener();
        // initListener only registers the clicks, so loading the flags afterwards is enough before
        // refreshUi draws them.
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
     * PreferenceUtils already sees the new values.
     */
    public void sendSet() {

        PreferenceUtils.putBoolean("tbj_music_choose", mMusicChoose);
        PreferenceUtils.putBoolean("tbj_effect_choose", mEffectChoose);
        PreferenceUtils.putBoolean("tbj_old_model_choose", mOldModelChoose);


        dismiss();
        if (closeFunction != null) {
            closeFunction.onSettingsChanged(mMusicChoose, mEffectChoose, mOldModelChoose);
        }


    }

    public void refreshUi() {
        refreshSound();
        refreshEffect();
        refreshOldModel();
    }

    public void refreshSound() {
        // The music switch shows its state through the view's selected flag, while the text reads
        // 开 or 关 and turns green when on and black when off.
        getBinding().ivSwitchBgmusic.setSelected(mMusicChoose);
        getBinding().tvSwitchBgmusic.setText(mMusicChoose ? "开" : "关");
        getBinding().tvSwitchBgmusic.setTextColor(Color.parseColor(mMusicChoose ? "#4dda7e" : "#000000"));

    }

    public void refreshEffect() {
        getBinding().ivSwitchEffect.setSelected(mEffectChoose);
        getBinding().tvSwitchEffect.setText(mEffectChoose ? "开" : "关");
        getBinding().tvSwitchEffect.setTextColor(Color.parseColor(mEffectChoose ? "#4dda7e" : "#000000"));

    }

    public void refreshOldModel() {
        // The old-model row shows its state by swapping drawables rather than through the selected
        // flag.
        getBinding().ivSwitchOldModel.setImageResource(mOldModelChoose ? R.drawable.icon_kg_k : R.drawable.icon_kg_g);
        getBinding().tvSwitchOldModel.setText(mOldModelChoose ? "开" : "关");
        getBinding().tvSwitchOldModel.setTextColor(Color.parseColor(mOldModelChoose ? "#4dda7e" : "#000000"));

    }
}
