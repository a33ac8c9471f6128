/*
 * Lets the user pick devices, a report type (day or month) and a date, then requests a comparison
 * report and opens it in a hosting activity. The arguments supply a device model whose in and out
 * lists are merged into one list. Tapping the device row hands that list to RoomHubActivity, and
 * the chosen ids and names come back through onActivityResult. The two check boxes set
 * tableTypeStr, which chooses the date picker and the range check applied to the picked date.
 * getTable requires devices, a type and a date, sends them, parses the reply as table rows, and
 * opens the table screen when rows come back.
 */
package com.norvelio.nanning.ui.account;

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
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.Device380Model;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.model.pojo.HuanbiTableBean;
import com.norvelio.nanning.ui.room.RoomHubActivity;
import com.norvelio.nanning.util.DatePickerWindow;
import com.norvelio.nanning.util.DatePickerYearMonthWindow;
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

public class HuanbiFenxiFragment extends MyBaseFragment implements CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "HuanbiFenxiFragment";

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

    @BindView(R.id.riBox)
    CheckBox riBox;
    @BindView(R.id.yueBox)
    CheckBox yueBox;
    /**
     * Read from the arguments; when it is null, totalDevice stays an empty list.
     */
    private Device380Model device380Model;
    private List<Device380Model.InBean> totalDevice = new ArrayList<>();
    /**
     * Device ids returned by the device picker; null until the first RESULT_OK arrives, and
     * getTable refuses to run while it is null or empty.
     */
    private List<String> checklist;
    private ArrayList<String> deviceNames;
    /**
     * "1" selects the day report and "2" the month report; only onCheckedChanged changes it, and
     * it keeps its last value when both boxes are unchecked.
     */
    private String tableTypeStr = "1";
    /**
     * Holds the picked date with year, month and day suffix characters; set by a picker callback,
     * nulled when the range check fails, and stripped to plain digits in getTable.
     */
    private String dateStr;

    private String roomName;
    private String companyName;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_huanbi_fenxi;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // The argument keys must match the ones used by whoever creates this fragment.
        device380Model = (Device380Model) getArguments().getSerializable("380VDevice");
        roomName = getArguments().getString("roomName");
        companyName = getArguments().getString("companyName");

        if (device380Model != null) {
            initTotalDevice();
        }
        // Both boxes share this fragment as their listener, so onCheckedChanged tells them apart
        // by id.
        riBox.setOnCheckedChangeListener(this);
        yueBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        int id = compoundButton.getId();
        if (id == R.id.riBox) {
            // Only a box becoming checked changes state. Unchecking the other box below calls this
            // method again with b false, which does nothing, so the two calls cannot loop.
            if (b) {
                tableTypeStr = "1";
                yueBox.setChecked(false);
                // The date label is reset because the other report type uses a different date
                // format and range.
                dateTv.setText("日期");
            }
        }
        if (id == R.id.yueBox) {
            if (b) {
                tableTypeStr = "2";
                riBox.setChecked(false);
                dateTv.setText("日期");
            }
        }

    }

    //添加进入和离开的数据在同一list
    private void initTotalDevice() {
        // Cleared first so a repeat call does not duplicate entries.
        totalDevice.clear();
        List<Device380Model.InBean> inBeans = device380Model.getIn();
        if (inBeans.size() > 0) {
            for (int i = 0; i < inBeans.size(); i++) {
                Device380Model.InBean bean = inBeans.get(i);
                // The in flag is set on the model's own bean objects, so the merged list and the
                // model share them; in entries come first, then out entries.
                bean.setIn(true);
                totalDevice.add(bean);
            }
        }
        List<Device380Model.InBean> outBeans = device380Model.getOut();
        if (outBeans.size() > 0) {
            for (int i = 0; i < outBeans.size(); i++) {
                Device380Model.InBean bean = outBeans.get(i);
                bean.setIn(false);
                totalDevice.add(bean);
            }
        }
    }

    @OnClick({R.id.deviceLineLayout, R.id.riLayout, R.id.riqi, R.id.tableType, R.id.yueLayout, R.id.selectDateTv})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.deviceLineLayout: {
                // Sends the merged device list and the current checklist; the fragment tag names
                // the screen the host activity shows, and the chosen ids and names come back in
                // onActivityResult.
                Intent intent = new Intent(activity, RoomHubActivity.class);
                Bundle roomBundle = new Bundle();
                roomBundle.putSerializable("deviceList", (Serializable) totalDevice);
                roomBundle.putSerializable("checkList", (Serializable) checklist);
                roomBundle.putString("fragment_name_tag", DataAndlysisDeviceListFragment.class.getName());
                intent.putExtras(roomBundle);
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.riLayout:
                // Tapping the row toggles its box; checking it also unchecks the month box.
                // Unchecking leaves neither box checked, which getTable rejects even though
                // tableTypeStr still holds the last type.
                if (riBox.isChecked()) {
                    riBox.setChecked(false);
                } else {
                    riBox.setChecked(true);
                    yueBox.setChecked(false);
                }
                break;
            case R.id.yueLayout:
                if (yueBox.isChecked()) {
                    yueBox.setChecked(false);
                } else {
                    yueBox.setChecked(true);
                    riBox.setChecked(false);
                }
                break;
            case R.id.riqi:
                // Visibility toggles between VISIBLE and GONE, and the arrow icon follows; a view
                // set to INVISIBLE would match neither branch and stay unchanged.
                if (riqiLayout.getVisibility() == View.VISIBLE) {
                    riqiLayout.setVisibility(View.GONE);
                    riqiImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_right));
                } else if (riqiLayout.getVisibility() == View.GONE) {
                    riqiLayout.setVisibility(View.VISIBLE);
                    riqiImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_bottom));
                }
                break;
            case R.id.tableType:
                if (tableTpyeLayout.getVisibility() == View.VISIBLE) {
                    tableTpyeLayout.setVisibility(View.GONE);
                    tableTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_right));
                } else if (tableTpyeLayout.getVisibility() == View.GONE) {
                    tableTpyeLayout.setVisibility(View.VISIBLE);
                    tableTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_bottom));
                }
                break;
            case R.id.selectDateTv:
                if (tableTypeStr == null) {
                    ToastUtil.showToast(activity, "请选择报表类型");
                    return;
                }
                // Day mode runs the month-window check first, then isAfterToday rejects a later
                // day. Example: today is the 10th; picking the 20th of this month passes
                // dataJudgment but fails isAfterToday, so only a toast appears and the previous
                // label and dateStr stay.
                if (tableTypeStr.equals("1")) {
                    new DatePickerWindow(activity)
                            .showMenu(view, new DatePickerWindow.OnTimeClickListener() {
                                @Override
                                public void onDateSet(Date date) {
                                    boolean s = dataJudgment(date);
                                    if (s) {
                                        String endtime1 = new SimpleDateFormat("yyyyMMdd").format(date);
                                        boolean afterToday = isAfterToday(endtime1);
                                        if (afterToday) {
                                            // In day mode the label and dateStr hold the same
                                            // text.
                                            dateStr = new SimpleDateFormat("yyyy年MM月dd日").format(date);
                                            dateTv.setText(dateStr);
                                        } else {
                                            ToastUtil.showToast(activity, "请正确选择日期");
                                        }
                                    } else {
                                        ToastUtil.showToast(activity, "请选择正确日期，距离今天之前6个自然月之内有效。");
                                        dateTv.setText("日期");
                                        dateStr = null;
                                    }
                                }
                            }, new DatePickerWindow.OnDismissClickListener() {
                                @Override
                                public void onDismiss() {
                                }
                            });
                } else if (tableTypeStr.equals("2")) {
                    new DatePickerYearMonthWindow(activity)
                            .showMenu(view, new DatePickerYearMonthWindow.OnTimeClickListener() {
                                @Override
                                public void onDateSet(Date date) {
                                    // Month mode runs the year-window check first, then
                                    // isAfterMonth rejects a month later than the current one.
                                    boolean s = dataMonthJudgment(date);
                                    if (s) {
                                        boolean s1 = isAfterMonth(date);
                                        if (s1) {
                                            SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月");
                                            String year = df.format(date).toString();
                                            dateTv.setText(year);
                                            // The label shows only year and month, but dateStr
                                            // keeps the day from the picker, so getTable sends
                                            // eight digits in both modes.
                                            dateStr = new SimpleDateFormat("yyyy年MM月dd日").format(date);
                                        } else {
                                            ToastUtil.showToast(activity, "请选择正确日期。");
                                        }
                                    } else {
                                        ToastUtil.showToast(activity, "请选择正确日期，距离当月之前3个自然年之内有效。");
                                        dateTv.setText("日期");
                                        dateStr = null;
                                    }
                                }
                            }, new DatePickerYearMonthWindow.OnDismissClickListener() {
                                @Override
                                public void onDismiss() {
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    //    如果前一个月份只要距离当前时间相差不超过 6 个月或跨年 6 个月都允许查询，前提是前一个月份的时间应该早于后一个。
    public boolean dataJudgment(Date date) {
        // Returns true when the picked month lies between five months before now and the current
        // month, both ends included, comparing by month only. Formatting to yyyy-MM and parsing
        // back drops the day. Example: in February, Calendar.add moves the lower bound to
        // September of the previous year, so September through February pass and August fails. A
        // parse failure returns false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

        String endtime = sdf.format(date);
        Date nowDate = new Date();
        Calendar lastDate = Calendar.getInstance();
        lastDate.setTime(nowDate);
        lastDate.add(Calendar.MONTH, -5);//减5个月
        Date beforeDate = lastDate.getTime();
        Date now = null;
        int a = 0, b = 0;
        try {
            now = sdf.parse(endtime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (now != null) {
            a = compare_date(now, beforeDate);
            b = compare_date(now, nowDate);
            // b equal to 1 means the picked month is later than the current month.
            if (b == 1) {//超过
                return false;
            } else {//不超过
                if (a == 1) {
                    return true;
                } else if (a == 0) {
                    return true;
                } else if (a == -1) {
                    return false;
                }
            }
        } else {
            return false;
        }

        return false;

    }

    /**
     * Compares two dates by their yyyyMM value as an integer and returns 1, -1 or 0. The year
     * fills the high digits, so December of one year still ranks below January of the next; days
     * and times are ignored.
     */
    public int compare_date(Date date, Date date1) {
        DateFormat df = new SimpleDateFormat("yyyyMM");
        String date3 = df.format(date);
        String date4 = df.format(date1);
        int date5 = Integer.parseInt(date3);
        int date6 = Integer.parseInt(date4);
        if (date5 > date6) {
            return 1;
        } else if (date5 < date6) {
            return -1;
        } else {
            return 0;
        }
    }

    //    所选年份不晚于今年，且不早于2年前时允许查询。
    public boolean dataMonthJudgment(Date date) {
        // Follows the same pattern as dataJudgment at year granularity: true when the picked year
        // lies between two years ago and this year inclusive, so three calendar years pass. A
        // parse failure returns false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");

        String endtime = sdf.format(date);
        Date nowDate = new Date();
        Calendar lastDate = Calendar.getInstance();
        lastDate.setTime(nowDate);
        lastDate.add(Calendar.YEAR, -2);//减2年
        Date beforeDate = lastDate.getTime();
        Date now = null;
        int a = 0, b = 0;
        try {
            now = sdf.parse(endtime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (now != null) {
            a = compare_date2(now, beforeDate);
            b = compare_date2(now, nowDate);
            if (b == 1) {//超过
                return false;
            } else {//不超过
                if (a == 1) {
                    return true;
                } else if (a == 0) {
                    return true;
                } else if (a == -1) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return false;
    }

    //比较大小
    public boolean isAfterMonth(Date date) {
        // Returns false only when the picked month is later than the current month; an equal or
        // earlier month returns true, as does a parse failure, which leaves a at 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
        String endDate = format.format(date);
        Date nowDate = new Date();
        String nowD = format.format(nowDate);
        int a = 0;
        try {
            Date end = format.parse(endDate);
            Date now = format.parse(nowD);
            a = compare_date(end, now);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (a == 1)
            return false;
        else if (a == 0) {
            return true;
        } else if (a == -1) {
            return true;
        }
        return true;
    }

    /**
     * Parses stime as midnight at the start of that day and returns true when the current moment
     * is later. That holds for today and every earlier day and fails for any later day; an
     * unparseable string returns false.
     */
    private boolean isAfterToday(String stime) {
        boolean isAfter = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar cal = Calendar.getInstance();
        try {
            Date nowTime = cal.getTime();
            Date date = sdf.parse(stime);
            if (nowTime.getTime() > date.getTime()) {
                isAfter = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isAfter;
    }

    /**
     * Works like compare_date but on the four-digit year alone.
     */
    public int compare_date2(Date date, Date date1) {
        DateFormat df = new SimpleDateFormat("yyyy");
        String date3 = df.format(date);
        String date4 = df.format(date1);
        int date5 = Integer.parseInt(date3);
        int date6 = Integer.parseInt(date4);
        if (date5 > date6) {
            return 1;
        } else if (date5 < date6) {
            return -1;
        } else {
            return 0;
        }
    }

    public void getTable() {
        // The user record from shared preferences supplies the user id and the export token sent
        // with the request.
        SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.getInstance(activity);
        UserModel userModel = sharedPreferencesUtil.getUser();
        int userId = userModel.UserID;
        String dataToken = userModel.dataExportToken;
        StringBuilder sb = new StringBuilder();

        if (checklist == null) {
            ToastUtil.showToast(activity, "请选择设备!");
            return;
        }
        if (checklist.size() == 0) {
            ToastUtil.showToast(activity, "请选择设备!");
            return;
        }
        // Ids are joined with commas and the trailing comma is cut off: ids a and b give "a,b,"
        // and then "a,b". The size check above keeps the substring from running on an empty
        // string.
        for (int i = 0; i < checklist.size(); i++) {
            sb.append(checklist.get(i) + ",");
        }
        String str = sb.toString();

        String newDevices = str.substring(0, str.length() - 1);

        if (!riBox.isChecked() && !yueBox.isChecked()) {
            ToastUtil.showToast(activity, "请选择报表类型!");
            return;
        }
        // A label still showing the placeholder means no valid date has been accepted since the
        // last reset.
        String text = dateTv.getText().toString();
        if (text.equals("日期")) {
            ToastUtil.showToast(activity, "请选择日期!");
            return;
        }
        // Strips the year, month and day suffix characters in place, turning the stored text into
        // yyyyMMdd digits; the field itself is rewritten, and stripping it again leaves it
        // unchanged.
        if (dateStr != null) {
            dateStr = dateStr.replace("年", "");
            dateStr = dateStr.replace("月", "");
            dateStr = dateStr.replace("日", "");
        }

        new NetworkUtil(activity, "https://api.service.example/analyzing/")
                .electricityHuanbi(userId + "", dataToken, newDevices, tableTypeStr, dateStr, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object o) {
                        super.dataSuccess(o);
                        // The TypeToken keeps the generic element type, so Gson builds
                        // HuanbiTableBean objects from the text that o.toString() returns.
                        Type listType = new TypeToken<ArrayList<HuanbiTableBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        List<HuanbiTableBean> huanbiTableBeans = gson.fromJson(o.toString(), listType);
                        // A null or empty result opens nothing and shows no message.
                        if (huanbiTableBeans != null&&huanbiTableBeans.size()>0) {
                            Intent intent=new Intent(activity, RoomHubActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("deviceName",deviceNames);
                            bundle.putString("tableType",tableTypeStr);
                            // The displayed label is passed, not dateStr, so the table screen
                            // receives the text with its suffix characters.
                            bundle.putString("date",dateTv.getText().toString());
                            bundle.putString("roomName",roomName);
                            bundle.putString("companyName",companyName);
                            bundle.putSerializable("list",(Serializable)huanbiTableBeans);
                            bundle.putString("fragment_name_tag",HuanbiTableFragment.class.getName());
                            intent.putExtras(bundle);
                            startActivity(intent);
                            }
                    }

                    @Override
                    public void dataFailure(Object o) {
                        // Failure handling is left entirely to NetworkClient's own dataFailure.
                        super.dataFailure(o);
                    }
                });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave the previous selection in place; on RESULT_OK both
        // the ids and the names are replaced.
        if (resultCode == Activity.RESULT_OK) {
            checklist = (List<String>) data.getExtras().getSerializable("checkList");
            deviceNames = (ArrayList<String>) data.getExtras().getSerializable("checkName");

        }
    }
}
