/*
 * Shows a yearly energy-use report as a table and can export the same rows to an .xls file.
 * onInitView reads the fragment arguments and fills the header views through initView. When the
 * report type is "3" and a YearTableBean was passed, it then builds the table in initYearTable.
 * The display path and the export path (exportExcel and getRecordData) both take their rows from
 * getMonthTableDate, which flattens the bean's in and out device lists and adds a summary row. The
 * number of entries in getMonths() decides how many month columns each step uses. The export reads
 * the header TextViews, so it depends on initView having filled them.
 */
package com.norvelio.nanning.ui.account;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.norvelio.nanning.model.pojo.YearTableBean;
import com.norvelio.nanning.model.tableBean.YearTableDevice;
import com.norvelio.nanning.util.ExcelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the bound views plus state copied from the arguments. exportExcel reuses the header views
 * and yearTableBean, so the display and export paths share all of this state.
 */
public class ElectricityYearTableFragment extends MyBaseFragment {

    private static final String TAG = "TableFragment";
    /**
     * Bound from R.id.dateStr by the generated binder. Its text, set from the "date" argument,
     * also becomes part of the export file name.
     */
    @BindView(R.id.dateStr)
    TextView dateStrTv;
    /**
     * Two-column grid that lists the names passed in the "deviceName" argument.
     */
    @BindView(R.id.deviceRecyClerView)
    RecyclerView deviceRecyClerView;
    /**
     * Shows the report kind chosen from tableTypeStr. exportExcel copies this displayed text, not
     * tableTypeStr itself, into the file name.
     */
    @BindView(R.id.tableTypeTv)
    TextView tableTypeTv;

    /**
     * Device names from the arguments, handed unchanged to SimpleRvAdapter in initView.
     */
    private ArrayList<String> deviceNames;
    private String tableTypeStr;//1:day  2:month 3:year
    private String dateStr;
    /**
     * Set from the "yearTableBean" argument only when tableTypeStr is "3", and otherwise left
     * null. getRecordData and exportExcel read it directly, so they need that argument to have
     * been supplied.
     */
    private YearTableBean yearTableBean;
    /**
     * Read from the "roomName" argument and passed to setCenterViewText as the page title.
     */
    private String roomName;
    /**
     * Export directory, the external storage root plus "/TableExcel". It is reassigned and created
     * on every export.
     */
    private File file;
    /**
     * Full path of the last exported workbook. It is rebuilt on each export from the same parts as
     * the path given to initExcel.
     */
    private String fileName;
    /**
     * First part of the export file name, read from the "companyName" argument.
     */
    private String companyName;
    /**
     * Rows of the last export, replaced with a new list on each getRecordData call. Each inner
     * list is one spreadsheet row of strings.
     */
    private ArrayList<ArrayList<String>> recordList;
    /**
     * SmartTable of YearTableDevice rows. Its columns name the YearTableDevice fields they show,
     * such as "deviceName", "value1" and "total".
     */
    @BindView(R.id.table)
    SmartTable<YearTableDevice> table;

    /**
     * Layout resource for the base fragment. It has to contain dateStr, deviceRecyClerView,
     * tableTypeTv and table, because the generated binder requires all four.
     */
    @Override
    protected int inFlateView() {
        return R.layout.fragment_electricity_table;
    }

    /**
     * Reads every argument first, then fills the header views, and only then builds the table.
     * This order means initYearTable sees a populated yearTableBean and bound views.
     */
    @Override
    public void onInitView(View convertView, Bundle bundle) {
        // All arguments are read up front with no defaults. tableTypeStr is later compared with
        // equals on this value, so the caller has to supply "tableType".
        deviceNames = getArguments().getStringArrayList("deviceName");
        tableTypeStr = getArguments().getString("tableType");
        dateStr = getArguments().getString("date");
        roomName = getArguments().getString("roomName");
        companyName = getArguments().getString("companyName");
        // SmartTable default font settings are applied before any TableData is set. The size is
        // 13sp converted to pixels for this activity, and the colour is text_black.
        FontStyle.setDefaultTextSize(DensityUtils.sp2px(activity, 13F));
        FontStyle.setDefaultTextColor(getResources().getColor(R.color.text_black));
        // The room name becomes the centre title. The right-hand action reads "导出" (export), and
        // tapping it reaches onClickRight.
        setCenterViewText(roomName);
        setRightViewText("导出");

        // The bean is deserialized only for the yearly type "3". For "1" or "2" this fragment
        // shows the header and the device grid but builds no table.
        if (tableTypeStr.equals("3")) {
            yearTableBean = (YearTableBean) getArguments().getSerializable("yearTableBean");
        }


        // initView runs before the table is built and before any export can happen, because the
        // export file name is taken from the TextViews it fills.
        initView();

        // Both checks are needed. yearTableBean is non-null only when the type is "3" and the
        // caller also stored a bean under "yearTableBean".
        if (yearTableBean != null) {
            if (tableTypeStr.equals("3")) {
                initYearTable();
            }

        }
    }

    /**
     * Right-hand title action. After the base class handling runs, it writes the current report to
     * an .xls file.
     */
    @Override
    protected void onClickRight(View view) {
        super.onClickRight(view);
        exportExcel();
    }

