/*
 * Robolectric tests that change the user's profile from the personal centre and check that the
 * change reaches the home screen, the app's current user and the saved session. Setup signs in the
 * way the app does: the router starts, the user logs in and is saved to the session and the app
 * view model, and the version check runs. The main screen then opens its home page, and the test
 * taps the avatar to reach the dress-up sheet's centre page. The tests share the `main`, `home`
 * and `centre` fields that setup fills. The `tap` and `entryIn` helpers find menu rows by title
 * prefix and retry while the centre reloads its menu.
 */
package profile;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bean.VersionBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.gz.common.ui.dialog.RealNameDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.luck.picture.lib.entity.LocalMedia;
import com.sybelix.SharedApp;
import com.sybelix.bean.UserInfo;
import com.ui.home.HomeFragment;
import com.ui.main.MainActivity;
import com.ui.person.dressup.DialogUploadAvatarWarn;
import com.ui.person.dressup.DressUpPersonalCenterFragment;
import com.ui.person.dressup.DressUpViewModel;
import com.ui.person.dressup.PermissionResultCallback;
import com.yc.home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.route.AppRouter;
import app.session.UserSession;
import testkit.SignedIn;

/**
 * Profile changes made in the personal centre (Home › avatar › 个人中心) reach the screens that
 * show the user: the home screen and the centre itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class ProfileChangesTest {
    /**
     * The signed-in user and test server, ended after each test.
     */
    private SignedIn s;
    /**
     * The controller is kept so a test can pause and resume the main screen.
     */
    private ActivityController<MainActivity> main;
    /**
     * The home page, whose binding shows the user's name.
     */
    private HomeFragment home;
    /**
     * The centre page inside the dress-up sheet, set once its view exists.
     */
    private DressUpPersonalCenterFragment centre;

    /** Signed in as SplashActivity leaves the app, then the main screen, its home and the personal centre. */
    @Before
    public void openCentre() throws Exception {
        // Must come before the server calls below, which run against its server.
        s = new SignedIn();
        AppRouter.init(RuntimeEnvironment.getApplication());
        // Logs in with an empty body and saves the returned user to both the session and the app's
        // current user, as a real sign-in does.
        UserInfo info = ApiUtil.getTtlApi().loginByCode(HttpBody.getBody().toJson()).execute().body().getData();
        UserSession.getInstance().saveUserInfo(info);
        ((SharedApp) RuntimeEnvironment.getApplication()).getAppViewModel().setCurrentUser(info);
        // The version check's `layoutType` is stored as the lottery times before the main screen
        // is built.
        VersionBean version = ApiUtil.getTtlApi().appUpgradeCheck(AppGlobals.getUserType()).execute().body().getData();
        AppGlobals.setLotteryTimes(version.getLayoutType());
        main = SignedIn.build(MainActivity.class).setup();
        // The home page is the fragment in the `frameLayout` container.
        home = (HomeFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // The home name matches the server's nickname once home has loaded.
        SignedIn.await(() -> home.getBinding().userName.getText().toString().equals(s.user.nickname));
        home.getBinding().avatar.performClick();
        // The sheet is shown in the home page's child fragment manager.
        DialogFragment dressUp = shown(home.getChildFragmentManager(), "装扮系统");
        // The test waits for the centre and its view, because the sheet creates the page after it
        // appears.
        SignedIn.await(() -> centreIn(dressUp) != null && centreIn(dressUp).getView() != null);
        centre = centreIn(dressUp);
    }

    @After
    public void stop() {
        s.end();
    }

    /**
     * Returns the first centre page among the sheet's children, or null if there is none yet.
     */
    private static DressUpPersonalCenterFragment centreIn(DialogFragment dressUp) {
        for (Fragment f : dressUp.getChildFragmentManager().getFragments()) {
            if (f instanceof DressUpPersonalCenterFragment) return (DressUpPersonalCenterFragment) f;
        }
        return null;
    }

    /**
     * Waits for both the fragment and its view, so callers can call `requireView` without it
     * throwing.
     */
    private static DialogFragment shown(FragmentManager fragments, String tag) {
        SignedIn.await(() -> fragments.findFragmentByTag(tag) != null && fragments.findFragmentByTag(tag).getView() != null);
        return (DialogFragment) fragments.findFragmentByTag(tag);
    }

    private String shownName(View root) {
        return ((TextView) root.findViewById(R.id.userName)).getText().toString();
    }

    /** 修改昵称: the new name is on the centre and the home screen once the server took it. */
    @Test
    public void renameShowsAtOnce() {
        // The server user gets `renameCards` set to 1 before the rename.
        s.user.renameCards = 1;
        centre.requireView().findViewById(R.id.userRedact).performClick();
        // The rename dialog is shown in the main activity's fragment manager.
        View edit = shown(main.get().getSupportFragmentManager(), "修改昵称").requireView();
        ((TextView) edit.findViewById(R.id.et_name)).setText("新名字");
        edit.findViewById(R.id.tv_submit).performClick();
        // The test waits on the centre first, so the home name can then be checked without a wait.
        SignedIn.await(() -> "新名字".equals(shownName(centre.requireView())));
        assertEquals("新名字", home.getBinding().userName.getText().toString());
    }

    /** 选择头像 › 上传头像: the server's answer is shown and its new address becomes the user's picture. */
    @Test
    public void uploadedAvatarIsTold() throws Exception {
        // Each dialog in the chain is shown in the previous one's child fragment manager: the
        // avatar chooser in the centre's, then the upload warning in the chooser's.
        centre.requireView().findViewById(R.id.avatar).performClick();
        DialogFragment choose = shown(centre.getChildFragmentManager(), "选择头像");
        choose.requireView().findViewById(R.id.btn_upload_avatar).performClick();
        DialogUploadAvatarWarn warn = (DialogUploadAvatarWarn) shown(choose.getChildFragmentManager(), "上传头像");
        // A real 200×200 PNG is written to the cache dir, so the upload has a file to send.
        File picture = new File(main.get().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // What the gallery picker hands back after the permission check.
        new PermissionResultCallback(warn).onSelected(new ArrayList<>(picked));
        // The success toast is awaited before the app's current user is compared with the server's
        // new avatar address.
        SignedIn.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        SignedIn.await(() -> s.user.avatar.equals(((SharedApp) RuntimeEnvironment.getApplication()).getAppViewModel().getCurrentUser().getUser_img()));
        // The saved session holds the same address.
        assertEquals(s.user.avatar, UserSession.getInstance().getUserInfo().getUser_img());
    }

    /** A new avatar alone is kept in the saved user at once, when the home data that follows does not come. */
    @Test
    public void newAvatarIsSavedWithTheUser() {
        // Making the home-data request fail shows that the avatar is saved with the user before
        // that follow-up request, not by it.
        s.server.state.httpFailing.add("index_getIndex.do");
        String avatar = s.server.domain() + "/upload/me.png";
        // Passes only an avatar; the second argument is null.
        new ViewModelProvider(main.get()).get(DressUpViewModel.class).updateUserInfo(avatar, null);
        SignedIn.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved session has the new address even though the home data failed.
        assertEquals(avatar, UserSession.getInstance().getUserInfo().getUser_img());
    }

    /** 实名认证 done, the main screen's refresh on return brings it: the entry then says it is done. */
    @Test
    public void realNameIsKnownAfterTheRefresh() {
        RecyclerView menu = centre.requireView().findViewById(R.id.mRecyclerView);
        // `tap` waits for the entry to appear before clicking it.
        tap(menu, "实名认证");
        SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof RealNameDialog);
        Dialog form = ShadowDialog.getLatestDialog();
        View root = form.getWindow().getDecorView();
        ((TextView) root.findViewById(R.id.et_name)).setText("张三");
        ((TextView) root.findViewById(R.id.et_id_card)).setText("11010519491231002X");
        root.findViewById(R.id.tv_submit).performClick();
        // The test waits until the server records the real name and the form closes.
        SignedIn.await(() -> s.user.realName && !form.isShowing());
        // Pausing and resuming the main screen triggers its refresh, which brings the new flag to
        // the app's current user.
        main.pause().resume();
        SignedIn.await(() -> "1".equals(((SharedApp) RuntimeEnvironment.getApplication()).getAppViewModel().getCurrentUser().getIs_real_name()));
        // The entry's title now starts with "已实名", and tapping it only shows the done toast.
        tap(menu, "已实名");
        assertEquals("已认证", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the menu's entry once it shows (the centre reloads its menu after a change, on its own call). */
    private static void tap(RecyclerView menu, String entry) {
        // A one-element array lets the polling lambda hand the found row back.
        View[] item = {null};
        // `entryIn` is retried on each poll, so a menu that is still reloading returns null until
        // the row shows.
        SignedIn.await(() -> (item[0] = entryIn(menu, entry)) != null);
        item[0].performClick();
    }

    private static View entryIn(RecyclerView menu, String entry) {
        // Waits for more than one item before scanning. Each row is scrolled to and awaited before
        // its title is read, and null is returned when no title starts with `entry`.
        SignedIn.await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 1);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            int position = i;
            SignedIn.await(() -> menu.findViewHolderForAdapterPosition(position) != null);
            View item = menu.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) item.findViewById(R.id.title)).getText().toString().startsWith(entry)) return item;
        }
        return null;
    }
}
