/*
 * Lists plain strings as rows in a RecyclerView. Each row inflates item_expand_child and sets its
 * companyName text to the string at the row's position. The list is held by reference, not copied.
 */
package com.norvelio.nanning.ui.account;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.nanning.R;

import java.util.List;

/**
 * @description: 报表页的回路（设备）名称列表
 */
public class SimpleRvAdapter extends RecyclerView.Adapter<SimpleRvAdapter.MyViewHolder> {

    private List<String> names;
    private Context mContext;

    /**
     * The list is kept as passed in. Changes to it appear only after the owner calls a notify
     * method, and a null list fails in getItemCount.
     */
    public SimpleRvAdapter(List<String> names, Context mContext) {
        this.names = names;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Reuses the child row layout of the expandable lists, so the view must keep a TextView
        // with id companyName.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_expand_child, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Position indexes straight into names, so the list must not shrink between getItemCount
        // and binding.
        holder.companyName.setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView companyName;

        public MyViewHolder(View itemView) {
            super(itemView);
            companyName = (TextView) itemView.findViewById(R.id.companyName);
        }
    }
}
