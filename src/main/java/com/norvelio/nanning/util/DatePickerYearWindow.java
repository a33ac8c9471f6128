/*
 * Builds the year-only picker on the app's own TimePickerView from util.views rather than the
 * bigkoo one, while still using bigkoo's OnDismissListener. The constructor limits years to the
 * ten before the current one through the current one and presets now. setTime can move that
 * preset, and showMenu keeps the callbacks and opens the picker, whose listeners pass a chosen
 * Date or a dismissal to the stored callbacks if they are not null.
 */
package com.norvelio.nanning.util;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.norvelio.nanning.util.views.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePickerYearWindow {

	private Context mContext;
	private TimePickerView pvTime;
	private OnTimeClickListener onTimeClickListener;
	private OnDismissClickListener onDismissClickListener;

	public DatePickerYearWindow(Context context) {
		this.mContext = context;
		this.pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR);
		Calendar calendar = Calendar.getInstance();
		pvTime.setRange(calendar.get(Calendar.YEAR) - 10,
				calendar.get(Calendar.YEAR));// 设置可选取的年，为起始年到现在，可以自己修改
		pvTime.setTime(new Date());
		pvTime.setCyclic(false);
		pvTime.setCancelable(true);
		pvTime.setTitle("选择时间");
		pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

			@Override
			public void onTimeSelect(Date date) {
				if (onTimeClickListener != null) {
					onTimeClickListener.onDateSet(date);
				}
			}

		});
		pvTime.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss(Object o) {
				if (onDismissClickListener != null) {
					onDismissClickListener.onDismiss();
				}
			}
		});
	}

	/**
	 * Parses with the year-month pattern yyyyMM, so the input needs year and month digits; a
	 * failed parse is logged and the preset stays as it was.
	 */
	public DatePickerYearWindow setTime(String dateTime) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
			Date d = sdf.parse(dateTime);
			pvTime.setTime(d);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return this;
	}

	public TimePickerView getTimePickerView() {
		return pvTime;
	}

	/**
	 * The View parameter has no effect; an earlier dismiss callback is not cleared here.
	 */
	public DatePickerYearWindow showMenu(View v, OnTimeClickListener onTimeClick) {
		this.onTimeClickListener = onTimeClick;

		pvTime.show();
		return this;
	}

	public DatePickerYearWindow showMenu(View v, OnTimeClickListener onTimeClick, OnDismissClickListener onDismissClick) {
		this.onTimeClickListener = onTimeClick;
		this.onDismissClickListener = onDismissClick;
		pvTime.show();
		return this;
	}

	public interface OnTimeClickListener {
		public void onDateSet(Date date);
	}

	public interface OnDismissClickListener {
		public void onDismiss();
	}
}
