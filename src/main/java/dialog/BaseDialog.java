/*
 * Abstract Dialog that forwards context and theme id to Dialog; subclasses must supply an item
 * list plus header and footer views.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, int dialog){
        super(context,dialog);
    }
    public abstract List getItems();
    public abstract View getHeaderView();
    public abstract View getFooterView();
}
