/*
 * Feeds an expandable list of companies and their rooms. The group at each position is the name at
 * that index of companyName, and its children are the RoomsBean list stored under that name in
 * roomMap. The constructor replaces the field defaults with the caller's list and map, so each
 * group name must be a key in roomMap. Rows reuse a holder kept in the view's tag, and each holder
 * rewrites its text and black text color on every bind.
 */
package com.norvelio.nanning.ui.account;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvelio.nanning.R;
import com.norvelio.nanning.model.CompanyRoomModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyRoomExListAdatper extends BaseExpandableListAdapter {
    private List<String> companyName = new ArrayList<>();
    private Map<String, List<CompanyRoomModel.RoomsBean>> roomMap = new HashMap<>();
    /**
     * mContext supplies the LayoutInflater for both row types.
     */
    private Context mContext;

    public CompanyRoomExListAdatper(Context mContext, List<String> companyName, Map<String, List<CompanyRoomModel.RoomsBean>> roomMap) {
        this.mContext = mContext;
        this.companyName = companyName;
        this.roomMap = roomMap;
    }

    //获得父项的数量
    @Override
    public int getGroupCount() {
        return companyName.size();
    }

    //获得某个父项的子项数目
    @Override
    public int getChildrenCount(int groupPosition) {
        return roomMap.get(companyName.get(groupPosition)).size();
    }

    //获得某个父项
    @Override
    public Object getGroup(int groupPosition) {
        return companyName.get(groupPosition);
    }

    //获得某个父项的某个子项
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return roomMap.get(companyName.get(groupPosition)).get(childPosition);
    }

    //获得某个父项的id
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    //获得某个父项的某个子项的id
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    //是否具有稳定的id
    @Override
    public boolean hasStableIds() {
        return false;
    }

    //获得父项显示的view
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder = null;
        if (convertView == null) {
            // Rows are inflated without a parent, and the holder looks up its views once; a
            // recycled row takes the holder back from its tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_group, null);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        holder.update(companyName.get(groupPosition), isExpanded);
        return convertView;
    }

    //获得子项显示的view
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_child, null);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // A child row shows the room name of the RoomsBean at that position in its company's list.
        holder.update(roomMap.get(companyName.get(groupPosition)).get(childPosition).getRoomName());
        return convertView;
    }

    //子项是否可选中，如果需要设置子项的点击事件，需要返回true
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Binds a group row: the name text, black color, and an arrow that points down when expanded
     * and right when collapsed.
     */
    class GroupHolder {
        private TextView groupTV;
        private ImageView img;

        public GroupHolder(View v) {
            groupTV = (TextView) v.findViewById(R.id.areaName);
            img = (ImageView) v.findViewById(R.id.areaImg);
        }

        public void update(String name, boolean isExpand) {
            groupTV.setText(name);
            groupTV.setTextColor(Color.BLACK);
            if (isExpand) {
                img.setImageResource(R.drawable.indicator_arrow_bottom);
            } else {
                img.setImageResource(R.drawable.indicator_arrow_right);
            }
        }
    }

    /**
     * Binds a child row; the room name goes into the companyName text view of the shared child
     * layout.
     */
    class ChildHolder {
        private TextView childChildTV;

        public ChildHolder(View v) {
            childChildTV = (TextView) v.findViewById(R.id.companyName);
        }

        public void update(String name) {
            childChildTV.setText(name);
            childChildTV.setTextColor(Color.BLACK);
        }
    }

}
