package com.sybelix.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.common.utils.PreferenceUtils;
import com.sybelix.BaseAndroidViewModel;
import com.sybelix.MusicEffectState;
import com.sybelix.bean.ActivityBean;
import com.sybelix.bean.HomeEmailData;
import com.sybelix.bean.IndexBean;
import com.sybelix.bean.MachineCoinIntervalData;
import com.sybelix.bean.UserInfo;

import java.util.List;

/**
 * Process-wide state shared by the screens (SharedApp.getAppViewModel()): the signed-in user,
 * the index data, the activity-centre list, the machine coin intervals, the mail summary and the
 * music/sound switches. The user and the index data are also kept in preferences, so they are
 * there again after a restart.
 */
public class SharedViewModel extends BaseAndroidViewModel {

    private static final String KEY_CURRENT_USER = "current_user";
    private static final String KEY_INDEX_DATA = "index_data";

    private final MutableLiveData<UserInfo> currentUserLiveData = new MutableLiveData<>();
    private final MutableLiveData<IndexBean> indexData = new MutableLiveData<>();
    private final MutableLiveData<List<ActivityBean.ActivityData>> activitiesCenterList = new MutableLiveData<>();
    private final MutableLiveData<MachineCoinIntervalData> machineCoinIntervalData = new MutableLiveData<>();
    private final MutableLiveData<HomeEmailData> emailData = new MutableLiveData<>();
    private final MutableLiveData<MusicEffectState> musicEffectStateLiveData = new MutableLiveData<>();

    public SharedViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UserInfo> getCurrentUserLiveData() {
        return smartGetValue(currentUserLiveData, KEY_CURRENT_USER, UserInfo.class);
    }

    public UserInfo getCurrentUser() {
        return getCurrentUserLiveData().getValue();
    }

    public void setCurrentUser(UserInfo user) {
        smartSetValue(currentUserLiveData, KEY_CURRENT_USER, user);
    }

    public MutableLiveData<IndexBean> getIndexData() {
        return smartGetValue(indexData, KEY_INDEX_DATA, IndexBean.class);
    }

    /** The index's userMap is the user as the server has it now: it becomes the current user. */
    public void setIndexData(IndexBean data) {
        smartSetValue(indexData, KEY_INDEX_DATA, data);
        if (data != null && data.getUserMap() != null) {
            setCurrentUser(data.getUserMap());
        }
    }

    public MutableLiveData<List<ActivityBean.ActivityData>> getActivitiesCenterList() {
        return activitiesCenterList;
    }

    public void setActivitiesCenterList(List<ActivityBean.ActivityData> list) {
        activitiesCenterList.postValue(list);
    }

    public MutableLiveData<MachineCoinIntervalData> getMachineCoinIntervalData() {
        return machineCoinIntervalData;
    }

    public void setMachineCoinIntervalData(MachineCoinIntervalData data) {
        machineCoinIntervalData.postValue(data);
    }

    public MutableLiveData<HomeEmailData> getEmailData() {
        return emailData;
    }

    public void setEmailData(HomeEmailData data) {
        emailData.postValue(data);
    }

    public MutableLiveData<MusicEffectState> getMusicEffectStateLiveData() {
        return musicEffectStateLiveData;
    }

    /**
     * Switches the background music and keeps the sound-effect switch as it was (the settings
     * screen's stored choice until the first change).
     */
    public void setBgm(boolean on) {
        musicEffectStateLiveData.setValue(new MusicEffectState(on, currentState().isSoundEffect()));
    }

    public void setSoundEffect(boolean on) {
        musicEffectStateLiveData.setValue(new MusicEffectState(currentState().isBgm(), on));
    }

    private MusicEffectState currentState() {
        MusicEffectState state = musicEffectStateLiveData.getValue();
        if (state != null) {
            return state;
        }
        return new MusicEffectState(PreferenceUtils.getBoolean("tbj_music_choose", true), PreferenceUtils.getBoolean("tbj_effect_choose", true));
    }
}
