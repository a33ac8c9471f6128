/*
 * Adds page tracking to RefreshListView: a pull-down resets to the first page and a load-more
 * advances one page before the OnMyListener is told to fetch. Callers report the fetch result
 * through onSuccess or onFail, which close the matching indicator, and onFail also undoes a
 * load-more's page step.
 */
package com.norvelio.nanning.util.views;

import android.content.Context;
import android.util.AttributeSet;

public class MyRefreshListView extends RefreshListView{

    public static final int REFRESH = 0;
    public static final int MORE = 1;


    public static final int PAGE_START = 1;
    public int page = PAGE_START;


    /**
     * Records which kind of load is in flight so onSuccess and onFail know which indicator to
     * close.
     */
    public int type = REFRESH;

    OnMyListener onMyListener;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public MyRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init(){
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onDownPullRefresh() {

                type = REFRESH;

                page = PAGE_START;

                if(onMyListener != null){
                    onMyListener.onRefresh();
                }
            }

            @Override
            public void onLoadingMore() {

                type = MORE;

                page ++ ;

                if(onMyListener != null){
                    onMyListener.onLoadMore();
                }
            }
        });
    }

    public void setOnMyListener(OnMyListener onMyListener){
        this.onMyListener = onMyListener;
    }

    public void onFail(){

        if(type == REFRESH){
            page = PAGE_START;
            onRefreshComplete();
        }else{

            // With the page already at the start there is nothing to roll back, and this returns
            // without calling loadMoreComplete.
            if(page == PAGE_START){
                return;
            }

            // Rolls back a failed load-more: page 3 advanced to 4, and a failure returns it to 3
            // so the next try asks for 4 again.
            page --;
            loadMoreComplete();
        }

    }

    public void onSuccess(){
        if(type == REFRESH){
            onRefreshComplete();
        }else{

            loadMoreComplete();
        }
    }

    public interface OnMyListener{

        void onRefresh();

        void onLoadMore();
    }
}
