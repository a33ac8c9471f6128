/*
 * A ListView that measures to the full height of its rows rather than scrolling within a bounded
 * height, so it can sit inside another scrolling container.
 */
package com.norvelio.nanning.util.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NoScrolListView extends ListView {

	public NoScrolListView(Context context) {
		super(context);
	}

	public NoScrolListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 is 536870911, which fits in the 30 size bits of a MeasureSpec
		// without touching the mode bits. With AT_MOST the list measures its rows up to that size
		// and takes their total height, while the width spec passes through unchanged.
		int specSize = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, specSize);
	}

}
