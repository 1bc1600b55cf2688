package app.refresh;

/**
 * A RefreshComponent that also carries the no-more-data flag.
 */
public interface RefreshFooter extends RefreshComponent {

    /**
     * 设置是否没有数据
     *
     * @param noMoreData true 表示没有更多数据了
     */
    boolean setNoMoreData(boolean noMoreData);
}
