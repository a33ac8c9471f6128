/*
 * Shows a list of strings in a PopupWindow anchored below a given view and reports the tapped row
 * through OnSelectListener. The window, its inflated layout and its ListView are created on the
 * first show call and reused afterwards; each call only swaps in a new adapter and a new click
 * listener. Both show overloads share that one window, so they differ in row layout and, on first
 * creation only, in width. A tap calls the listener with the row position and string, then
 * dismisses the window.
 */
package com.norvelio.nanning.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvelio.nanning.R;

import java.util.List;

public class MenuSelectPopup {

    /**
     * Must be an Activity, because show casts it to reach the layout inflater.
     */
    Context context;

    PopupWindow mPopupWindow;
    View popupView;
    ListView listView;


    public MenuSelectPopup(Context context) {
        this.context = context;
    }

    public void show(View view, List<String> list, OnSelectListener onSelectListener) {
        if (mPopupWindow==null){
            popupView = ((Activity) context).getLayoutInflater().inflate(R.layout.popup_view, null);
            // The last argument makes the window focusable; outside touch together with a
            // background drawable lets a tap outside the window dismiss it.
            mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());

            listView = (ListView) popupView.findViewById(R.id.list_view);

        }

                // A new adapter per call replaces the previous list, so a reused window shows only
                // the items passed this time.
                listView.setAdapter(new MyPopAdapter(list));


        // Replaced on every call, so only the listener from the latest show receives taps.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onSelectListener != null)
                    onSelectListener.onSelect(position, parent.getItemAtPosition(position));
                dismiss();
            }
        });


        mPopupWindow.showAsDropDown(view);

    }
    /**
     * Same as the other overload but with the compact row layout. Width is in pixels and applies
     * only if this call is the one that creates the window; an existing window keeps its first
     * size.
     */
    public void show(View view, List<String> list, OnSelectListener onSelectListener,int width) {
        if (mPopupWindow==null){
            popupView = ((Activity) context).getLayoutInflater().inflate(R.layout.popup_view, null);
            mPopupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());

            listView = (ListView) popupView.findViewById(R.id.list_view);

        }

        listView.setAdapter(new MySmollPopAdapter(list));


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onSelectListener != null)
                    onSelectListener.onSelect(position, parent.getItemAtPosition(position));
                dismiss();
            }
        });


        mPopupWindow.showAsDropDown(view);

    }


    /**
     * Does nothing if show has never been called.
     */
    public void dismiss(){
        if (mPopupWindow!=null)
            mPopupWindow.dismiss();
    }
    public interface OnSelectListener {
        public void onSelect(int position, Object obj);
    }

    class MyPopAdapter extends MyBaseAdapter<String> {

        List<String> list;

        public MyPopAdapter(List<String> list) {
            super(list);
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = LayoutInflater.from(context).inflate(R.layout.item_popup_view, null);
            TextView textView = convertView.findViewById(R.id.textView);
            textView.setText(list.get(position));
            return convertView;
        }
    }

    class MySmollPopAdapter extends MyBaseAdapter<String> {

        List<String> list;

        public MySmollPopAdapter(List<String> list) {
            super(list);
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = LayoutInflater.from(context).inflate(R.layout.item_smoll_pupup_view, null);
            TextView textView = convertView.findViewById(R.id.textView);
            textView.setText(list.get(position));
            return convertView;
        }
    }



}
