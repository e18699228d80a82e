// Replacement for SmartRefreshLayout v1 (not served by any registry): the layout as its listener sees it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout resetNoMoreData();

    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);
}
