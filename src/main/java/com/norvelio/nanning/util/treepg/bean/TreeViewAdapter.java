/*
 * Feeds a ListView with the rows of a collapsible tree. The elements list holds only the rows now
 * shown, and elementsData holds every node; TreeViewItemClickListener reads elementsData to find
 * children. Each row is indented by its level and shows an expand or collapse icon only when the
 * node has children. The adapter never edits the lists itself: the click listener changes elements
 * through getElements and then calls notifyDataSetChanged.
 */
package com.norvelio.nanning.util.treepg.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvelio.nanning.R;

import java.util.ArrayList;

public class TreeViewAdapter extends BaseAdapter {

    /**
     * Rows in display order. getCount, getItem and getView all index into it, so it must hold only
     * the visible nodes.
     */
    private ArrayList<Element> elements = null;

    /**
     * Every node of the tree, shown or not. The click listener scans it for nodes whose parent id
     * matches the row being expanded.
     */
    private ArrayList<Element> elementsData = null;

    private LayoutInflater inflater = null;

    private Context context;

    private int indentionBase;

    public TreeViewAdapter(ArrayList<Element> elements,
                           ArrayList<Element> elementsData, LayoutInflater inflater) {
        this.elements = elements;
        this.elementsData = elementsData;
        this.inflater = inflater;
        context = inflater.getContext();
        // Pixels of left padding per tree level, used in getView.
        indentionBase = 50;
    }

    public ArrayList<Element> getElements() {
        return elements;
    }

    public ArrayList<Element> getElementsData() {
        return elementsData;
    }

    @Override
    public int getCount() {
        return elements.size();
    }

    @Override
    public Object getItem(int position) {
        return elements.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View v = convertView;
        // A row view is inflated only when there is none to recycle. Its child views are cached in
        // a ViewHolder on the tag, so recycled rows skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            v = inflater.inflate(R.layout.tree_list_item, null);
            viewHolder.disclosureImg = (ImageView) v
                    .findViewById(R.id.disclosureImg);
            viewHolder.tree_layout = (RelativeLayout) v
                    .findViewById(R.id.tree_layout);
            viewHolder.contentText = (TextView) v
                    .findViewById(R.id.contentText);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }
        Element c = elements.get(position);
        int level = c.getLevel();
        // 如何设置图标
        viewHolder.disclosureImg.setPadding(indentionBase * (level + 1), 10, 10, 10);
        viewHolder.contentText.setText(c.getContentText());
        if (c.isHasChildren() && !c.isExpanded()) {
            viewHolder.disclosureImg.setImageResource(R.mipmap.tree_ec);
            viewHolder.disclosureImg.setVisibility(View.VISIBLE);
        } else if (c.isHasChildren() && c.isExpanded()) {
            viewHolder.disclosureImg.setImageResource(R.mipmap.tree_ex);
            viewHolder.disclosureImg.setVisibility(View.VISIBLE);
        } else if (!c.isHasChildren()) {
            viewHolder.disclosureImg.setImageResource(R.mipmap.tree_ec);
            viewHolder.disclosureImg.setVisibility(View.INVISIBLE);
        }
        return v;
    }

    static class ViewHolder {

        ImageView disclosureImg;

        RelativeLayout tree_layout;

        TextView contentText;

    }

}
