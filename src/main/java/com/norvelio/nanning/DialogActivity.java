/*
 * Full-screen filter form whose entries are returned to the calling screen as a result. onCreate
 * inflates the form, sizes its panel and wires every control: a popup menu chooses the work-order
 * state, date popups fill the start and end fields as yyyyMMdd text, and delete buttons clear
 * them. Confirm checks the date pair, then packs each non-empty field into an Intent sent back
 * with result code EVENTCODE. The boolean extra flag only relabels the name field; its value is
 * still returned under location. Cancel and back close the screen without setting a result.
 */
package com.norvelio.nanning;

import android.app.Activity;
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

import com.norvelio.nanning.util.DatePickerWindow;
import com.norvelio.nanning.util.MenuSelectPopup;
import com.norvelio.nanning.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DialogActivity extends Activity{
    private static final String TAG = "DialogActivity";
    private LinearLayout layout;
    private boolean flag;
    /**
     * Result code passed to setResult when the form is confirmed.
     */
    public static final int EVENTCODE = 11;
    private DialogDataListener dialogDataListener;
    /**
     * Width of the situation field as declared in its layout params, reused as the popup menu
     * width. It is read in onCreate before layout, so it holds the declared value, which may be a
     * negative constant such as MATCH_PARENT or WRAP_CONTENT.
     */
    private int width;
    private MenuSelectPopup menuSelectPopup;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_event_search);
        flag = getIntent().getBooleanExtra("flag",false);
        // Both -1 values are MATCH_PARENT, so the window fills the screen while the inner panel
        // below is sized separately.
        getWindow().setLayout(-1,-1);

        final EditText numberEd =  findViewById(R.id.numberEt);
        final EditText deviceName =  findViewById(R.id.deviceName);
        final EditText eventName =  findViewById(R.id.eventName);
        final EditText roomName =  findViewById(R.id.roomName);
        final EditText workOrderNum =  findViewById(R.id.workOrderNum);
        final TextView startTime =  findViewById(R.id.startTime);
        final TextView endTime =  findViewById(R.id.endTime);
        final TextView situation =  findViewById(R.id.situation);
        final TextView roomFlag =  findViewById(R.id.roomFlag);
        Button startDelete = findViewById(R.id.startDelete);
        Button endDelete = findViewById(R.id.endDelete);
        final RelativeLayout mainLayout = findViewById(R.id.mainLayout);
        Button cancel = findViewById(R.id.cancel);
        layout = findViewById(R.id.layout);
        final TextView confirm = findViewById(R.id.confirm);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // The panel takes four fifths of the screen width stored by JXTApplication, e.g. 1080 px
        // gives 864 px, and wraps its content in height (-2). This depends on
        // JXTApplication.onCreate having already filled in the width.
        layoutParams.width = JXTApplication.getScreenWidth()*4/5;
        layoutParams.height = -2;
        layout.setLayoutParams(layoutParams);
        width = situation.getLayoutParams().width;
        menuSelectPopup = new MenuSelectPopup(this);
        if(flag) {
            roomFlag.setText("电房名称 : ");
            deviceName.setHint("请输入电房名称");
        }

        // The confirm handler maps the first entry to "1" and the second to "0" by comparing the
        // selected text.
        final List<String> strList = new ArrayList<String>();
        strList.add("已生成工单");
        strList.add("未生成工单");
        situation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuSelectPopup.show(v, strList, new MenuSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(int position, Object item) {
                        String str = strList.get(position);
                        situation.setText(str);
                    }
                },width);
            }
        });
        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides any soft keyboard opened by one of the EditTexts before the date popup is
                // shown.
                InputMethodManager imm =  (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mainLayout.getWindowToken(),0);
                DatePickerWindow datePickerWindow = new DatePickerWindow(DialogActivity.this);
                datePickerWindow.showMenu(v, new DatePickerWindow.OnTimeClickListener() {
                    @Override
                    public void onDateSet(Date date) {
                        // Formats the date as eight digits, year then month then day; the confirm
                        // check later parses this text as an int.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                        String dateStr = sdf.format(date);
                        startTime.setText(dateStr);
                    }
                }, new DatePickerWindow.OnDismissClickListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
            }
        });
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(mainLayout.getWindowToken(),0);
                DatePickerWindow datePickerWindow = new DatePickerWindow(DialogActivity.this);
                datePickerWindow.showMenu(v, new DatePickerWindow.OnTimeClickListener() {
                    @Override
                    public void onDateSet(Date date) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                        String dateStr = sdf.format(date);
                        endTime.setText(dateStr);
                    }
                }, new DatePickerWindow.OnDismissClickListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String numStr  = numberEd.getText().toString();
                String deviceNameStr  = deviceName.getText().toString();
                String eventStr  = eventName.getText().toString();
                String startTimeStr  = startTime.getText().toString();
                String endTimeStr  = endTime.getText().toString();
                String situationStr  = situation.getText().toString();
                // A single filled date is rejected: this check catches an empty start with a
                // filled end, and the next check catches an empty end with a filled start. Both
                // empty passes, and both filled moves on to the order check.
                if((startTimeStr == null || "".equals(startTimeStr)) && !("".equals(endTimeStr)
                        && endTimeStr != null)){
                    ToastUtil.showToast(DialogActivity.this,"请正确输入时间");
                    return;
                }
                if((endTimeStr == null || "".equals(endTimeStr)) && !("".equals(startTimeStr)
                        && startTimeStr != null)){
                    ToastUtil.showToast(DialogActivity.this,"请正确输入时间");
                    return;
                }
                // This branch runs only when both dates are filled. Eight-digit yyyyMMdd values
                // compare as numbers in calendar order, so an end number below the start number
                // means the end is earlier, and the form stays open. Equal dates pass.
                if(!("".equals(endTimeStr) && endTimeStr != null
                        || "".equals(startTimeStr) && startTimeStr != null)){
                    if(Integer.parseInt(endTimeStr) < Integer.parseInt(startTimeStr)){
                        ToastUtil.showToast(DialogActivity.this,"请正确输入时间");
                        return;
                    }
                }
                // Each field is added only when non-empty, so an unused filter shows up as a
                // missing extra rather than an empty string.
                Intent intent = new Intent();
                if(numStr != null && !"".equals(numStr)){
                    intent.putExtra("numberID",numStr);
                }
                if(deviceNameStr != null && !"".equals(deviceNameStr)){
                    intent.putExtra("location",deviceNameStr);
                }
                if(eventStr != null && !"".equals(eventStr)){
                    intent.putExtra("eventName",eventStr);
                }
                if(startTimeStr != null && !"".equals(startTimeStr)){
                    intent.putExtra("startTime",startTimeStr);
                }
                if(endTimeStr != null && !"".equals(endTimeStr)){
                    intent.putExtra("endTime",endTimeStr);
                }
                if(situationStr != null && !"".equals(situationStr)){
                    // The chosen menu text is replaced by the code "1" or "0" before it is
                    // returned under situation.
                    if("已生成工单".equals(situationStr)){
                        situationStr = "1";
                    }else if("未生成工单".equals(situationStr)){
                        situationStr = "0";
                    }
                    intent.putExtra("situation",situationStr);
                }
                setResult(EVENTCODE,intent);
                DialogActivity.this.finish();
            }
        });
        startDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing a date lets the user return to no date, which passes validation only
                // when the other date is empty too.
                startTime.setText("");
            }
        });
        endDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endTime.setText("");
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogActivity.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    public interface DialogDataListener{
        void DialogDataListener(String str);
    }
}
