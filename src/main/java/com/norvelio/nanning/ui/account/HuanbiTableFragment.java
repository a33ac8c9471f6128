/*
 * Shows a period-over-period electricity comparison for a room and exports it to an .xls file.
 * onInitView takes everything from the fragment arguments, including the serialized row list.
 * initView then fills the labels and the device grid, and initTable builds the SmartTable. The
 * title bar's right button runs exportExcel, which creates a folder on external storage and passes
 * a header list and the rows from getRecordData to ExcelUtils.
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
import com.norvelio.nanning.model.pojo.HuanbiTableBean;
import com.norvelio.nanning.util.ExcelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// 环比分析表格
public class HuanbiTableFragment extends MyBaseFragment {
    @BindView(R.id.deviceRecyClerView)
    RecyclerView deviceRecyClerView;
    @BindView(R.id.tableTypeTv)
    TextView tableTypeTv;
    @BindView(R.id.dateStr)
    TextView dateStrTv;
    @BindView(R.id.table)
    SmartTable<HuanbiTableBean> table;

    private ArrayList<String> deviceNames;
    private String roomName;
    private String companyName;
    private String tableTypeStr;    //1-按日 2-按月 其他-年报
    private String dateStr;
    private List<HuanbiTableBean> huanbiTableBeen;

    /**
     * Rebuilt from huanbiTableBeen on every export; each inner list is one row of five cells.
     */
    private ArrayList<ArrayList<String>> recordList;
    private File file;

    @Override
    protected int inFlateView() { return R.layout.fragment_huanbi_table; }
    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        deviceNames = getArguments().getStringArrayList("deviceName");
        tableTypeStr = getArguments().getString("tableType");
        dateStr = getArguments().getString("date");
        roomName = getArguments().getString("roomName");
        companyName = getArguments().getString("companyName");
        // These are static setters on FontStyle, so they change the library-wide defaults rather
        // than a setting of this table alone.
        FontStyle.setDefaultTextSize(DensityUtils.sp2px(activity,13));
        FontStyle.setDefaultTextColor(getResources().getColor(R.color.text_black));    //默认文字颜色
        huanbiTableBeen = (List<HuanbiTableBean>) getArguments().getSerializable("list");
        setCenterViewText(roomName);
        setRightViewText("导出");
        initView();
        // The labels and device grid are filled even for an empty list; the table is configured
        // only when there is at least one row.
        if(huanbiTableBeen.size()>0){
            initTable(); //表格
        }

    }

    @Override
    protected void onClickRight(View v) {
        super.onClickRight(v);
        exportExcel();
    }

    public void exportExcel(){
        // Export returns without doing anything when external storage isn't mounted, so getSDPath
        // is only reached while a storage root exists.
        if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            return;
        }
        file=new File(getSDPath()+"/TableExcel");
        makeDir(file);
        List<String> headerList = new ArrayList<>();
        String tab = null;

        // Headers follow the cell order of getRecordData. Type "1" labels the two periods by day
        // and "2" by month; any other type adds no period headers.
        headerList.add("回路名称");
        if(tableTypeStr.equals("1")){
            headerList.add("当日用电");
            headerList.add("上日用电");
            tab = "日";
        }else if(tableTypeStr.equals("2")){
            headerList.add("当月用电");
            headerList.add("上月用电");
            tab = "月";
        }
        headerList.add("增加值");
        headerList.add("环比（%）");

        // The same path is built twice: once to create the workbook with its header row, and once
        // stored in fileName for writing the rows. For example, company "A" with type "2" gives
        // TableExcel/A_月报表_<date label>的环比分析.xls under the storage root.
        ExcelUtils.initExcel(file.toString()+"/"+companyName+"_"+tab+"报表_"+dateStrTv.getText().toString()+"的环比分析.xls",headerList);

        fileName=getSDPath()+"/TableExcel/"+companyName+"_"+tab+"报表_"+dateStrTv.getText().toString()+"的环比分析.xls";
        ExcelUtils.writeObjListToExcel(getRecordData(),fileName,getActivity());

    }

    private String fileName;
    /*
     *将表格数据加到　ArrayList<ArrayList<String>>　中去
     */
    private ArrayList<ArrayList<String>> getRecordData(){
        // Each bean becomes five strings in header order; an empty list yields an empty row list.
        recordList = new ArrayList<>();
        for(int i = 0;i<huanbiTableBeen.size();i++){
            HuanbiTableBean huanbiTableBean =  huanbiTableBeen.get(i);
            ArrayList<String> beanList = new ArrayList<>();

            beanList.add(huanbiTableBean.getDeviceName());
            beanList.add(huanbiTableBean.getThisX());
            beanList.add(huanbiTableBean.getLast());
            beanList.add(huanbiTableBean.getDiff());
            beanList.add(huanbiTableBean.getMom());

            recordList.add(beanList);
        }
        return recordList;
    }



    private void initTable() {
        // The second Column argument names the HuanbiTableBean field that fills each cell, so
        // renaming those fields breaks the table.
        Column<String> deviceNameColumn = new Column<>("回路名称", "deviceName");
        String thisTv = null,lastTv = null;
        if(tableTypeStr.equals("1")){
            thisTv = "当日用电";
            lastTv = "上日用电";
        }else if(tableTypeStr.equals("2")){
            thisTv = "当月用电";
            lastTv = "上月用电";
        }
        Column<String> thistimeColumn = new Column<>(thisTv, "thisX");
        Column<String> lastColumn = new Column<>(lastTv, "last");
        Column<String> diffColumn = new Column<>("增加值", "diff");
        Column<String> momColumn = new Column<>("环比（%）", "mom");
        // Fixing the name column keeps it on screen while the other columns scroll sideways.
        deviceNameColumn.setFixed(true);

        TableData<HuanbiTableBean> tableData = new TableData<>("", huanbiTableBeen,
                deviceNameColumn,
                thistimeColumn,
                lastColumn,
                diffColumn,
                momColumn);
        table.getConfig().setShowYSequence(false);
        table.getConfig().setShowXSequence(false);

        table.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(getResources().getColor(R.color.table_title_color)));
        table.setTableData(tableData);

    }

    private void initView() {
        // Device names are laid out two per row.
        deviceRecyClerView.setLayoutManager(new GridLayoutManager(activity,2));
        if(tableTypeStr.equals("1")){
            tableTypeTv.setText("按日");
        }else if(tableTypeStr.equals("2")){
            tableTypeTv.setText("按月");
        }else{
            tableTypeTv.setText("年报");
        }
        dateStrTv.setText(dateStr);

        deviceRecyClerView.setAdapter(new SimpleRvAdapter(deviceNames,activity));
    }

    private String getSDPath(){
        File sdDir=null;
        boolean sdCardExist=Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist){
            sdDir=Environment.getExternalStorageDirectory();
        }
        return sdDir.toString();
    }

    public void makeDir(File dir) {
        // Recurses up to the first existing parent, then creates each level on the way back down.
        // For example, with root present, root/TableExcel creates only TableExcel; an existing
        // directory is left as it is.
        if (!dir.getParentFile().exists()) {
            makeDir(dir.getParentFile());
        }
        dir.mkdir();

    }


}
