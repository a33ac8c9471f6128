/*
 * Lets the user choose devices and an hourly start and end time, then requests table rows for them
 * from the electricityCopy endpoint and opens a table screen. onInitView merges the incoming and
 * outgoing lines of the argument device model into totalDevice. onClick opens the device picker
 * with that list, and onActivityResult stores the chosen ids and names. The two time pickers check
 * dates with dataJudgment, compare_date and isAfterToday and write the chosen hour into
 * riBeginTime and riEndTime, where placeholder text marks an unset time. getTable reads those
 * texts, builds the request and, on a non-empty response, starts the table screen.
 */
package com.norvelio.nanning.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.Device380Model;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.model.pojo.CopyTableBean;
import com.norvelio.nanning.ui.room.RoomHubActivity;
import com.norvelio.nanning.util.DatePickerHourWindow;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ElectricityCopyFragment extends MyBaseFragment {


    private Device380Model device380Model;
    /**
     * Holds incoming lines first, then outgoing lines, each flagged through setIn; this list is
     * handed to the device picker.
     */
    private List<Device380Model.InBean> totalDevice = new ArrayList<Device380Model.InBean>();//设备数据

    @BindView(R.id.riBeginTimeLayout)
    LinearLayout riBeginTimeLayout;
    @BindView(R.id.riEndTimeLayout)
    LinearLayout riEndTimeLayout;
    @BindView(R.id.riBeginTime)
    TextView riBeginTime;
    @BindView(R.id.riEndTime)
    TextView riEndTime;
    @BindView(R.id.riDataLayout)
    LinearLayout riDataLayout;
    @BindView(R.id.riqiImg)
    ImageView riqiImg;
    @BindView(R.id.deviceLineLayout)
    LinearLayout deviceLineLayout;
    @BindView(R.id.deviceImg)
    ImageView deviceImg;
    /**
     * Stays null until the picker returns RESULT_OK; getTable refuses to send a request while it
     * is null or empty.
     */
    private List<String> checklist;//获取选中的设备id
    /**
     * Names of the chosen devices, passed on unchanged to the table screen.
     */
    private ArrayList<String> deviceNames;
    private String roomName;
    private String companyName;

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // When the device model argument is absent, totalDevice stays empty and the picker
        // receives an empty list.
        device380Model = (Device380Model) getArguments().getSerializable("380VDevice");
        roomName = getArguments().getString("roomName");
        companyName = getArguments().getString("companyName");
        if (device380Model != null) {
            initTotalDevice();
        }
    }

    private void initTotalDevice() {
        // Cleared first so that calling this again does not append duplicates.
        totalDevice.clear();
        //初始化进线数据
        List<Device380Model.InBean> inModel = device380Model.getIn();
        // size() is called on both lists directly, so the model is expected to return non-null in
        // and out lists.
        if (inModel.size() > 0) {
            for (int i = 0; i < inModel.size(); i++) {
                Device380Model.InBean deviceInfo = inModel.get(i);
                deviceInfo.setIn(true);
                totalDevice.add(deviceInfo);
            }
        }
        //初始化出线数据
        List<Device380Model.InBean> outModel = device380Model.getOut();
        if (outModel.size() > 0) {
            for (int i = 0; i < outModel.size(); i++) {
                Device380Model.InBean deviceInfo = outModel.get(i);
                deviceInfo.setIn(false);
                totalDevice.add(deviceInfo);
            }
        }
    }

    @OnClick({R.id.deviceLineLayout, R.id.riBeginTimeLayout, R.id.riEndTimeLayout, R.id.riqi})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.deviceLineLayout:
                // Request code 100 is used here, but onActivityResult checks only the result code.
                // The current checklist is sent along, so the picker receives the previous
                // selection.
                Intent intent = new Intent(activity, RoomHubActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("deviceList", (Serializable) totalDevice);
                bundle.putSerializable("checkList", (Serializable) checklist);
                bundle.putString("fragment_name_tag", DataAndlysisDeviceListFragment.class.getName());
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);
                break;
            case R.id.riqi:
                // Only VISIBLE and GONE are handled. The date panel collapses with a right arrow
                // or expands with a down arrow; an INVISIBLE panel is left unchanged.
                if (riDataLayout.getVisibility() == View.VISIBLE) {
                    riDataLayout.setVisibility(View.GONE);
                    riqiImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_right));
                } else if (riDataLayout.getVisibility() == View.GONE) {
                    riDataLayout.setVisibility(View.VISIBLE);
                    riqiImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_bottom));
                }
                break;
            case R.id.riBeginTimeLayout:
                new DatePickerHourWindow(activity).showMenu(view,
                        new DatePickerHourWindow.OnTimeClickListener() {
                            @Override
                            public void onDateSet(Date date) {
                                // For the start time, the month check runs first and resets the
                                // start text on failure. isAfterToday then rejects any day later
                                // than today.
                                if (!dataJudgment(date)) {
                                    ToastUtil.showToast(activity, "请选择正确日期，距离今天之前3个自然月之内有效。");
                                    riBeginTime.setText("请选择开始时间");
                                    return;
                                }
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                                String dateString = formatter.format(date);
                                if (!isAfterToday(dateString)) {
                                    ToastUtil.showToast(activity, "请选择正确日期。");
                                    return;
                                }
                                // A new start time discards any end time already chosen, so the
                                // end must be picked again and is then compared with this start.
                                riEndTime.setText("请选择结束时间");
                                // The end-time check and getTable both parse this exact text, so
                                // the three formats must stay consistent.
                                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时");
                                String dateString1 = format.format(date);

                                riBeginTime.setText(dateString1);
                            }
                        }, new DatePickerHourWindow.OnDismissClickListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                break;
            case R.id.riEndTimeLayout:
                new DatePickerHourWindow(activity).showMenu(view,
                        new DatePickerHourWindow.OnTimeClickListener() {
                            @Override
                            public void onDateSet(Date date) {
                                // Placeholder text means no start time has been chosen, so there
                                // is nothing to compare the end time against.
                                if (riBeginTime.getText().toString().equals("请选择开始时间")) {
                                    ToastUtil.showToast(activity, "请先选择开始时间");
                                    return;
                                } else {
                                    try {
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时");

                                        String date3 = riBeginTime.getText().toString();
                                        date3.replace("年", "");
                                        date3.replace("月", "");
                                        date3.replace("日", "");
                                        date3.replace("时", "");
                                        date3.replace("分", "");

                                        // Parses the start label with the same display pattern.
                                        // Date.compareTo returns -1, 0 or 1, so an end equal to or
                                        // later than the start passes. A ParseException is only
                                        // logged, and the remaining checks still run.
                                        Date now = sdf.parse(date3);
                                        int i = date.compareTo(now);
                                        if (i == 1 || i == 0) {
                                        } else {
                                            ToastUtil.showToast(activity, "请正确选择结束时间");
                                            return;
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The end time then goes through the same day and month checks as
                                // the start time, in the opposite order.
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                                String dateString = formatter.format(date);
                                if (!isAfterToday(dateString)) {
                                    ToastUtil.showToast(activity, "请选择正确日期。");
                                    return;
                                }
                                if (!dataJudgment(date)) {
                                    ToastUtil.showToast(activity, "请选择正确日期，距离今天之前3个自然月之内有效。");
                                    riEndTime.setText("请选择结束时间");
                                    return;
                                }
                                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时");
                                String dateString1 = format.format(date);

                                riEndTime.setText(dateString1);
                            }
                        }, new DatePickerHourWindow.OnDismissClickListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                break;
        }

    }

    /**
     * Returns early with a toast when no devices are chosen or either time is still its
     * placeholder.
     */
    public void getTable() {
        UserModel bean = SharedPreferencesUtil.getInstance(activity).getUser();
        int userid = bean.UserID;
        String dataExportToken = bean.dataExportToken;
        StringBuilder builder = new StringBuilder();
        if (checklist == null) {
            ToastUtil.showToast(activity, "请选择设备!");
            return;
        } else if (checklist.size() == 0) {
            ToastUtil.showToast(activity, "请选择设备!");
            return;
        }
        // Ids are joined with a trailing comma, which the substring then removes: ids 7 and 9 give
        // "7,9," and then "7,9". The empty check above keeps the substring end from going
        // negative.
        for (int i = 0; i < checklist.size(); i++) {
            builder.append(checklist.get(i) + ",");
        }
        String deviceid = builder.toString();
        deviceid = deviceid.substring(0, deviceid.length() - 1);
        String starTime = riBeginTime.getText().toString();
        String endTime = riEndTime.getText().toString();
        if (starTime.equals("请选择开始时间") || endTime.equals("请选择结束时间")) {
            ToastUtil.showToast(activity, "请选择日期!");
            return;
        }
        // Removing the unit characters turns the display text into a yyyyMMddHH string.
        String replace = starTime.replace("年", "");
        String replace1 = replace.replace("月", "");
        String replace2 = replace1.replace("日", "");
        String replace3 = replace2.replace("时", "");
        String replace4 = replace3.replace("分", "");


        String replace5 = endTime.replace("年", "");
        String replace6 = replace5.replace("月", "");
        String replace7 = replace6.replace("日", "");
        String replace8 = replace7.replace("时", "");
        String replace9 = replace8.replace("分", "");


        // Appending "0000" gives a 14-digit yyyyMMddHHmmss value with zero minutes and seconds.
        String starTiem = replace4 + "0000";
        String endTiem = replace9 + "0000";
        NetworkUtil util = new NetworkUtil(activity, "https://api.service.example/analyzing/");
        // The user id is sent as a string together with the stored export token.
        util.electricityCopy(userid + "", dataExportToken, deviceid, starTiem, endTiem, new NetworkClient() {
            @Override
            public void dataSuccess(Object t) {
                super.dataSuccess(t);
                Type mapType = new TypeToken<ArrayList<CopyTableBean>>() {
                }.getType();
                // The response's toString is parsed as a JSON array of CopyTableBean. A null or
                // empty list opens nothing and shows no message.
                List<CopyTableBean> copyTable = new Gson().fromJson(t.toString(), mapType);
                if (copyTable != null && copyTable.size() > 0) {
                    // The table screen receives the display-format times, not the request values,
                    // plus the names chosen in the picker.
                    Intent intent = new Intent(activity, RoomHubActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("deviceName", deviceNames);
                    bundle.putString("beginTime", riBeginTime.getText().toString());
                    bundle.putString("endTime", riEndTime.getText().toString());
                    bundle.putString("roomName", roomName);
                    bundle.putString("companyName", companyName);
                    bundle.putSerializable("tableBean", (Serializable) copyTable);
                    bundle.putString("fragment_name_tag", CopyTableFragment.class.getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void dataFailure(Object t) {
                super.dataFailure(t);
            }
        });
    }

    /**
     * 判断搜索日期是否正确
     */
    public boolean dataJudgment(Date date) {
        // Accepts a date whose month is the current month or one of the two before it. Formatting
        // to yyyy-MM and parsing back drops the day and time, so only year and month count.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date nowDate = new Date();
        String date1 = sdf.format(date);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        // Two months back from now: with current month M, months M-2, M-1 and M pass; M-3 fails
        // the i2 test and M+1 fails the i3 test.
        calendar.add(Calendar.MONTH, -2);
        Date monthDate = calendar.getTime();
        Date date2 = null;
        try {
            date2 = sdf.parse(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date2 == null) {
            return false;
        }
        int i2 = compare_date(date2, monthDate);
        int i3 = compare_date(date2, nowDate);
        // Read as (i2 == 1 && i3 != 1) || i2 == 0, because && binds tighter than ||.
        if (i2 == 1 && i3 != 1 || i2 == 0) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Compares only year and month by turning each into a yyyyMM integer. The year takes the high
     * digits, so December of one year is smaller than January of the next. Returns 1, -1 or 0.
     */
    public int compare_date(Date date1, Date date2) {
        DateFormat df = new SimpleDateFormat("yyyyMM");
        String time1 = df.format(date1);
        String time2 = df.format(date2);
        int i = Integer.parseInt(time1);
        int i2 = Integer.parseInt(time2);
        if (i > i2) {
            return 1;
        } else if (i < i2) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Returns true when the current moment is later than midnight of the given yyyyMMdd day, which
     * holds for today and every earlier day. A future day or an unparsable string gives false.
     */
    private boolean isAfterToday(String day) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        Date date2 = null;
        boolean isAfterToday = false;
        try {
            Date date1 = calendar.getTime();
            date2 = sdf.parse(day);
            if (date1.getTime() > date2.getTime()) {
                isAfterToday = true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isAfterToday;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result replaces both lists, whichever request started it. The picker must return
        // the checkList and checkName extras.
        if (resultCode == Activity.RESULT_OK) {
            checklist = (List<String>) data.getExtras().getSerializable("checkList");
            deviceNames = (ArrayList<String>) data.getExtras().getSerializable("checkName");
        }
    }

    @Override
    protected int inFlateView() {
        // Layout whose views the generated binder looks up by id.
        return R.layout.fragment_electricity_copy;
    }
}
