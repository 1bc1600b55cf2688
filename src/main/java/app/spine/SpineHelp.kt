/*
 * Shows a Spine skeleton animation inside a ComposeView. setupSpineView turns off touch, click and
 * focus on the host and sets SpineViewCompose as its content. SpineViewCompose remembers a
 * SpineController and a loaded flag, then builds the SpineView through AndroidView with
 * createSpineView, which sets the flag once the view is attached to a window. When the flag
 * changes, an effect sets the looping animation on track 0 on the main thread and retries once.
 * AndroidView's update step also posts the same animation to the view's queue.
 */
package app.spine

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import com.esotericsoftware.spine.android.SpineView
import com.esotericsoftware.spine.android.SpineController
import com.esotericsoftware.spine.android.bounds.SkinAndAnimationBounds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Compose Spine 渲染。
 *
 * 该文件负责 SpineView 创建、加载状态与 animation 触发。
 */
object SpineHelp {

    // =========================================================
    // 1) 基础 Spine 控制接口
    // =========================================================

    /** 设置 Animation */
    @JvmStatic
    fun setAnimation(animationName: String, spine: SpineController) {
        // Track 0 with loop = true replaces whatever animation was playing on that track.
        spine.animationState.setAnimation(0, animationName, true)
    }

    /** 获取当前状态值 */
    @JvmStatic
    fun getStateValue(state: MutableState<Boolean>): Boolean = state.value

    /** 设置当前状态值 */
    @JvmStatic
    fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    // =========================================================
    // 2) SpineView 构建
    // =========================================================

    // 创建 SpineView，附着到窗口后标记为已加载
    @JvmStatic
    fun createSpineView(
        spine: SpineController,
        atlasFileName: String,
        skeletonFileName: String,
        animationName: String,
        state: MutableState<Boolean>,
        ctx: Context
    ): SpineView {
        // Atlas and skeleton come from assets; the view's bounds come from the named animation.
        val view = SpineView.Builder(ctx, spine)
            .setLoadFromAssets(atlasFileName, skeletonFileName)
            .setBoundsProvider(SkinAndAnimationBounds(animationName))
            .build()
        // The view is already on a window, so it is marked loaded at once and no listener is
        // added.
        if (view.isAttachedToWindow) {
            setLoaded(state, true)
            return view
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing itself means only the first attach sets the flag; a detach never clears
                // it.
                view.removeOnAttachStateChangeListener(this)
                setLoaded(state, true)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
        return view
    }

    // 在 UI 线程设置动画
    @JvmStatic
    fun postAnimation(spine: SpineController, animationName: String, view: SpineView) {
        // Runs on the view's message queue, not immediately; any exception is printed and
        // swallowed.
        view.post { setAnimationSafely(spine, animationName) }
    }

    // 安全调用 setAnimation，异常时打印堆栈
    @JvmStatic
    fun setAnimationSafely(spine: SpineController, animationName: String) {
        try {
            spine.animationState.setAnimation(0, animationName, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // =========================================================
    // 3) 布尔状态封装
    // =========================================================

    @JvmStatic
    fun isLoaded(state: MutableState<Boolean>): Boolean = getStateValue(state)

    /**
     * This is the flag that createSpineView sets and SpineViewCompose reads as an effect key.
     */
    @JvmStatic
    fun setLoaded(state: MutableState<Boolean>, value: Boolean) = setStateValue(state, value)

    /** 使用默认动画名挂载。 */
    @JvmStatic
    fun attachSpine(
        composeView: ComposeView,
        atlasFileName: String,
        skeletonFileName: String
    ) {
        // Uses setupSpineView's default animation name.
        setupSpineView(composeView, atlasFileName, skeletonFileName)
    }

    // =========================================================
    // 4) Compose 渲染入口（Animation 可配置）
    // =========================================================

    @JvmStatic
    fun setupSpineView(
        composeView: ComposeView,
        atlasFileName: String,
        skeletonFileName: String,
        animationName: String = "animation"
    ) {
        // The listener returns false, so it never reports an event as handled; the host is also
        // made non-clickable, non-focusable and non-long-clickable.
        composeView.setOnTouchListener { _, _ -> false }
        composeView.isClickable = false
        composeView.isFocusable = false
        composeView.isLongClickable = false

        composeView.setContent {
            SpineViewCompose(
                atlasFileName = atlasFileName,
                skeletonFileName = skeletonFileName,
                animationName = animationName
            )
        }
    }

    // =========================================================
    // 5) Compose 渲染逻辑
    // =========================================================

    @Composable
    fun SpineViewCompose(
        atlasFileName: String,
        skeletonFileName: String,
        animationName: String,
    ) {
        // Keyed only on the two files: the onInitialized lambda captures animationName when it is
        // created. A later name change therefore reaches the animation only through the effect and
        // the update lambda.
        val spine = remember(atlasFileName, skeletonFileName) {
            SpineController { s -> setAnimation(animationName, s) }
        }
        // Remembered without keys, so the flag survives file or name changes, and nothing here
        // sets it back to false.
        val isSpineLoaded = remember { mutableStateOf(false) }
        // Reading the value here makes it an effect key, so its change from false to true
        // relaunches the effect.
        val currentLoadedValue = getStateValue(isSpineLoaded)
        // 加载完成后在主线程设置动画，失败则延迟 50ms 重试一次
        LaunchedEffect(spine, animationName, currentLoadedValue) {
            // Does nothing until the view has been attached.
            if (isLoaded(isSpineLoaded)) {
                withContext(Dispatchers.Main) {
                    try {
                        spine.animationState.setAnimation(0, animationName, true)
                    } catch (e: Exception) {
                        // The delay suspends on the main dispatcher; there is only one retry, and
                        // a second failure is just printed.
                        delay(50)
                        try {
                            spine.animationState.setAnimation(0, animationName, true)
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                    }
                }
            }
        }
        // 资源或动画名变化时重建 SpineView
        key(atlasFileName, skeletonFileName, animationName) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) { }
            ) {
                // The factory runs only when AndroidView creates its view; the surrounding key
                // block throws the old view away whenever the files or the animation name change.
                val handleRemember = remember(atlasFileName, spine, skeletonFileName, animationName) {
                    { ctx: Context -> createSpineView(spine, atlasFileName, skeletonFileName, animationName, isSpineLoaded, ctx) }
                }
                // AndroidView calls update after the factory and again on recomposition, so each
                // call posts the animation again.
                val updateSpineView = remember(spine, animationName) {
                    { view: SpineView -> postAnimation(spine, animationName, view) }
                }
                AndroidView(
                    factory = handleRemember,
                    modifier = Modifier.fillMaxSize(),
                    update = updateSpineView
                )
            }
        }
    }
}
