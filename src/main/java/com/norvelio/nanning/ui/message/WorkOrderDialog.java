/*
 * Search-criteria dialog run as an activity. It collects work order number, room number and name,
 * source, status, subject and a start/end date range, then returns the non-empty values as intent
 * extras. onCreate binds views, reads the roomflag and flag extras, sizes the card and fills the
 * drop-down lists through initData; after that, onClickView handles every tap. flag picks one of
 * two modes that differ in title, status choices and result code, and roomflag shows or hides the
 * two room rows. Cancel finishes without setting a result, while confirm validates the dates first
 * and then returns WORK_ORDER or WORK_REPORT.
 */
package com.norvelio.nanning.ui.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvelio.nanning.JXTApplication;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.DatePickerWindow;
import com.norvelio.nanning.util.MenuSelectPopup;
import com.norvelio.nanning.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 工单搜索框
 */
public class WorkOrderDialog extends Activity {
    @BindView(R.id.dialogTitle)
    TextView dialogTitle;
    @BindView(R.id.workOrderNum)
    EditText workOrderNum;
    @BindView(R.id.roomNum)
    EditText roomNum;
    @BindView(R.id.workOrderSource)
    TextView workOrderSource;
    @BindView(R.id.roomName)
    EditText roomName;
    @BindView(R.id.statusTv)
    TextView statusTv;
    @BindView(R.id.theme)
    EditText theme;
    @BindView(R.id.timeBegin)
    TextView timeBegin;
    @BindView(R.id.timeEnd)
    TextView timeEnd;
    @BindView(R.id.beginDelete)
    Button beginDelete;
    @BindView(R.id.endDelete)
    Button endDelete;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    @BindView(R.id.roomNameLayout)
    LinearLayout roomNameLayout;
    @BindView(R.id.roomNumLayout)
    LinearLayout roomNumLayout;

    private boolean roomflag;// 是否显示房间号和房间标识
    private boolean flag;// 判断是否工单搜索还是工单报告搜索，true是工单搜索，false是工单报告搜索

    /**
     * One popup instance is reused for both the status list and the source list.
     */
    private MenuSelectPopup menuSelectPopup;
    private List<String> statusList;// 状态下拉框数据源
    private List<String> sourceList;// 来源下拉框数据源

    /**
     * Width of the status field, passed to the popup so the list matches that field.
     */
    private int width;
    private String eventNumStr;// 事件单号
    private String workNumStr;// 工单号
    private String roomNumStr;// 房间号
    private String roomNameStr;// 房间标识
    private String sourceStr;// 来源
    private String statusTvStr;// 状态
    private String timeBeginStr;// 开始时间
    private String timeEndStr;// 结束时间
    private String themeStr;// 主题

