/*
 * Shows one work order's detail screen. It loads the record over the network, fills the bound
 * views and offers actions that depend on the order's status and the logged-in user's role.
 * onInitView picks an id and a flag from the arguments and calls getData. The success callback in
 * getData parses the response into orderModel and sets the label, tag and visibility of the two
 * operate buttons. onClickView then reads a button's tag and dispatches on its current label text,
 * so the labels set in getData and the case strings in onClickView must match exactly. Receiving
 * or confirming an order goes through a confirmation dialog and, on success, calls getData again
 * to redraw.
 */
package com.norvelio.nanning.ui.room;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.model.WorkOrderDetailModel2;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.TextUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工单详情
 */

public class WorkOrderDetailFragment2 extends MyBaseFragment {

    /**
     * Values for flag, which records whether id came from the order argument or the event argument
     * and is sent alongside id in the detail request.
     */
    private static final int ORDER = 1;
    private static final int EVENT = 2;
    private static final String TAG = "WorkDetailFragment";

    /**
     * Puts both ids into the argument bundle under the keys orderid and roomid; onInitView reads
     * its ids back from this bundle.
     */
    public static Fragment newInstance(String orderId, String roomId)
    {
        Bundle bundle = new Bundle();
        bundle.putString("orderid", orderId);
        bundle.putString("roomid", roomId);
        Fragment fragment = new WorkOrderDetailFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.status_detail)
    TextView statusDetail;//查看状态详情
    @BindView(R.id.order_status)
    TextView orderStatus;//工单状态
    @BindView(R.id.order_status_desc)
    TextView orderStatusDesc;//状态描述
    @BindView(R.id.order_status_date)
    TextView orderStatusDate;//状态时间
    @BindView(R.id.order_update_date)
    TextView orderUpdateDate;//工单时间

    @BindView(R.id.order_location)
    TextView orderLocation;//工单定位
    @BindView(R.id.alert_loaction)
    TextView alertLoaction;//工单定位
    @BindView(R.id.order_content)
    TextView orderContent;//工单描述
    @BindView(R.id.order_mark)
    TextView orderMark;//工单标记
    @BindView(R.id.order_persion)
    TextView orderPersion;//指派人员
    @BindView(R.id.order_tools)
    TextView orderTools;//工具

    @BindView(R.id.order_number)
    TextView orderNumber;//工单编号
    @BindView(R.id.order_theme)
    TextView orderTheme;//工单主题
    @BindView(R.id.operate_button)
    TextView operateButton;//操作

    @BindView(R.id.operate_button_other)
    TextView operateButtonOther;//操作

    // 告警详情
    @BindView(R.id.telemetryValue)
    TextView telemetryValue;
    @BindView(R.id.soeValue)
    TextView soeValue;
    @BindView(R.id.alert_layout)
    View alertLayout;

    // 巡检详情
    @BindView(R.id.shpg)
    TextView shpg;
    @BindView(R.id.shcs)
    TextView shcs;
    @BindView(R.id.tips_layout)
    View tipsLayout;

    // 申请详情
    @BindView(R.id.apply_layout)
    View applyLayout;
    @BindView(R.id.fwlx)
    TextView fwlx;
    @BindView(R.id.lxr)
    TextView lxr;
    @BindView(R.id.lxdh)
    TextView lxdh;

    /**
     * Stays 0, and id stays null, when onInitView finds both ids or neither. getData is still
     * called with those values.
     */
    private int flag = 0;
    String id;
    private String orderId;
    private String eventId;

    /**
     * Null until the first response parses. The right-button and status-detail handlers check for
     * null before using it, and each refresh replaces it.
     */
    WorkOrderDetailModel2 orderModel;
    private UserModel userModel;

