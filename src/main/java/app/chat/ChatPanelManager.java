/*
 * Shows a chat Fragment, obtained from a router path, inside a full-screen, half-transparent
 * FrameLayout overlay that is added to the activity's content view and found again later by its
 * view tag. The open methods chain down to openChatPanelFull, which builds the arguments, adds the
 * fragment under the tag "game_chat_panel" and registers a back callback. hidePanel undoes this:
 * it removes the fragment, unregisters the callback, clears the stored provider and hides the
 * container. The container's own view tags hold the shared state: the back callback and the
 * ExtrasProvider that attachExtras later merges into the fragment's arguments.
 */
package app.chat;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.route.AppRouter;

import com.gz.common.R;

import java.util.ArrayList;

/**
 * ChatPanelManager — 在 Activity 的内容区域上叠加显示聊天面板 Fragment
 *
 * 面板容器通过 tag 查找并复用，返回键和点击遮罩都会关闭面板。
 */
public abstract class ChatPanelManager {

    /**
     * Tag key under which the container stores its OnBackPressedCallback; bindBackPress writes it
     * and unbindBackPress reads and clears it.
     */
    public static final int backPressTagKey = R.id.ivbg;

    /**
     * Entry point used by the back callback; it does exactly what hidePanel does.
     */
    public static void dismissPanel(FragmentActivity activity, FrameLayout container) {
        hidePanel(activity, container);
    }

    // ──────────── Fragment 管理 ────────────

    public static void hidePanel(FragmentActivity activity, FrameLayout container) {
        // Looks the fragment up by the same tag that openChatPanelFull uses when adding it.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("game_chat_panel");
        // Removal is skipped once state is saved, because committing then throws
        // IllegalStateException; the callback is still unbound and the container hidden below.
        // commitNow removes the fragment synchronously, before the container is hidden.
        if (fragment != null && !activity.getSupportFragmentManager().isStateSaved()) {
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        }
        // Stops a hidden panel from still consuming back presses.
        unbindBackPress(container);
        // With the provider cleared, attachExtras does nothing until the next open stores one.
        container.setTag(R.id.game_chat_recruit_info_provider, null);
        container.setVisibility(View.GONE);
    }

    /**
     * Returns null when there is no content view, or when no container has been added yet, since
     * only openChatPanelFull creates one.
     */
    public static FrameLayout findPanelContainer(FragmentActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return null;
        return (FrameLayout) content.findViewWithTag("game_chat_panel_container");
    }

    /**
     * 提供合并到聊天面板 Fragment arguments 中的组队信息
     */
    public interface ExtrasProvider {
        Bundle getExtras();
    }

