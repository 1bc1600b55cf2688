package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.base.view.IDelegate;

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
        } catch (InstantiationException | IllegalAccessException e) {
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

    /**
     * Wires the fragment's listeners to the delegate's views; runs once the view exists.
     */
    public void bindEventListener() {
    }
}
