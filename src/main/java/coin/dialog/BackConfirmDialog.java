/*
 * Confirmation dialog fragment. An optional text argument replaces the message, and a secondary
 * description appears only when that text contains a specific substring. Submit calls onConfirm;
 * every other registered control calls cancel; both paths then dismiss. The dialog is not
 * cancelable, so these buttons are the only way the user can close it.
 */
package coin.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.utils.ClickUtils;
import com.midalor.live.qisheng.R;

/**
 * Confirmation dialog with submit and close actions.
 */
public class BackConfirmDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {
    public BackDialogListener listener;

    public int flag=0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_back, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {




        // With no arguments, or a null or empty text, the layout's default message and description
        // visibility stay as they are.
        if(getArguments()!=null) {
            String text = getArguments().getString("text");
            Log.d("initView", "initView: "+text);
            if (text!=null && !text.isEmpty()){
                TextView tv=view.findViewById(R.id.tv);
                tv.setText(text);
                // Uses a substring match, so any message containing the token shows the
                // description.
                if (text.contains("出票")){
                    view.findViewById(R.id.tv_descrip).setVisibility(View.VISIBLE);
                }else{
                    view.findViewById(R.id.tv_descrip).setVisibility(View.GONE);
                }
            }

        }


        // Submit is wired through ClickUtils' default listener, while both close controls get a
        // plain listener.
        ClickUtils.setDefaultClickListener(view.findViewById(R.id.tv_submit), this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);

        view.findViewById(R.id.tv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Any id other than submit, including both close controls, is treated as a cancel.
        if (id == R.id.tv_submit) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }else{
            if (listener != null) {
                listener.cancel();
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.red_package_dialog);
        // With back and outside touches disabled, every close passes through onClick, so the
        // listener always hears either confirm or cancel.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();

    }
    public void setListener(BackDialogListener listener) {
        this.listener = listener;
    }

    public void markFlag(){
        flag=1;
    }

    /**
     * Interface for receiving confirmation and cancellation events.
     */
    public interface BackDialogListener {
        /**
         * Callback when the user confirms.
         */
        void onConfirm();

        /**
         * Callback when the user closes the dialog without confirming.
         */
        void cancel();
    }
}