    @Override
    protected int inFlateView()
    {
        return R.layout.fragment_work_order_detail2;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState)
    {
        // The center title set here is replaced by the value of get配电房名称 once the detail response
        // arrives.
        setCenterViewText("月报");
        // 右侧按钮
        setRightViewText("查看电房");
        // The cached user whose 用户类型 and UserID decide which operate buttons appear in getData.
        userModel = SharedPreferencesUtil.getInstance(activity).getUser();
        orderId = getArguments().getString("orderid");
        eventId = getArguments().getString("eventId");
        // Exactly one of the two ids must be non-null for a branch to run; it becomes id and sets
        // flag to EVENT or ORDER.
        if (orderId == null && eventId != null)
        {
            id = eventId;
            flag = EVENT;
        }
        else if (orderId != null && eventId == null)
        {
            id = orderId;
            flag = ORDER;
        }

        getData();
    }

    /**
     * Requests the detail for flag and id, then does all view updates inside the success callback.
     * Nothing is drawn if the request fails or the payload lacks an order object. It is called
     * again after receiving or confirming an order, and it does not reset button visibility first,
     * so any state no branch overrides carries over from the earlier render.
     */
    private void getData()
    {
        new NetworkUtil(activity).infoCentreNewOrderDetail(flag, id, new NetworkClient()
        {
            @Override
            public void dataSuccess(Object data)
            {
                super.dataSuccess(data);
                // Both a malformed body and a missing "order" key throw JSONException, which is
                // only printed. In either case order stays null and the check below ends the
                // callback.
                JSONObject object = null;
                JSONObject order = null;
                try
                {
                    object = new JSONObject(data.toString());
                    Log.e(TAG, "object:"+object.toString());
                    order = object.getJSONObject("order");
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
                if (order == null)
                {
                    return;
                }
                // Maps the order JSON onto WorkOrderDetailModel2 by field name. Every view below
                // reads from this model, which is also attached as a tag to the buttons for
                // onClickView.
                orderModel = new Gson().fromJson(order.toString(), WorkOrderDetailModel2.class);
                setCenterViewText(orderModel.get配电房名称());
                String updateTime = orderModel.get工单更新时间();
                // Keeps the characters from index 5 up to three before the end. For example, a
                // 19-character value yields its characters 5 to 15, dropping the first five and
                // last three. A null value, or one shorter than 8 characters, throws here.
                orderStatusDate.setText(updateTime.substring(5, updateTime.length() - 3));

                // Each status code sets the status text, a description built as HTML with bold
                // black spans, and the operate buttons. A code outside 0–6 leaves all three as
                // they were.
                int status = orderModel.get工单状态();
                if (status == 0)
                {
                    orderStatus.setText("工单未指派");
                    orderStatusDesc.setText(Html.fromHtml("工单尚<b><font color='#000000'>未指派</font></b>，请等待服务公司安排。"));

                    operateButton.setVisibility(View.GONE);
                }
                else if (status == 1)
                {
                    orderStatus.setText("工单已指派");
                    String per = orderModel.get指派人员();
                    String t1 = orderModel.get预执行时间();
                    String t2 = orderModel.get应完成时间();
                    if (t2 == null && t1 != null)
                    {
                        String tx = "工单<b><font color='#000000'>已指派</font></b>。已指派给<b><font color='#000000'>"+per+"</font></b>,执行时间为<b><font color='#000000'>"+t1+"</font></b>";
                         orderStatusDesc.setText(Html.fromHtml(tx));
                    }
                    else if (t2 != null && t1 != null)
                    {
                        String tx = "工单<b><font color='#000000'>已指派</font></b>。已指派给<b><font color='#000000'>"+per+"</font></b>,执行时间为<b><font color='#000000'>"+t1+"</font></b>到<b><font color='#000000'>"+t2+"</font></b>";
                        orderStatusDesc.setText(Html.fromHtml(tx));
                    }
                    // 人员角色
                    if (userModel.用户类型 == 4 && userModel.UserID == Integer.parseInt(orderModel.get指派人员ID()))
                    {
                        // The tag carries the model to onClickView, and the label chosen here is
                        // the key onClickView switches on to choose the action.
                        operateButton.setTag(orderModel);
                        operateButton.setVisibility(View.VISIBLE);
                        operateButton.setText("领取工单");
                    }
                }
                else if (status == 2)
                {
                    orderStatus.setText("工单已领取");
                    String per = orderModel.get指派人员();
                    String t1 = orderModel.get预执行时间();
                    String t2 = orderModel.get应完成时间();
                    if (t2 == null && t1 != null)
                    {
                        String tx = "工单<b><font color='#000000'>已领取</font></b>。<b><font color='#000000'>"+per+"</font></b>已领取工单并将于<b><font color='#000000'>"+t1+"</font></b>进行处理。";
                        orderStatusDesc.setText(Html.fromHtml(tx));
                    }
                    else if (t2 != null && t1 != null)
                    {
                        String tx = "工单<b><font color='#000000'>已领取</font></b>。<b><font color='#000000'>"+per+"</font></b>已领取工单并将于<b><font color='#000000'>"+t1+"</font></b>至<b><font color='#000000'>"+t2+"</font></b>进行处理。";
                        orderStatusDesc.setText(Html.fromHtml(tx));
                    }
                    // 人员角色
                    if (userModel.用户类型 == 4 && userModel.UserID == Integer.parseInt(orderModel.get指派人员ID()))
                    {
                        operateButton.setTag(orderModel);
                        operateButtonOther.setTag(orderModel);
                        operateButton.setVisibility(View.VISIBLE);
                        operateButtonOther.setVisibility(View.VISIBLE);
                        operateButton.setText("填写报告");
                        operateButtonOther.setText("扫码签到");
                    }
                }
                else if (status == 3)
                {
                    orderStatus.setText("工单已到达");
                    // 人员角色
                    if (userModel.用户类型 == 4 && userModel.UserID == Integer.parseInt(orderModel.get指派人员ID()))
                    {
                        operateButton.setTag(orderModel);
                        operateButton.setVisibility(View.VISIBLE);
                        operateButton.setText("填写报告");
                    }
                    String tx = "工单<b><font color='#000000'>已到达</font></b>，<b><font color='#000000'>"+orderModel.get指派人员()+"</font></b>已在<b><font color='#000000'>"+orderModel.get已到达时间()+"</font></b>到达相关地点。";
                    orderStatusDesc.setText(Html.fromHtml(tx));
                }
                else if (status == 4)
                {
                    orderStatus.setText("工单已处理");
                    String tx = "工单<b><font color='#000000'>已处理</font></b>，<b><font color='#000000'>"+orderModel.get指派人员()+"</font></b>已在<b><font color='#000000'>"+orderModel.get已处理时间()+"</font></b>处理完成工单的相关问题。";
                    orderStatusDesc.setText(Html.fromHtml(tx));

                    // 人员角色
                    if (userModel.用户类型 == 4 && userModel.UserID == Integer.parseInt(orderModel.get指派人员ID()))
                    {
                        operateButton.setTag(orderModel);
                        operateButtonOther.setTag(orderModel);
                        operateButton.setVisibility(View.VISIBLE);
                        operateButtonOther.setVisibility(View.VISIBLE);
                        operateButton.setText("查看报告");
                        operateButtonOther.setText("修改报告");
                    }
                    // 人员角色
                    if (userModel.用户类型 == 5)
                    {
                        operateButton.setTag(orderModel);
                        operateButtonOther.setTag(orderModel);
                        operateButton.setVisibility(View.VISIBLE);
                        operateButtonOther.setVisibility(View.VISIBLE);
                        operateButton.setText("查看报告");
                        operateButtonOther.setText("确认工单");
                    }
                }
                else if (status == 5)
                {
                    orderStatus.setText("工单已确认");
                    // Only the second button is hidden here. The first keeps its earlier
                    // visibility unless the role check below shows it again.
                    operateButtonOther.setVisibility(View.GONE);
                    String tx = "工单<b><font color='#000000'>已确认</font></b>。<b><font color='#000000'>专变用户</font></b>已在<b><font color='#000000'>"+orderModel.get已确认时间()+"</font></b>确认工单。";
                    orderStatusDesc.setText(Html.fromHtml(tx));
                    // 人员角色
                    if (userModel.用户类型 == 5)
                    {
                        operateButton.setTag(orderModel);
                        operateButton.setVisibility(View.VISIBLE);
                        operateButton.setText("评价工单");
                    }

                }
                else if (status == 6)
                {
                    orderStatus.setText("工单已完成");
                    String tx = "工单<b><font color='#000000'>已完成</font></b>。完成日期:<b><font color='#000000'>"+orderModel.get已确认时间()+"</font></b>";
                    orderStatusDesc.setText(Html.fromHtml(tx));
                    // Unlike the other statuses, this one shows the first button to every user
                    // with no role check.
                    operateButton.setTag(orderModel);
                    operateButton.setVisibility(View.VISIBLE);
                    operateButton.setText("查看报告");
                }

                orderUpdateDate.setText(orderModel.get事件发生时间());

                // 工单类型 picks which extra section changes visibility: 1 shows tipsLayout, 2 hides
                // alertLayout, 3 shows applyLayout. Any other value leaves the layout defaults.
                int type = orderModel.get工单类型();

                orderLocation.setText("工单定位");
                alertLoaction.setText(orderModel.get工单定位());
                orderContent.setText(orderModel.get工单描述());
                // Only the assignee name is guarded against null here. In the string
                // concatenations elsewhere, a null getter value is printed as the text "null".
                orderPersion.setText(orderModel.get指派人员() == null ? "" : orderModel.get指派人员());

                orderNumber.setText("" + orderModel.get工单编号());
                orderTheme.setText(orderModel.get工单内容());

                // 告警描述
                telemetryValue.setText("事件发生前:"+orderModel.get变位前遥测值()+"|当前:"+orderModel.get当前遥测值());
                soeValue.setText(orderModel.getSOE事件分析());
                if (type == 1)
                {
                    tipsLayout.setVisibility(View.VISIBLE);
                }
                else if (type == 2)
                {
                    alertLayout.setVisibility(View.GONE);
                }
                else if (type == 3)
                {
                    applyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onClickRight(View view)
    {
        super.onClickRight(view);
        // The right button does nothing until the detail has loaded, because the room id comes
        // from orderModel.
        if (orderModel == null)
        {
            return;
        }
        String roomId = "" + orderModel.getRoomID();
        if (roomId == null)
        {
            return;
        }
        // Opens the room detail for the order's RoomID on the fragment back stack.
        addFragmentToStack(RoomDetailFragment.newInstance(roomId));
    }

    @Override
    @OnClick({R.id.status_detail, R.id.operate_button, R.id.operate_button_other, R.id.lxdh})
    protected void onClickView(View v)
    {
        // Bound to the four views listed in the annotation. The base handler runs first, then the
        // action is chosen by view id.
        super.onClickView(v);
        switch (v.getId())
        {
            case R.id.lxdh:
                // Without a loaded order, a toast is shown and no dialog opens. showDialogPhone is
                // only reached when phone is non-empty.
                if (orderModel == null)
                {
                    ToastUtil.showToast(activity, "暂无工单信息");
                    return;
                }
                String phone = "";
                if (TextUtil.isEmpty(phone))
                {
                    ToastUtil.showToast(activity, "暂无联系电话");
                    return;
                }
                showDialogPhone(phone);
                break;
            case R.id.status_detail:
                if (orderModel == null)
                {
                    return;
                }
                // Passes the order number, not the flag and id from the arguments, to the status
                // history screen.
                addFragmentToStack(WorkOrderStatusDetailFragment.newInstance(orderModel.get工单编号()));
                break;
            case R.id.operate_button:
                // The tag is set only in the getData branches that show this button. A null tag
                // means no action was assigned, so the click is ignored.
                WorkOrderDetailModel2 order = (WorkOrderDetailModel2) v.getTag();
                if (order == null)
                {
                    return;
                }
                String text = operateButton.getText().toString();
                // Dispatches on the label text that getData put on the button. A label that
                // matches no case, including the report-viewing label, does nothing here.
                switch (text)
                {
                    case "领取工单":
                        obtainOrder(order.get工单编号());
                        break;
                    case "填写报告":
                        // RoomHubActivity receives the fragment class name, the type value 2 and
                        // the order number as a string through these bundle keys.
                        Bundle bundle = new Bundle();
                        bundle.putString("fragment_name_tag", CreateWorkOrderReportFragment.class.getName());
                        bundle.putInt("type_tag", 2);
                        bundle.putString("id_tag", "" + order.get工单编号());
                        Intent intent = new Intent(activity, RoomHubActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    // Opens the rating screen through RoomHubActivity with the order number.
                    case "评价工单":
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("fragment_name_tag", RatingWorkOrderFragment.class.getName());
                        bundle3.putString("id_tag", "" + order.get工单编号());
                        Intent intent3 = new Intent(activity, RoomHubActivity.class);
                        intent3.putExtras(bundle3);
                        startActivity(intent3);
                        break;
                }
                break;
            case R.id.operate_button_other:
                // Same tag guard as the first button. Only the check-in and confirm labels lead to
                // an action; the report-editing label does nothing.
                WorkOrderDetailModel2 order2 = (WorkOrderDetailModel2) v.getTag();
                if (order2 == null)
                {
                    return;
                }
                String text2 = operateButtonOther.getText().toString();
                switch (text2)
                {
                    case "扫码签到":
                        Bundle bundle = new Bundle();
                        bundle.putString("fragment_name_tag", CheckinWorkOrderFragment.class.getName());
                        bundle.putString("id_tag", "" + order2.get工单编号());
                        Intent intent2 = new Intent(activity, RoomHubActivity.class);
                        intent2.putExtras(bundle);
                        startActivity(intent2);

                        break;
                    case "确认工单":
                        confirmOrder(order2.get工单编号());
                        break;
                }
                break;
        }
    }

    private void showDialogPhone(final String phone)
    {
        // Repeats the empty check so that no dialog is built when there is no number to dial.
        if (TextUtil.isEmpty(phone))
        {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(phone);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });
        builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // ACTION_DIAL opens the dialer with the number filled in and leaves the actual
                // call to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }
        });
        builder.create().show();
    }

    /**
     * Asks for confirmation and only then sends the receive request for orderId. The empty
     * negative listener lets the dialog close with no request sent.
     */
    private void obtainOrder(final String orderId)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("温馨提示");
        builder.setMessage("确定领取工单");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });
        builder.setPositiveButton("领取", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Only the success callback is overridden, so a failed request shows nothing extra
                // here and the screen is not refreshed.
                new NetworkUtil(activity).infoCentreNewOrderReceive(orderId, new NetworkClient()
                {
                    @Override
                    public void dataSuccess(Object data)
                    {
                        super.dataSuccess(data);
                        ToastUtil.showToast(activity, "领取工单成功");
                        // A fresh getData redraws the screen from the server's new status, which
                        // replaces the button labels and tags set by the previous render.
                        getData();
                    }
                });
            }
        });
        builder.create().show();
    }

    /**
     * Same flow as obtainOrder, but it sends the confirm request instead.
     */
    private void confirmOrder(final String orderId)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("温馨提示");
        builder.setMessage("是否确认工单");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                new NetworkUtil(activity).infoCentreNewOrderConfirm(orderId, new NetworkClient()
                {
                    @Override
                    public void dataSuccess(Object data)
                    {
                        super.dataSuccess(data);
                        ToastUtil.showToast(activity, "已确认工单");
                        // Refreshing after confirmation lets the new status pick the next set of
                        // buttons.
                        getData();
                    }
                });
            }
        });
        builder.create().show();
    }
}
