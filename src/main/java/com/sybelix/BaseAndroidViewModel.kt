/*
 * Stores LiveData values as JSON in preferences under "save_" plus the caller's key. smartSetValue
 * updates the LiveData and the stored copy together. smartGetValue restores the stored copy only
 * while the LiveData is still null.
 */
package com.sybelix

import android.app.Application
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.common.utils.LogUtils
import com.common.utils.GsonUtils
import com.common.utils.PreferenceUtils

abstract class BaseAndroidViewModel(application: Application) : AndroidViewModel(application) {
    private val keyPrefix = "save_"

    private fun <T> getData(key: String, tClass: Class<T>): T? {
        val string = PreferenceUtils.getString(keyPrefix + key, "")
        LogUtils.errorWithTag("BaseAndroidViewModel", "从保存数据中获取" + keyPrefix + key + ":" +string)
        return GsonUtils.fromJsonClass(string, tClass)
    }

    private fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread == Thread.currentThread()
    }

    private fun <T> saveData(key: String, data: T) {
        val json = GsonUtils.toJson(data)
        LogUtils.errorWithTag("BaseAndroidViewModel", "保存数据:" + keyPrefix + key + ":" +json)
        PreferenceUtils.putString(keyPrefix + key, json)
    }

    fun <T> MutableLiveData<T>.smartGetValue(key: String, tClass: Class<T>): MutableLiveData<T> {
        LogUtils.errorWithTag("BaseAndroidViewModel", "读取" + keyPrefix + key + " 数据:" +this.value)
        // An existing value wins. If nothing is stored or the parse gives null, the LiveData is
        // left unchanged and is still returned for chaining.
        if (this.value == null) {
            val data = getData(key, tClass)
            if (data != null)
                this.value = data
        }
        return this
    }

    fun <T> MutableLiveData<T>.smartSetValue(key: String, value: T) {
        // setValue is only allowed on the main thread, so other threads use postValue, which
        // delivers the value later. The preference write below happens immediately in both cases.
        if (isMainThread()) {
            this.value = value
        } else {
            this.postValue(value)
        }
        saveData(key, value)
    }
}
