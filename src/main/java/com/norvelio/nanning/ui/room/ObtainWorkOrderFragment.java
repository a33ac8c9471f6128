/*
 * Shows one work order and lets the user claim it. onInitView reads the order id that newInstance
 * stored in the arguments and requests the order detail. The success callback parses the "order"
 * object into detailModel and shows its assigned staff. The right title-bar button is ignored
 * until detailModel is set; after that it asks for confirmation in a dialog, sends the claim
 * request for the same id, and on success shows a toast and pops back. id and detailModel are the
 * state shared between these steps.
 */
package com.norvelio.nanning.ui.room;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.WorkOrderDetailModel2;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ObtainWorkOrderFragment extends MyBaseFragment {

    /**
     * Argument key that newInstance writes the order id under and onInitView reads it back from.
     */
    public static final String ID_TAG = "id_tag";

    private String id;

    /**
     * Passed as the first argument of the order-detail request in getOrderData.
     */
    private static final int ORDER = 1;

    /**
     * Create the fragment this way, because onInitView reads the id from the arguments bundle set
     * here.
     */
    public static Fragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(ID_TAG, id);
        Fragment fragment = new ObtainWorkOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stays null until the detail request succeeds, and onClickRight uses that to ignore the claim
     * button before the data arrives.
     */
    private WorkOrderDetailModel2 detailModel;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_obtain_work_order;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setCenterViewText("领取工单");
        setRightViewText("领取");
        id = getArguments().getString(ID_TAG);
        getOrderData();
    }

    @Override
    protected void onClickRight(View view) {
        super.onClickRight(view);
        if (detailModel == null) {
            return;
        }
        obtainOrder();
    }

    @BindView(R.id.person) TextView person;
    @BindView(R.id.tool) TextView tool;

    private void getOrderData() {
        NetworkUtil util = new NetworkUtil(activity);
        util.infoCentreNewOrderDetail(ORDER, id, new NetworkClient() {

            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);

                JSONObject jsonObject = null;
                try {
                    // The response's string form must be a JSON object with an "order" child, and
                    // parse errors are only printed.
                    jsonObject = new JSONObject(data.toString());
                    jsonObject = jsonObject.getJSONObject("order");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Gson maps the "order" child onto WorkOrderDetailModel2.
                detailModel = new Gson().fromJson(jsonObject.toString(), WorkOrderDetailModel2.class);

                person.setText(detailModel.get指派人员());
            }
        });
    }

    private void obtainOrder() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("温馨提示");
        builder.setMessage("确定领取工单");
        // The cancel listener is empty because the AlertDialog button already dismisses the
        // dialog.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton("领取", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                NetworkUtil util = new NetworkUtil(activity);
                // The claim request sends only the id, so detailModel acts purely as the gate in
                // onClickRight. On success a toast is shown and stackBack leaves this screen.
                util.infoCentreNewOrderReceive(id, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object data) {
                        super.dataSuccess(data);
                        ToastUtil.showToast(activity, "领取工单成功");
                        stackBack();
                    }
                });
            }
        });
        builder.create().show();
    }
}
