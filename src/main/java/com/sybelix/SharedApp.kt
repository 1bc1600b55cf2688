/*
 * Application base that gives the whole app one SharedViewModel. get casts applicationContext, so
 * the app's application class must be SharedApp or a subclass of it.
 */
package com.sybelix

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.common.BaseApp
import com.sybelix.viewmodel.SharedViewModel

open class SharedApp : BaseApp() {
    // 应用级 ViewModel, 使用独立的 ViewModelStore
    val appViewModel: SharedViewModel by lazy {
        // lazy builds the model once, on first access, in a ViewModelStore that is referenced only
        // here.
        ViewModelProvider(ViewModelStore(), ViewModelProvider.AndroidViewModelFactory.getInstance(this)).get(SharedViewModel::class.java)
    }

    companion object {
        fun get(context: Context): SharedApp {
            return context.applicationContext as SharedApp
        }
    }
}
