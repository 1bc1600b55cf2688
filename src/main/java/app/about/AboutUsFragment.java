/*
 * Builds an about screen of five labelled rows and routes their taps: one opens a help route,
 * three fetch a document record from the server and open it in a details route, and the version
 * row offers an update dialog. initView must run before initListener, because the listeners are
 * attached to the row views that initView looks up. The new-version string held in AppGlobals
 * decides both the red badge and whether the version row reacts to a tap.
 */
package app.about;

import android.view.View;
import android.widget.TextView;

import com.common.utils.AppVersionHelper;
import com.example.http.bean.AboutUsBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.base.BaseFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.ui.dialog.UpdateApkDialog;
import com.yc.home.R;

import app.route.AppRouter;

public class AboutUsFragment extends BaseFragment {

    /**
     * Set by a document row just before requestInitData runs; the request reads it while building
     * the body, so a later tap cannot change a request already sent.
     */
    public String initId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_us_two;
    }

    public View about_question;
    public View about_user_agreement;
    public View about_user_yszc;
    public View about_child_user_agreement;
    public View about_version;
    public TextView redPoint;

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        about_question.setOnClickListener(v -> {
            app.route.AppRouter.navigateToPath("/home/home_help");
        });
        about_user_agreement.setOnClickListener(v -> {
            // The three document rows differ only in the init id they send; the server reply
            // supplies the name and key passed to the details route.
            initId = "110";
            requestInitData();
        });
        about_user_yszc.setOnClickListener(v -> {
            initId = "111";
            requestInitData();
        });
        about_child_user_agreement.setOnClickListener(v -> {
            initId = "112";
            requestInitData();
        });
        about_version.setOnClickListener(v -> {
            // An empty new-version string means nothing to offer, so the tap does nothing; a null
            // string fails this check and is treated as a version.
            if (!"".equals(AppGlobals.getVersionInfo().getNewVersionStr())) {
                AppGlobals.setVersionNotice(AppGlobals.getVersionInfo().getNewVersionStr());
                UpdateApkDialog dialog = new UpdateApkDialog();
                dialog.show(requireActivity().getSupportFragmentManager(), "\u66f4\u65b0\u5f39\u7a97");
            }
        });

    }

    @Override
    public void initView() {
        about_question = mView.findViewById(R.id.about_question);
        about_user_agreement = mView.findViewById(R.id.about_user_agreement);
        about_user_yszc = mView.findViewById(R.id.about_user_yszc);
        about_child_user_agreement = mView.findViewById(R.id.about_child_user_agreement);
        about_version = mView.findViewById(R.id.about_version);
        ((TextView) about_question.findViewById(R.id.tv_name)).setText("\u5e38\u89c1\u95ee\u9898");
        ((TextView) about_user_agreement.findViewById(R.id.tv_name)).setText("\u7528\u6237\u534f\u8bae");
        ((TextView) about_user_yszc.findViewById(R.id.tv_name)).setText("\u9690\u79c1\u653f\u7b56");
        ((TextView) about_child_user_agreement.findViewById(R.id.tv_name)).setText("\u672a\u6210\u5e74\u4eba\u7528\u6237\u534f\u8bae");
        ((TextView) about_version.findViewById(R.id.tv_name)).setText("\u7248\u672c\u4fe1\u606f");

        redPoint = about_version.findViewById(R.id.redPoint);
        TextView tv_tips = about_version.findViewById(R.id.tv_tips);
        String versionName = AppVersionHelper.getInstance(getActivity()).getVersionName();
        // Shows the installed version name with a "v" prefix, e.g. "v2.3.1" for version name
        // "2.3.1".
        tv_tips.setText("v" + versionName);
        updateRedPoint();
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Shows a loading indicator, posts init_id and channel_id, and hides the indicator on either
     * outcome before toasting or navigating.
     */
    public void requestInitData() {
        showLoading();
        HttpBody body = HttpBody.getBody();

        body.add("init_id", initId);
        body.add("channel_id", AppGlobals.getUserType());

        ApiUtil.getTtlApi().getUtilInitData(body.toJson()).enqueue(new MyRetrofitCallback<AboutUsBean.AboutUsData>() {
            @Override
            public void onFailure(String code, String info) {
                dissmissLoading();
                // The toast shows the error code, not the info text.
                showToast(code);
            }

            @Override
            public void onSuccess(AboutUsBean.AboutUsData data, String info) {
                dissmissLoading();
                AppRouter.buildPostcard("/home/help_question_details")
                        .withString("name", data.getInit_name())
                        .withString("data", data.getInit_key())
                        .navigation();
            }
        });
    }

    public void updateRedPoint() {
        // Hidden first so the badge also clears once no version is offered; it is shown again for
        // a non-empty string, and a null string shows it too.
        redPoint.setVisibility(View.INVISIBLE);
        if (!"".equals(AppGlobals.getVersionInfo().getNewVersionStr())) {
            redPoint.setVisibility(View.VISIBLE);
        }

    }
}
