package com.norvelio.nanning.util.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvelio.nanning.R;

import java.util.List;

/**
 * 二级列表适配器：组为 ChildEntity（专变用户或配电房），子项为其下的配电房名称（三级）
 */
public class ChildAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<ChildEntity> mChilds;

    public ChildAdapter(Context context, List<ChildEntity> childs) {
        this.mContext = context;
        this.mChilds = childs;
    }

    @Override
    public int getGroupCount() {
        return mChilds.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // 专变用户登录时二级即为配电房，没有三级
        List<String> names = mChilds.get(groupPosition).getChildNames();
        return names == null ? 0 : names.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mChilds.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChilds.get(groupPosition).getChildNames().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tree_list_item, parent, false);
        }
        ImageView disclosureImg = (ImageView) convertView.findViewById(R.id.disclosureImg);
        TextView contentText = (TextView) convertView.findViewById(R.id.contentText);
        contentText.setText(mChilds.get(groupPosition).getGroupName());
        disclosureImg.setImageResource(isExpanded ? R.mipmap.tree_ex : R.mipmap.tree_ec);
        disclosureImg.setVisibility(getChildrenCount(groupPosition) > 0 ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_child, parent, false);
        }
        TextView companyName = (TextView) convertView.findViewById(R.id.companyName);
        companyName.setText(mChilds.get(groupPosition).getChildNames().get(childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 两级树（专变用户）点击二级配电房，回传配电房 id
     */
    public interface OnOneChildTreeViewClickListener {
        void onClickPosition(String id);
    }
}