    /**
     * Builds the export path from companyName and the two header texts, writes the header titles,
     * then passes one row per device plus the summary row. Example: with companyName "A", header
     * text "年报" and date text "D", the file is <root>/TableExcel/A_年报报表_D的用能报表.xls. The same path
     * string is assembled twice, once for initExcel and once into fileName, so both expressions
     * have to stay identical.
     */
    public void exportExcel() {//导出
        // Without mounted external storage nothing is written. The method only logs and returns,
        // so the user gets no file and no message from this code.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Log.e(TAG, "SD card not mounted");
            return;
        }
        // getSDPath returns the storage root here because the mounted check above has already
        // passed.
        file = new File(getSDPath() + "/TableExcel");
        // Creates TableExcel, and any missing parent folders, before the workbook path is used.
        makeDir(file);
        // Header row: the circuit-name title, one title per entry in getMonths(), then the total
        // title. With 3 months it is [回路名称, 1月, 2月, 3月, 合计], five cells that match the five cells
        // of each data row from getRecordData.
        List<String> titleList = new ArrayList<>();
        titleList.add("回路名称");
        // Only the count of months is used. The month numbers stored in the list are not read, so
        // the titles always start at 1月.
        int monthNum = yearTableBean.getMonths().size();
        for (int i = 0; i < monthNum; i++) {
            // i + 1 is evaluated before the string concatenation, so i = 0 gives "1月" and i = 11
            // gives "12月".
            titleList.add(i + 1 + "月");
        }
        titleList.add("合计");
        // The header list goes to initExcel together with the path. The data rows are passed
        // separately below, using the identical path string.
        ExcelUtils.initExcel(file.toString() + "/" + companyName + "_" + tableTypeTv.getText().toString() + "报表_" + dateStrTv.getText().toString() + "的用能报表.xls", titleList);
        fileName = getSDPath() + "/TableExcel/" + companyName + "_" + tableTypeTv.getText().toString() + "报表_" + dateStrTv.getText().toString() + "的用能报表.xls";
        // getRecordData rebuilds the rows from yearTableBean at call time, so the export reflects
        // the bean rather than anything changed in the on-screen table.
        ExcelUtils.writeObjListToExcel(getRecordData(), fileName, getActivity());
    }

    /**
     * Converts the rows from getMonthTableDate into plain string lists: the name, the first
     * monthNum month values in order, then the total. For monthNum = 2 a row is [name, value1,
     * value2, total]. The result is also kept in recordList.
     */
    private ArrayList<ArrayList<String>> getRecordData() {
        recordList = new ArrayList<>();
        // As in the header, values are taken by position from value1 upward, not by the month
        // numbers in getMonths().
        int monthNum = yearTableBean.getMonths().size();

        // Rows come in the order in-devices, out-devices, then the "合计" summary row, which is
        // exported like any other row.
        List<YearTableDevice> yearTableDeviceList = getMonthTableDate();

        // One output row per YearTableDevice, in the same order, so the spreadsheet matches the
        // on-screen table row for row.
        for (int i = 0; i < yearTableDeviceList.size(); i++) {
            YearTableDevice yearTable = yearTableDeviceList.get(i);
            ArrayList<String> beanList = new ArrayList<>();
            // The name always goes first so that it sits under the 回路名称 title.
            beanList.add(yearTable.getDeviceName());


            // Each branch appends exactly monthNum values. A count outside 1 to 12 matches no
            // branch, and the row then holds only the name and the total.
            if (monthNum == 1) {
                beanList.add(yearTable.getValue1());
            } else if (monthNum == 2) {
                beanList.add(yearTable.getValue1());
                beanList.add(yearTable.getValue2());
            } else if (monthNum == 3) {
                beanList.add(yearTable.getValue1());
                beanList.add(yearTable.getValue2());
                beanList.add(yearTable.getValue3());
            } else if (monthNum == 4) {
                beanList.add(yearTable.getValue1());
                beanList.add(yearTable.getValue2());
                beanList.add(yearTable.getValue3());
                beanList.add(yearTable.getValue4());
            } else if (monthNum == 5) {
                beanList.add(yearTable.getValue1());
                beanList.add(yearTable.getValue2());
                beanList.add(yearTable.getValue3());
                beanList.add(yearTable.getValue4());
                beanList.add(yearTable.getValue5());
            } else if (monthNum == 6) {
                beanList.add(yearTable.getValue1());
                beanList.add(yearTable.getValue2());
                beanList.add(yearTable.getValue3());
                beanList.add(yearTable.getValue4());
                beanList.add(yearTable.getValue5());
                beanList.add(yearTable.getValue6());
            } else if (monthNum == 7) {
                beanList.add(yearTable.getValue1());
                beanList.add(yearTable.getValue2());
                beanList.add(yearTable.getValue3());
                beanList.add(yearTable.getValue4());
                beanList.add(yearTable.getValue5());
                beanList.add(yearTable.getValue6());
                beanList.add(yearTable.getValue7());

            } else if (monthNum == 8) {
                beanList.add(yearTable.getValue1());
                beanList.add(yearTable.getValue2());
                beanList.add(yearTable.getValue3());
                beanList.add(yearTable.getValue4());
                beanList.add(yearTable.getValue5());
                beanList.add(yearTable.getValue6());
                beanList.add(yearTable.getValue7());
                beanList.add(yearTable.getValue8());
            } else if (monthNum == 9) {
                beanList.add(yearTable.getValue1());
                beanList.add(yearTable.getValue2());
                beanList.add(yearTable.getValue3());
                beanList.add(yearTable.getValue4());
                beanList.add(yearTable.getValue5());
                beanList.add(yearTable.getValue6());
                beanList.add(yearTable.getValue7());
                beanList.add(yearTable.getValue8());
                beanList.add(yearTable.getValue9());
            } else if (monthNum == 10) {
                beanList.add(yearTable.getValue1());
                beanList.add(yearTable.getValue2());
                beanList.add(yearTable.getValue3());
                beanList.add(yearTable.getValue4());
                beanList.add(yearTable.getValue5());
                beanList.add(yearTable.getValue6());
                beanList.add(yearTable.getValue7());
                beanList.add(yearTable.getValue8());
                beanList.add(yearTable.getValue9());
                beanList.add(yearTable.getValue10());
            } else if (monthNum == 11) {
                beanList.add(yearTable.getValue1());
                beanList.add(yearTable.getValue2());
                beanList.add(yearTable.getValue3());
                beanList.add(yearTable.getValue4());
                beanList.add(yearTable.getValue5());
                beanList.add(yearTable.getValue6());
                beanList.add(yearTable.getValue7());
                beanList.add(yearTable.getValue8());
                beanList.add(yearTable.getValue9());
                beanList.add(yearTable.getValue10());
                beanList.add(yearTable.getValue11());
            } else if (monthNum == 12) {
                beanList.add(yearTable.getValue1());
                beanList.add(yearTable.getValue2());
                beanList.add(yearTable.getValue3());
                beanList.add(yearTable.getValue4());
                beanList.add(yearTable.getValue5());
                beanList.add(yearTable.getValue6());
                beanList.add(yearTable.getValue7());
                beanList.add(yearTable.getValue8());
                beanList.add(yearTable.getValue9());
                beanList.add(yearTable.getValue10());
                beanList.add(yearTable.getValue11());
                beanList.add(yearTable.getValue12());
            }
            // Appended after the month values so it lines up with the last header title, 合计.
            beanList.add(yearTable.getTotal());
            // Kept in recordList as well as returned.
            recordList.add(beanList);
        }

        return recordList;
    }

    /**
     * Defines the SmartTable columns for the current month count and sets them with the rows from
     * getMonthTableDate. Each month column shows the YearTableDevice field valueN and is titled
     * "N月" by position. With 2 months the columns are 回路名称, 1月, 2月, 合计.
     */
    private void initYearTable() {
        // Only the size of this list chooses the branch below. The month numbers inside it are not
        // used for titles or fields.
        List<Integer> monthList = yearTableBean.getMonths();
        List<YearTableDevice> arrayList = getMonthTableDate();


        // The column names here and in the branches below must match YearTableDevice field names,
        // because each column is identified by that name.
        Column<String> huiluColumn = new Column<>("回路名称", "deviceName");
        // The name column is fixed so it stays in view while the month columns scroll sideways.
        huiluColumn.setFixed(true);
        // Created once and passed as the last column in every branch.
        Column<String> heji = new Column<>("合计", "total");

        // Stays null when the month count is outside 1 to 12, and in that case no data is given to
        // the table.
        TableData<YearTableDevice> tableData = null;
        // Every branch passes the same row list, with the name column first, N month columns in
        // order, and the total column last.
        if (monthList.size() == 1) {
            Column<String> monColumn = new Column<>("1月", "value1");
            tableData = new TableData<>("", arrayList, huiluColumn, monColumn, heji);
        } else if (monthList.size() == 2) {
            Column<String> monColumn = new Column<>("1月", "value1");
            Column<String> monColumn1 = new Column<>("2月", "value2");
            tableData = new TableData<>("", arrayList, huiluColumn, monColumn, monColumn1, heji);
        } else if (monthList.size() == 3) {
            Column<String> monColumn = new Column<>("1月", "value1");
            Column<String> monColumn1 = new Column<>("2月", "value2");
            Column<String> monColumn2 = new Column<>("3月", "value3");

            tableData = new TableData<>("", arrayList, huiluColumn, monColumn, monColumn1, monColumn2, heji);
        } else if (monthList.size() == 4) {
            Column<String> monColumn = new Column<>("1月", "value1");
            Column<String> monColumn1 = new Column<>("2月", "value2");
            Column<String> monColumn2 = new Column<>("3月", "value3");
            Column<String> monColumn3 = new Column<>("4月", "value4");

            tableData = new TableData<>("", arrayList, huiluColumn, monColumn, monColumn1, monColumn2, monColumn3, heji);
        } else if (monthList.size() == 5) {
            Column<String> monColumn = new Column<>("1月", "value1");
            Column<String> monColumn1 = new Column<>("2月", "value2");
            Column<String> monColumn2 = new Column<>("3月", "value3");
            Column<String> monColumn3 = new Column<>("4月", "value4");
            Column<String> monColumn4 = new Column<>("5月", "value5");

            tableData = new TableData<>("", arrayList, huiluColumn, monColumn, monColumn1, monColumn2, monColumn3, monColumn4, heji);

        } else if (monthList.size() == 6) {
            Column<String> monColumn = new Column<>("1月", "value1");
            Column<String> monColumn1 = new Column<>("2月", "value2");
            Column<String> monColumn2 = new Column<>("3月", "value3");
            Column<String> monColumn3 = new Column<>("4月", "value4");
            Column<String> monColumn4 = new Column<>("5月", "value5");
            Column<String> monColumn5 = new Column<>("6月", "value6");

            tableData = new TableData<>("", arrayList, huiluColumn, monColumn, monColumn1, monColumn2, monColumn3, monColumn4, monColumn5, heji);
        } else if (monthList.size() == 7) {
            Column<String> monColumn = new Column<>("1月", "value1");
            Column<String> monColumn1 = new Column<>("2月", "value2");
            Column<String> monColumn2 = new Column<>("3月", "value3");
            Column<String> monColumn3 = new Column<>("4月", "value4");
            Column<String> monColumn4 = new Column<>("5月", "value5");
            Column<String> monColumn5 = new Column<>("6月", "value6");
            Column<String> monColumn6 = new Column<>("7月", "value7");

            tableData = new TableData<>("", arrayList, huiluColumn, monColumn, monColumn1, monColumn2, monColumn3, monColumn4, monColumn5, monColumn6, heji);
        } else if (monthList.size() == 8) {
            Column<String> monColumn = new Column<>("1月", "value1");
            Column<String> monColumn1 = new Column<>("2月", "value2");
            Column<String> monColumn2 = new Column<>("3月", "value3");
            Column<String> monColumn3 = new Column<>("4月", "value4");
            Column<String> monColumn4 = new Column<>("5月", "value5");
            Column<String> monColumn5 = new Column<>("6月", "value6");
            Column<String> monColumn6 = new Column<>("7月", "value7");
            Column<String> monColumn7 = new Column<>("8月", "value8");

            tableData = new TableData<>("", arrayList, huiluColumn, monColumn, monColumn1, monColumn2, monColumn3, monColumn4, monColumn5, monColumn6, monColumn7, heji);
        } else if (monthList.size() == 9) {
            Column<String> monColumn = new Column<>("1月", "value1");
            Column<String> monColumn1 = new Column<>("2月", "value2");
            Column<String> monColumn2 = new Column<>("3月", "value3");
            Column<String> monColumn3 = new Column<>("4月", "value4");
            Column<String> monColumn4 = new Column<>("5月", "value5");
            Column<String> monColumn5 = new Column<>("6月", "value6");
            Column<String> monColumn6 = new Column<>("7月", "value7");
            Column<String> monColumn7 = new Column<>("8月", "value8");
            Column<String> monColumn8 = new Column<>("9月", "value9");

            tableData = new TableData<>("", arrayList, huiluColumn, monColumn, monColumn1, monColumn2, monColumn3, monColumn4, monColumn5, monColumn6, monColumn7, monColumn8, heji);
        } else if (monthList.size() == 10) {
            Column<String> monColumn = new Column<>("1月", "value1");
            Column<String> monColumn1 = new Column<>("2月", "value2");
            Column<String> monColumn2 = new Column<>("3月", "value3");
            Column<String> monColumn3 = new Column<>("4月", "value4");
            Column<String> monColumn4 = new Column<>("5月", "value5");
            Column<String> monColumn5 = new Column<>("6月", "value6");
            Column<String> monColumn6 = new Column<>("7月", "value7");
            Column<String> monColumn7 = new Column<>("8月", "value8");
            Column<String> monColumn8 = new Column<>("9月", "value9");
            Column<String> monColumn9 = new Column<>("10月", "value10");

            tableData = new TableData<>("", arrayList, huiluColumn, monColumn, monColumn1, monColumn2, monColumn3, monColumn4, monColumn5, monColumn6, monColumn7, monColumn8, monColumn9, heji);

        } else if (monthList.size() == 11) {
            Column<String> monColumn = new Column<>("1月", "value1");
            Column<String> monColumn1 = new Column<>("2月", "value2");
            Column<String> monColumn2 = new Column<>("3月", "value3");
            Column<String> monColumn3 = new Column<>("4月", "value4");
            Column<String> monColumn4 = new Column<>("5月", "value5");
            Column<String> monColumn5 = new Column<>("6月", "value6");
            Column<String> monColumn6 = new Column<>("7月", "value7");
            Column<String> monColumn7 = new Column<>("8月", "value8");
            Column<String> monColumn8 = new Column<>("9月", "value9");
            Column<String> monColumn9 = new Column<>("10月", "value10");
            Column<String> monColumn10 = new Column<>("11月", "value11");

            tableData = new TableData<>("", arrayList, huiluColumn, monColumn, monColumn1, monColumn2, monColumn3, monColumn4, monColumn5, monColumn6, monColumn7, monColumn8, monColumn9, monColumn10, heji);
        } else if (monthList.size() == 12) {
            Column<String> monColumn = new Column<>("1月", "value1");
            Column<String> monColumn1 = new Column<>("2月", "value2");
            Column<String> monColumn2 = new Column<>("3月", "value3");
            Column<String> monColumn3 = new Column<>("4月", "value4");
            Column<String> monColumn4 = new Column<>("5月", "value5");
            Column<String> monColumn5 = new Column<>("6月", "value6");
            Column<String> monColumn6 = new Column<>("7月", "value7");
            Column<String> monColumn7 = new Column<>("8月", "value8");
            Column<String> monColumn8 = new Column<>("9月", "value9");
            Column<String> monColumn9 = new Column<>("10月", "value10");
            Column<String> monColumn10 = new Column<>("11月", "value11");
            Column<String> monColumn11 = new Column<>("12月", "value12");

            tableData = new TableData<>("", arrayList, huiluColumn, monColumn, monColumn1, monColumn2, monColumn3, monColumn4, monColumn5, monColumn6, monColumn7, monColumn8, monColumn9, monColumn10, monColumn11, heji);
        }


        // Turns off the row and column sequence headers so that only the data columns show.
        table.getConfig().setShowYSequence(false);//去除Y序号
        table.getConfig().setShowXSequence(false);
        // The column title row is given the table_title_color background.
        table.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(getResources().getColor(R.color.table_title_color)));
        // setTableData is called only for a supported month count. Otherwise the config above is
        // applied but the table receives no data.
        if (tableData != null) {
            table.setTableData(tableData);
        }

    }

    /**
     * Flattens the YearTableBean into one YearTableDevice per row: first every in-device, then
     * every out-device, then a summary row named "合计". Month values are copied from each device's
     * data object into value1 up to valueN, where N is the size of getMonths(). Higher value
     * fields are not set. Example: 3 months, 2 in-devices and 1 out-device give 4 rows, each with
     * value1 to value3 and a total.
     */
    private List<YearTableDevice> getMonthTableDate() {
        // The three lists are read once. An empty in or out list simply adds no rows, and the
        // summary row is added in every case.
        List<Integer> monthsList = yearTableBean.getMonths();
        List<YearTableBean.InBean> inBeanList = yearTableBean.getIn();
        List<YearTableBean.OutBean> outBeanList = yearTableBean.getOut();

        List<YearTableDevice> yearTableDeviceList = new ArrayList<>();
        // In-devices keep the order in which getIn() returns them.
        for (int i = 0; i < inBeanList.size(); i++) {
            YearTableBean.InBean inBean = inBeanList.get(i);
            YearTableDevice yearTableDevice = new YearTableDevice();
            yearTableDevice.setDeviceId(inBean.getDeviceId());
            yearTableDevice.setDeviceName(inBean.getDeviceName());
            // The total is set only inside these branches, so a month count outside 1 to 12 leaves
            // both the values and the total of a device row unset.
            if (monthsList.size() == 1) {
                String value1 = inBean.getData().getValue1();
                // The row fields are strings, so getTotal() is turned into text with + "".
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
            } else if (monthsList.size() == 2) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
            } else if (monthsList.size() == 3) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
                yearTableDevice.setValue3(inBean.getData().getValue3());
            } else if (monthsList.size() == 4) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
                yearTableDevice.setValue3(inBean.getData().getValue3());
                yearTableDevice.setValue4(inBean.getData().getValue4());
            } else if (monthsList.size() == 5) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
                yearTableDevice.setValue3(inBean.getData().getValue3());
                yearTableDevice.setValue4(inBean.getData().getValue4());
                yearTableDevice.setValue5(inBean.getData().getValue5());
            } else if (monthsList.size() == 6) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
                yearTableDevice.setValue3(inBean.getData().getValue3());
                yearTableDevice.setValue4(inBean.getData().getValue4());
                yearTableDevice.setValue5(inBean.getData().getValue5());
                yearTableDevice.setValue6(inBean.getData().getValue6());
            } else if (monthsList.size() == 7) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
                yearTableDevice.setValue3(inBean.getData().getValue3());
                yearTableDevice.setValue4(inBean.getData().getValue4());
                yearTableDevice.setValue5(inBean.getData().getValue5());
                yearTableDevice.setValue6(inBean.getData().getValue6());
                yearTableDevice.setValue7(inBean.getData().getValue7());
            } else if (monthsList.size() == 8) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
                yearTableDevice.setValue3(inBean.getData().getValue3());
                yearTableDevice.setValue4(inBean.getData().getValue4());
                yearTableDevice.setValue5(inBean.getData().getValue5());
                yearTableDevice.setValue6(inBean.getData().getValue6());
                yearTableDevice.setValue7(inBean.getData().getValue7());
                yearTableDevice.setValue8(inBean.getData().getValue8());
            } else if (monthsList.size() == 9) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
                yearTableDevice.setValue3(inBean.getData().getValue3());
                yearTableDevice.setValue4(inBean.getData().getValue4());
                yearTableDevice.setValue5(inBean.getData().getValue5());
                yearTableDevice.setValue6(inBean.getData().getValue6());
                yearTableDevice.setValue7(inBean.getData().getValue7());
                yearTableDevice.setValue8(inBean.getData().getValue8());
                yearTableDevice.setValue9(inBean.getData().getValue9());
            } else if (monthsList.size() == 10) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
                yearTableDevice.setValue3(inBean.getData().getValue3());
                yearTableDevice.setValue4(inBean.getData().getValue4());
                yearTableDevice.setValue5(inBean.getData().getValue5());
                yearTableDevice.setValue6(inBean.getData().getValue6());
                yearTableDevice.setValue7(inBean.getData().getValue7());
                yearTableDevice.setValue8(inBean.getData().getValue8());
                yearTableDevice.setValue9(inBean.getData().getValue9());
                yearTableDevice.setValue10(inBean.getData().getValue10());
            } else if (monthsList.size() == 11) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
                yearTableDevice.setValue3(inBean.getData().getValue3());
                yearTableDevice.setValue4(inBean.getData().getValue4());
                yearTableDevice.setValue5(inBean.getData().getValue5());
                yearTableDevice.setValue6(inBean.getData().getValue6());
                yearTableDevice.setValue7(inBean.getData().getValue7());
                yearTableDevice.setValue8(inBean.getData().getValue8());
                yearTableDevice.setValue9(inBean.getData().getValue9());
                yearTableDevice.setValue10(inBean.getData().getValue10());
                yearTableDevice.setValue11(inBean.getData().getValue11());
            } else if (monthsList.size() == 12) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
                yearTableDevice.setValue3(inBean.getData().getValue3());
                yearTableDevice.setValue4(inBean.getData().getValue4());
                yearTableDevice.setValue5(inBean.getData().getValue5());
                yearTableDevice.setValue6(inBean.getData().getValue6());
                yearTableDevice.setValue7(inBean.getData().getValue7());
                yearTableDevice.setValue8(inBean.getData().getValue8());
                yearTableDevice.setValue9(inBean.getData().getValue9());
                yearTableDevice.setValue10(inBean.getData().getValue10());
                yearTableDevice.setValue11(inBean.getData().getValue11());
                yearTableDevice.setValue12(inBean.getData().getValue12());
            }
            // Added inside the loop so that rows follow device order.
            yearTableDeviceList.add(yearTableDevice);
        }
        // Out-devices are appended after all in-devices and use the same per-month copying and the
        // same total handling.
        for (int i = 0; i < outBeanList.size(); i++) {
            YearTableBean.OutBean inBean = outBeanList.get(i);
            YearTableDevice yearTableDevice = new YearTableDevice();
            yearTableDevice.setDeviceId(inBean.getDeviceId());
            yearTableDevice.setDeviceName(inBean.getDeviceName());
            if (monthsList.size() == 1) {
                String value1 = inBean.getData().getValue1();
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
            } else if (monthsList.size() == 2) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
            } else if (monthsList.size() == 3) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
                yearTableDevice.setValue3(inBean.getData().getValue3());
            } else if (monthsList.size() == 4) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
                yearTableDevice.setValue3(inBean.getData().getValue3());
                yearTableDevice.setValue4(inBean.getData().getValue4());
            } else if (monthsList.size() == 5) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
                yearTableDevice.setValue3(inBean.getData().getValue3());
                yearTableDevice.setValue4(inBean.getData().getValue4());
                yearTableDevice.setValue5(inBean.getData().getValue5());
            } else if (monthsList.size() == 6) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
                yearTableDevice.setValue3(inBean.getData().getValue3());
                yearTableDevice.setValue4(inBean.getData().getValue4());
                yearTableDevice.setValue5(inBean.getData().getValue5());
                yearTableDevice.setValue6(inBean.getData().getValue6());
            } else if (monthsList.size() == 7) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
                yearTableDevice.setValue3(inBean.getData().getValue3());
                yearTableDevice.setValue4(inBean.getData().getValue4());
                yearTableDevice.setValue5(inBean.getData().getValue5());
                yearTableDevice.setValue6(inBean.getData().getValue6());
                yearTableDevice.setValue7(inBean.getData().getValue7());
            } else if (monthsList.size() == 8) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
                yearTableDevice.setValue3(inBean.getData().getValue3());
                yearTableDevice.setValue4(inBean.getData().getValue4());
                yearTableDevice.setValue5(inBean.getData().getValue5());
                yearTableDevice.setValue6(inBean.getData().getValue6());
                yearTableDevice.setValue7(inBean.getData().getValue7());
                yearTableDevice.setValue8(inBean.getData().getValue8());
            } else if (monthsList.size() == 9) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
                yearTableDevice.setValue3(inBean.getData().getValue3());
                yearTableDevice.setValue4(inBean.getData().getValue4());
                yearTableDevice.setValue5(inBean.getData().getValue5());
                yearTableDevice.setValue6(inBean.getData().getValue6());
                yearTableDevice.setValue7(inBean.getData().getValue7());
                yearTableDevice.setValue8(inBean.getData().getValue8());
                yearTableDevice.setValue9(inBean.getData().getValue9());
            } else if (monthsList.size() == 10) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
                yearTableDevice.setValue3(inBean.getData().getValue3());
                yearTableDevice.setValue4(inBean.getData().getValue4());
                yearTableDevice.setValue5(inBean.getData().getValue5());
                yearTableDevice.setValue6(inBean.getData().getValue6());
                yearTableDevice.setValue7(inBean.getData().getValue7());
                yearTableDevice.setValue8(inBean.getData().getValue8());
                yearTableDevice.setValue9(inBean.getData().getValue9());
                yearTableDevice.setValue10(inBean.getData().getValue10());
            } else if (monthsList.size() == 11) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
                yearTableDevice.setValue3(inBean.getData().getValue3());
                yearTableDevice.setValue4(inBean.getData().getValue4());
                yearTableDevice.setValue5(inBean.getData().getValue5());
                yearTableDevice.setValue6(inBean.getData().getValue6());
                yearTableDevice.setValue7(inBean.getData().getValue7());
                yearTableDevice.setValue8(inBean.getData().getValue8());
                yearTableDevice.setValue9(inBean.getData().getValue9());
                yearTableDevice.setValue10(inBean.getData().getValue10());
                yearTableDevice.setValue11(inBean.getData().getValue11());
            } else if (monthsList.size() == 12) {
                yearTableDevice.setTotal(inBean.getTotal() + "");
                yearTableDevice.setValue1(inBean.getData().getValue1());
                yearTableDevice.setValue2(inBean.getData().getValue2());
                yearTableDevice.setValue3(inBean.getData().getValue3());
                yearTableDevice.setValue4(inBean.getData().getValue4());
                yearTableDevice.setValue5(inBean.getData().getValue5());
                yearTableDevice.setValue6(inBean.getData().getValue6());
                yearTableDevice.setValue7(inBean.getData().getValue7());
                yearTableDevice.setValue8(inBean.getData().getValue8());
                yearTableDevice.setValue9(inBean.getData().getValue9());
                yearTableDevice.setValue10(inBean.getData().getValue10());
                yearTableDevice.setValue11(inBean.getData().getValue11());
                yearTableDevice.setValue12(inBean.getData().getValue12());
            }
            yearTableDeviceList.add(yearTableDevice);

        }

        // The summary row has no device id. Its month values come from yearTableBean.getTotal()
        // and follow the same month count as the device rows.
        YearTableDevice yearTableDevice = new YearTableDevice();
        // Shows 合计 (total) in the name column, so the last row in both the table and the export is
        // labelled like the total column.
        yearTableDevice.setDeviceName("合计");
        // The same month-count branches as for the devices, so the summary row has values in
        // exactly the columns the devices fill.
        if (monthsList.size() == 1) {
            yearTableDevice.setValue1(yearTableBean.getTotal().getValue1());
        } else if (monthsList.size() == 2) {
            yearTableDevice.setValue1(yearTableBean.getTotal().getValue1());
            yearTableDevice.setValue2(yearTableBean.getTotal().getValue2());
        } else if (monthsList.size() == 3) {
            yearTableDevice.setValue1(yearTableBean.getTotal().getValue1());
            yearTableDevice.setValue2(yearTableBean.getTotal().getValue2());
            yearTableDevice.setValue3(yearTableBean.getTotal().getValue3());
        } else if (monthsList.size() == 4) {
            yearTableDevice.setValue1(yearTableBean.getTotal().getValue1());
            yearTableDevice.setValue2(yearTableBean.getTotal().getValue2());
            yearTableDevice.setValue3(yearTableBean.getTotal().getValue3());
            yearTableDevice.setValue4(yearTableBean.getTotal().getValue4());
        } else if (monthsList.size() == 5) {
            yearTableDevice.setValue1(yearTableBean.getTotal().getValue1());
            yearTableDevice.setValue2(yearTableBean.getTotal().getValue2());
            yearTableDevice.setValue3(yearTableBean.getTotal().getValue3());
            yearTableDevice.setValue4(yearTableBean.getTotal().getValue4());
            yearTableDevice.setValue5(yearTableBean.getTotal().getValue5());
        } else if (monthsList.size() == 6) {
            yearTableDevice.setValue1(yearTableBean.getTotal().getValue1());
            yearTableDevice.setValue2(yearTableBean.getTotal().getValue2());
            yearTableDevice.setValue3(yearTableBean.getTotal().getValue3());
            yearTableDevice.setValue4(yearTableBean.getTotal().getValue4());
            yearTableDevice.setValue5(yearTableBean.getTotal().getValue5());
            yearTableDevice.setValue6(yearTableBean.getTotal().getValue6());
        } else if (monthsList.size() == 7) {
            yearTableDevice.setValue1(yearTableBean.getTotal().getValue1());
            yearTableDevice.setValue2(yearTableBean.getTotal().getValue2());
            yearTableDevice.setValue3(yearTableBean.getTotal().getValue3());
            yearTableDevice.setValue4(yearTableBean.getTotal().getValue4());
            yearTableDevice.setValue5(yearTableBean.getTotal().getValue5());
            yearTableDevice.setValue6(yearTableBean.getTotal().getValue6());
            yearTableDevice.setValue7(yearTableBean.getTotal().getValue7());
        } else if (monthsList.size() == 8) {
            yearTableDevice.setValue1(yearTableBean.getTotal().getValue1());
            yearTableDevice.setValue2(yearTableBean.getTotal().getValue2());
            yearTableDevice.setValue3(yearTableBean.getTotal().getValue3());
            yearTableDevice.setValue4(yearTableBean.getTotal().getValue4());
            yearTableDevice.setValue5(yearTableBean.getTotal().getValue5());
            yearTableDevice.setValue6(yearTableBean.getTotal().getValue6());
            yearTableDevice.setValue7(yearTableBean.getTotal().getValue7());
            yearTableDevice.setValue8(yearTableBean.getTotal().getValue8());
        } else if (monthsList.size() == 9) {
            yearTableDevice.setValue1(yearTableBean.getTotal().getValue1());
            yearTableDevice.setValue2(yearTableBean.getTotal().getValue2());
            yearTableDevice.setValue3(yearTableBean.getTotal().getValue3());
            yearTableDevice.setValue4(yearTableBean.getTotal().getValue4());
            yearTableDevice.setValue5(yearTableBean.getTotal().getValue5());
            yearTableDevice.setValue6(yearTableBean.getTotal().getValue6());
            yearTableDevice.setValue7(yearTableBean.getTotal().getValue7());
            yearTableDevice.setValue8(yearTableBean.getTotal().getValue8());
            yearTableDevice.setValue9(yearTableBean.getTotal().getValue9());
        } else if (monthsList.size() == 10) {
            yearTableDevice.setValue1(yearTableBean.getTotal().getValue1());
            yearTableDevice.setValue2(yearTableBean.getTotal().getValue2());
            yearTableDevice.setValue3(yearTableBean.getTotal().getValue3());
            yearTableDevice.setValue4(yearTableBean.getTotal().getValue4());
            yearTableDevice.setValue5(yearTableBean.getTotal().getValue5());
            yearTableDevice.setValue6(yearTableBean.getTotal().getValue6());
            yearTableDevice.setValue7(yearTableBean.getTotal().getValue7());
            yearTableDevice.setValue8(yearTableBean.getTotal().getValue8());
            yearTableDevice.setValue9(yearTableBean.getTotal().getValue9());
            yearTableDevice.setValue10(yearTableBean.getTotal().getValue10());
        } else if (monthsList.size() == 11) {
            yearTableDevice.setValue1(yearTableBean.getTotal().getValue1());
            yearTableDevice.setValue2(yearTableBean.getTotal().getValue2());
            yearTableDevice.setValue3(yearTableBean.getTotal().getValue3());
            yearTableDevice.setValue4(yearTableBean.getTotal().getValue4());
            yearTableDevice.setValue5(yearTableBean.getTotal().getValue5());
            yearTableDevice.setValue6(yearTableBean.getTotal().getValue6());
            yearTableDevice.setValue7(yearTableBean.getTotal().getValue7());
            yearTableDevice.setValue8(yearTableBean.getTotal().getValue8());
            yearTableDevice.setValue9(yearTableBean.getTotal().getValue9());
            yearTableDevice.setValue10(yearTableBean.getTotal().getValue10());
            yearTableDevice.setValue11(yearTableBean.getTotal().getValue11());
        } else if (monthsList.size() == 12) {
            yearTableDevice.setValue1(yearTableBean.getTotal().getValue1());
            yearTableDevice.setValue2(yearTableBean.getTotal().getValue2());
            yearTableDevice.setValue3(yearTableBean.getTotal().getValue3());
            yearTableDevice.setValue4(yearTableBean.getTotal().getValue4());
            yearTableDevice.setValue5(yearTableBean.getTotal().getValue5());
            yearTableDevice.setValue6(yearTableBean.getTotal().getValue6());
            yearTableDevice.setValue7(yearTableBean.getTotal().getValue7());
            yearTableDevice.setValue8(yearTableBean.getTotal().getValue8());
            yearTableDevice.setValue9(yearTableBean.getTotal().getValue9());
            yearTableDevice.setValue10(yearTableBean.getTotal().getValue10());
            yearTableDevice.setValue11(yearTableBean.getTotal().getValue11());
            yearTableDevice.setValue12(yearTableBean.getTotal().getValue12());
        }

        // Unlike the device rows, the summary total is set outside the branches, so it is filled
        // for any month count.
        yearTableDevice.setTotal(yearTableBean.getTotal().getTotal() + "");
        // Appended after both loops, so it is always the final row.
        yearTableDeviceList.add(yearTableDevice);

        return yearTableDeviceList;
    }


    /**
     * Sets up the device grid and the header texts. The report kind comes from tableTypeStr: "1"
     * gives 日报 (daily), "2" gives 月报 (monthly), and any other value gives 年报 (yearly).
     */
    private void initView() {
        // Two spans per row, so the device names are laid out two across.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        deviceRecyClerView.setLayoutManager(gridLayoutManager);
        // tableTypeStr is used without a null check, which is why onInitView needs the "tableType"
        // argument.
        if (tableTypeStr.equals("1")) {
            tableTypeTv.setText("日报");
        } else if (tableTypeStr.equals("2")) {
            tableTypeTv.setText("月报");
        } else {
            tableTypeTv.setText("年报");
        }
        // The date text is shown as it was passed. exportExcel later copies it into the file name.
        dateStrTv.setText(dateStr);
        // A new adapter is created on each call from the deviceNames list given in the arguments.
        SimpleRvAdapter simpleRvAdapter = new SimpleRvAdapter(deviceNames, activity);
        deviceRecyClerView.setAdapter(simpleRvAdapter);
    }

    //获取SD根目录
    private String getSDPath() {
        // Returns the external storage root as a string when storage is mounted. exportExcel calls
        // it only after its own mounted check.
        File sdDir = null;
        // Compares the storage state with MEDIA_MOUNTED, the same test exportExcel makes before
        // calling here.
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取跟目录
        }
        // + "" makes the result a String, and callers append "/TableExcel" to it.
        return sdDir.toString() + "";
    }

    /**
     * Creates dir after first creating any missing ancestors, recursing upward until it finds an
     * existing parent. Example: for <root>/TableExcel with <root> present, only TableExcel is
     * made. If <root> were missing, it would be created first, then TableExcel.
     */
    public void makeDir(File dir) {
        // Each recursive call logs once for every missing ancestor it has to create.
        if (!dir.getParentFile().exists()) {
            Log.e(TAG, "建文件夹");
            makeDir(dir.getParentFile());
        }
        // By the time this runs every parent exists, so one mkdir is enough. A directory that
        // already exists is left as it is.
        dir.mkdir();
    }

}
