/*
 * Toggles a tree row when it is tapped, editing the adapter's visible list in place and then
 * refreshing it. Collapsing removes the run of deeper rows that follow the tapped row. Expanding
 * inserts its direct children from the full node list, each marked collapsed. A tap on a leaf also
 * passes the node's roomId, as a string, to MyItemListener.
 */
package com.norvelio.nanning.util.treepg.bean;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public class TreeViewItemClickListener implements AdapterView.OnItemClickListener {
    private TreeViewAdapter treeViewAdapter;

    private MyItemListener myItemListener;

    public TreeViewItemClickListener(TreeViewAdapter treeViewAdapter, MyItemListener myItemListener) {

        this.treeViewAdapter = treeViewAdapter;
        this.myItemListener = myItemListener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Element c = (Element) treeViewAdapter.getItem(position);
        ArrayList<Element> elements = treeViewAdapter.getElements();
        ArrayList<Element> elementsData = treeViewAdapter.getElementsData();

        if (!c.isHasChildren()) {
            // 叶子节点：回传其 roomId
            myItemListener.onMyItemListtener(c.getRoomId()+"");
        }
        if (c.isExpanded()) {
            c.setExpanded(false);
            ArrayList<Element> temp = new ArrayList<Element>();
            // 从该节点的下一个节点开始，收集所有层级更深的子孙节点
            for (int i = position + 1; i < elements.size(); i++) {
                if (c.getLevel() < elements.get(i).getLevel()) {
                    temp.add(elements.get(i));
                } else {

                    break;
                }
            }
            elements.removeAll(temp);
            treeViewAdapter.notifyDataSetChanged();
        } else {
            c.setExpanded(true);
            // k places the children right after the tapped row, in elementsData order. Each child
            // is set collapsed, so one tap opens only one level.
            int k = 1;
            for (Element element : elementsData) {
                if (element.getParendId() == c.getId()) {
                    element.setExpanded(false);
                    elements.add(position + k, element);
                    k++;
                }
            }
            treeViewAdapter.notifyDataSetChanged();
        }
    }


    public interface MyItemListener {
        void onMyItemListtener(String tag);

    }


}
