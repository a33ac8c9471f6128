/*
 * A compound view that inflates four_number_placer into itself, sets its icon from the first
 * attribute of the MyNumber styleable, and shows a number in the inner number layout when
 * setNumber is called. The context is kept so that setNumber can pass it on to
 * MyViewUtil.creataNumImg.
 */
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

public class NumberViewThree extends LinearLayout {
	private LinearLayout numberLayout;
	private Context context;

	/**
	 * There is only an AttributeSet constructor, so the view can only be built with attributes, as
	 * when it is inflated from XML.
	 */
	public NumberViewThree(Context context, AttributeSet attrs) {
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
			// Index 0 is the first attribute in R.styleable.MyNumber; if the layout does not set
			// it, d stays null and the icon shows no image.
			d = a.getDrawable(0);
		} finally {
			// Recycling in finally returns the TypedArray even if reading the drawable throws.
			a.recycle();
		}
		((ImageView) view.findViewById(R.id.icon)).setImageDrawable(d);
	}

	public void setNumber(int i) {
		// Drawing the number is left entirely to MyViewUtil.creataNumImg, which gets numberLayout
		// as its target.
		MyViewUtil.creataNumImg(context, i, numberLayout);
	}

}
