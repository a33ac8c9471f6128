package com.norvelio.nanning.util.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的 ListView。
 * 在顶部下拉超过头部高度后松手回调 onDownPullRefresh；滑到最后一项时显示底部并回调 onLoadingMore。
 * 数据加载完后分别调用 onRefreshComplete / loadMoreComplete 收起头部、底部。
 */
public class RefreshListView extends ListView implements AbsListView.OnScrollListener {

    private static final int PULL_REFRESH = 0;    // 下拉刷新
    private static final int RELEASE_REFRESH = 1; // 松开刷新
    private static final int REFRESHING = 2;      // 正在刷新

    private LinearLayout headerView;
    private TextView headerText;
    private LinearLayout footerView;
    private int headerHeight;
    private int footerHeight;
    private int currentState = PULL_REFRESH;
    private boolean isLoadingMore = false;
    private int downY = -1;
    private OnRefreshListener mOnRefreshListener;

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeaderView();
        initFooterView();
        setOnScrollListener(this);
    }

    /**
     * 头部/底部：外层 LinearLayout 里放一个 TextView，外层上边距设为负的自身高度时正好隐藏
     */
    private LinearLayout createLayout(TextView textView) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        textView.setGravity(Gravity.CENTER);
        layout.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.measure(0, 0);
        return layout;
    }

    private void initHeaderView() {
        headerText = new TextView(getContext());
        headerText.setText("下拉刷新");
        headerView = createLayout(headerText);
        headerHeight = headerView.getMeasuredHeight();
        headerView.setPadding(0, -headerHeight, 0, 0);
        addHeaderView(headerView, null, false);
    }

    private void initFooterView() {
        TextView footerText = new TextView(getContext());
        footerText.setText("正在加载...");
        footerView = createLayout(footerText);
        footerHeight = footerView.getMeasuredHeight();
        footerView.setPadding(0, -footerHeight, 0, 0);
        addFooterView(footerView, null, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY == -1) {
                    downY = (int) ev.getY();
                }
                if (currentState == REFRESHING) {
                    break;
                }
                int diff = ((int) ev.getY() - downY) / 2;
                // 只有列表在顶部、向下拉时才拉出头部
                if (diff > 0 && getFirstVisiblePosition() == 0) {
                    int paddingTop = -headerHeight + diff;
                    headerView.setPadding(0, paddingTop, 0, 0);
                    if (paddingTop > 0 && currentState == PULL_REFRESH) {
                        currentState = RELEASE_REFRESH;
                        headerText.setText("松开刷新");
                    } else if (paddingTop <= 0 && currentState == RELEASE_REFRESH) {
                        currentState = PULL_REFRESH;
                        headerText.setText("下拉刷新");
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                if (currentState == RELEASE_REFRESH) {
                    currentState = REFRESHING;
                    headerText.setText("正在刷新...");
                    headerView.setPadding(0, 0, 0, 0);
                    if (mOnRefreshListener != null) {
                        mOnRefreshListener.onDownPullRefresh();
                    }
                } else if (currentState == PULL_REFRESH) {
                    headerView.setPadding(0, -headerHeight, 0, 0);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 停止或快速滑动时已到最后一项，加载更多
        if ((scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_FLING)
                && !isLoadingMore && currentState != REFRESHING
                && getLastVisiblePosition() == getCount() - 1) {
            isLoadingMore = true;
            footerView.setPadding(0, 0, 0, 0);
            setSelection(getCount() - 1);
            if (mOnRefreshListener != null) {
                mOnRefreshListener.onLoadingMore();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    /**
     * 刷新完成，收起头部
     */
    public void onRefreshComplete() {
        currentState = PULL_REFRESH;
        headerText.setText("下拉刷新");
        headerView.setPadding(0, -headerHeight, 0, 0);
    }

    /**
     * 加载更多完成，收起底部
     */
    public void loadMoreComplete() {
        isLoadingMore = false;
        footerView.setPadding(0, -footerHeight, 0, 0);
    }

    public interface OnRefreshListener {

        /**
         * 下拉刷新
         */
        void onDownPullRefresh();

        /**
         * 上拉加载更多
         */
        void onLoadingMore();
    }
}
