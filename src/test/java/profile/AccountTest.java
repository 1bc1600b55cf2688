/*
 * Shows each personal-centre dialog through a Profile helper, acts on its views, and checks both
 * the screen and the game-server user record (p.user, p.server.state). The tests cover renaming
 * with a rename card and with the diamond purchase offer, uploading an avatar picture through the
 * gallery picker's callback, the music and hide-VIP switches, logging out, and wearing a costume
 * avatar the user owns. Server-side results come back asynchronously, so these tests wait with
 * Profile.await rather than asserting at once.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.PreferenceUtils;
import com.example.http.retrofit.ApiUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.sybelix.SharedApp;
import com.ui.person.SettingDialogFragment;
import com.ui.person.UserInfoRedactDialog;
import com.ui.person.dressup.DialogUploadAvatar;
import com.ui.person.dressup.DialogUploadAvatarWarn;
import com.yc.home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import app.session.UserSession;

/** The profile edits of the personal centre: nickname with rename cards, avatar upload, system settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class AccountTest {
    /**
     * A new Profile is made before each test and ended after it, so user changes never carry
     * between tests.
     */
    private Profile p;

    @Before
    public void signIn() throws Exception {
        p = new Profile();
    }

    @After
    public void stop() {
        p.end();
    }

    /**
     * Shows a new redact dialog under its tag each time, so the second rename starts from empty
     * fields after the first dialog has closed.
     */
    private View openRedact() {
        UserInfoRedactDialog dialog = p.show(new UserInfoRedactDialog(), "修改昵称");
        return dialog.requireView();
    }

    /**
     * PC › edit: an empty name is caught; a rename uses the user's card; with no card left the
     * server offers one, bought with diamonds, and the same name is sent again.
     */
    @Test
    public void renameUsesACardThenBuysOneWithDiamonds() {
        // With one card and 30 diamonds, the first rename uses the card (1 to 0), and the second
        // finds none and buys one for 20 diamonds, leaving 10.
        p.user.renameCards = 1;
        p.user.diamonds = 30;
        View root = openRedact();
        // Submitting with the name field still empty is caught with a toast.
        Profile.click(root, R.id.tv_submit);
        assertEquals("请输入昵称！", ShadowToast.getTextOfLatestToast());
        Profile.type(root, R.id.et_name, "新名字");
        Profile.click(root, R.id.tv_submit);
        // The dialog is removed only after the server accepted the rename.
        Profile.await(() -> p.activity.getSupportFragmentManager().findFragmentByTag("修改昵称") == null);
        assertEquals("新名字", p.user.nickname);
        assertEquals(0, p.user.renameCards);

        root = openRedact();
        Profile.type(root, R.id.et_name, "再换个名");
        Profile.click(root, R.id.tv_submit);
        View offer = p.shown("改名卡不足").requireView();
        assertEquals("20钻石购买", ((android.widget.TextView) offer.findViewById(R.id.diamondBuyWord)).getText().toString());
        // Only the diamond price is offered; the money option stays hidden.
        assertEquals(View.GONE, offer.findViewById(R.id.moneyBuy).getVisibility());
        Profile.click(offer, R.id.diamondBuy);
        // Buying the card resends the name that was already typed, so no second submit is needed.
        Profile.await(() -> "再换个名".equals(p.user.nickname));
        assertEquals(10, p.user.diamonds);
        assertEquals(0, p.user.renameCards);
    }

    /** PC › avatar › 上传头像: the picked picture is uploaded, kept by the server and set as the avatar. */
    @Test
    public void uploadedPictureBecomesTheAvatar() throws Exception {
        DialogUploadAvatarWarn warn = p.show(new DialogUploadAvatarWarn(), "上传头像");
        // A real 200 by 200 PNG in the cache dir gives the upload an actual file to send.
        File picture = new File(p.activity.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // What the gallery picker hands back after the permission check (PermissionResultCallback).
        new com.ui.person.dressup.PermissionResultCallback(warn).onSelected(new ArrayList<>(picked));
        // Waits until the avatar points at the server's upload path, which shows that the server
        // accepted the file.
        Profile.await(() -> p.user.avatar.contains("/upload/"));
        assertEquals(1, p.server.state.uploads.size());
        // Fetching the avatar URL over plain HTTP checks that the server actually serves the
        // uploaded file, not just that it stored a path.
        HttpResponse<byte[]> served = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create(p.user.avatar)).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, served.statusCode());
        assertTrue(served.body().length > 0);
    }

    /** PC › 系统设置: the switches save locally and the hide-VIP switch on the server. */
    @Test
    public void settingsSwitchMusicAndHideVip() {
        SettingDialogFragment settings = p.show(new SettingDialogFragment(), "系统设置");
        View root = settings.requireView();
        // Music starts switched on, because the saved preference defaults to true.
        assertTrue(root.findViewById(R.id.musicIv).isSelected());
        Profile.click(root, R.id.musicIv);
        // The switch writes the preference at once, with no server round trip.
        assertFalse(PreferenceUtils.getBoolean("tbj_music_choose", true));
        assertFalse(root.findViewById(R.id.musicIv).isSelected());

        Profile.click(root, R.id.hideVipIv);
        // The server records the hidden state as "2"; the toast and the selected icon follow only
        // after its reply.
        Profile.await(() -> "2".equals(p.user.hideVip));
        Profile.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        Profile.await(() -> root.findViewById(R.id.hideVipIv).isSelected());
    }

    /** PC › 系统设置 › 退出: after the confirmation the session and its token are gone. */
    @Test
    public void logoutEndsTheSession() {
        SettingDialogFragment settings = p.show(new SettingDialogFragment(), "系统设置");
        Profile.click(settings.requireView(), R.id.iv_logout_exit);
        // Logging out needs the confirmation dialog's submit; the settings button alone only opens
        // it.
        Profile.click(p.shown("确定退出吗").requireView(), com.gz.common.R.id.tv_submit);
        assertNull(UserSession.getInstance().getUserInfo());
        assertEquals("", ApiUtil.getHeaderToken());
    }

    /** PC › avatar: a costume avatar the user owns is chosen and worn as the picture. */
    @Test
    public void ownedAvatarIsWorn() {
        // Owning avatar2 gives the list two items, and the one at position 1 is expected to be
        // worn as /img/avatar2.png.
        p.user.costumes.add("avatar2");
        DialogUploadAvatar dialog = p.show(new DialogUploadAvatar(), "选择头像");
        RecyclerView avatars = dialog.requireView().findViewById(R.id.mRecyclerView);
        // The view holder must also be laid out, not just counted, before it can be clicked.
        Profile.await(() -> avatars.getAdapter().getItemCount() == 2 && avatars.findViewHolderForAdapterPosition(1) != null);
        avatars.findViewHolderForAdapterPosition(1).itemView.performClick();
        Profile.click(dialog.requireView(), R.id.confirm);
        Profile.await(() -> p.user.avatar.equals("/img/avatar2.png"));
        // The dialog closes itself once the server has set the avatar.
        Profile.await(() -> !dialog.isAdded());
    }
}
