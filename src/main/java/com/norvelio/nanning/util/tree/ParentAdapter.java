package com.norvelio.nanning.util.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvelio.nanning.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 一级列表适配器：组为 ParentEntity，每个子项是一个嵌套的 ExpandableListView（ChildAdapter），
 * 由它显示二级和三级
 */
public class ParentAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<ParentEntity> mParents;
    private OnChildTreeViewClickListener mTreeViewListener;
    private ChildAdapter.OnOneChildTreeViewClickListener mOneChildListener;

    public ParentAdapter(Context context, List<ParentEntity> parents) {
        this.mContext = context;
        this.mParents = parents;
    }

    @Override
    public int getGroupCount() {
        return mParents.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mParents.get(groupPosition).getChilds().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mParents.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mParents.get(groupPosition).getChilds().get(childPosition);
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_group, parent, false);
        }
        TextView areaName = (TextView) convertView.findViewById(R.id.areaName);
        ImageView areaImg = (ImageView) convertView.findViewById(R.id.areaImg);
        areaName.setText(mParents.get(groupPosition).getGroupName());
        areaImg.setImageResource(isExpanded ? R.drawable.indicator_arrow_bottom : R.drawable.indicator_arrow_right);
        return convertView;
    }

    /**
     * 每个二级节点是一个只有一组的嵌套列表，展开后显示它的三级
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildEntity entity = mParents.get(groupPosition).getChilds().get(childPosition);
        TreeListView eListView = new TreeListView(mContext);
        eListView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        eListView.setGroupIndicator(null);
        List<ChildEntity> childs = new ArrayList<>();
        childs.add(entity);
        eListView.setAdapter(new ChildAdapter(mContext, childs));
        eListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int position, long id) {
                // 两级树：二级就是配电房，直接回传其 id
                if (mOneChildListener != null) {
                    mOneChildListener.onClickPosition(entity.getId());
                    return true;
                }
                return false;
            }
        });
        eListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int position, int itemPosition, long id) {
                if (mTreeViewListener != null) {
                    mTreeViewListener.onClickPosition(groupPosition, childPosition, itemPosition);
                }
                return true;
            }
        });
        return eListView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setOnChildTreeViewClickListener(OnChildTreeViewClickListener treeViewClickListener) {
        this.mTreeViewListener = treeViewClickListener;
    }

    public void setOneChildTreeViewClickListener(ChildAdapter.OnOneChildTreeViewClickListener oneChildListener) {
        this.mOneChildListener = oneChildListener;
    }

    /**
     * 三级树点击配电房：一级、二级、三级的位置
     */
    public interface OnChildTreeViewClickListener {
        void onClickPosition(int groupPosition, int childPosition, int itemPosition);
    }

    /**
     * 嵌套在列表项里的 ExpandableListView，按全部内容的高度测量，不自己滚动
     */
    static class TreeListView extends ExpandableListView {

        public TreeListView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        }
    }
}