    /**
     * Result codes for the two modes; confirm sets one of them together with the criteria intent.
     */
    public static final int WORK_ORDER = 14;
    public static final int WORK_REPORT = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workorder_dialog);
        // Views must be bound before the code below touches layout, statusTv or dialogTitle.
        ButterKnife.bind(this);
        // Both extras default to false, so a caller that passes neither gets report-search mode
        // with the room rows hidden.
        roomflag = getIntent().getBooleanExtra("roomflag", false);
        flag = getIntent().getBooleanExtra("flag", false);
        // 将窗口布局设置为手机屏幕大小
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The window fills the screen, but the inner layout gets four fifths of the screen width
        // with wrapped height. On a 1080-pixel-wide screen that is 1080 * 4 / 5 = 864 pixels.
        final ViewGroup.LayoutParams lp = layout.getLayoutParams();
        lp.width = JXTApplication.getScreenWidth() * 4 / 5;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(lp);

        // Read after binding so it comes from the inflated layout params. It may be a fixed size
        // or one of the MATCH_PARENT or WRAP_CONTENT constants.
        width = statusTv.getLayoutParams().width;// 控件宽度
        // initData depends on flag, read above, and on dialogTitle, bound above.
        initData();
        menuSelectPopup = new MenuSelectPopup(this);
        if (roomflag) {
            roomNameLayout.setVisibility(View.VISIBLE);
            roomNumLayout.setVisibility(View.VISIBLE);
        } else {
            roomNameLayout.setVisibility(View.GONE);
            roomNumLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the status list by mode (five stages for work orders, two for reports), the fixed
     * two-item source list and the title. The status labels here must match the labels that
     * confirm maps to numeric codes.
     */
    private void initData() {
        statusList = new ArrayList<String>();
        //flag为true，即时工单搜索，为false即时工单报告搜索
        if (flag) {
            // 工单状态下拉框
            statusList.add("未指派");
            statusList.add("已指派");
            statusList.add("已领取");
            statusList.add("已到达");
            statusList.add("已处理");
        } else {
            statusList.add("已确认");
            statusList.add("已评价");
        }
        sourceList = new ArrayList<String>();
        // 工单来源下拉框
        sourceList.add("事件");
        sourceList.add("提醒");

        if(flag){
            dialogTitle.setText("工单搜索");
        }else{
            dialogTitle.setText("工单报告搜索");
        }
    }

    /**
     * 处理各控件的点击事件
     */
    @OnClick({R.id.beginDelete, R.id.cancel, R.id.confirm, R.id.statusTv, R.id.theme, R.id.timeBegin, R.id.timeEnd
            , R.id.workOrderSource,R.id.endDelete})
    protected void onClickView(View view) {
        // Dispatches on the view id. Before opening a popup or date picker, each picker branch
        // hides the soft keyboard using mainLayout's window token.
        switch (view.getId()) {
            case R.id.beginDelete:
                // An empty start date counts as unset in the confirm checks.
                timeBegin.setText("");
                break;
            case R.id.endDelete:
                timeEnd.setText("");
                break;
            case R.id.cancel:
                finish();
                break;
            // Reads every field, validates the date range, then builds the result intent.
            case R.id.confirm:
                // 读取输入的搜索条件
                workNumStr = workOrderNum.getText().toString();
                roomNumStr = roomNum.getText().toString();
                roomNameStr = roomName.getText().toString();
                statusTvStr = statusTv.getText().toString();
                sourceStr = workOrderSource.getText().toString();
                themeStr = theme.getText().toString();
                timeBeginStr = timeBegin.getText().toString();
                timeEndStr = timeEnd.getText().toString();

                // These two checks reject a half-filled range: if only one of start and end is
                // set, a toast appears and the dialog stays open. So the comparison below runs
                // only when both are set.
                if (timeBeginStr == null || "".equals(timeBeginStr)) {
                    if (timeEndStr != null && !"".equals(timeEndStr)) {
                        ToastUtil.showToast(this, "请正确输入时间");
                        return;
                    }
                }
                if (timeEndStr == null || "".equals(timeEndStr)) {
                    if (timeBeginStr != null && !"".equals(timeBeginStr)) {
                        ToastUtil.showToast(this, "请正确输入时间");
                        return;
                    }
                    //判断日期大小是否合理
                }if(!"".equals(timeEndStr) && timeEndStr!=null ||!"".equals(timeBeginStr) && timeBeginStr!=null){
                    // Dates are yyyyMMdd strings, so their integer values compare in calendar
                    // order and eight digits stay within int range. An end earlier than the start
                    // is rejected.
                    if (Integer.parseInt(timeEndStr) < Integer.parseInt(timeBeginStr)) {
                        ToastUtil.showToast(this, "请正确输入时间");
                        return;
                    }
                }
                // A blank field adds no key to the intent.
                Intent intent = new Intent();
                if (workNumStr != null && !"".equals(workNumStr)) {
                    intent.putExtra("workOrderNum", workNumStr);
                }
                if (roomNumStr != null && !"".equals(roomNumStr)) {
                    intent.putExtra("roomNum", roomNumStr);
                }
                if (sourceStr != null && !"".equals(sourceStr)) {
                    intent.putExtra("workorderSource", sourceStr);
                }
                if (roomNameStr != null && !"".equals(roomNameStr)) {
                    intent.putExtra("roomName", roomNameStr);
                }
                // Status labels map to codes 0 to 6 in list order, with the report labels
                // continuing after the work-order ones; for example 已确认 becomes "5". A label
                // outside these seven is passed on unchanged.
                if (statusTvStr != null && !"".equals(statusTvStr)) {
                    if (statusTvStr.equals("未指派")) {
                        statusTvStr = "0";
                    } else if (statusTvStr.equals("已指派")) {
                        statusTvStr = "1";
                    } else if (statusTvStr.equals("已领取")) {
                        statusTvStr = "2";
                    } else if (statusTvStr.equals("已到达")) {
                        statusTvStr = "3";
                    } else if (statusTvStr.equals("已处理")) {
                        statusTvStr = "4";
                    } else if (statusTvStr.equals("已确认")) {
                        statusTvStr = "5";
                    } else if (statusTvStr.equals("已评价")) {
                        statusTvStr = "6";
                    }
                    intent.putExtra("status", statusTvStr);
                }
                if (themeStr != null && !"".equals(themeStr)) {
                    intent.putExtra("theme", themeStr);
                }
                if (timeBeginStr != null && !"".equals(timeBeginStr)) {
                    intent.putExtra("timeBegin", timeBeginStr);
                }
                if (timeEndStr != null && !"".equals(timeEndStr)) {
                    intent.putExtra("timeEnd", timeEndStr);
                }

                // The result code tells which mode produced the criteria, and finish returns the
                // intent to the activity that started this one.
                if(flag){
                    setResult(WORK_ORDER, intent);
                    finish();
                }else{
                    setResult(WORK_REPORT, intent);
                    finish();
                }
                break;
            case R.id.statusTv:
                InputMethodManager inputs = (InputMethodManager) WorkOrderDialog.this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputs.hideSoftInputFromWindow(mainLayout.getWindowToken(), 0);
                // The chosen label is written back into the field and is translated to a code only
                // on confirm.
                menuSelectPopup.show(view, statusList, new MenuSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(int index, Object obj) {
                        String statusStr = statusList.get(index);
                        statusTv.setText(statusStr);
                    }
                }, width);
                break;
            case R.id.timeBegin:
                inputs = (InputMethodManager) WorkOrderDialog.this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputs.hideSoftInputFromWindow(mainLayout.getWindowToken(), 0);
                // A new picker is created on each tap. The chosen date is written as yyyyMMdd, the
                // format the confirm comparison relies on.
                DatePickerWindow window = new DatePickerWindow(
                        WorkOrderDialog.this);// 时间弹框
                window.showMenu(view, new DatePickerWindow.OnTimeClickListener() {
                    @Override
                    public void onDateSet(Date date) {
                        SimpleDateFormat dfs = new SimpleDateFormat(
                                "yyyyMMdd");
                        String format = dfs.format(date);
                        timeBegin.setText(format);
                    }
                });
                break;
            case R.id.timeEnd:
                inputs = (InputMethodManager) WorkOrderDialog.this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputs.hideSoftInputFromWindow(mainLayout.getWindowToken(), 0);
                // Same as the start picker, but it fills the end field.
                DatePickerWindow windows = new DatePickerWindow(
                        WorkOrderDialog.this);// 时间弹框
                windows.showMenu(view, new DatePickerWindow.OnTimeClickListener() {
                    @Override
                    public void onDateSet(Date date) {
                        SimpleDateFormat dfs = new SimpleDateFormat(
                                "yyyyMMdd");
                        String format = dfs.format(date);
                        timeEnd.setText(format);
                    }
                });
                break;
            case R.id.workOrderSource://来源下拉列表框
                inputs = (InputMethodManager) WorkOrderDialog.this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputs.hideSoftInputFromWindow(mainLayout.getWindowToken(), 0);
                // Source values are sent as their labels, with no translation.
                menuSelectPopup.show(view, sourceList, new MenuSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(int index, Object obj) {
                        String sourceStr = sourceList.get(index);
                        workOrderSource.setText(sourceStr);
                    }
                }, width);
                break;
            // Taps on the theme field, which is also registered for clicks, end here and do
            // nothing.
            default:
                break;
        }
    }
}
