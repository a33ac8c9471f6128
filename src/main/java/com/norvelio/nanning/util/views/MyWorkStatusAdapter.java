/*
 * Binds WorkStatusListDevModel items to item_work_status rows, showing each device's 设备名称, a
 * status text and an arrow icon. One of two PublicMethodUtil setters writes the status text,
 * chosen by whether the name contains a fixed literal. The arrow switches to a double icon when
 * 二级菜单 equals 1. Row views are reused through a Holder kept as the view tag.
 */
package com.norvelio.nanning.util.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvelio.nanning.R;
import com.norvelio.nanning.model.WorkStatusListDevModel;
import com.norvelio.nanning.util.MyBaseAdapter;
import com.norvelio.nanning.util.PublicMethodUtil;

import java.util.List;

public class MyWorkStatusAdapter extends MyBaseAdapter<WorkStatusListDevModel>
		implements View.OnClickListener {
	/**
	 * The same list passed to the superclass, and getView reads items from it by position.
	 */
	List<WorkStatusListDevModel> list;

	public MyWorkStatusAdapter(List<WorkStatusListDevModel> list) {
		super(list);
		this.list = list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		View view;
		// The layout is inflated and its three views looked up only when no view is recycled; the
		// Holder in the tag saves repeated findViewById calls.
		if (convertView == null) {
			holder = new Holder();
			view = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.item_work_status, null);
			holder.deviceName = (TextView) view.findViewById(R.id.device_name);
			holder.deviceStatus = (TextView) view
					.findViewById(R.id.device_status);
			holder.deviceArrow = (ImageView) view
					.findViewById(R.id.device_arrow);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (Holder) view.getTag();
		}
		WorkStatusListDevModel model = list.get(position);
		holder.deviceName.setText(model.设备名称);
		int status = model.设备通信状态;
		// Names containing "逆变器" go to setNiBianListStatus and all others to setDevListStatus,
		// both given the 设备通信状态 value, 设备类型 and the status TextView; a null 设备名称 throws here.
		if (model.设备名称.contains("逆变器")) {
			PublicMethodUtil.setNiBianListStatus(status, model.设备类型,
					holder.deviceStatus);
		} else {
			PublicMethodUtil.setDevListStatus(status, model.设备类型,
					holder.deviceStatus);
		}
		// Both branches set an image so that a recycled row never keeps the previous item's arrow.
		if (model.二级菜单 == 1) {
			holder.deviceArrow.setImageResource(R.drawable.arrow_double_right);
		} else {
			holder.deviceArrow.setImageResource(R.drawable.arrow_right);
		}
		return view;
	}

	class Holder {
		TextView deviceName;
		TextView deviceStatus;
		ImageView deviceArrow;
	}

	@Override
	public void onClick(View v) {
	}

}
