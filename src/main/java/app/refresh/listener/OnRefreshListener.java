package app.refresh.listener;

import app.refresh.RefreshContent;

/**
 * Called when the user pulls the refresh layout down far enough to refresh.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshContent refreshLayout);
}
