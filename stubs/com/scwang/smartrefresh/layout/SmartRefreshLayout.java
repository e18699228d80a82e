// Replacement for SmartRefreshLayout v1 (not served by any registry): a FrameLayout around a RecyclerView that loads more at its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Watches the RecyclerView child: scrolled down to its end it calls onLoadMore (once until
 * finishLoadMore, and no more after finishLoadMore(.., .., true) until resetNoMoreData); scrolled
 * up to its top it calls onRefresh while refresh is enabled.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshLoadMoreListener listener;
    private boolean enableRefresh = true;
    private boolean loading;
    private boolean noMoreData;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (listener == null) {
                return;
            }
            if (dy > 0 && !recyclerView.canScrollVertically(1) && !loading && !noMoreData) {
                loading = true;
                listener.onLoadMore(SmartRefreshLayout.this);
            } else if (dy < 0 && !recyclerView.canScrollVertically(-1) && enableRefresh) {
                listener.onRefresh(SmartRefreshLayout.this);
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(scrollListener);
        }
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    /** After delayed ms, ends the load; noMoreData true stops further onLoadMore calls. */
    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        postDelayed(() -> {
            loading = false;
            this.noMoreData = noMoreData;
        }, delayed);
        return this;
    }
}
