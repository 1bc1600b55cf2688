package community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.ui.utils.AppGlobals;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.DoubleUtils;
import com.sybelix.SharedApp;
import com.ui.picview.PicPreviewActivity;
import com.ui.quanzi.MyQuanZiFragment;
import com.ui.quanzi.PublishQuanZiFragment;
import com.ui.quanzi.QuanZiActivity;
import com.ui.quanzi.MyQuanZiActivity;
import com.ui.quanzi.PublishQuanZiActivity;
import com.yc.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import app.route.AppRouter;
import gameserver.State;
import picpreview.PreviewImageFragment;
import testkit.SignedIn;

/** The circle (code 17, /home/quan_zi): its tabs, publishing a post with a picture, the user's own posts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class CircleTest {

    @Test
    public void publishingNeedsAPictureThenPostsToTheChosenCircle() throws Exception {
        Community c = new Community();
        PublishQuanZiFragment publish = publishPage();
        PublishQuanZiActivity circle = (PublishQuanZiActivity) publish.requireActivity();
        RecyclerView labels = publish.requireView().findViewById(R.id.labelRecyclerView);
        labels.scrollToPosition(1);
        Community.await(() -> labels.getLayoutManager().findViewByPosition(1) != null);
        labels.getLayoutManager().findViewByPosition(1).performClick();
        ((EditText) publish.requireView().findViewById(R.id.etInput)).setText("今天爆了一波金币");
        publish.requireView().findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());

        // The add cell opens the gallery; the picture picked there is uploaded and listed.
        pickPicture(publish);

        publish.requireView().findViewById(R.id.tv_submit).performClick();
        Community.await(() -> c.server.state.posts.size() == 1);
        State.Post post = c.server.state.posts.get(0);
        assertEquals(1, post.circleId);
        assertEquals("今天爆了一波金币", post.content);
        assertTrue(post.pictures, post.pictures.contains("'img':'file:"));
        Community.await(circle::isFinishing);
        c.end();
    }

    /** The publish page, left before the server's answer: the post is made and the answer to the page no longer there is let go. */
    @Test
    public void publishPageLeftBeforeTheAnswer() throws Exception {
        Community c = new Community();
        PublishQuanZiFragment publish = publishPage();
        ((EditText) publish.requireView().findViewById(R.id.etInput)).setText("今天爆了一波金币");
        pickPicture(publish);
        publish.requireView().findViewById(R.id.tv_submit).performClick();
        publish.getParentFragmentManager().beginTransaction().remove(publish).commitNow();
        Community.await(() -> c.server.state.posts.size() == 1);
        Community.settle();
        c.end();
    }

    /** The picture viewer, made again in a new process (the class's fields empty again), shows the picture it was opened with. */
    @Test
    public void pictureViewerKeepsItsPictureInANewProcess() throws Exception {
        Community c = new Community();
        AppCompatActivity from = SignedIn.build(AppCompatActivity.class).setup().get();
        PicPreviewActivity.start(from, new ArrayList<>(List.of(c.server.domain() + "/img/p1.png")), 0);
        ActivityController<PicPreviewActivity> viewer = SignedIn.build(PicPreviewActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        PicPreviewActivity.pictureList = null;
        viewer.recreate();
        Community.await(() -> viewer.get().findViewById(com.gz.goldcoin.R.id.iv_bg) != null);
        assertEquals("1/1", ((TextView) viewer.get().findViewById(com.gz.goldcoin.R.id.tv_page)).getText().toString());
        c.end();
    }

    /** The publish page: the circle screen loads the circles first; its publish button opens the page that offers them as labels. */
    private static PublishQuanZiFragment publishPage() {
        QuanZiActivity screen = circle();
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        Community.await(() -> AppGlobals.getCircleTitle() != null);
        screen.findViewById(R.id.iv_publish).performClick();
        return Community.hosted(Community.started(PublishQuanZiActivity.class), PublishQuanZiFragment.class);
    }

    /** One picture picked in the gallery that the page's add cell opens, then listed beside the add cell. */
    private static void pickPicture(PublishQuanZiFragment publish) throws Exception {
        RecyclerView pictures = publish.requireView().findViewById(R.id.rl_upimage);
        Community.await(() -> pictures.getChildCount() == 1);
        // The gallery ignores taps within 0.6 s of the device's start, as repeated taps.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        pictures.getChildAt(0).findViewById(R.id.iv_add).performClick();
        Community.await(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(Community.picture(publish.requireActivity()))));
        // The picker, once closed, lets its settings go; its last tap outlives this test, whose clock the next test starts again.
        SelectorProviders.getInstance().destroy();
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        Community.await(() -> pictures.getAdapter().getItemCount() == 2);
    }

    /** The circle screen as code 17 opens it (/home/quan_zi). */
    private static QuanZiActivity circle() {
        AppRouter.navigateToPath("/home/quan_zi");
        return Community.started(QuanZiActivity.class);
    }

    /** The circle's "mine" button (/home/my_quan_zi): the counters, the review state of each post, deleting one. */
    @Test
    public void myPostsShowTheirReviewAndOneIsDeleted() throws Exception {
        Community c = new Community();
        State.User other = c.server.state.register();
        State.Post passed = new State.Post(1, 1, c.user.uid, "第一帖", "[]");
        passed.likedBy.add(other.uid);
        State.Post refused = new State.Post(2, 2, c.user.uid, "第二帖", "[]");
        refused.zt = 0;
        refused.reason = "含有广告";
        c.server.state.posts.add(passed);
        c.server.state.posts.add(refused);
        c.server.state.posts.add(new State.Post(3, 1, other.uid, "别人的帖", "[]"));
        circle().findViewById(R.id.iv_wode).performClick();
        MyQuanZiFragment mine = Community.hosted(Community.started(MyQuanZiActivity.class), MyQuanZiFragment.class);
        RecyclerView list = mine.requireView().findViewById(R.id.mRecyclerView);
        Community.await(() -> list.getChildCount() == 2);
        assertEquals("2", ((TextView) mine.requireView().findViewById(R.id.tv_fabu)).getText().toString());
        assertEquals("1", ((TextView) mine.requireView().findViewById(R.id.tv_zan)).getText().toString());
        // Newest first: the refused post shows its reason, the passed one no review badge.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ly_shenhe).getVisibility());
        assertEquals("未通过原因：含有广告", ((TextView) list.getChildAt(0).findViewById(R.id.tv_yuanyin)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.iv_shenhe).getVisibility());

        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        Community.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("1", ((TextView) mine.requireView().findViewById(R.id.tv_fabu)).getText().toString());
        assertEquals(2, c.server.state.posts.size());
        c.end();
    }

    private static void tapInPopup(int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    /**
     * Code 17 (/home/quan_zi), as the circle tab of M: the circles as tabs, the first (全部) with the
     * passed posts newest first; a like, a report (a second one refused) and a block that hides the
     * post; a post's picture opens the viewer.
     */
    @Test
    public void circleListsPostsThenLikesReportsAndBlocks() throws Exception {
        Community c = new Community();
        State.User other = c.server.state.register();
        c.server.state.posts.add(new State.Post(1, 1, other.uid, "第一帖", "[{'img':'" + c.server.domain() + "/img/p1.png'}]"));
        c.server.state.posts.add(new State.Post(2, 2, other.uid, "第二帖", "[]"));
        QuanZiActivity screen = circle();
        Community.await(() -> screen.findViewById(R.id.mRecyclerView) != null
                && ((RecyclerView) screen.findViewById(R.id.mRecyclerView)).getChildCount() == 2);
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.rlv_title)).getAdapter().getItemCount());
        RecyclerView posts = screen.findViewById(R.id.mRecyclerView);
        View newest = posts.getChildAt(0);
        assertEquals("#全部 第二帖", ((TextView) newest.findViewById(R.id.tv_desc)).getText().toString());

        newest.findViewById(R.id.iv_zan).performClick();
        Community.await(() -> c.server.state.posts.get(1).likedBy.contains(c.user.uid));
        assertEquals("1", ((TextView) newest.findViewById(R.id.tv_zan)).getText().toString());

        newest.findViewById(R.id.iv_more).performClick();
        tapInPopup(R.id.tv_jubao);
        Community.await(() -> c.server.state.posts.get(1).reportedBy.contains(c.user.uid));
        // The first reply's toast is in before the second report, whose refusal is then the latest toast.
        Community.await(() -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));
        newest.findViewById(R.id.iv_more).performClick();
        tapInPopup(R.id.tv_jubao);
        Community.await(() -> "您已举报过该帖子".equals(ShadowToast.getTextOfLatestToast()));

        newest.findViewById(R.id.iv_more).performClick();
        tapInPopup(R.id.tv_pingbi);
        Community.await(() -> posts.getAdapter().getItemCount() == 1);
        assertEquals("#全部 第一帖", ((TextView) posts.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString());
        // Its picture opens the full-screen viewer.
        RecyclerView pictures = posts.getChildAt(0).findViewById(R.id.cl_quanzi);
        Community.await(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).performClick();
        PicPreviewActivity viewer = SignedIn.build(PicPreviewActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("1/1", ((TextView) viewer.findViewById(com.gz.goldcoin.R.id.tv_page)).getText().toString());
        c.end();
    }

    /** The picture viewer, made again by the system (as on a rotation), shows the same picture on its page. */
    @Test
    public void pictureViewerKeepsItsPictureWhenRecreated() throws Exception {
        Community c = new Community();
        String picture = c.server.domain() + "/img/p1.png";
        AppCompatActivity from = SignedIn.build(AppCompatActivity.class).setup().get();
        PicPreviewActivity.start(from, new ArrayList<>(List.of(picture)), 0);
        ActivityController<PicPreviewActivity> viewer = SignedIn.build(PicPreviewActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        viewer.recreate();
        Community.await(() -> viewer.get().findViewById(com.gz.goldcoin.R.id.iv_bg) != null);
        assertEquals("1/1", ((TextView) viewer.get().findViewById(com.gz.goldcoin.R.id.tv_page)).getText().toString());
        for (Fragment preview : viewer.get().getSupportFragmentManager().getFragments()) {
            for (Fragment page : preview.getChildFragmentManager().getFragments()) {
                assertEquals(picture, ((PreviewImageFragment) page).imageUrl);
            }
        }
        c.end();
    }
}