    /**
     * Does nothing when the container, provider or fragment is missing, or when the fragment has
     * no arguments. putAll overwrites keys of the same name, such as machineId if the provider
     * supplies one.
     */
    public static void attachExtras(FragmentActivity activity) {
        FrameLayout container = findPanelContainer(activity);
        Object raw = container == null
                ? null
                : container.getTag(R.id.game_chat_recruit_info_provider);
        ExtrasProvider provider = raw instanceof ExtrasProvider
                ? (ExtrasProvider) raw
                : null;
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("game_chat_panel");
        if (provider == null || fragment == null) return;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            bundle.putAll(provider.getExtras());
        }
    }

    /**
     * Any earlier callback is removed first, so repeated opens leave at most one callback bound to
     * this container. Passing the activity as lifecycle owner lets the dispatcher drop the
     * callback when the activity is destroyed.
     */
    public static void bindBackPress(FragmentActivity activity, FrameLayout container) {
        unbindBackPress(container);
        androidx.activity.OnBackPressedCallback callback =
                new androidx.activity.OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        dismissPanel(activity, container);
                    }
                };
        container.setTag(backPressTagKey, callback);
        // The dispatcher calls the most recently added enabled callback first, so this one runs
        // before callbacks registered earlier.
        activity.getOnBackPressedDispatcher().addCallback(activity, callback);
    }

    /**
     * Also works when nothing is bound: a null tag fails the instanceof check.
     */
    public static void unbindBackPress(FrameLayout container) {
        Object tag = container.getTag(backPressTagKey);
        if (tag instanceof androidx.activity.OnBackPressedCallback) {
            ((androidx.activity.OnBackPressedCallback) tag).remove();
        }
        container.setTag(backPressTagKey, null);
    }

    /**
     * 打开聊天面板
     *
     * @param initialMachineId 初始显示的 machineId（可为 null）
     */
    public static void openChatPanel(FragmentActivity activity, String initialMachineId) {
        // Passes empty strings and zero seats, so labelIndex depends only on initialMachineId.
        openChatPanelWithInfo(activity, initialMachineId, "", "", "", 0);
    }

    /**
     * 打开聊天面板（带机台信息）
     *
     * @param machineId       机台ID（可为 null）
     * @param machineName     机台名称
     * @param machineLogo     机台Logo URL
     * @param machinePosition 机台位置
     * @param totalSeat       座位总数
     */
    public static void openChatPanelWithInfo(FragmentActivity activity, String machineId,
                                              String machineName, String machineLogo,
                                              String machinePosition, int totalSeat) {
        // Passes null seat lists.
        openChatPanelWithSeats(activity, machineId, machineName, machineLogo,
                machinePosition, totalSeat, null, null);
    }

    public static void openChatPanelWithSeats(FragmentActivity activity, String machineId,
                                              String machineName, String machineLogo,
                                              String machinePosition, int totalSeat,
                                              ArrayList<String> seatUserImages,
                                              ArrayList<String> seatAvatarFrames) {
        // Passes no provider and isShowZj 0.
        openChatPanelFull(activity, machineId, machineName, machineLogo, machinePosition,
                totalSeat, seatUserImages, seatAvatarFrames, null, 0);
    }

    /**
     * 打开聊天面板（最完整参数）
     *
     * @param machineId       机台ID（可为 null）
     * @param machineName     机台名称
     * @param machineLogo     机台Logo URL
     * @param machinePosition 机台位置
     * @param totalSeat       座位总数
     * @param seatUserImages  座位用户头像列表
     * @param provider        组队信息提供者
     */
    public static void openChatPanelFull(FragmentActivity activity, String machineId,
                                          String machineName, String machineLogo,
                                          String machinePosition, int totalSeat,
                                          ArrayList<String> seatUserImages,
                                          ArrayList<String> seatAvatarFrames,
                                          ExtrasProvider provider, int isShowZj) {
        // While the state is saved, nothing is opened.
        if (activity.getSupportFragmentManager().isStateSaved()) return;

        // Only one panel is shown at a time: opening while one is attached returns without
        // changing it.
        if (activity.getSupportFragmentManager().findFragmentByTag("game_chat_panel") != null) return;

        // Null strings become "" and negative counts are clamped to 0. labelIndex is 0 when
        // machineId is null or empty and 1 otherwise; openEmptyChatPanel passes "", giving 0. If
        // navigation returns anything other than a Fragment, nothing is shown.
        Object chatPanel = AppRouter.buildPostcard("/home/f_chat_fragment")
                .withString("machineId", machineId != null ? machineId : "")
                .withString("machineName", machineName != null ? machineName : "")
                .withString("machineLogo", machineLogo != null ? machineLogo : "")
                .withString("machinePosition", machinePosition != null ? machinePosition : "")
                .withInt("totalSeat", Math.max(0, totalSeat))
                .withStringArrayList("seatUserImages", seatUserImages)
                .withStringArrayList("seatAvatarFrames", seatAvatarFrames)
                .withInt("labelIndex", TextUtils.isEmpty(machineId) ? 0 : 1)
                .withInt("isShowZj", Math.max(0, isShowZj))
                .navigation();
        if (chatPanel instanceof Fragment) {
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            // Without a content view, the fragment is never added.
            if (contentView == null) return;
            FrameLayout container = (FrameLayout) contentView.findViewWithTag("game_chat_panel_container");
            // The container is created once per content view and is reused by later opens, which
            // find it by its tag.
            if (container == null) {
                container = new FrameLayout(activity);
                // A generated id is needed because the fragment transaction adds into a container
                // by view id.
                container.setId(View.generateViewId());
                container.setTag("game_chat_panel_container");
                FrameLayout finalContainer = container;
                // Clicks that reach the container itself, not those consumed by the fragment's
                // views, close the panel.
                container.setOnClickListener(v -> hidePanel(activity, finalContainer));
                contentView.addView(container, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Stored even when null, which replaces any provider left by an earlier open.
            container.setTag(R.id.game_chat_recruit_info_provider, provider);
            // Alpha 128 of 255 dims the screen behind the panel by about half.
            container.setBackgroundColor(Color.argb(128, 0, 0, 0));
            container.setVisibility(View.VISIBLE);

            // commitNow attaches the fragment synchronously, before the back callback is
            // registered.
            activity.getSupportFragmentManager().beginTransaction().add(container.getId(), (Fragment) chatPanel, "game_chat_panel").commitNow();
            bindBackPress(activity, container);
        }
    }

    /**
     * 打开不带机台信息的聊天面板
     */
    public static void openEmptyChatPanel(FragmentActivity activity) {
        // An empty id makes labelIndex 0.
        openChatPanel(activity, "");
    }
}
