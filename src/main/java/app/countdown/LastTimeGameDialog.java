/*
 * Shows a countdown reminder dialog with a seconds text and confirm and close buttons. Each button
 * notifies its optional listener and then dismisses the dialog. The text view exists only after
 * onCreateView has inflated the layout, so countdown updates need the view to be created first.
 */
package app.countdown;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.midalor.live.qisheng.R;

/**
 * 最后时段游戏弹窗——倒计时提醒弹窗
 */
public class LastTimeGameDialog extends DialogFragment {

    public TextView textView;

    public OnConfirmListener confirmListener;
    public OnCloseListener closeListener;

    private void initView(View view) {
        textView = view.findViewById(R.id.tv);
        // The listener runs before dismiss, so it still sees the dialog attached; with no listener
        // set, the button only dismisses.
        view.findViewById(R.id.tv_submit).setOnClickListener(view1 -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> {
            if (closeListener != null) closeListener.onClose();
            dismiss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.red_package_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.last_time_game_dialog, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Calls made before onCreateView are dropped because textView is still null; for example, 5 is
     * shown as 5s.
     */
    public void setCountdownSeconds(long seconds) {
        if (textView != null) {
            textView.setText(String.valueOf(seconds) + "s");
        }
    }

    public void setConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void setCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCloseListener {
        void onClose();
    }
}
