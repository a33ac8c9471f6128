/*
 * Lets the user pick a month for a room, checks it, and requests a report for that month, then
 * opens RoomHubActivity with the parsed result. onInitView stores roomName, roomId and companyName
 * from the arguments. onClick either folds the riqiLayout panel or opens a year-month picker whose
 * callback validates the pick and writes it to dateTv and dateStr. getTable turns that choice into
 * digits and sends it with the saved user's id and dataExportToken. The helper pairs compare dates
 * by year, or by year and month, as integers.
 */
package com.norvelio.nanning.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.model.tableBean.BiansunTableBean;
import com.norvelio.nanning.ui.room.RoomHubActivity;
import com.norvelio.nanning.util.DatePickerYearMonthWindow;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BianSunFragment extends MyBaseFragment {
    @BindView(R.id.riqiLayout)
    LinearLayout riqiLayout;
    @BindView(R.id.riqiImg)
    ImageView riqiImg;
    @BindView(R.id.dateTv)
    TextView dateTv;
    /**
     * Last accepted month in yyyy年MM月 form; only a pick that passes both checks in onDateSet
     * writes it.
     */
    private String dateStr;
    private String roomId;
    private String companyName;

    private String roomName;

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        roomName = getArguments().getString("roomName");
        roomId = getArguments().getString("roomId");
        companyName = getArguments().getString("companyName");
    }

    @OnClick({R.id.riqi, R.id.selectDateTv})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.riqi:
                // Only VISIBLE and GONE are handled, so an INVISIBLE panel stays as it is; the
                // arrow points down while the panel shows and right while it is folded.
                if (riqiLayout.getVisibility() == View.VISIBLE) {
                    riqiLayout.setVisibility(View.GONE);
                    riqiImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_right));
                } else if (riqiLayout.getVisibility() == View.GONE) {
                    riqiLayout.setVisibility(View.VISIBLE);
                    riqiImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_bottom));
                }
                break;
            case R.id.selectDateTv:
                DatePickerYearMonthWindow datePickerYearMonthWindow = new DatePickerYearMonthWindow(activity);
                datePickerYearMonthWindow.showMenu(view, new DatePickerYearMonthWindow.OnTimeClickListener() {
                    @Override
                    public void onDateSet(Date date) {
                        // A year outside the window also resets dateTv to the placeholder that
                        // getTable tests for, while a future month only shows a toast and leaves
                        // the earlier choice in place.
                        if (!dataMonthJudgment(date)) {
                            ToastUtil.showToast(activity, "请选择正确日期，距离本月之前3个自然年之内有效。");
                            dateTv.setText("日期");
                            return;
                        }
                        if (!isAfterMonth(date)) {
                            ToastUtil.showToast(activity, "请正确选择时间");
                            return;
                        }
                        dateStr = new SimpleDateFormat("yyyy年MM月").format(date);
                        dateTv.setText(dateStr);
                    }
                }, new DatePickerYearMonthWindow.OnDismissClickListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
                break;
        }
    }

    public void getTable() {
        UserModel userModel = SharedPreferencesUtil.getInstance(activity).getUser();
        int UserID = userModel.UserID;
        String dataExportToken = userModel.dataExportToken;
        String date = "";
        // Whether a date was chosen is judged from dateTv's text, not from dateStr, which can keep
        // an older value after a year rejection reset the text.
        if (dateTv.getText().toString().equals("日期")) {
            ToastUtil.showToast(activity, "请选择日期!");
            return;
        } else {
            date = dateStr;
        }
        // Stripping the two characters turns the display form into digits, so YYYY年MM月 becomes
        // YYYYMM; the null check covers dateStr never having been set.
        if (date != null) {
            date = date.replace("年", "");
            date = date.replace("月", "");
        }
        new NetworkUtil(activity, "https://api.energy-portal.example/analyzing/").electricityBiansun(UserID + "", dataExportToken, roomId, date,
                new NetworkClient() {
                    @Override
                    public void dataSuccess(Object r) {
                        super.dataSuccess(r);
                        // The response is read as JSON through its toString(). The extras use the
                        // keys date, roomName, companyName and tableBean, which
                        // BianSunTableFragment reads from its arguments, and fragment_name_tag
                        // carries that fragment's class name.
                        BiansunTableBean list = new Gson().fromJson(r.toString(), BiansunTableBean.class);
                        if (list != null) {
                            Intent intent = new Intent(activity, RoomHubActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("date", dateTv.getText().toString());
                            bundle.putString("roomName", roomName);
                            bundle.putString("companyName", companyName);
                            bundle.putSerializable("tableBean", list);
                            bundle.putString("fragment_name_tag",
                                    BianSunTableFragment.class.getName());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void dataFailure(Object r) {
                        super.dataFailure(r);
                    }
                });
    }

    //判断时间是否是符合要求的年份
    public boolean dataMonthJudgment(Date date) {
        // Accepts years from two before the current year up to the current year. The picked year
        // is parsed back into a date and compared by year with now and with now minus two years.
        // With current year N, N-2 passes through yearLeft == 0, and N-1 and N pass because
        // yearLeft is 1 and yearRight is not 1. N-3 and N+1 fail, and a failed parse returns
        // false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String yearOfTimeNow = sdf.format(date);
        Date dateNew = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateNew);
        cal.add(Calendar.YEAR, -2);
        Date previousMonth = cal.getTime();
        Date yearOfTimeNeed = null;
        try {
            yearOfTimeNeed = sdf.parse(yearOfTimeNow);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (yearOfTimeNeed == null) {
            return false;
        }
        int yearLeft = compare_date2(yearOfTimeNeed, previousMonth);
        int yearRight = compare_date2(yearOfTimeNeed, dateNew);
        return (yearRight != 1 && yearLeft == 1) || yearLeft == 0;
    }

    /**
     * Returns 1, -1 or 0 as the first date's year is greater than, less than or equal to the
     * second's; months and days are ignored.
     */
    public int compare_date2(Date DATE1, Date DATE2) {
        DateFormat df = new SimpleDateFormat("yyyy");
        String date1 = df.format(DATE1);
        String date2 = df.format(DATE2);
        int yearA = Integer.parseInt(date1);
        int yearB = Integer.parseInt(date2);
        if (yearA > yearB) {
            return 1;
        } else if (yearA < yearB) {
            return -1;
        } else {
            return 0;
        }
    }

    public boolean isAfterMonth(Date date_Case) {
        // Returns false only when the picked month is later than the current month, and true for
        // the current month, any earlier month, or a parse failure that leaves times at 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
        String monthDate = sdf.format(date_Case);
        String monthOfTimeNow = sdf.format(new Date());
        int times = 0;
        try {
            times = compare_date(sdf.parse(monthDate), sdf.parse(monthOfTimeNow));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (times == 1) {
            return false;
        } else {
            return true;
        }
    }

    public int compare_date(Date DATE1, Date DATE2) {
        // Each date is written as yyyyMM and read as an integer, which orders months in time
        // because the year fills the higher digits: December of year N gives N*100+12, below
        // January of N+1 at (N+1)*100+1.
        DateFormat df = new SimpleDateFormat("yyyyMM");
        String date1 = df.format(DATE1);
        String date2 = df.format(DATE2);
        int yearMonthA = Integer.parseInt(date1);
        int yearMonthB = Integer.parseInt(date2);
        if (yearMonthA > yearMonthB) {
            return 1;
        } else if (yearMonthA < yearMonthB) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_bian_sun;
    }
}
