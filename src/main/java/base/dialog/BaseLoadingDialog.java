/*
 * Base for blocking loading dialogs. Both constructors apply a theme, the translucent loading
 * style by default, and then run init. init records the screen orientation, centers and dims the
 * window, blocks closing by the back key or an outside touch, and sets the subclass's layout.
 * onCreate then calls the subclass's initView. initLayoutId runs inside the superclass
 * constructor, so it cannot rely on subclass fields assigned in the subclass constructor.
 */
package base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import com.core.yc.common.R;

/**
 * 加载中弹窗
 *
 */
public abstract class BaseLoadingDialog extends Dialog {
    private Context mContext;

    /**
     * Starts as portrait, but init overwrites it with the context's orientation at construction
     * time.
     */
    public int m_ori=Configuration.ORIENTATION_PORTRAIT;

    public abstract void initView();

    public abstract int initLayoutId();

    public BaseLoadingDialog(Context context) {
        super(context, R.style.LoadingDialogTranslucent);
        this.mContext = context;
        init();
    }

    public BaseLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        init();
    }

    public void init(){
        m_ori=mContext.getResources().getConfiguration().orientation;
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            //皮肤灰色系数
            window.setDimAmount(0.7f);
        }
        setCancelable(false); //不能用back键取消
        setCanceledOnTouchOutside(false); //点击外部不取消
        // The content view is set during construction, before onCreate, so the layout's views
        // already exist when initView runs.
        setContentView(initLayoutId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
