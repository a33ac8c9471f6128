/*
 * Feeds an expandable list whose groups are the strings in parentList. The children of each group
 * are the ContentBean list stored under that same string in childMap. The list and map are stored
 * by reference, and every group string must be a key in childMap. Each row view keeps a holder in
 * its tag, so recycled rows skip the findViewById lookups.
 */
package com.norvelio.nanning.ui.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvelio.nanning.R;
import com.norvelio.nanning.model.CompanyListModel;
import com.vilyever.resource.Resource;

import java.util.List;
import java.util.Map;

/**
 * 企业列表
 */
public class CompanyExListAdapter extends BaseExpandableListAdapter {

    private List<String> parentList;

    private Map<String, List<CompanyListModel.CompanyListBean.ContentBean>> childMap;

    public CompanyExListAdapter(List<String> parentList, Map<String, List<CompanyListModel.CompanyListBean.ContentBean>> childMap) {
        this.parentList = parentList;
        this.childMap = childMap;
    }

    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String s = parentList.get(groupPosition);
        return childMap.get(s).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        String pos = parentList.get(groupPosition);
        return childMap.get(pos).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which hasStableIds acknowledges by returning false.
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
        GroupViewHolder holder;
        // A new row is inflated with the parent for layout parameters but not attached, and its
        // holder is saved in the tag; a recycled row takes the holder back.
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_group, parent, false);
            holder.areaName = (TextView) convertView.findViewById(R.id.areaName);
            holder.areaImg = (ImageView) convertView.findViewById(R.id.areaImg);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        String s = parentList.get(groupPosition);
        // Underscores show as spaces, so A_B displays as A B, while the stored key stays unchanged
        // for the childMap lookups.
        String str = s.replace("_", " ");
        holder.areaName.setText(str);
        // The arrow points down for an expanded group and right for a collapsed one.
        if (isExpanded) {
            holder.areaImg.setImageDrawable(Resource.getResources().getDrawable(R.drawable.indicator_arrow_bottom));
        } else {
            holder.areaImg.setImageDrawable(Resource.getResources().getDrawable(R.drawable.indicator_arrow_right));
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_child, parent, false);
            holder.companyName = (TextView) convertView.findViewById(R.id.companyName);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        String key = parentList.get(groupPosition);
        CompanyListModel.CompanyListBean.ContentBean model = childMap.get(key).get(childPosition);
        // A child row shows only the company name of its ContentBean.
        holder.companyName.setText(model.getCompanyName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets clicks on company rows reach the list's child click listener.
        return true;
    }

    class GroupViewHolder {
        private TextView areaName;
        private ImageView areaImg;
    }

    class ChildViewHolder {
        private TextView companyName;
    }

}
