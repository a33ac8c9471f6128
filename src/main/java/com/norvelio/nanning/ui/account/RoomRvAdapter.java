/*
 * Shows a list of rooms in a RecyclerView, one row per room, with the room name put in each row's
 * companyName TextView. The caller passes the room list when constructing the adapter and
 * registers a listener with setOnItemClick. Tapping a row hands that row's room id and name to the
 * listener. The list is read directly by position and size, so the caller must call a notify
 * method after changing it.
 */
package com.norvelio.nanning.ui.account;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.nanning.R;
import com.norvelio.nanning.model.CompanyListModel;

import java.util.List;

/**
 * @description: RecyclerView适配器
 */
public class RoomRvAdapter extends RecyclerView.Adapter<RoomRvAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder always read its current
     * contents.
     */
    private List<CompanyListModel.CompanyListBean.ContentBean.roomListBean> roomListBeen;
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public RoomRvAdapter(Context mContext, List<CompanyListModel.CompanyListBean.ContentBean.roomListBean> roomListBeen) {
        this.mContext = mContext;
        this.roomListBeen = roomListBeen;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_expand_child, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The click listener is rebound on each bind and captures this position's bean, so a
        // recycled holder reports the room it now shows.
        final CompanyListModel.CompanyListBean.ContentBean.roomListBean roomListBean = roomListBeen.get(position);
        holder.companyName.setText(roomListBean.getRoomName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called directly, so setOnItemClick must have been called before
                // any row is tapped.
                onItemClick.OnItemClick(roomListBean.getRoomId(), roomListBean.getRoomName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return roomListBeen.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView companyName;

        public MyViewHolder(View itemView) {
            super(itemView);
            companyName = (TextView) itemView.findViewById(R.id.companyName);
        }
    }

    interface OnItemClick {
        void OnItemClick(int RoomID, String roomName);
    }

}
