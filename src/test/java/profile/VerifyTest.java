package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.gz.common.R;
import com.gz.common.ui.dialog.PhoneVerification2Dialog;
import com.gz.common.ui.dialog.QsnSetDialog;
import com.gz.common.ui.dialog.RealNameDialog;
import com.gz.common.ui.dialog.TypedRealNameDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.sybelix.SharedApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Real-name verification, phone binding and teen mode, the personal centre's checks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class VerifyTest {
    private Profile p;

    @Before
    public void signIn() throws Exception {
        p = new Profile();
    }

    @After
    public void stop() {
        p.end();
    }

    /** PC › 实名认证: the server's tip shows; a wrong ID number is caught before sending, a valid one verifies. */
    @Test
    public void realNameChecksTheIdNumberThenVerifies() {
        p.server.state.realNameTip = "请完成实名认证后继续游戏";
        RealNameDialog dialog = new RealNameDialog(p.activity, "实名认证", "确定");
        boolean[] told = {false};
        dialog.setListener(() -> told[0] = true);
        dialog.show();
        View root = Profile.root(dialog);
        Profile.await(() -> "请完成实名认证后继续游戏".equals(((TextView) root.findViewById(R.id.tv_tip)).getText().toString()));

        Profile.type(root, R.id.et_name, "张三");
        Profile.type(root, R.id.et_id_card, "110105194912310021");
        Profile.click(root, R.id.tv_submit);
        assertEquals("身份证号码有误", ShadowToast.getTextOfLatestToast());
        assertFalse(p.user.realName);

        Profile.type(root, R.id.et_id_card, "11010519491231002X");
        Profile.click(root, R.id.tv_submit);
        Profile.await(() -> told[0]);
        assertTrue(p.user.realName);
        assertTrue(AppGlobals.isRealNameVerified());
        assertFalse(dialog.isShowing());
    }

    /** The variant a payment asks for: an empty name is caught, the server's refusal keeps it open. */
    @Test
    public void typedRealNameStaysOpenOnRefusal() {
        p.user.realName = true;
        TypedRealNameDialog dialog = new TypedRealNameDialog(p.activity, "实名认证", "确定");
        dialog.show();
        View root = Profile.root(dialog);
        Profile.click(root, R.id.tv_submit);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        Profile.type(root, R.id.et_name, "李四");
        Profile.type(root, R.id.et_id_card, "11010519491231002X");
        Profile.click(root, R.id.tv_submit);
        Profile.await(() -> "验证失败:已完成实名认证".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
    }

    /** PC › 手机认证: the captcha passed, the SMS code sent to the phone binds it; a wrong code is refused. */
    @Test
    public void phoneBindsWithTheSmsCode() {
        PhoneVerification2Dialog dialog = p.show(PhoneVerification2Dialog.newInstance(true), "新用户手机验证礼包");
        View root = dialog.requireView();
        Profile.type(root, R.id.et_phone, "13800001111");
        Profile.click(root, R.id.tv_getcode);
        Profile.passCaptcha();
        Profile.await(() -> p.server.state.smsCodes.containsKey("13800001111"));
        Profile.await(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));

        Profile.type(root, R.id.et_code, "000000".equals(p.server.state.smsCodes.get("13800001111")) ? "111111" : "000000");
        Profile.click(root, R.id.ivSubmit);
        Profile.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", p.user.phone);

        Profile.type(root, R.id.et_code, p.server.state.smsCodes.get("13800001111"));
        Profile.click(root, R.id.ivSubmit);
        Profile.await(() -> !dialog.isAdded());
        assertEquals("13800001111", p.user.phone);
    }

    /** The dialog closed while its code request is on the way: the code is still sent, and the reply finds the dialog closed. */
    @Test
    public void phoneDialogClosedBeforeTheCodeIsSent() {
        PhoneVerification2Dialog dialog = p.show(PhoneVerification2Dialog.newInstance(true), "新用户手机验证礼包");
        View root = dialog.requireView();
        Profile.type(root, R.id.et_phone, "13800001111");
        Profile.click(root, R.id.tv_getcode);
        synchronized (p.server.state) {
            Profile.passCaptcha();
            Profile.click(root, R.id.tv_close);
        }
        Profile.settle();
        assertTrue(p.server.state.smsCodes.containsKey("13800001111"));
    }

    /** PC › 青少年保护: a short password is caught; four digits turn the mode on, the same four turn it off. */
    @Test
    public void teenModeLocksAndUnlocksWithFourDigits() {
        boolean[] off = {false};
        QsnSetDialog.showSingleInstance("", p.activity.getSupportFragmentManager(), () -> off[0] = true);
        View root = p.shown("青少年模式").requireView();
        Profile.type(root, R.id.password, "12");
        Profile.click(root, R.id.tv_submit);
        assertEquals("请输入4位数密码", ShadowToast.getTextOfLatestToast());

        Profile.type(root, R.id.password, "2468");
        Profile.click(root, R.id.tv_submit);
        Profile.await(() -> "2468".equals(p.user.teenLock));
        Profile.await(() -> "青少年模式开启成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tv_close).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tv_close_word).getVisibility());

        // Another password while locked only shows the hint; the saved one unlocks.
        Profile.type(root, R.id.password, "1357");
        Profile.click(root, R.id.tv_submit);
        assertEquals(View.VISIBLE, root.findViewById(R.id.ly1).getVisibility());
        Profile.type(root, R.id.password, "2468");
        Profile.click(root, R.id.tv_submit);
        Profile.await(() -> off[0]);
        assertEquals("", p.user.teenLock);
    }

    /** Teen mode turned on, and the dialog closed before the reply: the reply finds it closed, and the lock set is kept. */
    @Test
    public void teenModeClosedBeforeTheReply() {
        AppGlobals.setQsnLock("");
        QsnSetDialog.showSingleInstance("", p.activity.getSupportFragmentManager());
        View root = p.shown("青少年模式").requireView();
        Profile.type(root, R.id.password, "2468");
        synchronized (p.server.state) {
            Profile.click(root, R.id.tv_submit);
            Profile.click(root, R.id.tv_close);
        }
        Profile.settle();
        assertEquals("2468", p.user.teenLock);
        assertEquals("2468", AppGlobals.getQsnLock());
    }
}
