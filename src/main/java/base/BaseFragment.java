package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.base.view.IDelegate;
import com.common.utils.ToastUtils;
import com.example.http.bean.BaoJiGifBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.dialog.BaoJiDialog;

import app.proxy.EventRegistry;
import app.session.UserSession;

/**
 * Room controls fragment whose views live in a view delegate: the delegate of
 * {@link #getDelegateClass()} builds the root view in onCreateView, sets up its widgets once the
 * view exists, and then the fragment wires its listeners in {@link #bindEventListener()}.
 * The rooms reach the delegate as viewDelegate or as delegate: both hold the same object.
 */
public abstract class BaseFragment<T extends IDelegate> extends Fragment {
    public T viewDelegate;
    public T delegate;

    public abstract Class<T> getDelegateClass();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            viewDelegate = getDelegateClass().newInstance();
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("create IDelegate error", e);
        }
        delegate = viewDelegate;
        viewDelegate.create(inflater, container, savedInstanceState);
        return viewDelegate.getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDelegate.initWidget();
        bindEventListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart until onDestroy: the machine's replies reach the room's
        // fragment (OrderCallback and the like) through EventRegistry, as BaseGameFragment2's do.
        EventRegistry.INSTANCE.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventRegistry.INSTANCE.unregister(this);
    }

    /**
     * Wires the fragment's listeners to the delegate's views; runs once the view exists.
     */
    public void bindEventListener() {
    }

    /**
     * Loads the machine-rental (包机) packages and offers them in the rental dialog, as the cannon
     * room's fragment does.
     */
    public void getBaoJiInfo() {
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserId());
        httpBody.add("type", "1");
        httpBody.add("is_baoji", "4");
        ApiUtil.getTtlApi().getRecharge_BaojiList(httpBody.toJson()).enqueue(new MyRetrofitCallback<BaoJiGifBean>() {
            @Override
            public void onSuccess(BaoJiGifBean data, String jsonData) {
                if (!isAdded()) return;
                if (data.getRechargeList().size() == 2 && data.getRechargeList().get(0).getList_money() != null) {
                    BaoJiDialog.newInstance(data).show(requireActivity().getSupportFragmentManager(), "任玩包机");
                } else {
                    ToastUtils.showToast(requireActivity(), "包机列表不存在");
                }
            }

            @Override
            public void onFailure(String code, String message) {
                if (!isAdded()) return;
                ToastUtils.showToast(requireActivity(), code);
            }
        });
    }
}
