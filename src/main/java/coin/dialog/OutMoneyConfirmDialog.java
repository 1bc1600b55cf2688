/*
 * Confirmation dialog fragment that shows a caller-supplied text argument. The OK button notifies
 * onConfirm and dismisses. The close button and the back layout dismiss with no callback, so the
 * listener learns only of a confirm, never of a refusal.
 */
package coin.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midalor.live.qisheng.R;

/**
 * Dialog for confirming the withdrawal of money.
 */
public class OutMoneyConfirmDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {
    public OutMoneyConfirmListener listener;
    public int flag=0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_out_money_confirm, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {

        // Without an arguments bundle, the layout's own text stays in place.
        if(getArguments()!=null) {
            String money = getArguments().getString("text");
            TextView text = view.findViewById(R.id.tv);
            text.setText(money);

        }

        view.findViewById(R.id.dialog_normal_ok).setOnClickListener(this);
        view.findViewById(R.id.dialog_normal_close).setOnClickListener(this);
        view.findViewById(R.id.dialog_back_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only OK reaches the listener; every other registered view falls through to a bare
        // dismiss.
        if (id == R.id.dialog_normal_ok) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }else{
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here so it applies before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.red_package_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();

    }
    public void setListener(OutMoneyConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Interface for receiving confirmation events.
     */
    public interface OutMoneyConfirmListener {
        /**
         * Callback when the user confirms the withdrawal of money.
         */
        void onConfirm();
    }
}
