/*
 * Lists SubRoomModel items by their 设备名称, reusing the item_work_status row layout with its status
 * text hidden so that only the name shows.
 */
package com.norvelio.nanning.util.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.nanning.R;
import com.norvelio.nanning.model.SubRoomModel;
import com.norvelio.nanning.util.MyBaseAdapter;

import java.util.List;

public class MyWorkStatusSubRoomAdpater extends MyBaseAdapter<SubRoomModel> {
	/**
	 * The same list handed to the superclass, and getView indexes into it by position.
	 */
	List<SubRoomModel> list;

	public MyWorkStatusSubRoomAdpater(List<SubRoomModel> list) {
		super(list);
		this.list = list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.item_work_status, null);
		}
		TextView tv_sub_name = (TextView) convertView
				.findViewById(R.id.device_name);
		TextView tv_sub_status = (TextView) convertView
				.findViewById(R.id.device_status);
		// Hidden on every bind, recycled views included, because the shared layout also carries a
		// status field.
		tv_sub_status.setVisibility(View.GONE);
		tv_sub_name.setText(list.get(position).设备名称);
		return convertView;
	}

}
