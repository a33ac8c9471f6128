/*
 * Sets a ListView's height to the summed measured heights of all its rows plus the dividers
 * between them, so every row fits without scrolling.
 */
package com.norvelio.nanning.util;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 计算listview item 总高度
 */
public class ListViewHeightUtil {


		 
		public static void getTotalHeightofListView(ListView listView) {   

		    ListAdapter mAdapter = listView.getAdapter();   

		    // Without an adapter the height is left unchanged.
		    if (mAdapter == null) {    
		        return;   
		     }   

		    int totalHeight = 0;   
		    for (int i = 0; i < mAdapter.getCount(); i++) {
		        // Each row is built fresh, with no recycled view, and measured with no size limit
		        // in either direction.
		        View mView = mAdapter.getView(i, null, listView);   
		        mView.measure(   
		            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),   

		         
		            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));   

		                     
		        totalHeight += mView.getMeasuredHeight();   
		        Log.w("item total height: " + i, String.valueOf(totalHeight));   

		   }
		    ViewGroup.LayoutParams params = listView.getLayoutParams();   
		    // Three rows of 100 px with 2 px dividers give 300 + 2 × 2 = 304 px.
		    params.height = totalHeight  + (listView.getDividerHeight() * (mAdapter.getCount() - 1));   

		    listView.setLayoutParams(params); 
		    listView.requestLayout();
		}   
		 
}
