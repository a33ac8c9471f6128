/*
 * Shows the status history of one work order as a refreshable list. newInstance stores the order
 * id in the arguments, and each getData call reads it from there and requests that order's status
 * entries. The answer is parsed from JSON into WorkOrderModel rows. The first answer creates the
 * adapter, and later answers go to the existing adapter unless a refresh has cleared it.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.WorkOrderModel;
import com.norvelio.nanning.util.MyBaseAdapter;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyRefreshListView;

import java.util.List;

/**
 * 工单=>状态详情页面
 */
public class WorkOrderStatusDetailFragment extends MyBaseFragment {

    @BindView(R.id.listview)
    MyRefreshListView listView;

    MyAdapter myAdapter;
    List<WorkOrderModel> list;

    /**
     * Build the fragment through this factory, because getData reads "orderid" from the arguments
     * and dereferences them without a check.
     */
    public static Fragment newInstance(String orderid) {

        Bundle bundle = new Bundle();
        bundle.putString("orderid", orderid);

        Fragment fragment = new WorkOrderStatusDetailFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_work_order_status_detail;
    }

    @Override
    public void onInitView(View rootView, Bundle savedInstanceState) {
        setCenterViewText("状态详情");

        listView.setOnMyListener(new MyRefreshListView.OnMyListener() {
            @Override
            public void onRefresh() {
                // Clearing the adapter makes the refreshed answer build a new adapter that
                // replaces the whole list.
                myAdapter = null;
                getData();
            }

            @Override
            public void onLoadMore() {
                // getData takes no page, so load-more fetches nothing and only reports the load as
                // finished.
                listView.onSuccess();
            }
        });
        getData();
    }

    private void getData() {
        String orderId = getArguments().getString("orderid");
        new NetworkUtil(activity).infoCentreNewOrderStatus(orderId, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                listView.onSuccess();
                Gson gson = new Gson();
                TypeToken<List<WorkOrderModel>> token = new TypeToken<List<WorkOrderModel>>() {
                };
                // The TypeToken keeps the generic element type, so Gson produces WorkOrderModel
                // objects.
                List<WorkOrderModel> list = gson.fromJson(data.toString(), token.getType());
                if (myAdapter == null) {
                    WorkOrderStatusDetailFragment.this.list = list;
                    myAdapter = new MyAdapter(list);
                    listView.setAdapter(myAdapter);
                }else {
                    myAdapter.onDataChange(list);
                }
            }


            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
                // A failure ends the list view's loading state through onFail and leaves the rows
                // unchanged.
                listView.onFail();
            }
        });
    }

    private class MyAdapter extends MyBaseAdapter<WorkOrderModel> {

        public MyAdapter(List<WorkOrderModel> list) {
            super(list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, but with no holder the three text views are looked up
            // again on every bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_room_work_order_status, null);
            }

            TextView title = (TextView) convertView.findViewById(R.id.title);
            TextView desc = (TextView) convertView.findViewById(R.id.desc);
            TextView time = (TextView) convertView.findViewById(R.id.time);

            WorkOrderModel be = list.get(position);
            title.setText(be.title);
            desc.setText(be.des);
            time.setText(be.time);

            return convertView;
        }
    }
}
