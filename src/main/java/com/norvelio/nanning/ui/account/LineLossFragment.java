/*
 * Lets the user pick a month for a room and requests that month's electricity line-loss data.
 * onInitView only stores the room and company from the arguments. onClick either toggles the date
 * filter panel or opens a year-month picker. The picked date must pass dataMonthJudgment (year
 * window) and isAfterMonth (no future month) before it is shown in dateTv and saved in dateStr.
 * getTable sends that month as yyyyMM and, on success, opens RoomHubActivity with the parsed
 * LineLossTableBean.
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
import com.norvelio.nanning.model.pojo.LineLossTableBean;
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

public class LineLossFragment extends MyBaseFragment {
    @BindView(R.id.riqiLayout)
    LinearLayout riqiLayout;
    @BindView(R.id.riqiImg)
    ImageView riqiImg;
    @BindView(R.id.dateTv)
    TextView dateTv;

    private String roomId;
    private String roomName;
    private String companyName;
    /**
     * Holds the picked month as "yyyy年MM月" until getTable strips it to digits in place.
     */
    private String dateStr;

    @Override
    protected int inFlateView() { return R.layout.fragment_line_loss; }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        roomName = getArguments().getString("roomName");
        roomId = getArguments().getString("roomId");
        companyName = getArguments().getString("companyName");


    }

    @OnClick({R.id.riqi,R.id.selectDateTv})
    protected void onClick(View view) {
        switch (view.getId()){
            case R.id.riqi: //日期选择筛选框
                // Only VISIBLE and GONE are handled; the arrow points right when the panel is
                // collapsed and down when it is expanded.
                if(riqiLayout.getVisibility()==View.VISIBLE){
                    riqiLayout.setVisibility(View.GONE);
                    riqiImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_right));
                }else if(riqiLayout.getVisibility()==View.GONE){
                    riqiLayout.setVisibility(View.VISIBLE);
                    riqiImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_bottom));
                }
                break;
            case  R.id.selectDateTv: //选择月份
                DatePickerYearMonthWindow  clickWindows = new DatePickerYearMonthWindow(activity);
                clickWindows.showMenu(view, new DatePickerYearMonthWindow.OnTimeClickListener() {
                            @Override
                            public void onDateSet(Date date) {
                                // The year check runs first, and failing it resets the label to
                                // the placeholder that getTable rejects. A future month inside the
                                // window only shows a toast and keeps the previous choice.
                                if(dataMonthJudgment(date)){
                                    if(isAfterMonth(date)){
                                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月");
                                        dateStr = dateFormat.format(date);
                                        dateTv.setText(dateStr);
                                    }else{
                                        ToastUtil.showToast(activity,"请正确选择时间");
                                    }

                                }else{
                                    ToastUtil.showToast(activity,"请选择正确日期，距离本月之前3个自然年之内有效。");
                                    dateTv.setText("日期");
                                }
                            }
                        },
                            new DatePickerYearMonthWindow.OnDismissClickListener() {
                                @Override
                                public void onDismiss() {
                                }
                            });
                break;

        }
    }

    public void getTable(){
        UserModel user = SharedPreferencesUtil.getInstance(activity).getUser();
        int userID  = user.UserID;
        String dataExportToken = user.dataExportToken;

        // The placeholder text means no valid month has been chosen, so no request is sent.
        if(dateTv.getText().toString().equals("日期")){
            ToastUtil.showToast(activity,"请选择日期!");
            return;
        }
        // Removing both characters turns "yyyy年03月" into "yyyy03", the form sent to the server.
        // dateStr changes in place, so the bundle later takes its date from the dateTv label.
        if(dateStr!=null){
            dateStr = dateStr.replace("年","");
            dateStr = dateStr.replace("月","");
        }
        NetworkUtil networkUtil = new NetworkUtil(activity,"https://api.energy-monitor.example/analyzing/");
        networkUtil.electricityLineLoss("" + userID, dataExportToken, roomId,dateStr, new NetworkClient(){
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                // Gson parses the response's toString() as a LineLossTableBean; a null result
                // opens nothing.
                LineLossTableBean lineLossTableBean = new Gson().fromJson(data.toString(), LineLossTableBean.class);
                if(lineLossTableBean!=null) {
                    Intent intent = new Intent(activity, RoomHubActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("date",dateTv.getText().toString());
                    bundle.putString("roomName",roomName);
                    bundle.putString("companyName",companyName);
                    bundle.putSerializable("tableBean", lineLossTableBean);
                    // The fragment class name travels under this key along with the table data and
                    // labels.
                    bundle.putString("fragment_name_tag", LineLossTableFragment.class.getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
            }
        });
    }


    // 判断所选年份是否在近3个自然年之内（不晚于今年）
    public boolean dataMonthJudgment( Date dateTime){
        // Formatting to "yyyy" and parsing back reduces the selection to January 1 of its year, so
        // only the year is compared.
        DateFormat df = new SimpleDateFormat("yyyy");
        String s=df.format(dateTime);
        Date selectData = null;
        Date currentData = new Date();
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(currentData);
        calendar.add(Calendar.YEAR, -2);
        Date d = calendar.getTime();
        try {
            selectData = df.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(selectData==null)return false;
        int c = compare_date2(selectData,d);
        int c2 = compare_date2(selectData,currentData);
        // With current year Y, d falls in Y-2. Years Y-1 and Y pass the first test (c is 1, c2 is
        // not 1), and Y-2 passes through c==0; Y-3 and Y+1 fail.
        if((c2!=1 && c==1) || c==0)return true;
        return false;
    }

    /*
     *选择的月份是否不晚于当前月份
     */
    public boolean isAfterMonth(Date dateTime){
        // Both dates are cut to year and month. The result is false only when the selection is a
        // later month than now, and a parse failure counts as equal, so it passes.
        DateFormat df = new SimpleDateFormat("yyyyMM");
        String s=df.format(dateTime);
        Date selectData;
        Date currentData = new Date();
        String currentDateStr = df.format(currentData);
        int c;
        try {
            selectData = df.parse(s);
            currentData = df.parse(currentDateStr);
            c = compare_date(selectData,currentData);
        } catch (ParseException e) {
            e.printStackTrace();
            c = 0;
        }
        if(c==1)return false;
        return true;
    }

    /**
     * Returns 1, -1 or 0 as date1's year is after, before or the same as date2's; months and days
     * are ignored.
     */
    public int compare_date2(Date date1,Date date2){
        DateFormat df = new SimpleDateFormat("yyyy");
        String s1=df.format(date1);
        String s2=df.format(date2);
        int n1 = Integer.parseInt(s1);
        int n2 = Integer.parseInt(s2);
        if(n1>n2){
            return 1;
        }else if(n1<n2){
            return -1;
        }else{
            return 0;
        }

    }

    public int compare_date(Date date1,Date date2){
        // As yyyyMM integers, months order correctly across years because a month never exceeds
        // 12: month 12 of year Y is Y*100+12, which is below (Y+1)*100+1.
        DateFormat df = new SimpleDateFormat("yyyyMM");
        String s1=df.format(date1);
        String s2=df.format(date2);
        int n1 = Integer.parseInt(s1);
        int n2 = Integer.parseInt(s2);
        if(n1>n2){
            return 1;
        }else if(n1<n2){
            return -1;
        }else{
            return 0;
        }
    }
}
