/*
 * Feeds an ExpandableListView with photos grouped by day and then by time. Each TreeNode carries a
 * group value in yyyyMMdd form, shown as yyyy/MM/dd, plus two parallel lists: childs, where each
 * entry is an ArrayList of PhotoModel, and childsName, where the matching entry is a yyyyMMddHHmm
 * stamp shown as HH:mm. A child row shows its time header above a MyGridView of thumbnails, each a
 * third of the screen wide, and tapping a thumbnail opens ImageDetailActivity with that row's
 * whole photo set and the tapped index.
 */
package com.norvelio.nanning.util.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvelio.nanning.JXTApplication;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.PhotoModel;
import com.norvelio.nanning.util.DimenUtil;
import com.norvelio.nanning.util.ImageDetailActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class MyPhotoAdapter extends BaseExpandableListAdapter {

    private LayoutInflater layoutInflater;

    private Context parentContext;

    private List<TreeNode> treeNodes = new ArrayList<TreeNode>();

    /**
     * Holds only the grid bound in the latest getChildView call; each bind overwrites it.
     */
    private MyGridView myGridView;

    private static final String TAG = "MyPhotoAdapter";

    public MyPhotoAdapter(Context parentContext) {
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
     * notifyDataSetChanged for the view to redraw.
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

        // Guards the empty tree so a count request returns 0 instead of throwing; an out-of-range
        // position on a non-empty tree still throws from get.
        if (treeNodes.size() == 0)
            return 0;

        return treeNodes.get(groupPosition).childs.size();

    }


    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(
                    R.layout.item_photo_gallery_listview, null);

        }

        TextView textView = (TextView) convertView.findViewById(R.id.child_header);

        // childsName must stay index-aligned with childs: the entry at childPosition names the
        // photo list at the same position.
        String str = treeNodes.get(groupPosition).childsName.get(childPosition).toString();
        String showTime = null;
        try {
            // Keeps only hour and minute, so a stamp ending in 1430 shows as 14:30. A parse
            // failure prints the stack trace and leaves showTime null, which then appears as the
            // text null after the label.
            Date date = new SimpleDateFormat("yyyyMMddHHmm").parse(str);
            showTime = new SimpleDateFormat("HH:mm").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        textView.setText("时间：" + showTime);
        myGridView = (MyGridView) convertView.findViewById(R.id.item_photo_gallery_listview_gridview);

        // Final so the click listener below can read this row's list; the cast needs an ArrayList,
        // not just any List, because the helper methods take ArrayList.
        final ArrayList<PhotoModel> photoModelList = (ArrayList<PhotoModel>) treeNodes.get(groupPosition).childs.get(childPosition);
        // A fresh grid adapter and click listener are attached on every bind, so a recycled row
        // always opens its own photos.
        BaseAdapter adapter = createGalleryAdapter(photoModelList);

        myGridView.setAdapter(adapter);

        myGridView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // A null or empty list opens nothing.
                        if (photoModelList != null && photoModelList.size() > 0) {

                            Intent intent = new Intent(parentContext,
                                    ImageDetailActivity.class);
                            // The three extra lists are built from the same list in the same
                            // order, so index i in each describes photo i, and extra_image_index
                            // picks the tapped one.
                            intent.putExtra("extra_image_index", position);
                            intent.putExtra("extra_image_list",
                                    convertList(photoModelList));
                            intent.putExtra("phone_detail",
                                    getPhotoDetail(photoModelList));
                            intent.putExtra("phone_status",
                                    getPhotoStatus(photoModelList));
                            parentContext.startActivity(intent);
                        }
                    }
                });

        return convertView;
    }

    /**
     * Collects each photo's phonourl in list order; the result lines up by index with
     * getPhotoDetail and getPhotoStatus.
     */
    private ArrayList<String> convertList(ArrayList<PhotoModel> list) {
        ArrayList<String> phonelist = new ArrayList<String>();
        Iterator<PhotoModel> i = list.iterator();
        while (i.hasNext()) {
            PhotoModel photoModel = (PhotoModel) i.next();
            phonelist.add(photoModel.phonourl);
        }
        return phonelist;
    }

    /**
     * Collects phonotype for each photo in list order, the same value the grid shows as its status
     * badge.
     */
    private ArrayList<String> getPhotoStatus(ArrayList<PhotoModel> list) {
        ArrayList<String> phonestatuslist = new ArrayList<String>();
        Iterator<PhotoModel> i = list.iterator();
        while (i.hasNext()) {
            PhotoModel photoModel = (PhotoModel) i.next();
            phonestatuslist.add(photoModel.phonotype);
        }
        return phonestatuslist;
    }

    /**
     * Joins decivename and decivetime with four spaces for each photo, in list order.
     */
    private ArrayList<String> getPhotoDetail(ArrayList<PhotoModel> list) {
        ArrayList<String> photoDetail = new ArrayList<String>();
        Iterator<PhotoModel> i = list.iterator();
        while (i.hasNext()) {
            PhotoModel photoModel = (PhotoModel) i.next();
            photoDetail.add(photoModel.decivename + "    "
                    + photoModel.decivetime);
        }

        return photoDetail;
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

        TextView textView = (TextView) convertView
                .findViewById(R.id.groupview_date);
        // Group values are eight-digit yyyyMMdd text and gain slashes by reformatting; a parse
        // failure prints the stack trace and leaves showDate null, which the TextView shows as
        // empty.
        String str = getGroup(groupPosition).toString();
        String showDate = null;
        try {
            Date date = new SimpleDateFormat("yyyyMMdd").parse(str);
            showDate = new SimpleDateFormat("yyyy/MM/dd").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        textView.setText(showDate);

        ImageView imageView = (ImageView) convertView
                .findViewById(R.id.groupview_indicator);
        if (isExpanded) {
            imageView.setImageResource(R.drawable.indicator_arrow_bottom);
        } else {
            imageView.setImageResource(R.drawable.indicator_arrow_right);
        }

        return convertView;
    }


    private BaseAdapter createGalleryAdapter(
            List<PhotoModel> photoModels) {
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
     * One day: parent is the date value, childs holds one ArrayList of PhotoModel per time slot,
     * and childsName holds the matching time stamps at the same indices.
     */
    public static class TreeNode {
        public Object parent;
        public List<Object> childs = new ArrayList<Object>();
        public List<Object> childsName = new ArrayList<Object>();
    }

    private class MyGridAdapter extends BaseAdapter {

        /**
         * Default thumbnail width, replaced in the constructor by a third of the screen width.
         */
        int width = 150;

        List<PhotoModel> photoModelList;

        /**
         * The outer adapter's context; the constructor casts it to Activity, so MyPhotoAdapter
         * must be created with an Activity context or this throws.
         */
        Context context = parentContext;

        public MyGridAdapter(List<PhotoModel> photoModelList) {
            this.photoModelList = photoModelList;
            // For a screen width of 1080 this gives 360; integer division drops any remainder.
            width = DimenUtil.getScreenWidth((Activity) context) / 3;
        }

        @Override
        public int getCount() {
            return photoModelList.size();
        }

        @Override
        public Object getItem(int position) {
            return photoModelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (null == convertView) {
                convertView = View.inflate(context,
                        R.layout.item_monitor_photo, null);
            }

            PhotoModel photoModel = photoModelList.get(position);

            ImageView image = (ImageView) convertView
                    .findViewById(R.id.item_photo_gallery_gridview_image);

            // Fixes the image width to the computed third of the screen while letting the height
            // follow the content.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            image.setLayoutParams(layoutParams);

            TextView name = (TextView) convertView
                    .findViewById(R.id.item_photo_gallery_gridview_name);

            TextView status = (TextView) convertView.findViewById(R.id.item_photo_gallery_gridview_status);

            JXTApplication.disPlayImage(photoModel.phonourl, image);
            name.setText(photoModel.decivename);

            String type_status = photoModel.phonotype;
            // Photos of type 定时照片 get a gray badge; every other type, including null, gets a red
            // one.
            if ("定时照片".equals(type_status)) {
                status.setBackgroundResource(R.drawable.shape_coner_gray);
            } else {
                status.setBackgroundResource(R.drawable.shape_coner_red);
            }
            status.setText(type_status);
            return convertView;
        }
    }
}
