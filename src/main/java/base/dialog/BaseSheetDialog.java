package base.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A BaseLoadingDialog that sits at the bottom of the screen across its full width: the layout
 * from initLayoutId, then initView once the dialog is created.
 */
public abstract class BaseSheetDialog extends BaseLoadingDialog {

    public BaseSheetDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
