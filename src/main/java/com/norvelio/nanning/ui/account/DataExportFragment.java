/*
 * Drives an export form: the user picks a company in another activity, then a room from that
 * company, device types, data fields and, for the daily or monthly energy field, a date range.
 * After that the form requests an export link and opens it in a browser. The checkboxes, the hint
 * TextViews' texts and a few fields (companyId, roomIdStr, url) hold all the selection state.
 * Validation reads the hints back. The header's right button alternates between "确定" (validate and
 * fetch the link) and "导出" (open it), and each selection change sets it back to "确定".
 */
package com.norvelio.nanning.ui.account;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.CompanyListModel;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.ui.room.RoomHubActivity;
import com.norvelio.nanning.util.DatePickerWindow;
import com.norvelio.nanning.util.DatePickerYearMonthWindow;
import com.norvelio.nanning.util.DialogUtil;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "数据导出"页面
 */
public class DataExportFragment extends MyBaseFragment implements CompoundButton.OnCheckedChangeListener{

    private static final String  TAG="DataExportFragment";
    /**
     * Starts with the text built in setStatusTag. It is made visible once an export link has been
     * fetched, and its clickable tail lets the user reset the whole form.
     */
    @BindView(R.id.status_tag)
    TextView status_tag;
    @BindView(R.id.deviceTypeLayout)
    LinearLayout deviceTypeLayout;
    @BindView(R.id.dataTypeLayout)
    LinearLayout dataTypeLayout;
    @BindView(R.id.timeLimitLayout)
    LinearLayout timeLimitLayout;
    @BindView(R.id.kV10DeviceBox)
    CheckBox kV10DeviceBox;
    @BindView(R.id.v380DeviceBox)
    CheckBox v380DeviceBox;
    @BindView(R.id.environmentBox)
    CheckBox environmentBox;
    @BindView(R.id.pinlvBox)
    CheckBox pinlvBox;
    @BindView(R.id.wenduBox)
    CheckBox wenduBox;
    @BindView(R.id.shiduBox)
    CheckBox shiduBox;
    @BindView(R.id.sanxiangDianyaBox)
    CheckBox sanxiangDianyaBox;
    @BindView(R.id.sanxiangDianliuBox)
    CheckBox sanxiangDianliuBox;
    @BindView(R.id.sanxiangDianyaXieboBox)
    CheckBox sanxiangDianyaXieboBox;
    @BindView(R.id.gonglvYingshuBox)
    CheckBox gonglvYingshuBox;
    @BindView(R.id.yougongGonglvBox)
    CheckBox yougongGonglvBox;
    @BindView(R.id.wugongGonglvBox)
    CheckBox wugongGonglvBox;
    @BindView(R.id.riYouGongDiannengBox)
    CheckBox riYouGongDiannengBox;
    @BindView(R.id.yueYouGongDiannengBox)
    CheckBox yueYouGongDiannengBox;
    @BindView(R.id.pinglvTv)
    TextView pinglvTv;
    @BindView(R.id.wenduTv)
    TextView wenduTv;
    @BindView(R.id.shiduTv)
    TextView shiduTv;
    @BindView(R.id.sanxiangDianyaTv)
    TextView sanxiangDianyaTv;
    @BindView(R.id.sanxiangDianliuTv)
    TextView sanxiangDianliuTv;
    @BindView(R.id.sanxiangDianyaXieboTv)
    TextView sanxiangDianyaXieboTv;
    @BindView(R.id.gonglvYingshuTv)
    TextView gonglvYingshuTv;
    @BindView(R.id.yougongGonglvTv)
    TextView yougongGonglvTv;
    @BindView(R.id.wugongGonglvTv)
    TextView wugongGonglvTv;
    @BindView(R.id.riYouGongdiannengTv)
    TextView riYouGongdiannengTv;
    @BindView(R.id.yueYouGongdiannengTv)
    TextView yueYouGongdiannengTv;
    @BindView(R.id.deviceTypeHint)
    TextView deviceTypeHint;
    @BindView(R.id.dataTypeHint)
    TextView dataTypeHint;
    @BindView(R.id.timeLimitHint)
    TextView timeLimitHint;
    @BindView(R.id.companyHint)
    TextView companyHint;
    @BindView(R.id.deviceTypeImg)
    ImageView deviceTypeImg;
    @BindView(R.id.dataTypeImg)
    ImageView dataTypeImg;
    @BindView(R.id.timeLimitImg)
    ImageView timeLimitImg;
    @BindView(R.id.riDataLayout)
    LinearLayout riDataLayout;
    @BindView(R.id.yueDataLayout)
    LinearLayout yueDataLayout;
    @BindView(R.id.riBeginTime)
    TextView riBeginTime;
    @BindView(R.id.riEndTime)
    TextView riEndTime;
    @BindView(R.id.yueBeginTime)
    TextView yueBeginTime;
    @BindView(R.id.yueEndTime)
    TextView yueEndTime;
    @BindView(R.id.riBeginTimeLayout)
    LinearLayout riBeginTimeLayout;
    @BindView(R.id.riEndTimeLayout)
    LinearLayout riEndTimeLayout;
    @BindView(R.id.yueBeginTimeLayout)
    LinearLayout yueBeginTimeLayout;
    @BindView(R.id.yueEndTimeLayout)
    LinearLayout yueEndTimeLayout;
    private String companyName;
    /**
     * Filled from the company-selection result and sent to the server as a decimal string.
     * clearClick sets it back to 0.
     */
    private int companyId;
    /**
     * The label order in these lists must match the fixed indices used in setDeviceTypeCheckStr
     * and setDataTypeCheckStr. Inserting an entry would shift every label after it.
     */
    private List<String> deviceTypeStrs;
    private List<String> dataTypeStrs;
    /**
     * Holds the id of the picked room (RoomRvAdapter hands the row's roomId) as a decimal string.
     * Null means no room is picked.
     */
    private String roomIdStr = null;
    /**
     * A new adapter is created for each company result. It is never cleared, so after clearClick
     * the old rows stay attached, only hidden.
     */
    private RoomRvAdapter roomRvAdapter;
    /**
     * Holds the full export link from the last successful request, with the base address prefixed.
     * The "导出" branch of onClickRight opens whatever it holds.
     */
    private String url;
    @BindView(R.id.roomTypeHint)
    TextView roomTypeHint;
    @BindView(R.id.roomTypeImg)
    ImageView roomTypeImg;
    @BindView(R.id.roomListRv)
    RecyclerView roomListRv;

