package com.norvelio.nanning.util.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvelio.nanning.R;
import com.norvelio.nanning.util.MyViewUtil;

/**
 * 五位数字显示（不足五位前面补 0，如 "365" 显示为 00365），布局与图标同 NumberViewThree
 */
public class NumberViewFive extends LinearLayout {
	private LinearLayout numberLayout;
	private Context context;

	public NumberViewFive(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		this.context = context;
		setGravity(Gravity.CENTER);
		View view = View.inflate(context, R.layout.four_number_placer, null);
		addView(view);
		numberLayout = (LinearLayout) view.findViewById(R.id.number);
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.MyNumber, 0, 0);
		Drawable d = null;
		try {
			d = a.getDrawable(0);
		} finally {
			a.recycle();
		}
		((ImageView) view.findViewById(R.id.icon)).setImageDrawable(d);
	}

	public void setNumber(String number) {
		if (number != null) {
			while (number.length() < 5) {
				number = "0" + number;
			}
		}
		MyViewUtil.creataNumImg(context, number, numberLayout);
	}

}
