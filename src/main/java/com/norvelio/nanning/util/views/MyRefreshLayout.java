/*
 * Wraps SwipeRefreshLayout so a pull-down refresh works around a list that is not its direct child
 * and around horizontal scrollers. setViewGroup names the view whose scroll position decides
 * whether a pull may start, onInterceptTouchEvent stops claiming a gesture once it moves more
 * sideways than down, and refresh callbacks are forwarded to an OnListener. showRefreshing and
 * hideRefreshing share a pending flag so a hide cancels a show that has not run yet.
 */
package com.norvelio.nanning.util.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

public class MyRefreshLayout extends SwipeRefreshLayout {

    private int mTouchSlop;
    /**
     * True once the current gesture has moved more across than down; cleared on each down, up or
     * cancel.
     */
    private boolean mIsVpDragger;
    private float startY;
    private float startX;
    private OnListener onListener;
    private View view;
    /**
     * Set by showRefreshing and cleared by hideRefreshing; the posted show checks it before
     * turning the spinner on.
     */
    private boolean mShowPending;

    public void setViewGroup(View view) {
        this.view = view;
    }

    public MyRefreshLayout(Context context) {
        super(context);

        inits(context);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        inits(context);
    }

    @Override
    public boolean canChildScrollUp() {


        // With no view set, or one that is not an AbsListView, the default check is used.
        if(this.view != null) {

            if (this.view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) this.view;
                // The list can still scroll up if rows above the first are hidden or the first
                // shown row sits partly above the top padding; an empty list reports false, so a
                // pull can start.
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());

            }
        }

        return super.canChildScrollUp();
    }


    private void inits(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);

        // The built-in listener only forwards to onListener, which stays null until setOnListener
        // is called.
        setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {

                if (onListener != null) {
                    onListener.onRefresh();
                }
            }
        });
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged horizontal, the rest of it is left to the children.
                if (mIsVpDragger) {
                    return false;
                }

                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                // A move of 30 across and 10 down counts as horizontal, so the layout stops
                // intercepting; equal distances still go to the default handling.
                if (distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsVpDragger = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void showRefreshing() {

        mShowPending = true;
        // Posting runs the show on a later turn of the UI thread; if hideRefreshing runs first,
        // the flag is false and the spinner stays hidden.
        post(new Runnable() {
            @Override
            public void run() {
                // 显示刷新进度条
                if (mShowPending) {
                    setRefreshing(true);
                }
            }
        });
    }

    public void hideRefreshing() {
        mShowPending = false;
        setRefreshing(false);
    }

    public void setOnListener(OnListener listener) {
        onListener = listener;
    }

    public interface OnListener {
        void onRefresh();
    }

}
