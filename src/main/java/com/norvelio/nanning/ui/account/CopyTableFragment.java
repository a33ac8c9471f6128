/*
 * Shows one room's meter readings between two times as a table and exports them to an .xls file.
 * onInitView reads the device names, time range, room and company names and the row list from the
 * arguments. It then fills the device grid and time labels, and builds the table only when rows
 * exist. Pressing the right button writes the same rows to external storage, in the same
 * four-column order as the table.
 */
package com.norvelio.nanning.ui.account;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.pojo.CopyTableBean;
import com.norvelio.nanning.util.ExcelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CopyTableFragment extends MyBaseFragment {


    /**
     * Rows shared by the on-screen table and the export.
     */
    private List<CopyTableBean> list;
    @BindView(R.id.deviceRecyClerView)
    RecyclerView deviceRecyClerView;


    @BindView(R.id.table)
    SmartTable<CopyTableBean> table;
    private File file;
    private String fileName;
    private ArrayList<ArrayList<String>> recordList;
    private String roomName;
    private String companyName;
    private String beginTime;
    private String endTime;

    @BindView(R.id.beginTime)
    TextView beginTimeTv;
    @BindView(R.id.endTime)
    TextView endTimeTv;

    private ArrayList<String> deviceNames;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_copy_table;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        deviceNames = getArguments().getStringArrayList("deviceName");
        beginTime = getArguments().getString("beginTime");
        endTime = getArguments().getString("endTime");
        roomName = getArguments().getString("roomName");
        companyName = getArguments().getString("companyName");
        // Table font defaults are set before initTable so the columns it builds use them.
        FontStyle.setDefaultTextSize(DensityUtils.sp2px(activity, 13));
        FontStyle.setDefaultTextColor(getResources().getColor(R.color.text_black));
        list = (List<CopyTableBean>) getArguments().getSerializable("tableBean");

        setCenterViewText(roomName);
        setRightViewText("导出");
        initView();
        if (list != null && list.size() > 0) {
            initTable();
        }
    }

    @Override
    protected void onClickRight(View view) {
        super.onClickRight(view);
        exportExcel();
    }

    public void exportExcel() {
        // Nothing is exported when external storage is not mounted.
        if (getSDPath() == null) {
            return;
        }
        file = new File(getSDPath() + "/TableExcel");
        makeDir(file);
        List<String> titleList = new ArrayList<>();
        titleList.add("回路名称");
        titleList.add("起始数值");
        titleList.add("截止数值");
        titleList.add("差值");
        // The name is companyName_begin——end的电能集抄.xls, built from the label texts. The path built
        // here and fileName on the next line must stay equal so the rows go into the file
        // initExcel just created.
        ExcelUtils.initExcel(file.toString() + "/" + companyName + "_" + beginTimeTv.getText().toString() + "——" + endTimeTv.getText().toString() + "的电能集抄" + ".xls", titleList);
        fileName = getSDPath() + "/TableExcel/" + companyName + "_" + beginTimeTv.getText().toString() + "——" + endTimeTv.getText().toString() + "的电能集抄" + ".xls";
        ExcelUtils.writeObjListToExcel(getRecordData(), fileName, getActivity());
    }

    /**
     * Turns each row into [deviceName, start, end, diff], matching the four titles written by
     * exportExcel.
     */
    private ArrayList<ArrayList<String>> getRecordData() {
        recordList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CopyTableBean tableBean = list.get(i);
            ArrayList<String> beanList = new ArrayList<>();
            beanList.add(tableBean.getDeviceName());
            beanList.add(tableBean.getStart());
            beanList.add(tableBean.getEnd());
            beanList.add(tableBean.getDiff());
            recordList.add(beanList);
        }
        return recordList;
    }

    private void initTable() {
        // The second argument names the CopyTableBean field each column reads, so these strings
        // must match the bean's field names.
        Column<String> device = new Column<>("回路名称", "deviceName");
        Column<String> begin = new Column<>("起始数值", "start");
        Column<String> end = new Column<>("截止数值", "end");
        Column<String> diff = new Column<>("差值", "diff");
        // Keeps the device column in place while the other columns scroll sideways.
        device.setFixed(true);
        TableData<CopyTableBean> tableData = new TableData<>("", list, device, begin, end, diff);
        table.getConfig().setShowYSequence(false);
        table.getConfig().setShowXSequence(false);
        table.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(getResources().getColor(R.color.table_title_color)));
        table.setTableData(tableData);
    }

    private void initView() {
        // Device names are laid out two per row.
        deviceRecyClerView.setLayoutManager(new GridLayoutManager(activity, 2));
        beginTimeTv.setText(beginTime);
        endTimeTv.setText(endTime);
        SimpleRvAdapter adapter = new SimpleRvAdapter(deviceNames, activity);
        deviceRecyClerView.setAdapter(adapter);
    }

    private String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();   //获取根目录
        }
        return sdDir == null ? null : sdDir.toString();
    }

    /**
     * Creates missing parent folders first by recursion, then this folder; for example, if only
     * the storage root exists, TableExcel is made directly. The mkdir result is not checked, so an
     * existing folder is simply left as it is.
     */
    public void makeDir(File dir) {
        if (!dir.getParentFile().exists()) {
            makeDir(dir.getParentFile());
        }
        dir.mkdir();
    }
}
