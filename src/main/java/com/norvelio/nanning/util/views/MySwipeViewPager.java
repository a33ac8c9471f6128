/*
 * A ViewPager that by default keeps its ancestors from taking its touch gestures and that always
 * changes pages without animation.
 */
package com.norvelio.nanning.util.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MySwipeViewPager extends ViewPager {


	private Context context;
	private boolean disable = true;
	public MySwipeViewPager(Context context) {
		super(context);
		inits(context);
	}

	public MySwipeViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		inits(context);
	}

	private void inits(Context context) {
		this.context = context;
	}

	public void disableDrager( boolean disable){
		this.disable = disable;
	}


	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Passes disable on every intercept check; disableDrager(false) lets parents intercept
		// again.
		this.requestDisallowInterceptTouchEvent(disable);
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		// The smoothScroll argument is ignored, so page changes always jump.
		super.setCurrentItem(item, false);
	}

	@Override
	public void setCurrentItem(int item) {
		super.setCurrentItem(item, false);
	}

}
