/*
 * Shows work orders as a two-level expandable list. Each TreeNode gives a group label (parent) and
 * children, and each child is a list of WorkOrderModel. Each child row inflates a layout holding a
 * MyListView and fills it through a MyGridAdapter built from that child's list, so one child row
 * shows a whole nested list of orders. Tapping a nested row reads the order's 工单编号 and pushes a
 * WorkOrderReportDetailFragment onto the hosting MyBaseActivity's stack. updateTreeNode replaces
 * the data without refreshing, so the caller must trigger notifyDataSetChanged.
 */
package com.norvelio.nanning.util.views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvelio.nanning.MyBaseActivity;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.WorkOrderModel;
import com.norvelio.nanning.ui.room.WorkOrderReportDetailFragment;
import com.norvelio.nanning.util.DimenUtil;
import com.norvelio.nanning.util.MyBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyWorkOrderReportAdapter extends BaseExpandableListAdapter {

	private LayoutInflater layoutInflater;
	private Context parentContext;
	/**
	 * One TreeNode per group, and a group's index in this list is also its group id.
	 */
	private List<TreeNode> treeNodes = new ArrayList<TreeNode>();

	public MyWorkOrderReportAdapter(Context context) {
		super();
		this.parentContext = context;
		layoutInflater = (LayoutInflater) this.parentContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public List<TreeNode> getTreeNode() {
		return treeNodes;
	}

	/**
	 * Takes the caller's list by reference and does not refresh the view, so notifyDataSetChanged
	 * must follow for the new nodes to appear.
	 */
	public void updateTreeNode(List<TreeNode> nodes) {
		treeNodes = nodes;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Returns the raw child object, and getChildView casts it to a List of WorkOrderModel, so
		// every child must be such a list.
		return treeNodes.get(groupPosition).childs.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids are only the index within the group, so the same ids repeat across groups.
		return childPosition;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return treeNodes.get(groupPosition).childs.size();
	}

	private MyListView listView;

	@Override
	public View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = layoutInflater.inflate(
					R.layout.item_work_order_report_listview, null);
		}
		listView = (MyListView) convertView.findViewById(R.id.listview);

		BaseAdapter adapter = null;

		// The cast is unchecked, so a child of the wrong type only fails later, with a
		// ClassCastException, when its items are read.
		List<WorkOrderModel> workModels = (List<WorkOrderModel>) treeNodes
				.get(groupPosition).childs.get(childPosition);

		adapter = createGalleryAdapter(workModels);

		listView.setAdapter(adapter);
		// A new listener is set on every bind so that a recycled row always opens the orders of
		// the list it now shows.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View itemView,
					int position, long id) {
				String ordernumberString = "";
				WorkOrderModel model = (WorkOrderModel) adapterView
						.getItemAtPosition(position);
				// Concatenating with an empty string turns the 工单编号 value, whatever its type, into
				// the String that newInstance takes.
				ordernumberString = model.工单编号 + "";
				// The context given to the constructor must be a MyBaseActivity, or this cast
				// throws on the first tap.
				MyBaseActivity activity = (MyBaseActivity) parentContext;
				activity.addFragmentToStack(WorkOrderReportDetailFragment
						.newInstance(ordernumberString));
			}
		});
		return convertView;
	}

	@Override
	public int getGroupCount() {
		return treeNodes.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = layoutInflater.inflate(
					R.layout.item_photo_gallery_listview_groupview, null);
		}
		TextView textView = (TextView) convertView
				.findViewById(R.id.groupview_date);
		// The group text is whatever toString() of the node's parent object returns.
		textView.setText(getGroup(groupPosition).toString());
		ImageView groupIndicator = (ImageView) convertView
				.findViewById(R.id.groupview_indicator);
		// Both branches set an image so that a recycled group view never keeps the arrow of its
		// previous state.
		if (isExpanded) {
			groupIndicator.setImageResource(R.drawable.indicator_arrow_bottom);
		} else {
			groupIndicator.setImageResource(R.drawable.indicator_arrow_right);
		}
		return convertView;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return treeNodes.get(groupPosition).parent;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	private BaseAdapter createGalleryAdapter(List<WorkOrderModel> list) {
		MyGridAdapter adapter = new MyGridAdapter(list);
		return adapter;
	}

	/**
	 * One group: parent is its label object, and childs holds its rows, each read as a List of
	 * WorkOrderModel.
	 */
	public static class TreeNode {
		public Object parent;
		public List<Object> childs = new ArrayList<Object>();
	}

	/**
	 * A non-static inner class so it can use parentContext both to inflate rows and to look up the
	 * screen width.
	 */
	private class MyGridAdapter extends MyBaseAdapter<WorkOrderModel> {
		int width = 150;
		List<WorkOrderModel> list;

		public MyGridAdapter(List<WorkOrderModel> list) {
			super(list);
			this.list = list;
			// parentContext must be an Activity here, and width becomes one third of the screen
			// width that DimenUtil reports.
			width = DimenUtil.getScreenWidth((Activity) parentContext) / 3;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(parentContext,
						R.layout.item_work_order_report, null);
			}
			WorkOrderModel data = list.get(position);
			TextView date = (TextView) convertView.findViewById(R.id.date);
			TextView desc = (TextView) convertView.findViewById(R.id.desc);
			// The row text is the fixed label, then the 工单编号, a space and the 工单主题.
			desc.setText("工单编号：" + data.工单编号 + " " + data.工单主题);
			return convertView;
		}
	}
}
