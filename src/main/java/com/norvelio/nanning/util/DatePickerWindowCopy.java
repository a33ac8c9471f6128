/*
 * Shows a platform DatePicker inside a PopupWindow dropped down below the view v, with a title
 * showing the chosen day and confirm and cancel buttons. Every show inflates a new layout, sets
 * the chosen time back to now and hooks the picker so each change rewrites that time and the
 * title. The popup is created once and reused with new content. Confirm closes it and passes the
 * stored time to the callback, while cancel just closes it.
 */
package com.norvelio.nanning.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvelio.nanning.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePickerWindowCopy {

	private Context context;
	PopupWindow mpopupWindow;
	private Date time;

	public DatePickerWindowCopy(Context context) {
		this.context = context;
	}

	public void showMenu(View v, OnTimeClickListener onTimeClick) {
		this.onTimeClickListener = onTimeClick;
		View canvas = View.inflate(context, R.layout.item_datepicker, null);
		canvas.findViewById(R.id.cancle).setOnClickListener(onMenuClick);
		canvas.findViewById(R.id.confirm).setOnClickListener(onMenuClick);
		final TextView title = (TextView) canvas.findViewById(R.id.title);
		// Set to now before the picker is wired, so confirming an untouched picker returns the
		// current moment.
		time = Calendar.getInstance().getTime();
		DatePicker dp = (DatePicker) canvas.findViewById(R.id.datepicker);

		Calendar calendar = Calendar.getInstance();
		title.setText(new SimpleDateFormat("yyyy年MM月dd日").format(calendar.getTime()));
		// The picker starts on today from a default-locale Calendar; each change builds a Calendar
		// that keeps the current time of day and only replaces year, month and day.
		dp.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
				new DatePicker.OnDateChangedListener() {
					
					@Override
					public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						Calendar calendar = Calendar.getInstance();
						calendar.set(year, monthOfYear, dayOfMonth);
						time = calendar.getTime();
						title.setText(new SimpleDateFormat("yyyy年MM月dd日").format(calendar.getTime()));
					}
				});
		// Configured once; the background plus focusable and outside-touchable settings let an
		// outside touch close the popup without any callback.
		if (mpopupWindow == null) {
			mpopupWindow = new PopupWindow(context);
			mpopupWindow.setWidth(LayoutParams.MATCH_PARENT);
			mpopupWindow.setHeight(LayoutParams.WRAP_CONTENT);
			mpopupWindow.setBackgroundDrawable(new BitmapDrawable());
			mpopupWindow.setFocusable(true);
			mpopupWindow.setOutsideTouchable(true);
		}
		mpopupWindow.setContentView(canvas);
		mpopupWindow.showAsDropDown(v);
		mpopupWindow.update();
	}

	/**
	 * One listener serves both buttons, picking the action by view id.
	 */
	private View.OnClickListener onMenuClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int id = v.getId();
			switch (id) {
			case R.id.confirm:
				mpopupWindow.dismiss();
				if (onTimeClickListener != null) {
					onTimeClickListener.onDateSet(time);
				}
				break;
			case R.id.cancle:
				mpopupWindow.dismiss();
				break;
			default:
				break;
			}
		}
	};

	private OnTimeClickListener onTimeClickListener;

	public interface OnTimeClickListener {
		public void onDateSet(Date date);
	}

}
