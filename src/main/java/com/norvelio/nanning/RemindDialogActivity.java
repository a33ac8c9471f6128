/*
 * A full-screen filter dialog for reminders. Status and theme are picked from popup menus, four
 * dates come from date pickers, and a remind number and room name are typed in. The room row is
 * shown only when the "flag" extra is true. On confirm, each date pair is checked, the Chinese
 * labels are mapped to codes, and every non-empty value is put into a result intent returned with
 * REMINDCODE before the activity finishes.
 */
package com.norvelio.nanning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

public class RemindDialogActivity extends Activity implements View.OnClickListener{

	private static final String TAG = "RemindDialogActivity";
	private RelativeLayout mainLayout;
	private LinearLayout layout;
	private LinearLayout roomLayout;
	private TextView statusTv,theme,expireBegin,expireEnd,remindBegin,remindend;
	private Button expireStartDelete,expireEndDelete,remindStartDelete,remindEndDelete;
	private EditText remindNum,workOrderNum,roomName;
	private TextView confirm;
	/**
	 * Copied from statusTv's layout width in onCreate and passed as the popup width for both the
	 * status menu and the theme menu.
	 */
	private int width;
	private boolean flag;//是否显示房间号
	private InputMethodManager imm; 
	private List<String>statusList,themeList;
	private MenuSelectPopup menuSelectPopup;
	private Button cancel;
	/**
	 * Used as the result code in place of RESULT_OK, so the caller has to compare the result
	 * against 13 to read the filter extras.
	 */
	public static final int REMINDCODE=13;
	private void initView() {
		statusTv=(TextView) findViewById(R.id.statusTv);
		theme=(TextView) findViewById(R.id.theme);
		expireBegin=(TextView) findViewById(R.id.expireBegin);
		expireEnd=(TextView) findViewById(R.id.expireEnd);
		remindBegin=(TextView) findViewById(R.id.remindBegin);
		remindend=(TextView) findViewById(R.id.remindend);
		confirm=(TextView) findViewById(R.id.confirm);
		cancel=(Button) findViewById(R.id.cancel);
		expireStartDelete=(Button) findViewById(R.id.expireStartDelete);
		expireEndDelete=(Button) findViewById(R.id.expireEndDelete);
		remindStartDelete=(Button) findViewById(R.id.remindStartDelete);
		remindEndDelete=(Button) findViewById(R.id.remindEndDelete);
		
		roomLayout=(LinearLayout) findViewById(R.id.roomLayout);
		remindNum=(EditText) findViewById(R.id.remindNum);
		workOrderNum=(EditText) findViewById(R.id.workOrderNum);
		roomName=(EditText) findViewById(R.id.roomName);
		
		statusTv.setOnClickListener(this);
		
		
		theme.setOnClickListener(this);
		expireBegin.setOnClickListener(this);
		expireEnd.setOnClickListener(this);
		remindBegin.setOnClickListener(this);
		remindend.setOnClickListener(this);
		confirm.setOnClickListener(this);
		cancel.setOnClickListener(this);
		expireStartDelete.setOnClickListener(this);
		expireEndDelete.setOnClickListener(this);
		remindStartDelete.setOnClickListener(this);
		remindEndDelete.setOnClickListener(this);
		
		// Relies on flag, which onCreate sets before it calls initView.
		if(flag){//显示房间号
			roomLayout.setVisibility(View.VISIBLE);
		}else{
			//隐藏房间号
			roomLayout.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activty_remind_dialog);
		// Must be read before initView, because initView decides the room row's visibility from
		// it.
		flag=getIntent().getBooleanExtra("flag", false);
		// The window fills the screen, and the inner layout is then sized to four fifths of the
		// screen width. For example, a width of 1080 px gives 864 px.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		layout=(LinearLayout) findViewById(R.id.layout);
		imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		mainLayout=(RelativeLayout) findViewById(R.id.mainLayout);
		ViewGroup.LayoutParams lp=layout.getLayoutParams();
		lp.width=JXTApplication.getScreenWidth()*4/5;
		lp.height=ViewGroup.LayoutParams.WRAP_CONTENT;
		layout.setLayoutParams(lp);
		initView();
		// Read after initView so statusTv is already bound. If the layout uses match_parent or
		// wrap_content, this value is the framework's negative constant, not a size in pixels.
		width=statusTv.getLayoutParams().width;
		initData();
		menuSelectPopup=new MenuSelectPopup(this);
	}
	
