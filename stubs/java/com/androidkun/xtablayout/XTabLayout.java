// Stand-in for the XTabLayout 1.1 API, written for this project: the design library's TabLayout
// already has every member the app calls (setupWithViewPager, getTabAt(i).select(),
// getSelectedTabPosition).
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class XTabLayout extends TabLayout {
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
