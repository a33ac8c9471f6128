/*
 * Backs an expandable list of monthly reports. Groups are the strings in parentList, and each
 * group's children are the 月报Bean list stored under that same string in dataset. Group rows show
 * the string with an arrow that reflects whether the group is expanded. Child rows show the report
 * time followed by 月报. Each child row keeps its bean as the view tag and uses this adapter as its
 * click listener. onClick reads the bean back and starts RoomHubActivity, passing the report
 * number under REPORT_ID_TAG and the MonthReportDtRevisionFragment class name under
 * FRAGMENT_NAME_TAG.
 */
package com.norvelio.nanning.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvelio.nanning.R;
import com.norvelio.nanning.model.MonthlyListModel;
import com.norvelio.nanning.ui.room.MonthReportDtRevisionFragment;
import com.norvelio.nanning.ui.room.RoomHubActivity;

import java.util.List;
import java.util.Map;

/**
 * 月报列表：一级为年份，二级为该年的月报，点击月报进入月报详情
 */
public class MonthlyListAdapter extends BaseExpandableListAdapter implements View.OnClickListener {

    private Context context;
    /**
     * Keyed by the same strings as parentList; an entry missing a key makes the child lookups
     * throw.
     */
    private Map<String, List<MonthlyListModel.月报Bean>> dataset;
    /**
     * 年份标题，同时是 dataset 的 key
     */
    private String[] parentList;

    public MonthlyListAdapter(Context context, Map<String, List<MonthlyListModel.月报Bean>> dataset, String[] parentList) {
        this.context = context;
        this.dataset = dataset;
        this.parentList = parentList;
    }

    @Override
    public int getGroupCount() {
        return parentList.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Looks up the group's list by its title. A parentList entry with no list in dataset
        // throws NullPointerException here.
        return dataset.get(parentList[groupPosition]).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentList[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataset.get(parentList[groupPosition]).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions. That is why hasStableIds returns false: the ids change if
        // groups or children are reordered.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, so every field is reset below for the new
        // position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_group, parent, false);
        }
        TextView areaName = (TextView) convertView.findViewById(R.id.areaName);
        ImageView areaImg = (ImageView) convertView.findViewById(R.id.areaImg);
        areaName.setText(parentList[groupPosition]);
        // The arrow is set on every bind so that a recycled row never keeps another group's state.
        if (isExpanded) {
            areaImg.setImageResource(R.drawable.indicator_arrow_bottom);
        } else {
            areaImg.setImageResource(R.drawable.indicator_arrow_right);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_child, parent, false);
        }
        TextView companyName = (TextView) convertView.findViewById(R.id.companyName);
        // Same lookup as getChild, fetched directly for display and for the tag.
        MonthlyListModel.月报Bean bean = dataset.get(parentList[groupPosition]).get(childPosition);
        companyName.setText(bean.get月报时间() + "月报");
        // 月报放在 tag 上，点击时取出月报编号
        convertView.setTag(bean);
        // One adapter serves as the listener for every child row; the tag set above tells the rows
        // apart. The row handles its own click, so a tap opens the report directly.
        convertView.setOnClickListener(this);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Relies on getChildView having set the bean as the tag on the clicked view.
        MonthlyListModel.月报Bean bean = (MonthlyListModel.月报Bean) v.getTag();
        // 与 MyMonthReportAdapter 相同：由 RoomHubActivity 承载月报详情页
        Bundle args = new Bundle();
        // Concatenating with "" turns the report number into a string; for example, a number of 12
        // is passed as "12".
        args.putString(MonthReportDtRevisionFragment.REPORT_ID_TAG, bean.get月报编号() + "");
        args.putString(RoomHubActivity.FRAGMENT_NAME_TAG, MonthReportDtRevisionFragment.class.getName());
        // Started from the adapter's stored context; RoomHubActivity chooses the page from the
        // class name in the extras.
        Intent intent = new Intent(context, RoomHubActivity.class);
        intent.putExtras(args);
        context.startActivity(intent);
    }
}
