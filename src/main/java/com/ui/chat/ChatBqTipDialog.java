/*
 * Shows a tip dialog whose title, content and limit text come from its arguments, and lets the
 * user toggle a "don't remind again" flag by tapping either the reminder view or the hint text.
 * newInstance packs every argument, and initView reads them back and wires the buttons. On submit,
 * a checked flag is stored under a key built from the user id and pack id, and the bullet id is
 * posted as a fragment result to the parent fragment manager. getTipPreferenceKey is public so the
 * same key can be rebuilt outside the dialog.
 */
package com.ui.chat;

import android.os.Bundle;
import android.view.View;

import com.common.utils.PreferenceUtils;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.yc.home.databinding.DialogChatBqTipBinding;

public class ChatBqTipDialog extends BaseDialogFragment<DialogChatBqTipBinding> {

    private static final String ARG_BULLET_ID = "bullet_id";
    private static final String ARG_PACK_ID = "pack_id";
    private static final String ARG_USER_ID = "user_id";
    private static final String ARG_RESULT_KEY = "result_key";
    private static final String EMOJI_PACK_TIP_SKIP_PREFIX = "emoji_pack_tip_skip_";
    public static final String RESULT_KEY_PREFIX = "chat_bq_pack_tip_result_";
    public static final String RESULT_BULLET_ID = "result_bullet_id";

    private String title;
    private String content;
    private String limittip;
    /**
     * Starts false on every new instance and is flipped only by the shared toggle listener.
     */
    private boolean dontRemindAgain;

    /**
     * For example, user id "42" and pack id 7 give "emoji_pack_tip_skip_42_7".
     */
    public static String getTipPreferenceKey(String userId, long packId) {
        return EMOJI_PACK_TIP_SKIP_PREFIX + userId + "_" + packId;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title", "");
            content = arguments.getString("content", "");
            limittip = arguments.getString("limittip", "");
        }
        getBinding().tvClose.setOnClickListener(view -> dismiss());
        // Syncs the view with the current flag before any tap can change it.
        getBinding().reminder.setSelected(dontRemindAgain);
        View.OnClickListener toggleListener = view -> {
            dontRemindAgain = !dontRemindAgain;
            getBinding().reminder.setSelected(dontRemindAgain);
        };
        getBinding().reminder.setOnClickListener(toggleListener);
        getBinding().hintText.setOnClickListener(toggleListener);
        getBinding().tvSubmit.setOnClickListener(view -> {
            // Only ever writes true, so leaving the box unchecked does not clear a flag stored
            // earlier.
            if (dontRemindAgain && arguments != null) {
                PreferenceUtils.putBoolean(getTipPreferenceKey(
                        arguments.getString(ARG_USER_ID, ""),
                        arguments.getLong(ARG_PACK_ID)
                ), true);
            }
            Bundle result = new Bundle();
            // Without arguments the result carries bullet id 0.
            result.putLong(RESULT_BULLET_ID, arguments == null ? 0 : arguments.getLong(ARG_BULLET_ID));
            // The listener must be registered on the parent fragment manager under the resultKey
            // passed to newInstance, or under RESULT_KEY_PREFIX when that argument is missing.
            getParentFragmentManager().setFragmentResult(
                    arguments == null ? RESULT_KEY_PREFIX : arguments.getString(ARG_RESULT_KEY, RESULT_KEY_PREFIX),
                    result
            );
            dismiss();
        });
        // Without arguments these fields stay null rather than the "" defaults used when a bundle
        // exists.
        getBinding().tvTitle.setText(title);
        getBinding().tvContent.setText(content);
        getBinding().tvLimit.setText(limittip);
    }

    public static ChatBqTipDialog newInstance(String title, String content, String limittip, long bulletId, long packId, String userId, String resultKey) {
        Bundle bundle = new Bundle();
        ChatBqTipDialog fragment = new ChatBqTipDialog();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("limittip", limittip);
        bundle.putLong(ARG_BULLET_ID, bulletId);
        bundle.putLong(ARG_PACK_ID, packId);
        bundle.putString(ARG_USER_ID, userId);
        bundle.putString(ARG_RESULT_KEY, resultKey);
        fragment.setArguments(bundle);
        return fragment;
    }
}
