/*
 * Builds a form for a new service application. The user picks a distribution room and a service
 * type from popup menus filled by two server lists, and picks a time with a date-time picker. Then
 * they fill in contact, phone and extra info and tap the right title button to submit. A room
 * passed in the arguments fills the room field and locks the room menu. Menu picks store roomid
 * and serverid. onClickRight validates the fields, sends the ids and text values, and closes the
 * fragment when the request succeeds.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.RoomModel;
import com.norvelio.nanning.model.ServiceModel;
import com.norvelio.nanning.util.LogUtil;
import com.norvelio.nanning.util.MenuSelectPopup;
import com.norvelio.nanning.util.TextUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

/**
 * 申请工单
 */
public class ApplyWorkOrderFragment extends MyBaseFragment {
    /**
     * Argument key under which newInstance stores the preselected room.
     */
    public static final String ROOM_TAG = "room_tag";

    @BindView(R.id.room)
    TextView room;
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.date)
    TextView textDate;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.extra)
    TextView extra;

    /** 具体房间信息*/
    private RoomModel roomModel = null;
    /** 选择配电房/服务类型UI*/
    MenuSelectPopup menuSelectPopup;
    /** 服务类型*/
    private List<ServiceModel> serviceModelList;
    /** 配电房数据对象*/
    private List<RoomModel> roomModelList;
    /** 配电房title list(用于展示)*/
    private List<String> roomTitleList = new ArrayList<>();
    /** 服务类型title list(用于展示)*/
    private List<String> serviceTitleList = new ArrayList<>();
    /** 时间选择器*/
    TimePickerView pvTime;
    /**
     * These are the ids sent with the application. roomid comes from the argument room or from a
     * room menu pick, and serverid comes only from a service menu pick. Either one stays null
     * until that happens.
     */
    Integer roomid,serverid;

    /**
     * The room may be null; then the room field starts empty and can be chosen from the menu once
     * the room list loads.
     */
    public static Fragment newInstance(RoomModel roomModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ROOM_TAG,roomModel);
        Fragment fragment = new ApplyWorkOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onInitView(View rootView, Bundle savedInstanceState) {
        setCenterViewText("新服务申请");
        setRightViewText("完成");
        // A room in the arguments sets both the visible name and roomid. Its presence later makes
        // onClickView ignore taps on the room field.
        if (getArguments() != null) {
            roomModel = (RoomModel) getArguments().getSerializable(ROOM_TAG);
            if (roomModel != null) {
                room.setText(roomModel.配电房名称);
                roomid = roomModel.RoomID;
                LogUtil.logI("roomid=>"+roomid+", roomname=>"+roomModel.配电房名称);
            }
        }

        // A single popup instance serves both the room menu and the service menu.
        menuSelectPopup = new MenuSelectPopup(activity);
        // Both lists load without a progress dialog. Until each response arrives, its model list
        // is null, and onClickView ignores taps on the matching field.
        getDataRoomTitle();
        getServicesType();
        pvTime = new TimePickerView(activity, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        // The picker's years run from ten years before the current year up to the current year, so
        // no later year can be chosen.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR));
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setTitle("选择时间");
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                textDate.setText(getTime(date));
            }
        });
    }

    /**
     * Uses a 24-hour clock with no seconds, so 9:05:30 in the evening appears as 21:05 after the
     * date part. A new formatter is created on each call.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    @Override
    protected void onClickRight(View view) {
        super.onClickRight(view);
        // The checks run in form order and stop at the first empty field, showing one toast. The
        // phone must also pass TextUtil.isPhoneNumber before the extra field is checked.
        if (TextUtil.isEmpty(room)) {
            ToastUtil.showToast(activity,"配电房不能为空");
            return;
        }
        if (TextUtil.isEmpty(orderType)) {
            ToastUtil.showToast(activity,"服务类型不能为空");
            return;
        }
        if (TextUtil.isEmpty(textDate)) {
            ToastUtil.showToast(activity,"发生时间不能为空");
            return;
        }
        if (TextUtil.isEmpty(contact)) {
            ToastUtil.showToast(activity,"联系人不能为空");
            return;
        }
        if (TextUtil.isEmpty(phone)) {
            ToastUtil.showToast(activity,"联系电话不能为空");
            return;
        }
        if (!TextUtil.isPhoneNumber(TextUtil.getText(phone))) {
            ToastUtil.showToast(activity,"请填写正确的手机号码");
            return;
        }
        if (TextUtil.isEmpty(extra)) {
            ToastUtil.showToast(activity,"附加信息不能为空");
            return;
        }
        // On success the fragment shows a toast and stackBack() leaves the form. On failure,
        // NetworkClient's default handling applies because dataFailure is not overridden.
        new NetworkUtil(activity).infoCentreNewAddApply(roomid,serverid, TextUtil.getText(contact),TextUtil.getText(phone),TextUtil.getText(extra), new NetworkClient(){
            @Override
            public void dataSuccess(Object obj) {
                super.dataSuccess(obj);
                ToastUtil.showToast(activity,"申请成功");
                stackBack();
            }
        });

    }

    @OnClick({R.id.room, R.id.order_type,R.id.date})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        // A room tap is ignored when a room came from the arguments or when the room list has not
        // loaded yet. A service tap likewise waits for its own list.
        switch (view.getId()) {
            case R.id.room: {
                if (roomModel != null) return;
                if (roomModelList == null) return;
                // Popup positions index roomTitleList, which was filled in the same order as
                // roomModelList, so the position maps back to the matching RoomID.
                menuSelectPopup.show(view, roomTitleList, new MenuSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(int position,Object value) {
                        room.setText(value.toString());
                        roomid = roomModelList.get(position).RoomID;
                    }
                });
            }
            break;
            case R.id.order_type: {
                if (serviceModelList == null) return;
                // The same position alignment holds between serviceTitleList and serviceModelList,
                // which is how the picked title yields its ServerID.
                menuSelectPopup.show(view, serviceTitleList, new MenuSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(int position,Object value) {
                        orderType.setText(value.toString());
                        serverid = serviceModelList.get(position).ServerID;
                    }
                });
            }
            break;
            case R.id.date:{
                pvTime.show();
            }
            break;
        }
    }

    /**
     * 获取配电房列表
     */
    private void getDataRoomTitle() {
        // The response is cast to a JSONArray and then converted to a string for Gson. Titles are
        // appended in list order so their positions line up with roomModelList.
        new NetworkUtil(activity).setNeedDialog(false).infoCentreGetRoomList(new NetworkClient() {
            @Override
            public void dataSuccess(Object obj) {
                super.dataSuccess(obj);
                JSONArray jsonArray = (JSONArray) obj;
                Gson gson = new Gson();
                roomModelList = gson.fromJson(jsonArray.toString(), new TypeToken<List<RoomModel>>(){}.getType());
                for (RoomModel cityModel : roomModelList) {
                    roomTitleList.add(cityModel.配电房名称);
                }

            }
        });
    }
    /**
     * 获取服务类型列表
     */
    private void getServicesType() {
        new NetworkUtil(activity).setNeedDialog(false).infoCentreGetServerList(new NetworkClient() {
            @Override
            public void dataSuccess(Object obj) {
                super.dataSuccess(obj);
                Gson gson = new Gson();
                // Unlike the room list, this response is not cast; its toString() is parsed
                // directly as a list of ServiceModel.
                serviceModelList = gson.fromJson(obj.toString(), new TypeToken<List<ServiceModel>>(){}.getType());
                for (ServiceModel cityModel : serviceModelList) {
                    serviceTitleList.add(cityModel.服务类型名称);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // An open picker is dismissed whenever the fragment pauses.
        if (pvTime != null && pvTime.isShowing()) {
            pvTime.dismiss();
        }
    }
    @Override
    protected int inFlateView() {
        return R.layout.fragment_apply_work_order;
    }
}
