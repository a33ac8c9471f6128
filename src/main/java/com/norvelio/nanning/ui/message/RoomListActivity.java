/*
 * Lists the power rooms returned for a room name and time range, and opens a room's monthly
 * reports when its row is tapped. onInitView requests the list when a roomName extra is present.
 * The response fills the list field, which the inner MyAdapter reads for every count, item and
 * row. A tap hands the whole MonthlyListModel to MonthlyListActivity as a serialized extra.
 */
package com.norvelio.nanning.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseActivity;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.MonthlyListModel;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.util.List;

/**
 * 配电房列表
 */
public class RoomListActivity extends MyBaseActivity {

    @BindView(R.id.roomLv)
    ListView roomLv;
    @BindView(R.id.hintLayout)
    RelativeLayout hintLayout;

    private List<MonthlyListModel> list;

    @Override
    protected int inFlateView() {
        return R.layout.activity_message_room_list;
    }

    @Override
    protected void onInitView() {
        setCenterViewText("配电房列表");
        String roomName = getIntent().getStringExtra("roomName");
        String startTime = getIntent().getStringExtra("startTime");
        String endTime = getIntent().getStringExtra("endTime");
        // The hint is set as the empty view before the request. It shows while no adapter is
        // attached, and it stays after an empty response because an adapter is set only for a
        // non-empty list.
        roomLv.setEmptyView(hintLayout);
        // Without a roomName no request is made, and only the hint is shown.
        if (roomName != null) {
            new NetworkUtil(activity).infoCentreNewMonthlyList(roomName, startTime, endTime, new NetworkClient() {
                @Override
                public void dataSuccess(Object paramObj) {
                    super.dataSuccess(paramObj);
                    list = new Gson().fromJson(paramObj.toString(), new TypeToken<List<MonthlyListModel>>() {
                    }.getType());
                    if (list.size() > 0) {
                        MyAdapter adapter = new MyAdapter();
                        roomLv.setAdapter(adapter);
                    }
                }

                @Override
                public void dataFailure(Object paramObj) {
                    super.dataFailure(paramObj);
                }
            });
        }
    }

    /**
     * Reads the outer list field directly, so it must be created only after list is filled, as the
     * success callback does.
     */
    class MyAdapter extends BaseAdapter {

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
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are reused when possible. The title and click listener are set again on every
            // call because a reused row may now stand for a different position.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.item_month_report, null);
            }
            TextView temp = (TextView) convertView.findViewById(R.id.title);
            temp.setText(list.get(position).get配电房名称());
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, MonthlyListActivity.class);
                    MonthlyListModel model = list.get(position);
                    Bundle bundle = new Bundle();
                    // The model travels under the "model" key with no roomId, so
                    // MonthlyListActivity shows it directly without a network request.
                    bundle.putSerializable("model", model);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });
            return convertView;
        }
    }

}
