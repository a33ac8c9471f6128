/*
 * Feeds an ExpandableListView with month reports grouped under headings: each TreeNode supplies a
 * group object, shown through its toString, and a list of children, where each child is itself a
 * List of WorkOrderModel. Binding a child fills a nested MyListView whose inner adapter shows a
 * date and title per report. Tapping a report row starts RoomHubActivity with the report number
 * and the class name of MonthReportDtRevisionFragment in its extras. The tree is held by reference
 * and replaced whole through updateTreeNode.
 */
package com.norvelio.nanning.util.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvelio.nanning.R;
import com.norvelio.nanning.model.WorkOrderModel;
import com.norvelio.nanning.ui.room.MonthReportDtRevisionFragment;
import com.norvelio.nanning.ui.room.RoomHubActivity;
import com.norvelio.nanning.util.MyBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyMonthReportAdapter extends BaseExpandableListAdapter {


    private LayoutInflater layoutInflater;

    private Context parentContext;

    /**
     * Each entry is one group; its index is both the group position and the group id.
     */
    private List<TreeNode> treeNodes = new ArrayList<TreeNode>();

    /**
     * Holds only the list view bound in the latest getChildView call; each call overwrites it.
     */
    private MyListView listView;

    public MyMonthReportAdapter(Context parentContext) {
        super();
        this.parentContext = parentContext;
        this.layoutInflater = (LayoutInflater) this.parentContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public List<TreeNode> getTreeNode() {
        return treeNodes;
    }

    /**
     * Swaps in the caller's list by reference without notifying observers, so the caller must call
     * notifyDataSetChanged for the view to redraw, and later edits to that list show through this
     * adapter.
     */
    public void updateTreeNode(List<TreeNode> nodes) {
        treeNodes = nodes;
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return treeNodes.get(groupPosition).childs.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return treeNodes.get(groupPosition).childs.size();

    }


    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(
                    R.layout.item_work_order_report_listview, null);

        }

        listView = (MyListView) convertView.findViewById(R.id.listview);

        // The cast checks only that the child is a List; a non-List fails here, while an element
        // of the wrong type fails later when getView reads it.
        List<WorkOrderModel> photoModels = (List<WorkOrderModel>) treeNodes.get(groupPosition).childs.get(childPosition);
        // A new inner adapter is built on every bind, even for a recycled convertView, so the
        // nested list always shows the current child list.
        BaseAdapter adapter = createGalleryAdapter(photoModels);

        listView.setAdapter(adapter);

        return convertView;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return treeNodes.get(groupPosition).parent;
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

        TextView titleTextView = (TextView) convertView
                .findViewById(R.id.groupview_date);
        // The heading is whatever the group object's toString returns; a null parent throws here.
        titleTextView.setText(getGroup(groupPosition).toString());

        ImageView imageView = (ImageView) convertView
                .findViewById(R.id.groupview_indicator);
        // The arrow points down for an expanded group and right for a collapsed one.
        if (isExpanded) {
            imageView.setImageResource(R.drawable.indicator_arrow_bottom);
        } else {
            imageView.setImageResource(R.drawable.indicator_arrow_right);
        }

        return convertView;
    }


    private BaseAdapter createGalleryAdapter(
            List<WorkOrderModel> photoModels) {
        MyGridAdapter adapter = new MyGridAdapter(photoModels);
        return adapter;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * One group: parent is the heading object and childs holds the child entries, each of which
     * getChildView treats as a List of WorkOrderModel.
     */
    public static class TreeNode {
        public Object parent;
        public List<Object> childs = new ArrayList<Object>();
    }

    /**
     * Renders one report per row and is itself the click listener for every row it binds, so one
     * instance serves all rows.
     */
    private class MyGridAdapter extends MyBaseAdapter<WorkOrderModel> implements View.OnClickListener{

        public MyGridAdapter(List<WorkOrderModel> list) {
            super(list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (null == convertView) {
                convertView = View.inflate(parentContext,
                        R.layout.item_message_month_report, null);
            }

            TextView date = (TextView) convertView.findViewById(R.id.date);
            TextView title = (TextView) convertView.findViewById(R.id.title);

            View view = convertView.findViewById(R.id.root_layout);

            WorkOrderModel model = list.get(position);

            // The model travels on the tag so onClick can find the tapped report without a
            // position lookup; the tag is reset on each bind, so recycled rows point at their
            // current model.
            view.setTag(model);

            view.setOnClickListener(this);

            date.setText(model.月报时间);
            title.setText(model.title);

            return convertView;
        }

        @Override
        public void onClick(View v) {

            // Only clicks on root_layout start navigation; other ids fall through with no action.
            switch (v.getId()){
                case R.id.root_layout:

                    WorkOrderModel model = (WorkOrderModel) v.getTag();

                    Bundle args = new Bundle();
                    // String concatenation turns the report number into text whatever its type,
                    // and a null value becomes the text null.
                    args.putString("report_id_tag", model.月报编号 + "");
                    // The fragment is passed as its fully qualified class name string, not as a
                    // class object.
                    args.putString("fragment_name_tag", MonthReportDtRevisionFragment.class.getName());
                    Intent intent = new Intent(parentContext, RoomHubActivity.class);
                    intent.putExtras(args);
                    parentContext.startActivity(intent);

                    break;
            }

        }
    }

}
