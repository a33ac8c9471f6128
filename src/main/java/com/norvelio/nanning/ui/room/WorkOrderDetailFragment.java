/*
 * Shows one work order's details. onInitView reads the order id from the arguments and requests
 * the order through NetworkUtil. It parses the reply with Gson into a WorkOrderDetailModel and
 * fills the bound TextViews, revealing one of three extra sections by order type and the action
 * buttons by the order's action text. The parsed model is kept in orderModel and set as the tag on
 * the action buttons. onClickView reads that model back to open the status history, offer to dial
 * the contact, or start RoomHubActivity with the next fragment's class name and the order number,
 * and onClickRight uses the model's RoomID to open the room's detail.
 */
package com.norvelio.nanning.ui.room;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.WorkOrderDetailModel;
import com.norvelio.nanning.util.TextUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

/**
 * 工单详情
 */
public class WorkOrderDetailFragment extends MyBaseFragment {
    private static final String TAG = "WorkDetailFragment";
    @BindView(R.id.status_detail)
    TextView statusDetail;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.order_status_desc)
    TextView orderStatusDesc;
    @BindView(R.id.order_status_date)
    TextView orderStatusDate;
    @BindView(R.id.order_update_date)
    TextView orderUpdateDate;
    @BindView(R.id.order_location)
    TextView orderLocation;
    @BindView(R.id.alert_loaction)
    TextView alertLoaction;
    @BindView(R.id.order_content)
    TextView orderContent;
    @BindView(R.id.order_mark)
    TextView orderMark;
    @BindView(R.id.order_persion)
    TextView orderPersion;
    @BindView(R.id.order_tools)
    TextView orderTools;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.order_theme)
    TextView orderTheme;
    @BindView(R.id.operate_button)
    TextView operateButton;
    @BindView(R.id.operate_button_other)
    TextView operateButtonOther;
    @BindView(R.id.telemetryValue)
    TextView telemetryValue;
    @BindView(R.id.soeValue)
    TextView soeValue;
    @BindView(R.id.alert_layout)
    View alertLayout;
    @BindView(R.id.shpg)
    TextView shpg;
    @BindView(R.id.shcs)
    TextView shcs;
    @BindView(R.id.tips_layout)
    View tipsLayout;
    @BindView(R.id.apply_layout)
    View applyLayout;
    @BindView(R.id.fwlx)
    TextView fwlx;
    @BindView(R.id.lxr)
    TextView lxr;
    @BindView(R.id.lxdh)
    TextView lxdh;

    /**
     * Null until the network reply arrives; the phone row and the right view check it and do
     * nothing or show a toast while it is null.
     */
    WorkOrderDetailModel orderModel;
    /**
     * Order id read from the arguments in onInitView; status_detail clicks are ignored while it is
     * null.
     */
    String id;

    /**
     * Both ids go into the arguments under "orderid" and "roomid"; this class only reads "orderid"
     * back, in onInitView.
     */
    public static Fragment newInstance(String orderId, String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderid", orderId);
        bundle.putString("roomid", roomId);
        Fragment fragment = new WorkOrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onInitView(View contentView, Bundle savedInstanceState) {
        // The centre title set here is replaced by the room name from the model once the reply
        // arrives.
        setCenterViewText("月报");
        setRightViewText("查看电房");

        // getArguments() must be non-null, so the fragment has to be created through newInstance
        // or given arguments another way; a missing "orderid" leaves id null, and the request is
        // still sent with it.
        id = getArguments().getString("orderid");
        NetworkUtil networkUtil = new NetworkUtil(activity);
        // The reply handler runs later, and until it does orderModel stays null and no button has
        // a model tag.
        networkUtil.infoCentreGetAlarmInfo(id, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                Log.e(TAG, "object" + object.toString());
                // The reply object's toString() is parsed as JSON into the model, which the rest
                // of the fragment reads for all displayed values and actions.
                orderModel = new Gson().fromJson(object.toString(), WorkOrderDetailModel.class);
                setCenterViewText(orderModel.配电房名称);
                orderStatusDate.setText(orderModel.工单状态时间);
                orderStatus.setText(orderModel.工单状态);
                orderStatusDesc.setText(orderModel.工单状态描述);
                orderUpdateDate.setText(orderModel.事件发生时间);
                orderLocation.setText(orderModel.工单类型);
                alertLoaction.setText(orderModel.工单定位);
                orderContent.setText(orderModel.工单描述);
                orderMark.setText(orderModel.附加备注);
                orderPersion.setText(orderModel.指派人员);
                orderTools.setText(orderModel.工具领用);
                // Concatenating with "" turns the order number into a String before it is shown.
                orderNumber.setText("" + orderModel.工单编号);
                orderTheme.setText(orderModel.工单主题);
                // Example: a value of 10 before the event and 12 now produces "事件发生前:10|当前:12".
                telemetryValue.setText("事件发生前:" + orderModel.变位前遥测值 + "|当前:" + orderModel.当前遥测值);
                soeValue.setText(orderModel.SOE事件分析);
                shpg.setText(orderModel.评估损坏);
                shcs.setText("" + orderModel.损坏次数);

                // At most one section is made visible, chosen by an exact match on the type text;
                // any other type leaves all three sections at their layout visibility.
                String orderType = orderModel.工单类型;
                // 根据工单类型显示对应的信息区域
                if ("巡维定位".equals(orderType)) {
                    tipsLayout.setVisibility(View.VISIBLE);
                }else if ("告警定位".equals(orderType)) {
                    alertLayout.setVisibility(View.VISIBLE);
                    shpg.setText(orderModel.评估损坏);
                    shcs.setText(""+orderModel.损坏次数);
                }else if ("申请定位".equals(orderType)) {
                    applyLayout.setVisibility(View.VISIBLE);
                    fwlx.setText(orderModel.服务类型名称);
                    lxr.setText(orderModel.申请联系人);
                    lxdh.setText(orderModel.申请联系电话);
                }

                // "0" means no action, so the main button is hidden and operateButtonOther is left
                // as it was. Any other text becomes the button label, and the model is stored as
                // its tag for onClickView.
                if ("0".equals(orderModel.工单操作)) {
                    operateButton.setVisibility(View.GONE);
                } else {
                    operateButton.setVisibility(View.VISIBLE);
                    operateButton.setText(orderModel.工单操作);
                    operateButton.setTag(orderModel);

                    // Only when the action is "扫码签到" does the second button appear, labelled
                    // "填写报告", so check-in and report filing are both reachable.
                    if ("扫码签到".equals(orderModel.工单操作)) {
                        operateButtonOther.setVisibility(View.VISIBLE);
                        operateButtonOther.setText("填写报告");
                        operateButtonOther.setTag(orderModel);
                    } else {
                        operateButtonOther.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_work_order_detail;
    }

    /**
     * The four ids listed here are the ones the binder wires to this method; each click is passed
     * to the base class before it is dispatched by id.
     */
    @OnClick({R.id.status_detail, R.id.operate_button, R.id.operate_button_other, R.id.lxdh})
    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.status_detail:// 详情
                if (id == null) {
                    return;
                }
                addFragmentToStack(WorkOrderStatusDetailFragment.newInstance(id));
                break;
            case R.id.lxdh:
                // The phone row can be tapped before the reply arrives, so a missing model or an
                // empty number gives a toast instead of the dial dialog.
                if (orderModel == null) {
                    ToastUtil.showToast(activity, "暂无工单信息");
                    return;
                }
                String phone = orderModel.申请联系电话;

                if (TextUtil.isEmpty(phone)) {
                    ToastUtil.showToast(activity, "暂无联系电话");
                    return;
                }
                showDialogPhone(phone);
                break;
            case R.id.operate_button:
                // 根据工单操作执行跳转
                final WorkOrderDetailModel tag = (WorkOrderDetailModel) v.getTag();
                if (tag == null) {
                    return;
                }
                // An is_fun of 0 disables the action even though the button is visible.
                if (tag.is_fun == 0) {
                    return;
                }
                String operate = tag.工单操作;
                // Actions that open a screen start RoomHubActivity, passing the target fragment's
                // class name under "fragment_name_tag" and the order number as a string.
                if ("指派工单".equals(operate) || "进展详情".equals(operate) || "去评价".equals(operate)) {

                } else if ("领取工单".equals(operate)) {// 领取工单
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_name_tag", ObtainWorkOrderFragment.class.getName());
                    bundle.putString("id_tag", tag.工单编号 + "");
                    Intent intent = new Intent(activity, RoomHubActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if ("扫码签到".equals(operate)) {// 扫码签到
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_name_tag", CheckinWorkOrderFragment.class.getName());
                    bundle.putString("id_tag", tag.工单编号 + "");
                    Intent intent = new Intent(activity, RoomHubActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if ("填写报告".equals(operate)) {// 填写报告
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_name_tag", CreateWorkOrderReportFragment.class.getName());
                    // Orders of type "告警定位" add type_tag 2 to the report screen's arguments; other
                    // types send no type_tag.
                    if ("告警定位".equals(tag.工单类型)) {
                        bundle.putInt("type_tag", 2);
                    }
                    bundle.putString("id_tag", tag.工单编号 + "");
                    Intent intent = new Intent(activity, RoomHubActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if ("查看评价".equals(operate)) {

                } else if ("查看报告".equals(operate)) {// 查看报告
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_name_tag", WorkOrderReportDetailFragment.class.getName());
                    // The report detail screen gets the order number under "alarmmsgid" rather
                    // than "id_tag".
                    bundle.putString("alarmmsgid", tag.工单编号 + "");
                    Intent intent = new Intent(activity, RoomHubActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if ("确认".equals(operate)) {// 确认

                }
                break;
            case R.id.operate_button_other:
                // 填写报告
                final WorkOrderDetailModel tag2 = (WorkOrderDetailModel) v.getTag();
                if (tag2 == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("fragment_name_tag", CreateWorkOrderReportFragment.class.getName());
                if ("告警定位".equals(tag2.工单类型)) {
                    bundle.putInt("type_tag", 2);
                }
                bundle.putString("id_tag", tag2.工单编号 + "");
                Intent intent = new Intent(activity, RoomHubActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onClickRight(View v) {
        super.onClickRight(v);
        // Tapping the right view before the reply arrives does nothing.
        if (orderModel == null) {
            return;
        }
        // RoomID is concatenated with "" to make the String id that RoomDetailFragment.newInstance
        // takes.
        String id = orderModel.RoomID + "";
        if (id == null) {
            return;
        }
        addFragmentToStack(RoomDetailFragment.newInstance(id));
    }

    /**
     * Asks before dialing. "取消" only closes the dialog, and "呼叫" sends ACTION_DIAL with a tel:
     * URI, which opens the dialer with the number filled in but does not place the call.
     */
    private void showDialogPhone(final String phone) {
        if (TextUtil.isEmpty(phone)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(phone);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //nothing to do
            }
        });

        builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
        builder.create().show();
    }
}
