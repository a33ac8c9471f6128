/*
 * Shows a full-screen activity styled as a dialog for searching month reports by room name and an
 * optional month range. Start and end months are picked from a year-month popup as yyyyMM text,
 * and each has a button that clears it. On confirm, the room is required, the months must be given
 * together or not at all, and the end must not precede the start. The values are then returned
 * through setResult with code MONTHREPORT, with "01" appended to each month.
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

import com.norvelio.nanning.util.DatePickerYearMonthWindow;
import com.norvelio.nanning.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MonthReportDialog extends Activity implements View.OnClickListener{
	/**
	 * Used as the result code passed to setResult, not as a request code.
	 */
	public static final int MONTHREPORT=0x10;
	private EditText roomName;
	private Button startDelete,endDelete;
	private TextView startTime,endTime,confirm;
	private Button cancel;
	private RelativeLayout mainLayout;
	private LinearLayout layout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_monthreport_search);
		// The window covers the whole screen, while the inner card is narrowed below to 4/5 of the
		// screen width; for example, 1080 px gives 864 px.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		initView();
	}
	private void initView() {
		roomName=(EditText) findViewById(R.id.roomName);
		startDelete=(Button) findViewById(R.id.startDelete);
		endDelete=(Button) findViewById(R.id.endDelete);
		startTime=(TextView) findViewById(R.id.startTime);
		endTime=(TextView) findViewById(R.id.endTime);
		confirm=(TextView) findViewById(R.id.confirm);
		cancel=(Button) findViewById(R.id.cancel);
		mainLayout=(RelativeLayout) findViewById(R.id.mainLayout);
		layout=(LinearLayout) findViewById(R.id.layout);
		startDelete.setOnClickListener(this);
		endDelete.setOnClickListener(this);
		confirm.setOnClickListener(this);
		startTime.setOnClickListener(this);
		endTime.setOnClickListener(this);
		cancel.setOnClickListener(this);
		ViewGroup.LayoutParams params = this.layout.getLayoutParams();
		params.width=JXTApplication.getScreenWidth()*4/5;
		params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
		this.layout.setLayoutParams(params);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.startDelete:
			// The month fields are not editable text, so these buttons are the way to clear a
			// picked month.
			startTime.setText("");
			break;
		case R.id.endDelete:
			endTime.setText("");
			break;
		case R.id.confirm:
			String room=roomName.getText().toString();
			String start=startTime.getText().toString();
			String end=endTime.getText().toString();
			Intent intent=new Intent();
			// A room name is required; without one nothing is returned and the dialog stays open.
			if(room==null||"".equals(room)){
				ToastUtil.showToast(this, "请输入配电房名");
			}else if((start==null||"".equals(start))&&end!=null&&!"".equals(end)){
				ToastUtil.showToast(this, "请正确输入时间");
			}else if((end==null||"".equals(end))&&start!=null&&!"".equals(start)){
				ToastUtil.showToast(this, "请正确输入时间");
			}else{
				// After the checks above, reaching this branch with either month set means both
				// are set, so both parse.
				if((!"".equals(end)&&end!=null)||((!"".equals(start))&&start!=null)){


						// yyyyMM values compare correctly as integers, e.g. end 202401 is greater
						// than start 202312.
						if(Integer.parseInt(end)<Integer.parseInt(start)){
							ToastUtil.showToast(this, "请正确输入时间");
							return;
						}

				}
				if(room!=null&&!"".equals(room)){
					intent.putExtra("roomName", room);
				}
				if(start!=null&&!"".equals(start)){
					// Appending "01" turns the month into the first day in yyyyMMdd form, e.g.
					// 202403 becomes 20240301.
					intent.putExtra("startTime", start+"01");
				}
				if(end!=null&&!"".equals(end)){
					intent.putExtra("endTime", end+"01");
				}
				
				setResult(MONTHREPORT, intent);
				finish();
			}
			break;
		case R.id.startTime:
			//隐藏输入法
			((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mainLayout.getWindowToken(), 0);
			// The picked date is written back as yyyyMM text; dismissing the popup without picking
			// leaves the field unchanged.
			DatePickerYearMonthWindow menuPopWindow = new DatePickerYearMonthWindow(this);
			menuPopWindow.showMenu(v,new DatePickerYearMonthWindow.OnTimeClickListener() {
				@Override
				public void onDateSet(Date date) {
					startTime.setText(new SimpleDateFormat("yyyyMM").format(date));
				}
			},new DatePickerYearMonthWindow.OnDismissClickListener() {
				@Override
				public void onDismiss() {

				}
			});

			break;
		case R.id.endTime:
			//隐藏输入法
			((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mainLayout.getWindowToken(), 0);
			DatePickerYearMonthWindow menuPopWindow2 = new DatePickerYearMonthWindow(this);
			menuPopWindow2.showMenu(v,new DatePickerYearMonthWindow.OnTimeClickListener() {
				@Override
				public void onDateSet(Date date) {
					endTime.setText(new SimpleDateFormat("yyyyMM").format(date));
				}
			},new DatePickerYearMonthWindow.OnDismissClickListener() {
				@Override
				public void onDismiss() {

				}
			});
			break;
		case R.id.cancel:
			// Finishing without setResult leaves the default canceled result, so the caller
			// receives no search values.
			finish();
			break;
		default:
			break;
		}
		
	}

}
