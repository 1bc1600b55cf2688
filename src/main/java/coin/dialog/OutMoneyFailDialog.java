/*
 * Dialog fragment that reports a failure notice. The OK button and the back layout share one
 * onClick, which notifies onConfirm if a listener is set and then dismisses. Either way of closing
 * therefore counts as the user acknowledging the message.
 */
package coin.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midalor.live.qisheng.R;

/**
 * Dialog for handling the failure of money withdrawal.
 */
public class OutMoneyFailDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {
    public OutMoneyFailListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_out_money_fail, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {

        view.findViewById(R.id.dialog_normal_ok).setOnClickListener(this);
        view.findViewById(R.id.dialog_back_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        view.getId();
        // The listener fires whichever registered view was tapped; with no listener, the dialog
        // simply closes.
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied in onCreate, before the dialog exists, so the no-title style holds.
        setStyle(STYLE_NO_TITLE, R.style.red_package_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();

    }
    public void setListener(OutMoneyFailListener listener) {
        this.listener = listener;
    }

    /**
     * Interface for receiving confirmation events when withdrawal of money fails.
     */
    public interface OutMoneyFailListener {
        /**
         * Callback when the user acknowledges the failure of money withdrawal.
         */
        void onConfirm();
    }
}
