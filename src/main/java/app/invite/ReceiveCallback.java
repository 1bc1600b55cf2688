/*
 * Handles the reply to the invite reward request, showing the server's text as a toast on the
 * dialog's host context for either outcome. On success it also runs the dialog's listener and
 * closes the dialog. For a FragmentActivity host it then asks for the activation screen, using the
 * user id captured when the request was sent.
 */
package app.invite;

import androidx.fragment.app.FragmentActivity;

import com.common.utils.ToastUtils;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.views.changwan.ChangWanActivationViewModel;

public class ReceiveCallback extends MyRetrofitCallback<String> {

    private final String userId;
    private final InviteBindDialog dialog;

    public ReceiveCallback(InviteBindDialog dialog, String userId) {
        this.dialog = dialog;
        this.userId = userId;
    }

    @Override
    public void onFailure(String e, String code) {
        ToastUtils.showToastOnUiContext(InviteBindDialog.getHostContext(dialog), e);
    }

    @Override
    public void onSuccess(String data, String msg) {
        ToastUtils.showToastOnUiContext(InviteBindDialog.getHostContext(dialog), msg);
        // The listener runs before dismiss, while the dialog is still showing.
        if (dialog.listener != null) {
            dialog.listener.execute();
        }
        dialog.dismiss();
        if (InviteBindDialog.getHostContext(dialog) instanceof FragmentActivity) {
            ChangWanActivationViewModel.showActivationWhenReady((FragmentActivity) InviteBindDialog.getHostContext(dialog), userId);
        }
    }
}
