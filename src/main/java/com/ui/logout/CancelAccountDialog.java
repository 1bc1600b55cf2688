/*
 * Dialog that explains how to request account cancellation and warns that the loss is permanent.
 * Both texts are HTML strings rendered with Html.fromHtml, so the font color tags become
 * highlighted spans. The close button dismisses the dialog.
 */
package com.ui.logout;

import android.text.Html;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.yc.home.databinding.DialogCancelAccountBinding;

@Route(path = "/home/df_cancel_account")
public class CancelAccountDialog extends BaseDialogFragment<DialogCancelAccountBinding> {
    @Override
    public void initView() {
        getBinding().tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        String stepStr = "1、添加客服微信(在【个人中心】客服界面查看联系方式)。 \n"
                + "2、发送内容注明 “<font color='#FBCF37'>注销账号</font>”并附上完整显示用户 ID(示例:ID-123456)的【个人中心】页面截图凭证。 \n"
                + "3、提交成功后，将在<font color='#FBCF37'> 7 个工作日</font>内完成账号注销操作。";
        // Html.fromHtml turns the font tags into colored text spans.
        getBinding().operationSteps.setText(Html.fromHtml(stepStr));
        String html = "账号注销后，该账号下的所有内容，数据及历史记录将被<font color='#FBCF37'>永久删除</font>，且无法恢复。请谨慎操作，如有疑问可随时联系<font color='#FBCF37'>客服</font>咨询。";
        getBinding().riskWarning.setText(Html.fromHtml(html));
    }
}