    @Override
    public void onInitView(View rootView, Bundle savedInstanceState) {
        // The order here matters: initView needs the bound views, and the hint builders need the
        // label lists that initStrs fills.
        setCenterViewText("数据导出");
        setRightViewText("确定");
        setStatusTag();
        initStrs();
        initView();
    }

    /**
     * Builds the notice text and turns its tail into a tappable link that offers to reset the
     * form.
     */
    private void setStatusTag() {
        String str1="数据导出时间较长，在导出的过程中，将会调用浏览器，请勿关闭浏览器。重新选择>>>";
        SpannableString spannableString=new SpannableString(str1);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // Offset 33 is where "重新选择>>>" begins in str1. The span therefore covers only that
        // trailing phrase, and editing the sentence means recounting this offset.
        spannableString.setSpan(new MyClickableSpan(activity),33,spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        status_tag.setMovementMethod(LinkMovementMethod.getInstance());
        status_tag.setText(spannableString);

    }
    /**
     * Returns the form to its initial state: company, room, every checkbox, the date placeholders,
     * the collapsed sections and the arrow icons. The right button also goes back to "确定".
     */
    private void clearClick(){
        setRightViewText("确定");
        companyName=null;
        companyId=0;
        companyHint.setText("");
        // Every setChecked(false) below fires onCheckedChanged. When kV10DeviceBox is cleared
        // while v380DeviceBox is still checked, the data boxes stay enabled. Clearing
        // v380DeviceBox then finds neither device checked, so the nine boxes are unchecked and
        // disabled. Clearing environmentBox does the same to wenduBox and shiduBox.
        kV10DeviceBox.setChecked(false);
        v380DeviceBox.setChecked(false);
        environmentBox.setChecked(false);
        pinlvBox.setChecked(false);
        wenduBox.setChecked(false);
        shiduBox.setChecked(false);
        sanxiangDianyaBox.setChecked(false);
        sanxiangDianliuBox.setChecked(false);
        sanxiangDianyaXieboBox.setChecked(false);
        gonglvYingshuBox.setChecked(false);
        yougongGonglvBox.setChecked(false);
        wugongGonglvBox.setChecked(false);
        riYouGongDiannengBox.setChecked(false);
        yueYouGongDiannengBox.setChecked(false);
        riDataLayout.setVisibility(View.GONE);
        yueDataLayout.setVisibility(View.GONE);


        //数据类型标签
        deviceTypeHint.setText("");
        deviceTypeHint.setVisibility(View.GONE);
        dataTypeHint.setText("");
        dataTypeHint.setVisibility(View.GONE);
        timeLimitHint.setText("");
        timeLimitHint.setVisibility(View.GONE);
        roomTypeHint.setText("");
        // The room hint is cleared together with the id, because validation checks the hint while
        // the request sends the id.
        roomIdStr=null;
        //时间标签
        riBeginTime.setText("请选择开始时间");
        riEndTime.setText("请选择结束时间");
        yueBeginTime.setText("请选择开始时间");
        yueEndTime.setText("请选择结束时间");

        deviceTypeLayout.setVisibility(View.GONE);
        dataTypeLayout.setVisibility(View.GONE);
        timeLimitLayout.setVisibility(View.GONE);
        roomListRv.setVisibility(View.GONE);

        deviceTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_right));
        dataTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_right));
        timeLimitImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_right));
        roomTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_right));
    }

    /**
     * Link span for the notice's tail. Tapping it asks for confirmation before clearClick wipes
     * the form.
     */
    class MyClickableSpan extends ClickableSpan{
        private Context content = null;
        public MyClickableSpan(Context content) {
            super();
            this.content = content;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // This overrides the default drawing and only turns on the underline. The default
            // ClickableSpan would also apply the link colour.
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(View widget) {
            // The dialog is built by DialogUtil. The only button added here is the negative one,
            // labelled "确定", and pressing it runs clearClick.
            AlertDialog.Builder builder = new DialogUtil(content).buildDialog("提示：","是否重新选择？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    clearClick();
                }
            });
            builder.show();
        }
    }



    /**
     * Fills the label lists shown in the device and data hints. Positions 0 to 2 and 0 to 10 map
     * to the boxes in the order listed.
     */
    private void initStrs() {
        deviceTypeStrs = new ArrayList<>();
        deviceTypeStrs.add("10kV设备");
        deviceTypeStrs.add("380V设备");
        deviceTypeStrs.add("环境温湿度检测");

        dataTypeStrs = new ArrayList<>();
        dataTypeStrs.add("频率");
        dataTypeStrs.add("温度");
        dataTypeStrs.add("湿度");
        dataTypeStrs.add("三相电压");
        dataTypeStrs.add("三相电流");
        dataTypeStrs.add("三相电压谐波");
        dataTypeStrs.add("功率因数");
        dataTypeStrs.add("正向有功总功率");
        dataTypeStrs.add("正向无功总功率");
        dataTypeStrs.add("当日正向有功总电能");
        dataTypeStrs.add("当月正向有功总电能");
    }

    private void initView() {
        // The data-type boxes start disabled. onCheckedChanged enables them once a device type
        // that governs them is checked.
        pinlvBox.setEnabled(false);
        wenduBox.setEnabled(false);
        shiduBox.setEnabled(false);
        sanxiangDianyaBox.setEnabled(false);
        sanxiangDianliuBox.setEnabled(false);
        sanxiangDianyaXieboBox.setEnabled(false);
        gonglvYingshuBox.setEnabled(false);
        yougongGonglvBox.setEnabled(false);
        wugongGonglvBox.setEnabled(false);
        riYouGongDiannengBox.setEnabled(false);
        yueYouGongDiannengBox.setEnabled(false);

        // The fragment listens to all 14 boxes, so every check change, including programmatic
        // setChecked calls, passes through onCheckedChanged.
        kV10DeviceBox.setOnCheckedChangeListener(this);
        v380DeviceBox.setOnCheckedChangeListener(this);
        environmentBox.setOnCheckedChangeListener(this);

        pinlvBox.setOnCheckedChangeListener(this);
        wenduBox.setOnCheckedChangeListener(this);
        shiduBox.setOnCheckedChangeListener(this);
        sanxiangDianyaBox.setOnCheckedChangeListener(this);
        sanxiangDianliuBox.setOnCheckedChangeListener(this);
        sanxiangDianyaXieboBox.setOnCheckedChangeListener(this);
        gonglvYingshuBox.setOnCheckedChangeListener(this);
        yougongGonglvBox.setOnCheckedChangeListener(this);
        wugongGonglvBox.setOnCheckedChangeListener(this);
        riYouGongDiannengBox.setOnCheckedChangeListener(this);
        yueYouGongDiannengBox.setOnCheckedChangeListener(this);
        // A layout manager is set here, and the adapter is attached only after a company is chosen
        // in onActivityResult.
        roomListRv.setLayoutManager(new LinearLayoutManager(activity));
    }


    /**
     * A single handler serves all nine clickable views. Each section toggles open or closed and
     * may only open once the steps before it have values.
     */
    @OnClick({R.id.deviceType, R.id.dataType, R.id.timeLimit,R.id.riBeginTimeLayout,R.id.riEndTimeLayout,
            R.id.yueBeginTimeLayout,R.id.yueEndTimeLayout,R.id.companyLayout,R.id.room})
    protected void onClick(View view){
        switch (view.getId()){
            case R.id.companyLayout:
                // Opens the company picker inside RoomHubActivity, naming the fragment to host
                // through "fragment_name_tag".
                Intent intent = new Intent(activity, RoomHubActivity.class);
                Bundle deviceBundle = new Bundle();
                deviceBundle.putString("fragment_name_tag", CompanySelectFragment.class.getName());
                intent.putExtras(deviceBundle);
                // The result arrives in onActivityResult, which checks only the result code and
                // not this request code 100.
                startActivityForResult(intent,100);
                break;
            case R.id.room:
                String companyNameTv = companyHint.getText().toString();
                // The company hint text is the record of a chosen company. An empty hint means
                // none has been chosen yet.
                if("".equals(companyNameTv)||companyNameTv==null){
                    ToastUtil.showToast(activity,"请先选择公司");
                    break;
                }
                // Only VISIBLE and GONE are handled. A list left INVISIBLE by other code would not
                // react to taps.
                if (roomListRv.getVisibility() == View.VISIBLE) {
                    roomListRv.setVisibility(View.GONE);
                    roomTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_right));
                } else if (roomListRv.getVisibility() == View.GONE) {
                    roomListRv.setVisibility(View.VISIBLE);
                    roomTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_bottom));
                }
                break;
            case R.id.deviceType:
                String companyNameTv1 = companyHint.getText().toString();
                String roomType = roomTypeHint.getText().toString();
                // Device types need both a company and a room. Both are judged by their hint texts
                // being non-empty.
                if("".equals(companyNameTv1)||companyNameTv1==null){
                    ToastUtil.showToast(activity,"请先选择公司");
                    break;
                }
                if("".equals(roomType)||roomType==null){
                    ToastUtil.showToast(activity,"请先选择配电房");
                    break;
                }
                // Closing the section rebuilds the summary hint from the boxes. Opening it hides
                // the hint while the boxes themselves are shown.
                if (deviceTypeLayout.getVisibility() == View.VISIBLE) {
                    deviceTypeLayout.setVisibility(View.GONE);
                    deviceTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_right));
                    setDeviceTypeCheckStr();
                } else if (deviceTypeLayout.getVisibility() == View.GONE) {
                    deviceTypeHint.setVisibility(View.GONE);
                    deviceTypeLayout.setVisibility(View.VISIBLE);
                    deviceTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_bottom));
                }
                break;
            case R.id.dataType:
                if(!isDeviceLayoutCheck()){
                    ToastUtil.showToast(activity,"请先选择设备类型");
                    // return here has the same effect as break, since nothing follows the switch.
                    return;
                }
                if (dataTypeLayout.getVisibility() == View.VISIBLE) {
                    dataTypeLayout.setVisibility(View.GONE);
                    dataTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_right));
                    setDataTypeCheckStr();
                } else if (dataTypeLayout.getVisibility() == View.GONE) {
                    dataTypeHint.setVisibility(View.GONE);
                    dataTypeLayout.setVisibility(View.VISIBLE);
                    dataTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_bottom));
                }
                break;
            case R.id.timeLimit:
                if(!isDeviceLayoutCheck()){
                    ToastUtil.showToast(activity,"请先选择设备类型");
                    return;
                }
                // The time section needs a device type and a data field, so a range can only be
                // set once a field is chosen.
                if(!isDataTypeLayoutCheck()){
                    ToastUtil.showToast(activity,"请先选择统计数据");
                    return;
                }
                if (timeLimitLayout.getVisibility() == View.VISIBLE) {
                    timeLimitLayout.setVisibility(View.GONE);
                    timeLimitImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_right));
                    // Collapsing builds the "日数据/月数据" summary from whichever energy box is
                    // checked.
                    setTimeHint();
                } else if (timeLimitLayout.getVisibility() == View.GONE) {
                    timeLimitLayout.setVisibility(View.VISIBLE);
                    timeLimitHint.setVisibility(View.GONE);
                    timeLimitImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_bottom));
                }
                break;
            case R.id.riBeginTimeLayout:
                // A fresh picker opens for each tap. The two no-op dismiss callbacks exist only to
                // fill the showMenu signature.
                DatePickerWindow beginDatePickerWindow = new DatePickerWindow(activity);
                beginDatePickerWindow.showMenu(view, new DatePickerWindow.OnTimeClickListener() {
                    @Override
                    public void onDateSet(Date date) {
                        // The date must first fall within the month window of dataJudgment and
                        // then not lie after today. Failing the window also resets the begin text
                        // to its placeholder.
                        boolean isBeginDate = dataJudgment(date);
                        if(!isBeginDate){
                            ToastUtil.showToast(activity,"请选择正确日期，距离今天之前6个月之内有效。");
                            riBeginTime.setText("请选择开始时间");
                            return;
                        }
                        SimpleDateFormat simp=new SimpleDateFormat("yyyyMMdd");
                        String beginDate = simp.format(date);
                        boolean afterToday = isAfterToday(beginDate);
                        if(!afterToday){
                            ToastUtil.showToast(activity,"请正确选择日期");
                            return;
                        }
                        // Choosing a new begin date clears the end date, so a range can never be
                        // left with an end that came before the new begin.
                        riEndTime.setText("请选择结束时间");
                        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy年MM月dd日");
                        riBeginTime.setText(simpleDateFormat.format(date));
                    }
                }, new DatePickerWindow.OnDismissClickListener() {
                    @Override
                    public void onDismiss() {

                    }
                });

                break;
            case R.id.riEndTimeLayout:
                DatePickerWindow datePickerWindow = new DatePickerWindow(activity);
                datePickerWindow.showMenu(view, new DatePickerWindow.OnTimeClickListener() {
                    @Override
                    public void onDateSet(Date date) {
                        // The placeholder text means no begin date exists yet, so the end date is
                        // refused.
                        if(riBeginTime.getText().toString().equals("请选择开始时间")){
                            ToastUtil.showToast(activity,"请先选择开始时间");
                            return;
                        }else {
                            try {
                                // The begin text was written with this same pattern, so parsing it
                                // yields that day at midnight.
                                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                                String s = riBeginTime.getText().toString();
                                s.replace("年", "");
                                s.replace("月", "");
                                s.replace("日", "");
                                Date beginDate = format.parse(s);
                                // Date.compareTo returns -1, 0 or 1, so the check accepts an end
                                // equal to or later than the begin and rejects an earlier one.
                                int i = date.compareTo(beginDate);
                                //结束时间不能早于开始时间
                                if(!(i==1 || i==0)){
                                    ToastUtil.showToast(activity,"请正确选择结束时间");
                                    return;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        SimpleDateFormat simp1=new SimpleDateFormat("yyyyMMdd");
                        String beginDate1 = simp1.format(date);
                        // An end date after today is refused before the six-month window is
                        // checked.
                        boolean afterToday = isAfterToday(beginDate1);
                        if(!afterToday){
                            ToastUtil.showToast(activity,"请正确选择结束时间");
                            return;
                        }
                        boolean endDateJudgment = dataJudgment(date);
                        if(!endDateJudgment){
                            ToastUtil.showToast(activity,"请选择正确日期，距离今天之前6个月之内有效。");
                            riEndTime.setText("请选择结束时间");
                            return;
                        }
                        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy年MM月dd日");
                        // The end is stored in the same "yyyy年MM月dd日" form that onClickRight later
                        // strips to digits.
                        riEndTime.setText(simpleDateFormat.format(date));
                    }
                }, new DatePickerWindow.OnDismissClickListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                break;
            case R.id.yueBeginTimeLayout:
                DatePickerYearMonthWindow datePickerWindow1 = new DatePickerYearMonthWindow(activity);
                datePickerWindow1.showMenu(view, new DatePickerYearMonthWindow.OnTimeClickListener() {
                    @Override
                    public void onDateSet(Date date) {
                       // A month pick must pass the three-year window of dataMonthJudgment and
                       // must not be after the current month (isAfterMonth).
                       boolean judgment = dataMonthJudgment(date);
                       if(!judgment){
                           ToastUtil.showToast(activity,"请选择正确日期，距离本月之前3个自然年之内有效。");
                           yueBeginTime.setText("请选择开始时间");
                           return;
                       }
                        boolean afterMonth = isAfterMonth(date);
                        Log.e(TAG, ""+afterMonth);
                        if(!afterMonth){
                            ToastUtil.showToast(activity,"请选择正确日期。");
                            return;
                        }
                       // As with daily dates, a new begin month clears the end month.
                       yueEndTime.setText("请选择结束时间");
                        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy年MM月");
                        yueBeginTime.setText(simpleDateFormat.format(date));
                    }
                }, new DatePickerYearMonthWindow.OnDismissClickListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                break;
            case R.id.yueEndTimeLayout:
                DatePickerYearMonthWindow datePickerWindow2 = new DatePickerYearMonthWindow(activity);
                datePickerWindow2.showMenu(view, new DatePickerYearMonthWindow.OnTimeClickListener() {
                    @Override
                    public void onDateSet(Date date) {
                        if(yueBeginTime.getText().toString().equals("请选择开始时间")){
                            ToastUtil.showToast(activity,"请先选择开始时间");
                            return;
                        }else {
                            try {
                                // Parses the begin text with the pattern it was written in, which
                                // gives the first day of that month.
                                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
                                String s = yueBeginTime.getText().toString();
                                s.replace("年", "");
                                s.replace("月", "");
                                Date beginDate = format.parse(s);
                                // If the picked end month is earlier than the begin month,
                                // compareTo gives -1 and the pick is refused.
                                int i = date.compareTo(beginDate);
                                //结束时间不能早于开始时间
                                if(!(i==1 || i==0)){
                                    ToastUtil.showToast(activity,"请正确选择结束时间");
                                    return;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // Here the future-month check runs before the window check, the reverse of
                        // the begin handler. Both must pass.
                        boolean AfterMonth = isAfterMonth(date);
                        if(!AfterMonth){
                            ToastUtil.showToast(activity,"请选择正确日期。");
                            return;
                        }

                        boolean judgment = dataMonthJudgment(date);
                        if(!judgment){
                            ToastUtil.showToast(activity,"请选择正确日期，距离本月之前3个自然年之内有效。");
                            yueEndTime.setText("请选择结束时间");
                            return;
                        }
                        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy年MM月");
                        yueEndTime.setText(simpleDateFormat.format(date));
                    }
                }, new DatePickerYearMonthWindow.OnDismissClickListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                break;
        }
    }
    /**
     * 点击右侧按钮时调用
     */
    @Override
    protected void onClickRight(View view) {
        // The clicked view is the header's right button, and its current text decides the action:
        // "确定" validates and requests a link, "导出" opens the link already fetched.
        super.onClickRight(view);
        String operateStr = ((TextView) view).getText().toString();
        if(operateStr.equals("确定")){
            // The checks run in the form's own order: company, room, device type, data field, then
            // the date range of whichever energy box is checked.
            String companyNameStr = companyHint.getText().toString();
            if(companyNameStr==null||companyNameStr.equals("")){
                ToastUtil.showToast(activity,"请先选择公司");
                return;
            }

            String roomTypeStr = roomTypeHint.getText().toString();
            if(roomTypeStr==null||roomTypeStr.equals("")){
                ToastUtil.showToast(activity,"请先选择配电房");
                return;
            }

            boolean pre = isDeviceLayoutCheck();
            if(!pre){
                ToastUtil.showToast(activity,"请先选择设备类型");
                return;
            }
            boolean dataTypeLayoutCheck = isDataTypeLayoutCheck();
            if(!dataTypeLayoutCheck){
                ToastUtil.showToast(activity,"请先选择统计数据");
                return;
            }
            // A date range is required only when the daily or monthly energy box is checked. Other
            // fields export without one.
            if(riYouGongDiannengBox.isChecked()){
                String beginTime = riBeginTime.getText().toString();
                if (beginTime.equals("请选择开始时间")){
                    ToastUtil.showToast(activity,"请先选择统计时间段");
                    return;
                }
                String endTime = riEndTime.getText().toString();
                if (endTime.equals("请选择结束时间")){
                    ToastUtil.showToast(activity,"请先选择统计时间段");
                    return;
                }
            }
            if(yueYouGongDiannengBox.isChecked()){
                String beginTime = yueBeginTime.getText().toString();
                if (beginTime.equals("请选择开始时间")){
                    ToastUtil.showToast(activity,"请先选择统计时间段");
                    return;
                }
                String endTime = yueEndTime.getText().toString();
                if (endTime.equals("请选择结束时间")){
                    ToastUtil.showToast(activity,"请先选择统计时间段");
                    return;
                }
            }
            //请求导出链接
            UserModel user = SharedPreferencesUtil.getInstance(activity).getUser();
            // The user id and export token are read from the user stored in SharedPreferencesUtil.
            int userId = user.UserID;
            String dataExportToken = user.dataExportToken;

            String checkDeviceTypeStr = getCheckDeviceTypeStr();

            // With neither energy box checked, timeType, startTime and endTime are all null, and
            // no string conversion below runs.
            String timeType = getTimeType();
            String startTime = getStartTime();
            String endTime = getEndTime();

            // 未勾选日/月电能时没有时间类型和时间段
            if("2".equals(timeType)){
                // Monthly text "yyyy年MM月" becomes "yyyy-MM": 年 turns into a dash and 月 is dropped.
                startTime = startTime.replace("年", "-").replace("月", "").replace("日", "");
                endTime = endTime.replace("年", "-").replace("月", "").replace("日", "");
            }else if(timeType != null){
                // Daily text "yyyy年MM月dd日" becomes the eight-digit "yyyyMMdd" once all three
                // characters are removed.
                startTime = startTime.replace("年", "").replace("月", "").replace("日", "");
                endTime = endTime.replace("年", "").replace("月", "").replace("日", "");
            }

            String fieldStr = getCheckFieldsStr();
            // roomIdStr is set together with the room hint in the room-row callback, and the room
            // hint was checked as non-empty above.
            String roomType1 = roomIdStr;
            NetworkUtil networkUtil = new NetworkUtil(activity,"https://api.dataexport.example/export/");
            // Numeric values go to the server as decimal strings. The device and field parameters
            // are the concatenated two-digit codes built by the helper getters.
            networkUtil.getExportUrl(""+userId, dataExportToken,checkDeviceTypeStr, timeType, startTime, endTime, fieldStr, ""+companyId, roomType1, new NetworkClient() {
                @Override
                public void dataSuccess(Object result) {
                    super.dataSuccess(result);
                    try {
                        // The notice with its reset link becomes visible only after a reply
                        // arrives.
                        status_tag.setVisibility(View.VISIBLE);
                        JSONObject jsonObject = new JSONObject(result.toString());
                        // The reply's "url" value is relative and gets the same base address
                        // prepended.
                        url = jsonObject.getString("url");
                        url = "https://api.dataexport.example/export/"+url;
                        // Switching the label makes the next tap open the link instead of
                        // requesting a new one.
                        setRightViewText("导出");
                    } catch (JSONException e) {
                        // A reply without a parsable "url" leaves the label on "确定", so the user
                        // can only retry the request.
                        e.printStackTrace();
                    }
                }

                @Override
                public void dataFailure(Object result) {
                    super.dataFailure(result);
                }
            });
        }else if(operateStr.equals("导出")){
            // Sends ACTION_VIEW with the stored link, so the system browser or another viewer
            // handles the download.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        }
    }

    /**
     * 拿到字段string 传递给后台
     * @return
     */
    private String getCheckFieldsStr(){
        // Appends a two-digit code for each checked field in a fixed order, with no separator. For
        // example, pinlvBox and sanxiangDianyaBox give "0102". An empty string means nothing is
        // checked, which validation rules out before this runs.
        StringBuilder builder = new StringBuilder();
        if(pinlvBox.isChecked()){
            builder.append("01");
        }
        if(wenduBox.isChecked()){
            builder.append("10");
        }
        if(shiduBox.isChecked()){
            builder.append("11");
        }
        if(sanxiangDianyaBox.isChecked()){
            builder.append("02");
        }
        if(sanxiangDianliuBox.isChecked()){
            builder.append("03");
        }
        if(sanxiangDianyaXieboBox.isChecked()){
            builder.append("07");
        }
        if(gonglvYingshuBox.isChecked()){
            builder.append("06");
        }
        if(yougongGonglvBox.isChecked()){
            builder.append("08");
        }
        if(wugongGonglvBox.isChecked()){
            builder.append("09");
        }
        if(riYouGongDiannengBox.isChecked()){
            builder.append("04");
        }
        if(yueYouGongDiannengBox.isChecked()){
            builder.append("05");
        }
        return builder.toString();
    }
    /**
     * Returns the end text of whichever energy box is checked, or null if neither is. The two
     * boxes are kept mutually exclusive, so at most one branch applies.
     */
    private String getEndTime(){
        String timeStr = null;
        if(riYouGongDiannengBox.isChecked()){
            timeStr = riEndTime.getText().toString();
        }
        if(yueYouGongDiannengBox.isChecked()){
            timeStr = yueEndTime.getText().toString();
        }
        return timeStr;
    }

    private String getStartTime(){
        String timeStr = null;
        if(riYouGongDiannengBox.isChecked()){
            timeStr = riBeginTime.getText().toString();
        }
        if(yueYouGongDiannengBox.isChecked()){
            timeStr = yueBeginTime.getText().toString();
        }
        return timeStr;
    }

    /**
     * "1" marks the daily range and "2" the monthly one. If both were somehow checked, the daily
     * check runs last and wins.
     */
    private String getTimeType(){
        String timeType = null;
        if(yueYouGongDiannengBox.isChecked()){
            timeType = "2";
        }
        if(riYouGongDiannengBox.isChecked()){
            timeType = "1";
        }
        return timeType;
    }

    /**
     * For example, kV10DeviceBox and environmentBox checked give "0103". The order is fixed
     * whatever order the boxes were ticked in.
     */
    private String getCheckDeviceTypeStr() {
        StringBuilder builder = new StringBuilder();

        if (kV10DeviceBox.isChecked()) {
            builder.append("01");
        }
        if (v380DeviceBox.isChecked()) {
            builder.append("02");
        }
        if (environmentBox.isChecked()) {
            builder.append("03");
        }
        return builder.toString();
    }

    //公司选择页面返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on, so a cancelled picker leaves the current company in place.
        if (resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            // The picker is expected to return its choice as a Serializable under "contentBean".
            CompanyListModel.CompanyListBean.ContentBean model = (CompanyListModel.CompanyListBean.ContentBean) bundle.getSerializable("contentBean");
            companyId = model.getCompanyId();
            companyHint.setText(model.getCompanyName());
            List<CompanyListModel.CompanyListBean.ContentBean.roomListBean> list = model.getRoomList();
            // The room list comes from the chosen company, and a fresh adapter replaces any
            // earlier one.
            roomRvAdapter = new RoomRvAdapter(activity, list);
            roomListRv.setAdapter(roomRvAdapter);
            // Changing company clears the room hint and collapses the list, so a room has to be
            // picked again before validation passes.
            roomTypeHint.setText("");
            roomListRv.setVisibility(View.GONE);
            roomTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_right));
            roomRvAdapter.setOnItemClick(new RoomRvAdapter.OnItemClick() {
                @Override
                public void OnItemClick(int roomId, String text) {
                    // Tapping the room already shown deselects it. Any other tap selects it and
                    // stores its room id.
                    if (text.equals(roomTypeHint.getText().toString())) {
                        roomIdStr = null;
                        roomTypeHint.setText("");
                    } else {
                        roomIdStr=String.valueOf(roomId);
                        roomTypeHint.setText(text);
                    }
                    // Any room change invalidates a fetched link, so the button returns to "确定".
                    setRightViewText("确定");
                    roomListRv.setVisibility(View.GONE);
                    roomTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_right));
                }
            });
            setRightViewText("确定");
        }
    }
    /**
     * Accepts a date whose month lies from five months before the current month up to the current
     * month. Suppose the current month is M. M minus 5 gives i == 0 and passes. M minus 2 gives i
     * == 1 and i0 == -1, and passes. M minus 6 gives i == -1 and fails. M plus 1 gives i0 == 1 and
     * fails.
     */
    public boolean dataJudgment(Date date){
        // Formatting to "yyyy-MM" and parsing back drops the day, so only the month counts.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM");
        String format = format1.format(date);
        //今天的时间
        Date date1 = new Date();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        //相对于今天的月份   -5为申请数据6个月之前的Date
        calendar.add(Calendar.MONTH, -5);
        Date afterDate = calendar.getTime();
        Date date2 = null;
        try {
            date2 = format1.parse(format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // date2 stays null only if the round-trip parse failed, and that is treated as out of
        // range.
        if(date2 == null){
            return false;
        }
        int i = compare_date(date2, afterDate);

        //与今天比较
        int i0 = compare_date(date2, date1);
        // The two conditions combine so that a month after the cutoff passes only when it is not
        // later than the current month. A month equal to the cutoff passes outright.
        if(!(i0 == 1)){
            if(i==1){
                return true;
            }
        }
        if(i==0){
            return true;
        }
        return false;
    }

    /**
     * Returns true when the picked month is the current month or earlier, and false only when it
     * is a later month. Days are ignored.
     */
    public boolean isAfterMonth(Date date){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
        String format = sdf.format(date);
        //获取今天的时间的月
        Date date1 = new Date();
        String format1 = sdf.format(date1);

        // i starts at 0, so a parse failure leaves the result true.
        int i = 0;
        try {
            i = compare_date(sdf.parse(format), sdf.parse(format1));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if(!(i==1)){
            return true;
        }
        return false;
    }
    /**
     * Turns both dates into six-digit yyyyMM integers and compares them, returning 1, -1 or 0.
     * Days and times are ignored. A year change still orders correctly: January of year Y+1 is
     * (Y+1)*100+1, which is above Y*100+12.
     */
    public int compare_date(Date date1,Date date2){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
        String format = sdf.format(date1);
        String format1 = sdf.format(date2);
        int i1 = Integer.parseInt(format);
        int i2 = Integer.parseInt(format1);
        if(i1 > i2){
            return 1;
        }
        if(i1 < i2){
            return -1;
        }
        return 0;
    }
    /**
     * Accepts a year from two years before the current one up to the current year, so three
     * calendar years in all. The current year gives i == 1 and i2 == 0 and passes. The year Y
     * minus 2 gives i == 0 and passes. The year Y minus 3 gives -1 and fails. Next year gives i2
     * == 1 and fails.
     */
    public boolean dataMonthJudgment(Date date) {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy");
        String format = format1.format(date);
        //今天的时间
        Date date1 = new Date();

        //获取2年前的时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        // Only the year of this shifted date is compared, so the month within the year does not
        // matter.
        calendar.add(Calendar.YEAR, -2);
        Date afterDate = calendar.getTime();
        Date date2 = null;
        try {
            date2 = format1.parse(format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date2 == null){
            return false;
        }
        //与2年前的年份比较
        int i = compare_date2(date2, afterDate);

        //与今年比较
        int i2 = compare_date2(date2, date1);
        if(!(i2 == 1)){
            if(i==1){
                return true;
            }
        }
        if(i==0){
            return true;
        }
        return false;
    }

    /**
     * Same as compare_date, but on four-digit years, so any two dates in the same year compare as
     * 0.
     */
    public int compare_date2(Date date1,Date date2){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String format = sdf.format(date1);
        String format1 = sdf.format(date2);
        int i1 = Integer.parseInt(format);
        int i2 = Integer.parseInt(format1);
        if(i1 > i2){
            return 1;
        }
        if(i1 < i2){
            return -1;
        }
        return 0;
    }

    /**
     * Takes a "yyyyMMdd" string, parses it to midnight of that day and returns true when now is
     * strictly later. Today and any past day therefore pass, and future days fail. An unparsable
     * string returns false.
     */
    private boolean isAfterToday(String date){
        boolean isAfterToday=false;
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        try {
            Date now = calendar.getTime();
            Date d = simpleDateFormat.parse(date);
            long l = now.getTime() - d.getTime();
            if(l>0){
                isAfterToday=true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isAfterToday;
    }
    private void setTimeHint() {

        // The hint is shown first and hidden again by the branches below when the range is
        // incomplete or no energy box is checked.
        timeLimitHint.setVisibility(View.VISIBLE);
        StringBuilder builder = new StringBuilder();
        if (riYouGongDiannengBox.isChecked()) {
            String beginTime = riBeginTime.getText().toString();
            String endTime = riEndTime.getText().toString();
            if (beginTime==null||beginTime.equals("请选择开始时间")||endTime==null||endTime.equals("请选择结束时间")){
                timeLimitHint.setVisibility(View.GONE);
            }else{
                // Only one energy box can be checked, so only one of the two lines is ever
                // appended.
                builder.append("日数据：" + beginTime + " 至 " + endTime);
                setRightViewText("确定");
            }
        }
        if (yueYouGongDiannengBox.isChecked()) {
            String beginTime = yueBeginTime.getText().toString();
            String endTime = yueEndTime.getText().toString();
            if(beginTime==null||beginTime.equals("请选择开始时间")||endTime==null||endTime.equals("请选择结束时间")){
                timeLimitHint.setVisibility(View.GONE);
            }else{
                builder.append("月数据：" + beginTime + " 至 " + endTime);
                setRightViewText("确定");
            }
        }
        if(!riYouGongDiannengBox.isChecked() && !yueYouGongDiannengBox.isChecked()){
            timeLimitHint.setVisibility(View.GONE);
            return;
        }
        String s = builder.toString();
        // An incomplete range leaves the builder empty, so the old text is kept but stays hidden.
        if(!(s==null || s.equals(""))){
            timeLimitHint.setText(builder.toString());
        }
    }

    /**
     * Builds the data-type summary from the checked boxes. Each label comes from dataTypeStrs at
     * the box's fixed position, from 0 for pinlvBox to 10 for yueYouGongDiannengBox, joined by
     * "、".
     */
    private void setDataTypeCheckStr() {
        dataTypeHint.setVisibility(View.VISIBLE);
        StringBuilder builder = new StringBuilder();
        if (pinlvBox.isChecked()) {
            builder.append(dataTypeStrs.get(0) + "、");
        }
        if (wenduBox.isChecked()) {
            builder.append(dataTypeStrs.get(1) + "、");
        }
        if (shiduBox.isChecked()) {
            builder.append(dataTypeStrs.get(2) + "、");
        }
        if (sanxiangDianyaBox.isChecked()) {
            builder.append(dataTypeStrs.get(3) + "、");
        }
        if (sanxiangDianliuBox.isChecked()) {
            builder.append(dataTypeStrs.get(4) + "、");
        }
        if (sanxiangDianyaXieboBox.isChecked()) {
            builder.append(dataTypeStrs.get(5) + "、");
        }
        if (gonglvYingshuBox.isChecked()) {
            builder.append(dataTypeStrs.get(6) + "、");
        }
        if (yougongGonglvBox.isChecked()) {
            builder.append(dataTypeStrs.get(7) + "、");
        }
        if (wugongGonglvBox.isChecked()) {
            builder.append(dataTypeStrs.get(8) + "、");
        }
        if (riYouGongDiannengBox.isChecked()) {
            builder.append(dataTypeStrs.get(9) + "、");
        }
        if (yueYouGongDiannengBox.isChecked()) {
            builder.append(dataTypeStrs.get(10));
        }
        // With no data box checked, the hint is hidden and its previous text is left unchanged.
        if (!pinlvBox.isChecked()&&
                !wenduBox.isChecked()&&
                !shiduBox.isChecked()&&
                !sanxiangDianyaBox.isChecked()&&
                !sanxiangDianliuBox.isChecked()&&
                !sanxiangDianyaXieboBox.isChecked()&&
                !gonglvYingshuBox.isChecked()&&
                !yougongGonglvBox.isChecked()&&
                !wugongGonglvBox.isChecked()&&
                !riYouGongDiannengBox.isChecked()&&
                !yueYouGongDiannengBox.isChecked()){
            dataTypeHint.setVisibility(View.GONE);
            return;
        }
        String s = builder.toString();
        if(!(s==null || s.equals(""))){
            dataTypeHint.setText(builder.toString());
        setRightViewText("确定");
        }
    }

    /**
     * Builds the device-type summary from deviceTypeStrs positions 0 to 2. The hint is hidden when
     * no device box is checked.
     */
    private void setDeviceTypeCheckStr() {
        deviceTypeHint.setVisibility(View.VISIBLE);
        StringBuilder builder = new StringBuilder();
        if (kV10DeviceBox.isChecked()) {
            builder.append(deviceTypeStrs.get(0) + "、");
        }
        if (v380DeviceBox.isChecked()) {
            builder.append(deviceTypeStrs.get(1) + "、");
        }
        if (environmentBox.isChecked()) {
            builder.append(deviceTypeStrs.get(2));
        }
        if (!kV10DeviceBox.isChecked()&&
                !v380DeviceBox.isChecked()&&!environmentBox.isChecked()){
            deviceTypeHint.setVisibility(View.GONE);
            return;
        }
        String s = builder.toString();
        if(!(s==null || s.equals(""))){
            setRightViewText("确定");
            deviceTypeHint.setText(builder.toString());
        }
    }

    /**
     * True when at least one device type is checked. The data, time and confirm steps all require
     * this.
     */
    public boolean isDeviceLayoutCheck(){
        return kV10DeviceBox.isChecked() ||
                v380DeviceBox.isChecked()||environmentBox.isChecked();
    }

    /**
     * True when at least one of the eleven data boxes is checked. A disabled box still counts if
     * it is checked.
     */
    public boolean isDataTypeLayoutCheck(){
        return pinlvBox.isChecked() || wenduBox.isChecked() ||
                shiduBox.isChecked()||sanxiangDianyaBox.isChecked() ||
                sanxiangDianliuBox.isChecked()|| sanxiangDianyaXieboBox.isChecked()
                || gonglvYingshuBox.isChecked() || yougongGonglvBox.isChecked()
                ||wugongGonglvBox.isChecked() || riYouGongDiannengBox.isChecked()
                || yueYouGongDiannengBox.isChecked();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Every box routes through here, including boxes changed by setChecked, so the branches
        // must tolerate being re-entered.
        int id = compoundButton.getId();
        // environmentBox controls only wenduBox and shiduBox. Unchecking it clears both before
        // disabling them, so no hidden choice reaches the request.
        if (id == R.id.environmentBox) {
            if (isChecked) {
                wenduTv.setTextColor(getResources().getColor(R.color.text_black));
                shiduTv.setTextColor(getResources().getColor(R.color.text_black));
                wenduBox.setEnabled(true);
                shiduBox.setEnabled(true);
            } else {
                wenduTv.setTextColor(getResources().getColor(R.color.text_gray));
                shiduTv.setTextColor(getResources().getColor(R.color.text_gray));
                wenduBox.setChecked(false);
                shiduBox.setChecked(false);
                wenduBox.setEnabled(false);
                shiduBox.setEnabled(false);
            }
        }
        // kV10DeviceBox and v380DeviceBox together control the other nine data boxes. These stay
        // enabled while either device box is checked.
        if (id==R.id.kV10DeviceBox){
            if(isChecked){
                setDataTypeBoxsEnabled(true);
            }else{
                if(v380DeviceBox.isChecked()){
                    setDataTypeBoxsEnabled(true);
                }else{
                    setDataTypeBoxsEnabled(false);
                }
            }
        }
            if (id==R.id.v380DeviceBox){
                if(isChecked){
                    setDataTypeBoxsEnabled(true);
                }else{
                    if(kV10DeviceBox.isChecked()){
                        setDataTypeBoxsEnabled(true);
                    }else{
                        setDataTypeBoxsEnabled(false);
                    }
                }
            }

            // Checking the daily energy box unchecks the monthly one and shows the daily date
            // rows. The reverse branch mirrors this, so at most one range type is active.
            if (id == R.id.riYouGongDiannengBox) {
                if (isChecked) {
                    // This setChecked re-enters onCheckedChanged with isChecked false, and no
                    // branch acts on that.
                    yueYouGongDiannengBox.setChecked(false);
                    yueDataLayout.setVisibility(View.GONE);
                    riDataLayout.setVisibility(View.VISIBLE);
                }
            }
            if (id == R.id.yueYouGongDiannengBox) {
                if (isChecked) {
                    riYouGongDiannengBox.setChecked(false);
                    riDataLayout.setVisibility(View.GONE);
                    yueDataLayout.setVisibility(View.VISIBLE);
                }
            }
        }

    /**
     * Enables or disables the nine data boxes governed by the 10kV and 380V boxes, and greys or
     * restores their labels. When disabling, it unchecks the boxes first so none stays selected
     * while it cannot be changed.
     */
    private void setDataTypeBoxsEnabled(boolean boxsEnabled) {
        if(!boxsEnabled){
            pinlvBox.setChecked(false);
            sanxiangDianyaBox.setChecked(false);
            sanxiangDianliuBox.setChecked(false);
            sanxiangDianyaXieboBox.setChecked(false);
            gonglvYingshuBox.setChecked(false);
            yougongGonglvBox.setChecked(false);
            wugongGonglvBox.setChecked(false);
            riYouGongDiannengBox.setChecked(false);
            yueYouGongDiannengBox.setChecked(false);

            pinglvTv.setTextColor(getResources().getColor(R.color.text_gray));
            sanxiangDianyaTv.setTextColor(getResources().getColor(R.color.text_gray));
            sanxiangDianliuTv.setTextColor(getResources().getColor(R.color.text_gray));
            sanxiangDianyaXieboTv.setTextColor(getResources().getColor(R.color.text_gray));
            gonglvYingshuTv.setTextColor(getResources().getColor(R.color.text_gray));
            yougongGonglvTv.setTextColor(getResources().getColor(R.color.text_gray));
            wugongGonglvTv.setTextColor(getResources().getColor(R.color.text_gray));
            riYouGongdiannengTv.setTextColor(getResources().getColor(R.color.text_gray));
            yueYouGongdiannengTv.setTextColor(getResources().getColor(R.color.text_gray));
        }else{
            pinglvTv.setTextColor(getResources().getColor(R.color.text_black));
            sanxiangDianyaTv.setTextColor(getResources().getColor(R.color.text_black));
            sanxiangDianliuTv.setTextColor(getResources().getColor(R.color.text_black));
            sanxiangDianyaXieboTv.setTextColor(getResources().getColor(R.color.text_black));
            gonglvYingshuTv.setTextColor(getResources().getColor(R.color.text_black));
            yougongGonglvTv.setTextColor(getResources().getColor(R.color.text_black));
            wugongGonglvTv.setTextColor(getResources().getColor(R.color.text_black));
            riYouGongdiannengTv.setTextColor(getResources().getColor(R.color.text_black));
            yueYouGongdiannengTv.setTextColor(getResources().getColor(R.color.text_black));
        }

        pinlvBox.setEnabled(boxsEnabled);
        sanxiangDianyaBox.setEnabled(boxsEnabled);
        sanxiangDianliuBox.setEnabled(boxsEnabled);
        sanxiangDianyaXieboBox.setEnabled(boxsEnabled);
        gonglvYingshuBox.setEnabled(boxsEnabled);
        yougongGonglvBox.setEnabled(boxsEnabled);
        wugongGonglvBox.setEnabled(boxsEnabled);
        riYouGongDiannengBox.setEnabled(boxsEnabled);
        yueYouGongDiannengBox.setEnabled(boxsEnabled);
    }

    @Override
    protected int inFlateView() {
        // Names the layout the base fragment inflates. The binder's ids must all exist in this
        // layout or binding fails.
        return R.layout.fragment_data_export;
    }

}
