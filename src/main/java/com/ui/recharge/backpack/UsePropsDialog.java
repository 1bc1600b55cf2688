/*
 * Confirmation dialog for using one prop card. newInstance stores the card as JSON in the
 * arguments, and initView parses it back. initView then loads its image and picks the message by
 * small gadget type. The use button asks the ConfirmListener2 whether to close the dialog.
 */
package com.ui.recharge.backpack;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.common.utils.GsonUtils;
import com.example.bean.PropsLockingCard1;
import com.gz.common.ui.binding.BaseDialogStyleFragment;
import com.yc.home.databinding.DialogPropsUseBinding;

import app.listener.ConfirmListener2;

public class UsePropsDialog extends BaseDialogStyleFragment<DialogPropsUseBinding> {

    private ConfirmListener2 onDialogListener;

    private static final String PROPS = "props";
    /**
     * The card is stored as a JSON string so it can be carried in the argument Bundle and read
     * back in initView.
     */
    public static UsePropsDialog newInstance(PropsLockingCard1 props) {
        Bundle args = new Bundle();
        UsePropsDialog usePropsDIalog = new UsePropsDialog();
        args.putString(PROPS, GsonUtils.toJson(props));
        usePropsDIalog.setArguments(args);
        return usePropsDIalog;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();

        PropsLockingCard1 propsLockingCard1 = null;
        if (bundle != null) {
            String props = bundle.getString(PROPS);
            propsLockingCard1 = GsonUtils.fromJsonClass(props,PropsLockingCard1.class);
        }

        // If the arguments are missing or the JSON cannot be parsed, the layout keeps its defaults
        // and the use button gets no click handler.
        if(propsLockingCard1 == null){
            return;
        }

        Glide.with(requireActivity())
                .load(propsLockingCard1.getGadgetsImg())
                .into(getBinding().useProps);

        // Types 3 and 4 get the fixed watch-ban card text, types 0 to 2 get the lock-card text
        // with the card's minutes, and any other type leaves the text empty.
        if(3 == propsLockingCard1.getSmallGadgetsType()
        || 4 == propsLockingCard1.getSmallGadgetsType()){
            getBinding().content.setText("是否使用 1 张「禁止围观卡」？\n生效后清场围观用户，下机自动失效。");
        } else if(0 == propsLockingCard1.getSmallGadgetsType()
                || 1 == propsLockingCard1.getSmallGadgetsType()
                || 2 == propsLockingCard1.getSmallGadgetsType()){
            getBinding().content.setText(String.format("是否消耗一张锁机卡，锁机%s分钟？",
                    propsLockingCard1.getGadgetsTimes()));
        } else{
            getBinding().content.setText("");
        }

        // With no listener set, a tap does nothing. With a listener, the dialog closes only when
        // onConfirm returns true.
        getBinding().use.setOnClickListener(v -> {
            if (onDialogListener != null) {
                boolean confirm = onDialogListener.onConfirm();//返回true 表示可以关闭页面 false 表示不关闭页面
                if (confirm) {
                    dismiss();
                }
            }
        });
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public UsePropsDialog setOnDialogListener(ConfirmListener2 onDialogListener) {
        this.onDialogListener = onDialogListener;
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        super.show(manager, tag);
    }
}