	private void initData() {
		//下拉菜单数据
		statusList=new ArrayList<String>();
		// The popup returns a position, and the callbacks index these same lists with it, so the
		// label order must match the menu order.
		statusList.add("全部");
		statusList.add("有效");
		statusList.add("过期");
		
		themeList=new ArrayList<String>();
		themeList.add("全部");
		themeList.add("月报生成");
		themeList.add("绝缘工具到期");
		themeList.add("合同到期");
		themeList.add("定期巡维");
		
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		
		case R.id.statusTv://状态选择
			menuSelectPopup.show(view, statusList, new MenuSelectPopup.OnSelectListener(){

				@Override
				public void onSelect(int position, Object object) {
					// Only the label is shown here. It is turned into a code later, when confirm
					// is pressed.
					String status=statusList.get(position);
					statusTv.setText(status);
				}
				
			}, width);
			break;
		case R.id.theme://主题选择
			menuSelectPopup.show(view, themeList, new MenuSelectPopup.OnSelectListener(){

				@Override
				public void onSelect(int position, Object object) {
					String theme_=themeList.get(position);
					theme.setText(theme_);
				}
				
			}, width);
			break;
		case R.id.cancel:
			finish();
			break;
		case R.id.expireBegin://到期起始时间
			// Closes the soft keyboard that the text fields may have opened before the picker is
			// shown.
			imm.hideSoftInputFromWindow(mainLayout.getWindowToken(), 0);
			DatePickerWindow datePickerWindow1=new DatePickerWindow(this);//日期选择窗口
			datePickerWindow1.showMenu(view, new DatePickerWindow.OnTimeClickListener(){

				@Override
				public void onDateSet(Date date) {
					// The yyyyMMdd digits run from year to month to day, so the confirm step can
					// order two dates by comparing them as plain integers.
					SimpleDateFormat format=new SimpleDateFormat("yyyyMMdd");
					expireBegin.setText(format.format(date));
				}
				
			});
			break;
		case R.id.expireEnd://到期结束时间
			imm.hideSoftInputFromWindow(mainLayout.getWindowToken(), 0);
			DatePickerWindow datePickerWindow2=new DatePickerWindow(this);//日期选择窗口
			datePickerWindow2.showMenu(view, new DatePickerWindow.OnTimeClickListener(){

				@Override
				public void onDateSet(Date date) {
					SimpleDateFormat format=new SimpleDateFormat("yyyyMMdd");
					expireEnd.setText(format.format(date));
				}
				
			});
			break;
		case R.id.remindBegin://提醒起始时间
			imm.hideSoftInputFromWindow(mainLayout.getWindowToken(), 0);
			DatePickerWindow datePickerWindow3=new DatePickerWindow(this);//日期选择窗口
			datePickerWindow3.showMenu(view, new DatePickerWindow.OnTimeClickListener(){

				@Override
				public void onDateSet(Date date) {
					SimpleDateFormat format=new SimpleDateFormat("yyyyMMdd");
					remindBegin.setText(format.format(date));
				}
				
			});
			break;
		case R.id.remindend://提醒截止时间
			imm.hideSoftInputFromWindow(mainLayout.getWindowToken(), 0);
			DatePickerWindow datePickerWindow4=new DatePickerWindow(this);//日期选择窗口
			datePickerWindow4.showMenu(view, new DatePickerWindow.OnTimeClickListener(){

				@Override
				public void onDateSet(Date date) {
					SimpleDateFormat format=new SimpleDateFormat("yyyyMMdd");
					remindend.setText(format.format(date));
				}
				
			});
			break;
		case R.id.expireStartDelete://到期起始时间删除
			// An empty string counts as "not set" for the checks and extras in the confirm branch.
			expireBegin.setText("");
			break;
		case R.id.expireEndDelete://到期结束时间删除
			expireEnd.setText("");
			break;
		case R.id.remindStartDelete://提醒起始时间删除
			remindBegin.setText("");
			break;
		case R.id.remindEndDelete://提醒结束时间删除
			remindend.setText("");
			break;
		case R.id.confirm://点击确定
			String status=statusTv.getText().toString();
			String theme_=theme.getText().toString();
			String expireBegin_=expireBegin.getText().toString();
			String expireEnd_=expireEnd.getText().toString();
			String remindBegin_=remindBegin.getText().toString();
			String remindend_=remindend.getText().toString();
			String remindNum_=remindNum.getText().toString();
			String roomName_=roomName.getText().toString();
			// These first two checks reject an expiry range where only one end is set, in either
			// direction.
			if((expireBegin_==null||"".equals(expireBegin_))&&(expireEnd_!=null&&!"".equals(expireEnd_))){//起始时间和结束时间
				ToastUtil.showToast(this, "请正确输入时间");
				Log.e(TAG, "1");
				return;
			}
			if((expireEnd_==null||"".equals(expireEnd_))&&(expireBegin_!=null&&!"".equals(expireBegin_))){
				ToastUtil.showToast(this, "请正确输入时间");
				Log.e(TAG, "2");
				return;
			}
			// After the two checks above, both ends are either set or empty. If both are empty,
			// the left side is false and parseInt is never reached. If both are set, a start date
			// later than the end date, such as 20210410 and 20210305, shows a toast.
			if(((!"".equals(expireEnd_)&&expireEnd_!=null)||(!"".equals(expireBegin_)&&expireBegin_!=null))&&(Integer.parseInt(expireEnd_)<Integer.parseInt(expireBegin_))){
				ToastUtil.showToast(this, "请正确输入时间");
				Log.e(TAG, "3");
				return;
			}
			
			// The remind range gets the same three checks: reject a single end, then reject a
			// start later than the end.
			if((remindBegin_==null||"".equals(remindBegin_))&&(remindend_!=null&&!"".equals(remindend_))){//起始时间与截止时间
				ToastUtil.showToast(this, "请正确输入时间");
				return;
			}
			if((remindend_==null||"".equals(remindend_))&&(remindBegin_!=null&&!"".equals(remindBegin_))){
				ToastUtil.showToast(this, "请正确输入时间");
				Log.e(TAG, "5");
				return;
			}
			
			if(((!"".equals(remindend_)&&remindend_!=null)||(!"".equals(remindBegin_)&&remindBegin_!=null))&&(Integer.parseInt(remindend_)<Integer.parseInt(remindBegin_))){
				Log.e(TAG, "6");
				ToastUtil.showToast(this, "请正确输入时间");
				return;
			}
			
			Intent intent=new Intent();
			// "有效" maps to "0" and "过期" maps to "1". "全部" maps to an empty string, which is still
			// put as an extra. Any other text passes through unchanged.
			if(status!=null&&!"".equals(status)){
				if("有效".equals(status)){
					status="0";
				}else if("过期".equals(status)){
					status="1";
				}else if("全部".equals(status)){
					status="";
				}
				intent.putExtra("status", status);
			}
			
			// The themes map to "4", "3", "2" and "1" in the reverse of their menu order, and "全部"
			// maps to an empty string that is still put.
			if(theme_!=null&&!"".equals(theme_)){
				if("全部".equals(theme_)){
					theme_="";
				}else if("月报生成".equals(theme_)){
					theme_="4";
				}else if("绝缘工具到期".equals(theme_)){
					theme_="3";
				}else if("合同到期".equals(theme_)){
					theme_="2";
				}else if("定期巡维".equals(theme_)){
					theme_="1";
				}
				intent.putExtra("type", theme_);
			}
			
			
			
			// Unset dates are left out of the intent, so the caller sees the key as absent, not as
			// an empty string.
			if(expireBegin_!=null&&!"".equals(expireBegin_)){
				intent.putExtra("expireBegin", expireBegin_);
			}
			
			
			if(expireEnd_!=null&&!"".equals(expireEnd_)){
				intent.putExtra("expireEnd", expireEnd_);
			}
			
			
			if(remindBegin_!=null&&!"".equals(remindBegin_)){
				intent.putExtra("remindBegin", remindBegin_);
			}
			
			if(remindend_!=null&&!"".equals(remindend_)){
				intent.putExtra("remindend", remindend_);
			}
			
			if(remindNum_!=null&&!"".equals(remindNum_)){
				intent.putExtra("remindNum", remindNum_);
			}
			if(roomName_!=null&&!"".equals(roomName_)){
				intent.putExtra("roomName", roomName_);
			}
			
			// The result is sent only after every check above has passed. Any failed check returns
			// early with a toast, and the dialog stays open.
			setResult(REMINDCODE, intent);
			finish();
			break;
		default:
			break;
		}
		
	}

}
