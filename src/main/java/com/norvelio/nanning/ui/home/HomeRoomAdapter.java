/*
 * Fills a swipe-to-delete list of room rows and handles the two actions each row offers.
 * generateView inflates a row and wires its delete button once per created view. fillValues runs
 * for every shown position: it binds the name, status and day count, and tags the detail and
 * delete views with that row's RoomModel so the shared click handlers can find it. Deleting
 * removes the model from the caller's list, refreshes the list and then reports the model to an
 * optional OnRemoveListener. Tapping detail opens RoomHubActivity for that room.
 */
package com.norvelio.nanning.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.RoomModel;
import com.norvelio.nanning.ui.room.RoomDetailFragment;
import com.norvelio.nanning.ui.room.RoomHubActivity;
import com.norvelio.nanning.util.MyViewUtil;

import java.util.List;

public class HomeRoomAdapter extends BaseSwipeAdapter implements View.OnClickListener {

    private Context mContext;
    /**
     * Stored by reference, not copied, so removals made here also change the list the caller
     * passed in.
     */
    private List<RoomModel> list;

    public HomeRoomAdapter(Context mContext, List<RoomModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    @Override
    public View generateView(final int position, ViewGroup parent) {
        // With no parent passed, the root's XML layout parameters are not applied; the delete
        // listener below is attached once per created view, not on every bind.
        View v = LayoutInflater.from(mContext).inflate(R.layout.swipe_item_delete, null);
        final SwipeLayout swipeLayout = (SwipeLayout) v.findViewById(getSwipeLayoutResourceId(position));
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        swipeLayout.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
            }
        });
        v.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                swipeLayout.close(true);
                // the item is taken from the tag set in fillValues, since item views are reused
                RoomModel model = (RoomModel) v.getTag();
                // List.remove(Object) drops the first element equal to the model. The adapter
                // notifies before calling the listener, so the row leaves the screen whatever the
                // listener later does.
                list.remove(model);
                notifyDataSetChanged();
                notifyDataSetInvalidated();
                if (onRemoveListener != null) onRemoveListener.onRemove(model);
            }
        });
        return v;
    }

    private OnRemoveListener onRemoveListener;

    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }

    public interface OnRemoveListener {
        void onRemove(RoomModel model);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.detail:
                RoomModel model = (RoomModel) v.getTag();
                Bundle bundle = new Bundle();
                // The numeric id is turned into a string by concatenation and sent together with
                // the detail fragment's class name as extras.
                bundle.putString("room_id_tag", "" + model.RoomID);
                bundle.putString("fragment_name_tag", RoomDetailFragment.class.getName());
                Intent intent = new Intent(mContext, RoomHubActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
        }
    }

    @Override
    public void fillValues(int position, View convertView) {
        TextView room_name_t, status_t;
        LinearLayout days_t;
        room_name_t = (TextView) convertView.findViewById(R.id.room_name);
        days_t = (LinearLayout) convertView.findViewById(R.id.days);
        status_t = (TextView) convertView.findViewById(R.id.status);

        View detail_t = convertView.findViewById(R.id.detail);

        RoomModel model = list.get(position);
        // Both tags and the click listener are set on every bind because row views are reused for
        // other positions.
        detail_t.setTag(model);
        detail_t.setOnClickListener(this);
        convertView.findViewById(R.id.delete).setTag(model);

        room_name_t.setText(model.配电房名称);

        String status = model.电房状态;

        // Only these four values set a background. Any other status shows no background, so a
        // reused view does not keep the colour of its previous row.
        status_t.setBackgroundResource(0);
        if ("状态正常".equals(status))
            status_t.setBackgroundResource(R.drawable.shape_round_blue);
        if ("终端离线".equals(status))
            status_t.setBackgroundResource(R.drawable.shape_round_orange);
        if ("存在申请".equals(status))
            status_t.setBackgroundResource(R.drawable.shape_round_yellow);
        if ("存在告警".equals(status))
            status_t.setBackgroundResource(R.drawable.shape_round_red);
        status_t.setText(status);

        // Integer.valueOf parses the day count text, so it must be a decimal integer; the number
        // and the days container go to MyViewUtil.creataNumImg.
        MyViewUtil.creataNumImg(mContext,Integer.valueOf(model.安全运行天数),days_t);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so after a removal each row below it takes a new id.
        return position;
    }
}
