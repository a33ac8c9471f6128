/*
 * Bottom-sheet variant of the string menu. The list popup is pinned to the bottom edge of the
 * window containing the anchor view, and a cancel view in its layout dismisses it without a
 * selection. The PopupWindow and ListView are built on the first show and reused, while the
 * adapter and listeners are replaced on each call. A selected row reports its position and string
 * to OnSelectListener and then closes the popup.
 */
package com.norvelio.nanning.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvelio.nanning.R;

import java.util.List;

public class MenuSelectPopupBottom {

    Context context;

    PopupWindow mPopupWindow;
    View popupView;
    ListView listView;


    public MenuSelectPopupBottom(Context context) {
        this.context = context;
    }

    public void show(View view, List<String> list, OnSelectListener onSelectListener) {
        if (mPopupWindow==null){
            popupView = ((Activity) context).getLayoutInflater().inflate(R.layout.popup_view_bottom, null);
            mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());

            listView = (ListView) popupView.findViewById(R.id.list_view);

        }

                listView.setAdapter(new MyPopAdapter(list));


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onSelectListener != null)
                    onSelectListener.onSelect(position, parent.getItemAtPosition(position));
                dismiss();
            }
        });

        // Requires a view with id cancel in popup_view_bottom. Tapping it closes the popup without
        // calling the select listener.
        popupView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The anchor view is used only to find its window. Offsets 0,0 place the popup flush with
        // the bottom edge, spanning the full width set at creation.
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM,0,0);
        mPopupWindow.update();
    }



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



}
