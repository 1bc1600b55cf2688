package part10;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelix.SharedApp;
import com.ui.qaa.BusinessCooperationFragment;
import com.ui.qaa.QaaFragmentProblemFeedback;
import com.ui.qaa.QaaMainFragment;
import com.ui.qaa.QaaProblemFragment;
import com.yc.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The help centre (PC › 问题反馈, /home/Qaa › /home/f_qaa): common problems, feedback, business cooperation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharedApp.class)
public class QaaTest {

    /** The help centre's page of this type (its pager holds them in the activity). */
    private static View page(Fragment qaa, Class<? extends Fragment> type) {
        for (Fragment f : qaa.requireActivity().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        }
        return null;
    }

    /**
     * The problem types from the server as tabs, the first type's answers, another type's on a
     * tap; feedback without a description is caught; the business contact is shown and copied.
     */
    @Test
    public void problemTypesShowTheirAnswersAndTheBusinessContactIsCopied() throws Exception {
        Community c = new Community();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QaaMainFragment qaa = QaaMainFragment.newInstance(null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, qaa).commitNow();
        Community.await(() -> page(qaa, QaaProblemFragment.class) != null
                && ((RecyclerView) page(qaa, QaaProblemFragment.class).findViewById(R.id.rl_desc)).getChildCount() == 2);
        View problems = page(qaa, QaaProblemFragment.class);
        RecyclerView types = problems.findViewById(R.id.mRecyclerView);
        RecyclerView answers = problems.findViewById(R.id.rl_desc);
        assertEquals(2, types.getAdapter().getItemCount());
        assertEquals("充值未到账怎么办？", ((TextView) answers.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        types.getChildAt(1).performClick();
        Community.await(() -> answers.getAdapter().getItemCount() == 1 && answers.getChildCount() == 1);
        assertEquals("机器卡币怎么办？", ((TextView) answers.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        page(qaa, QaaFragmentProblemFeedback.class).findViewById(R.id.iv_tijiao).performClick();
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());

        View business = page(qaa, BusinessCooperationFragment.class);
        Community.await(() -> ((TextView) business.findViewById(R.id.time)).getText().toString().startsWith("工作时间"));
        assertEquals("联系电话：" + c.server.state.businessPhone, ((TextView) business.findViewById(R.id.telephone)).getText().toString());
        business.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(c.server.state.businessPhone, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        c.server.stop();
    }
}
