package app.refresh.listener;

import app.refresh.RefreshContent;

/**
 * Load-more listener of the refresh layout (not a fragment, despite the name): called when the
 * list is pulled up past its end.
 */
public interface BaseFragment {
    void onLoadMore(RefreshContent refreshLayout);
}
