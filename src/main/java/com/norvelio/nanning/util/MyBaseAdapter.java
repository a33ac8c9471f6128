/*
 * Base list adapter that holds the items in a public list and supplies count, item and id lookups,
 * leaving only row view creation to subclasses.
 */
package com.norvelio.nanning.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class MyBaseAdapter<T> extends BaseAdapter {
    public List<T> list;

    public MyBaseAdapter(List<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Appends rather than replaces, then refreshes the view; for example, 3 items plus 2 more
     * gives a count of 5.
     */
    public void onDataChange(List<T> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    public abstract View getView(int position, View convertView, ViewGroup parent);
}
