/*
 * Shows a PopupWindow anchored to the bottom of the window that holds v, containing a platform
 * DatePicker plus a title, a confirm and a cancel button. Each show inflates a fresh layout,
 * resets the chosen time to now and wires the picker so every change updates both the time field
 * and the title. The popup object is made once and reused, with its content replaced per show.
 * Confirm closes the popup and hands the stored time to the callback; cancel only closes it.
 */
package com.norvelio.nanning.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvelio.nanning.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerWindowBottom {

	private Context context;
	PopupWindow mpopupWindow;
	private Date time;

	public DatePickerWindowBottom(Context context) {
		this.context = context;
	}

	public void show(View v, OnTimeClickListener onTimeClick) {
		this.onTimeClickListener = onTimeClick;
		View canvas = View.inflate(context, R.layout.item_datepicker_bottom, null);
		canvas.findViewById(R.id.cancle).setOnClickListener(onMenuClick);
		canvas.findViewById(R.id.confirm).setOnClickListener(onMenuClick);
		final TextView title = (TextView) canvas.findViewById(R.id.title);
		// Reset on every show so confirming without touching the picker returns the current
		// moment, not a date left from an earlier show.
		time = Calendar.getInstance().getTime();
		DatePicker dp = (DatePicker) canvas.findViewById(R.id.datepicker);

		Calendar calendar = Calendar.getInstance(Locale.CHINA);
		title.setText(new SimpleDateFormat("yyyy年MM月dd日").format(calendar.getTime()));
		// The rebuilt Calendar keeps the current time of day, so the Date passed on confirm
		// carries today's clock time with the picked day.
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
		// Built only on the first show; the empty BitmapDrawable background with focusable and
		// outside-touchable lets a touch outside close it, and that path never reaches
		// onMenuClick, so no callback fires.
		if (mpopupWindow == null) {
			mpopupWindow = new PopupWindow(context);
			mpopupWindow.setWidth(LayoutParams.MATCH_PARENT);
			mpopupWindow.setHeight(LayoutParams.WRAP_CONTENT);
			mpopupWindow.setBackgroundDrawable(new BitmapDrawable());
			mpopupWindow.setFocusable(true);
			mpopupWindow.setOutsideTouchable(true);
		}
		mpopupWindow.setContentView(canvas);
		mpopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
		mpopupWindow.update();
	}

	/**
	 * Shared by both buttons and switched on the view id.
	 */
	private View.OnClickListener onMenuClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int id = v.getId();
			switch (id) {
			// Dismisses before calling back so the callback runs with the popup already closed.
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
