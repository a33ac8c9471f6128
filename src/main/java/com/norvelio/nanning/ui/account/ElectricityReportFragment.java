/*
 * Builds an electricity report request. The user picks devices in RoomHubActivity, chooses one
 * report type with three mutually exclusive check boxes, and picks a date in a picker that matches
 * that type; getTable then sends the request and opens the matching table screen. Shared fields
 * link the steps: onActivityResult fills checklist and deviceNames, onCheckedChanged sets
 * tableTypeStr and resets dateTv, and the picker callbacks fill dateStr and dateTv. A date can be
 * picked only after a type is set, each picked date must pass a range check, and getTable stops
 * with a toast until devices, a type and a date are all present.
 */
package com.norvelio.nanning.ui.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.Device380Model;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.model.pojo.JsonRootBean;
import com.norvelio.nanning.model.pojo.MonthTableBean;
import com.norvelio.nanning.model.pojo.YearTableBean;
import com.norvelio.nanning.ui.room.RoomHubActivity;
import com.norvelio.nanning.util.DatePickerWindow;
import com.norvelio.nanning.util.DatePickerYearMonthWindow;
import com.norvelio.nanning.util.DatePickerYearWindow;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ElectricityReportFragment extends MyBaseFragment implements CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "用电报表";
    @BindView(R.id.deviceLineLayout)
    LinearLayout deviceLineLayout;
    @BindView(R.id.deviceImg)
    ImageView deviceImg;
    @BindView(R.id.tableType)
    LinearLayout tableType;
    @BindView(R.id.tableTypeImg)
    ImageView tableTypeImg;
    @BindView(R.id.tableTpyeLayout)
    LinearLayout tableTpyeLayout;
    @BindView(R.id.riqiImg)
    ImageView riqiImg;
    @BindView(R.id.riqiLayout)
    LinearLayout riqiLayout;
    @BindView(R.id.selectDateTv)
    TextView selectDateTv;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.monthLayout)
    LinearLayout monthLayout;
    @BindView(R.id.riBox)
    CheckBox riBox;
    @BindView(R.id.yueBox)
    CheckBox yueBox;
    @BindView(R.id.nianBox)
    CheckBox nianBox;

    private Device380Model device380Model;/*设备数据。*/
    private List<Device380Model.InBean> totalDevice = new ArrayList<>();//总的设备信息
    private List<String> checklist;//选中的设备ID
    private ArrayList<String> deviceNames;//选中的设备名称
    /**
     * Set by the picker callbacks in the displayed format. getTable strips the 年, 月 and 日 markers
     * from it in place before sending.
     */
    private String dateStr;//时间
    private String roomName;//房间名
    private String companyName;//公司名
    /**
     * Null until a box is first checked, then "1", "2" or "3". It chooses the date picker, is sent
     * with the request and chooses how the response is parsed.
     */
    private String tableTypeStr;//报表类型

    @Override
    public void onInitView(View view, Bundle bundle) {
        // Arguments are read once here. Without a 380VDevice model totalDevice stays empty, and
        // the device list screen then receives an empty list.
        device380Model = (Device380Model) getArguments().getSerializable("380VDevice");
        roomName = getArguments().getString("roomName");
        companyName = getArguments().getString("companyName");
        if (device380Model != null) {
            initTotalDevice();
        }
        // All three boxes share this fragment's listener, which keeps at most one of them checked.
        riBox.setOnCheckedChangeListener(this);
        yueBox.setOnCheckedChangeListener(this);
        nianBox.setOnCheckedChangeListener(this);

    }

    /**
     * 初始化获取设备信息
     */
    private void initTotalDevice() {
        // Clearing first keeps repeated calls from duplicating devices.
        totalDevice.clear();
        List<Device380Model.InBean> in = this.device380Model.getIn();
        if (in.size() > 0) {
            for (int i = 0; i < in.size(); i++) {
                Device380Model.InBean inBean = in.get(i);
                // The flag is set on the model's own bean objects. In-devices come first in
                // totalDevice, followed by out-devices, and each keeps its side in the flag.
                inBean.setIn(true);
                totalDevice.add(inBean);
            }
        }
        List<Device380Model.InBean> out = this.device380Model.getOut();
        if (out.size() > 0) {
            for (int i = 0; i < out.size(); i++) {
                Device380Model.InBean outBean = out.get(i);
                outBean.setIn(false);
                totalDevice.add(outBean);
            }
        }
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_electricity_report;
    }

    @OnClick({R.id.deviceLineLayout, R.id.tableType, R.id.riqi, R.id.yearLayout, R.id.monthLayout, R.id.selectDateTv})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.deviceLineLayout:
                // The current checklist is sent back to the list screen, and it is null before any
                // selection has returned. The reply arrives in onActivityResult.
                Intent intent = new Intent(activity, RoomHubActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("deviceList", (Serializable) totalDevice);
                bundle.putSerializable("checkList", (Serializable) checklist);
                // The class name goes under fragment_name_tag, the same key getTable uses to name
                // each of the three table fragments.
                bundle.putString("fragment_name_tag", DataAndlysisDeviceListFragment.class.getName());
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);
                break;
            case R.id.tableType:
                // Only VISIBLE and GONE are handled, so an INVISIBLE panel is left unchanged. The
                // arrow points down while the panel shows and right while it is hidden.
                if (tableTpyeLayout.getVisibility() == View.VISIBLE) {
                    tableTpyeLayout.setVisibility(View.GONE);
                    tableTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_right));
                } else if (tableTpyeLayout.getVisibility() == View.GONE) {
                    tableTpyeLayout.setVisibility(View.VISIBLE);
                    tableTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_bottom));
                }
                break;
            case R.id.riqi:
                if (riqiLayout.getVisibility() == View.VISIBLE) {
                    riqiLayout.setVisibility(View.GONE);
                    riqiImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_right));
                } else if (riqiLayout.getVisibility() == View.GONE) {
                    riqiLayout.setVisibility(View.VISIBLE);
                    riqiImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_bottom));
                }
                break;
            case R.id.yearLayout:
                // Checking nianBox fires onCheckedChanged, which sets type "3" and clears the
                // other two boxes. Unchecking it leaves tableTypeStr at "3".
                if (nianBox.isChecked()) {
                    nianBox.setChecked(false);
                } else {
                    nianBox.setChecked(true);
                    yueBox.setChecked(false);
                }
                break;
            case R.id.monthLayout:
                // Same toggle for the month box, which onCheckedChanged maps to type "2".
                if (yueBox.isChecked()) {
                    yueBox.setChecked(false);
                } else {
                    yueBox.setChecked(true);
                    nianBox.setChecked(false);
                }
                break;
            case R.id.selectDateTv:
                // With no report type there is no picker to choose, so the tap does nothing.
                if (tableTypeStr == null) {
                    return;
                }
                //日期
                if (tableTypeStr.equals("1")) {
                    DatePickerWindow datePicker = new DatePickerWindow(activity);
                    datePicker.showMenu(view, new DatePickerWindow.OnTimeClickListener() {
                        @Override
                        public void onDateSet(Date date) {
                            // An accepted day is stored and shown as yyyy年MM月dd日. A rejected day
                            // restores the 日期 placeholder, which getTable treats as no date, and
                            // clears dateStr.
                            boolean dataJudgment = dataJudgment(date);
                            if (dataJudgment) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                                dateStr = simpleDateFormat.format(date);
                                dateTv.setText(dateStr);
                            } else {
                                ToastUtil.showToast(activity, "请选择正确日期，距离今天之前60天之内有效。");
                                dateTv.setText("日期");
                                dateStr = null;
                            }
                        }
                    }, new DatePickerWindow.OnDismissClickListener() {
                        @Override
                        public void onDismiss() {
                        }
                    });
                    //月份
                } else if (tableTypeStr.equals("2")) {
                    DatePickerYearMonthWindow datePickerYearMonthWindow = new DatePickerYearMonthWindow(activity);
                    datePickerYearMonthWindow.showMenu(view, new DatePickerYearMonthWindow.OnTimeClickListener() {
                        @Override
                        public void onDateSet(Date date) {
                            // A rejected month restores the placeholder, which stops getTable
                            // until an accepted month is picked.
                            boolean b = dataMonthJudgment(date);
                            if (b) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
                                dateStr = simpleDateFormat.format(date);
                                dateTv.setText(dateStr);
                            } else {
                                ToastUtil.showToast(activity, "请选择正确日期，距离本月之前6个自然月之内有效。");
                            dateTv.setText("日期");
                            }
                        }
                    }, new DatePickerYearMonthWindow.OnDismissClickListener() {
                        @Override
                        public void onDismiss() {
                        }
                    });
                    //年份
                } else if (tableTypeStr.equals("3")) {
                    DatePickerYearWindow datePickerYearWindow = new DatePickerYearWindow(activity);
                    datePickerYearWindow.showMenu(view, new DatePickerYearWindow.OnTimeClickListener() {
                        @Override
                        public void onDateSet(Date date) {
                            // A rejected year restores the placeholder in the same way as the
                            // month branch.
                            boolean b = dataYearJudgment(date);
                            if (b) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年");
                                dateStr = simpleDateFormat.format(date);
                                dateTv.setText(dateStr);
                            } else {
                                    ToastUtil.showToast(activity, "请选择正确日期，距离本年之前3个自然年之内有效。");
                                dateTv.setText("日期");
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * 年份约束范围2年
     */
    private boolean dataYearJudgment(Date date1) {
        // Accepts the current calendar year and the two before it. The start point is now minus
        // two years, and compare_date2 compares only year numbers. If the current year is N, years
        // N-2 through N pass, N+1 fails the b check and N-3 fails the a check.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String format = simpleDateFormat.format(date1);
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, -2);
        Date startTime = calendar.getTime();
        Date parse = null;
        try {
            // Formatting and then parsing with yyyy gives the first instant of the chosen year.
            // parse stays null only when parsing throws, and that case is rejected.
            parse = simpleDateFormat.parse(format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (parse == null) {
            return false;
        }
        int a = compare_date2(parse, startTime);
        int b = compare_date2(parse, date);
        if (b == 1) {
            return false;
        }
        if (a == 1) {
            return true;
        }
        if (a == 0) {
            return true;
        }
        return false;
    }


    /**
     * 判断是否在六个整月内
     */
    public boolean dataMonthJudgment(Date date1) {
        // Stepping back five months makes the window the current month plus the five before it,
        // six months in all. compare_date looks only at year and month, so the day never matters:
        // the month five back passes with a == 0, and the month six back gives a == -1 and fails.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String format = simpleDateFormat.format(date1);
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, -5);
        Date startTime = calendar.getTime();
        Date parse = null;
        try {
            parse = simpleDateFormat.parse(format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (parse == null) {
            return false;
        }
        int a = compare_date(parse, startTime);
        int b = compare_date(parse, date);
        if (b == 1) {
            return false;
        }
        if (a == 1) {
            return true;
        }
        if (a == 0) {
            return true;
        }
        return false;
    }

    /**
     * 日期比较-月
     */
    public int compare_date(Date DATE1, Date DATE2) {
        // Year and month are joined into a yyyyMM integer. Months are zero-padded, so numeric
        // order matches calendar order: a year's December ends in 12 and is below the next year's
        // January, which ends in 01. The method returns 1, -1 or 0.
        @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("yyyyMM");
        String format1 = df.format(DATE1);
        String format2 = df.format(DATE2);
        int i = Integer.parseInt(format1);
        int i1 = Integer.parseInt(format2);
        if (i > i1) {
            return 1;
        } else if (i < i1) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * 日期比较-年
     */
    public int compare_date2(Date DATE1, Date DATE2) {
        // The same three-way comparison, but on the four-digit year only.
        @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("yyyy");
        String format1 = df.format(DATE1);
        String format2 = df.format(DATE2);
        int i = Integer.parseInt(format1);
        int i1 = Integer.parseInt(format2);
        if (i > i1) {
            return 1;
        } else if (i < i1) {
            return -1;
        } else {
            return 0;
        }

    }

    /**
     * 判断日期
     */
    public boolean dataJudgment(Date date) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date1 = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        // Unlike the month and year checks, this compares full instants including time of day, so
        // the window runs from exactly 60 days before now up to now.
        calendar.add(Calendar.DAY_OF_MONTH, -60);
        Date startTime = calendar.getTime();
        int a = date.compareTo(startTime);
        // Date.compareTo returns -1, 0 or 1, so b == 1 means a future instant, and an a of 0 or 1
        // means not before the start. A day 30 days back passes and one 61 days back fails.
        int b = date.compareTo(date1);
        if (b == 1) {
            return false;
        }
        if (a == 1) {
            return true;
        }
        if (a == 0) {
            return true;
        }
        return false;
    }

    /**
     * 获取报表信息
     */
    public void getTable() {
        // The user record comes from stored preferences, and its id and export token are sent with
        // every report request.
        UserModel userModel = SharedPreferencesUtil.getInstance(activity).getUser();
        int userId = userModel.UserID;
        String dataExportToken = userModel.dataExportToken;
        // Both lists are set in the same onActivityResult, so either being null means no device
        // selection has returned yet. An empty selection is rejected as well.
        if (checklist == null) {
            ToastUtil.showToast(activity, "请选择设备!");
            return;
        }
        if (deviceNames == null) {
            ToastUtil.showToast(activity, "请选择设备!");
            return;
        }
        if (checklist.size() == 0) {
            ToastUtil.showToast(activity, "请选择设备!");
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Appends a comma after each id and then drops the last character: checklist ["7","9"]
        // gives "7,9," and then "7,9". The size check above guarantees there is a comma to drop.
        for (int i = 0; i < checklist.size(); i++) {
            String s = checklist.get(i);
            stringBuilder.append(s + ",");
        }
        String substring = stringBuilder.toString();
        String deviceIds = substring.substring(0, substring.length() - 1);
        // Any checked box means tableTypeStr is set, because onCheckedChanged sets it whenever a
        // box becomes checked.
        if (!riBox.isChecked() && !yueBox.isChecked() && !nianBox.isChecked()) {
            ToastUtil.showToast(activity, "请选择报表类型!");
            return;
        }
        String s = dateTv.getText().toString();
        // 日期 is the placeholder that every reset writes, so it means no accepted date.
        if (s.equals("日期")) {
            ToastUtil.showToast(activity, "请选择日期!");
            return;
        }
        // Removing the markers leaves digits only: the day format becomes yyyyMMdd, the month
        // format yyyyMM and the year format yyyy. dateTv keeps the markers, and its text is what
        // the result screens receive.
        if (dateStr != null) {
            dateStr = dateStr.replace("年", "");
            dateStr = dateStr.replace("月", "");
            dateStr = dateStr.replace("日", "");
        }
        NetworkUtil networkUtil = new NetworkUtil(activity, "https://api.reports.example/analyzing/");
        // userId is sent as its decimal string. tableTypeStr is the same "1", "2" or "3" used to
        // choose the response type below.
        networkUtil.electricityReport(userId + "", dataExportToken, deviceIds, tableTypeStr, dateStr, new NetworkClient() {
            @Override
            public void dataSuccess(Object obj) {
                super.dataSuccess(obj);
                //日表
                if (tableTypeStr.equals("1")) {
                    JsonRootBean bean = new Gson().fromJson(obj.toString(), JsonRootBean.class);
                    Intent intent = new Intent(activity, RoomHubActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("deviceName", deviceNames);
                    bundle.putString("tableType", tableTypeStr);
                    bundle.putString("date", dateTv.getText().toString());
                    bundle.putString("roomName", roomName);
                    bundle.putSerializable("tableBean", bean);
                    bundle.putString("companyName", companyName);
                    bundle.putString("fragment_name_tag", ElectricityTableFragment.class.getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    //月表
                } else if (tableTypeStr.equals("2")) {
                    MonthTableBean tableBean = new Gson().fromJson(obj.toString(), MonthTableBean.class);
                    Intent intent = new Intent(activity, RoomHubActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("deviceName", deviceNames);
                    bundle.putString("tableType", tableTypeStr);
                    bundle.putString("date", dateTv.getText().toString());
                    bundle.putString("roomName", roomName);
                    bundle.putString("companyName", companyName);
                    bundle.putSerializable("monthTableBean", tableBean);
                    bundle.putString("fragment_name_tag", ElectricityMonthTableFragment.class.getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    //年表
                } else if (tableTypeStr.equals("3")) {
                    YearTableBean bean = new Gson().fromJson(obj.toString(), YearTableBean.class);
                    Intent intent = new Intent(activity, RoomHubActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("deviceName", deviceNames);
                    bundle.putString("tableType", tableTypeStr);
                    bundle.putString("date", dateTv.getText().toString());
                    bundle.putString("roomName", roomName);
                    bundle.putString("companyName", companyName);
                    bundle.putSerializable("yearTableBean", bean);
                    bundle.putString("fragment_name_tag", ElectricityYearTableFragment.class.getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void dataFailure(Object obj) {
                // Failure handling is only what the base NetworkClient does.
                super.dataFailure(obj);
            }
        });

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a box becoming checked has any effect: it sets the type, unchecks the other two and
        // resets dateTv, so that a date picked for another type cannot be sent. The nested
        // setChecked(false) calls re-enter this method with isChecked false and do nothing
        // further.
        int id = buttonView.getId();
        if (id == R.id.riBox && isChecked) {
            tableTypeStr = "1";
            yueBox.setChecked(false);
            nianBox.setChecked(false);
            dateTv.setText("日期");
        }
        if (id == R.id.yueBox && isChecked) {
            tableTypeStr = "2";
            riBox.setChecked(false);
            nianBox.setChecked(false);
            dateTv.setText("日期");
        }
        if (id == R.id.nianBox && isChecked) {
            tableTypeStr = "3";
            riBox.setChecked(false);
            yueBox.setChecked(false);
            dateTv.setText("日期");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reply, whatever its request code, replaces both lists from the checkList
        // and checkName extras. Other results keep the previous selection.
        if (resultCode == Activity.RESULT_OK) {
            checklist = (List<String>) data.getExtras().getSerializable("checkList");
            deviceNames = (ArrayList<String>) data.getExtras().getSerializable("checkName");
        }
    }
}
