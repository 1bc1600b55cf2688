package part04;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.domain.EvviZa;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.gz.common.ui.utils.AppGlobals;
import com.renrario.portal.PortalDialogFragment;
import com.renrario.portal.PortalPageFragment;
import com.sybelix.SharedApp;
import com.sybelix.bean.IndexBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.route.AppRouter;

/** The teleport sheet a room opens (PortalDialogFragment): one page per hall (PortalPageFragment), a tap jumps machines. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class PortalTest {
    private Lobby lobby;

    @After
    public void stop() {
        lobby.server.stop();
    }

    @Test
    public void theSheetListsEachHallAndATapPicksTheMachineToJumpTo() throws Exception {
        lobby = new Lobby();
        AppRouter.init(RuntimeEnvironment.getApplication());
        // The main screen loads the home data and shares it (SharedViewModel.indexData).
        IndexBean index = ApiUtil.getTtlApi().getIndexData(HttpBody.getBody().add("user_id", String.valueOf(lobby.user.uid)).toJson())
                .execute().body().getData();
        SharedApp.get(RuntimeEnvironment.getApplication()).getAppViewModel().setIndexData(index);
        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        PortalDialogFragment sheet = new PortalDialogFragment();
        sheet.show(room.getSupportFragmentManager(), "传送");
        Lobby.await(() -> sheet.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PortalPageFragment));
        assertEquals(5, sheet.getBinding().titleBar.getAdapter().getItemCount());
        PortalPageFragment firstHall = null;
        for (Fragment f : sheet.getChildFragmentManager().getFragments()) if (firstHall == null && f instanceof PortalPageFragment) firstHall = (PortalPageFragment) f;
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<EvviZa, ?> machines = (BaseQuickAdapter<EvviZa, ?>) firstHall.getBinding().mRecyclerView.getAdapter();
        Lobby.await(() -> machines.getItemCount() == 2);

        machines.getOnItemClickListener().onClick(machines, new View(room), 1);
        Lobby.await(() -> "2".equals(AppGlobals.getLastSearchText()));
    }
}
