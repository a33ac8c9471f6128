/*
 * Shows a grid of WorkStatusBranchDevModel items as a drop-down under an anchor view and reports
 * the tapped item through OnSelectListener. The class extends PopupWindow but draws through its
 * own inner mPopupWindow, which is built on the first show and reused after that. Each show swaps
 * in a new adapter for the given data. The dismiss override closes that inner window, and a tap on
 * a grid item calls it after notifying the listener.
 */
package com.norvelio.nanning.util.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvelio.nanning.R;
import com.norvelio.nanning.model.test.WorkStatusBranchDevModel;

import java.util.List;

public class GridSelectPopup extends PopupWindow {
    PopupWindow mPopupWindow;
    Context context;
    NoScrollGridView gridView;
    View popupView;
    /**
     * context must be an Activity, because show casts it to get its layout inflater.
     */
    public GridSelectPopup(Context context) {
        this.context=context;
    }
    public void show(View anchor, List<WorkStatusBranchDevModel> datas, OnSelectListener onSelectListener){
        // The popup view and the grid are created once; later calls only change the data and the
        // anchor.
        if (mPopupWindow==null){
            popupView =((Activity)context).getLayoutInflater().inflate(R.layout.popview_layout, null);
            // The window is full width, wraps its height and is focusable. Together with outside
            // touch and a background drawable, this lets a tap outside close it.
            mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());
            gridView =(NoScrollGridView) popupView.findViewById(R.id.gridview);

        }
        gridView.setAdapter(new GridviewAdapter(datas));
        mPopupWindow.showAsDropDown(anchor);
        // The item listener is set again on every show, so taps go to the most recent
        // onSelectListener.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onSelectListener!=null){
                   // The object passed is the model at that position, read back from the adapter.
                   onSelectListener.onSelect(view,position,parent.getItemAtPosition(position));
                }
                dismiss();
            }
        });
    }
    @Override
    public void dismiss() {

        if (mPopupWindow!=null){
            mPopupWindow.dismiss();
        }
    }
    class GridviewAdapter extends BaseAdapter {
        private List<WorkStatusBranchDevModel> deviceModelList;

        // 构造函数
        public GridviewAdapter(List<WorkStatusBranchDevModel> deviceModelList ) {
            this.deviceModelList =deviceModelList;
        }

        @Override
        public int getCount() {
            return deviceModelList.size();
        }

        @Override
        public Object getItem(int position) {
            return deviceModelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        // 创建View方法
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gridview, null);
            viewHolder.branchName = (TextView) convertView.findViewById(R.id.branchName);

            convertView.setTag(viewHolder);

            WorkStatusBranchDevModel model = deviceModelList .get(position);
            viewHolder.branchName.setText(model.参数名称);
            // 工作状态 picks the cell background: 1 gives blue, 3 gives gray, and 2, 4 or any other
            // value give red.
            if (model.工作状态 == 1) {
                viewHolder.branchName.setBackgroundResource(R.drawable.branch_normal_bule);
            } else if (model.工作状态 == 2) {
                viewHolder.branchName.setBackgroundResource(R.drawable.branch_normal_red);
            } else if (model.工作状态 == 3) {
                viewHolder.branchName.setBackgroundResource(R.drawable.branch_normal_gray);
            } else if (model.工作状态 == 4) {
                viewHolder.branchName.setBackgroundResource(R.drawable.branch_normal_red);
            } else {
                viewHolder.branchName.setBackgroundResource(R.drawable.branch_normal_red);
            }

            return convertView;
        }

        class ViewHolder {
            TextView branchName;
        }

    }

    public interface  OnSelectListener{
        void onSelect(View view,int position,Object object);
    }
    public interface  OnShowListener{
        void onShow(boolean visible);
    }
}
