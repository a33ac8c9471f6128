/*
 * Shows a year-on-year comparison for one device as a bar chart with two series and a table with
 * five columns, and can export the same rows to an .xls file. onInitView reads a bean and three
 * labels from the fragment arguments. If the bean is present, initBarChart and initTable both walk
 * it from getV1 up to the current calendar month. getTableDate builds the row objects that feed
 * the table on screen and also, through getRecordData, the export started by the right-hand
 * action. The export finds the external storage root, creates a TableExcel folder there, writes
 * the header row through ExcelUtils.initExcel and then the data rows through writeObjListToExcel.
 */
package com.norvelio.nanning.ui.account;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.pojo.TongbiTableBean;
import com.norvelio.nanning.model.tableBean.TongbiTableDevice;
import com.norvelio.nanning.util.ExcelUtils;
import com.norvelio.nanning.util.MPChartsUtil;
import com.norvelio.nanning.util.PublicMethodUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 用来展示同比结果table的
 */
public class TongbiTableFragment extends MyBaseFragment {
    /**
     * Receives both series from initBarChart: the getThisValue() values and the getLast() values,
     * one pair per month up to the current one. The generated binder fills it from
     * R.id.bar_chart_year_last.
     */
    @BindView(R.id.bar_chart_year_last)
    BarChart barChartYearLast;

    /**
     * Shows the device label taken from the arguments. exportExcel reads this view's text back
     * when it builds the file name, so whatever the view displays at export time becomes part of
     * the name.
     */
    @BindView(R.id.deviceName)
    TextView deviceName;
    /**
     * Holds TongbiTableDevice rows. Its columns read each row's fields by the field names given in
     * initTable, so renaming a field in TongbiTableDevice means changing the matching Column
     * argument as well.
     */
    @BindView(R.id.table)
    SmartTable<TongbiTableDevice> table;

    /**
     * Device label from the "deviceName" argument. Its only use is to fill the deviceName view.
     */
    private String deviceNameStr;
    private String roomName;
    /**
     * Source of every number on this screen. It is read once from the "tongbiBean" argument and is
     * null when that argument is absent; in that case neither the chart nor the table is built.
     */
    private TongbiTableBean tongbiTableBean;

    /**
     * The TableExcel directory under the storage root. It is set on each export before the
     * workbook path is derived from it.
     */
    private File file;
    /**
     * Rows of the latest export. getRecordData rebuilds it from scratch on every call, so rows
     * from an earlier export never appear in a new one.
     */
    private ArrayList<ArrayList<String>> recordList;
    /**
     * Full path of the workbook written by the latest export. It names the same file that
     * initExcel created just before the rows were written.
     */
    private String fileName;

    /**
     * Prefix of the export file name, from the "companyName" argument. If the argument is missing,
     * string concatenation in exportExcel turns it into the text null.
     */
    private String companyName;


    /**
     * Layout resource for this fragment. It must contain the three view ids the generated binder
     * looks up, otherwise binding fails.
     */
    @Override
    protected int inFlateView() {
        return R.layout.fragment_tongbi_table;
    }

    /**
     * Uses the bound views directly, so it depends on being called once binding is done. Order
     * matters here: the FontStyle defaults are set before initTable builds the table, and the
     * chart and table are built only when a bean was passed.
     */
    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // All four values come from getArguments(), which is dereferenced without a check, so the
        // caller must supply a Bundle. The bean travels as a Serializable under the "tongbiBean"
        // key and is cast back here.
        tongbiTableBean = (TongbiTableBean) getArguments().getSerializable("tongbiBean");
        deviceNameStr = getArguments().getString("deviceName");
        roomName = getArguments().getString("roomName");
        companyName = getArguments().getString("companyName");
        // FontStyle defaults are static. These two calls therefore set the text size (13sp
        // converted to pixels for this display) and the text colour for SmartTable text drawn
        // after this point, not only for this table.
        FontStyle.setDefaultTextSize(DensityUtils.sp2px(activity, 13));
        FontStyle.setDefaultTextColor(getResources().getColor(R.color.text_black));
        // The room name goes to the centre title slot and the export label to the right-hand slot.
        // Tapping the right-hand slot reaches onClickRight below.
        setCenterViewText(roomName);
        setRightViewText("导出");

        // The label is set even when the bean is missing, so the device name still shows above an
        // empty chart and table.
        deviceName.setText(deviceNameStr);
        // Both builders dereference the bean in every month branch, so this check is what keeps a
        // missing bean argument from reaching them.
        if (tongbiTableBean != null) {
            initBarChart();
            initTable();
        }

    }

    /**
     * Right-hand action. The base class handles the click first, and then the Excel file is
     * written.
     */
    @Override
    protected void onClickRight(View v) {
        super.onClickRight(v);
        exportExcel();
    }

    /**
     * 导出Excel
     */
    public void exportExcel() {
        // Writes the rows for the current month range to <storage
        // root>/TableExcel/<company>_<device>_<yyyy-MM-dd>的同比分析.xls. The date is today's date in
        // the yyyy-MM-dd pattern, so exporting again on the same day with the same labels targets
        // the same path.
        String date;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        date = sdf.format(new Date());

        // getSDPath returns null when external storage is not in the mounted state. The export
        // then stops here with a short failure toast, and nothing is created or written.
        if (getSDPath() == null) {
            Toast.makeText(getActivity(), "导出失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // The directory must exist before initExcel runs, because the workbook is written inside
        // it. makeDir also creates any missing parent directories.
        file = new File(getSDPath() + "/TableExcel");
        makeDir(file);

        /**
         * 这里写出来的表格头要和getRecordData中的对应 表格的顺序
         */
        List<String> colName = new ArrayList<String>();
        // The header order is the contract with getRecordData: header i describes element i of
        // each row list, namely month, thisValue, lastValue, yoy and totalYoy. Adding or moving a
        // column means changing both places in the same order. These headers use full-width
        // parentheses, while the on-screen titles in initTable use ASCII ones.
        colName.add("月份");
        colName.add("本期");
        colName.add("同期");
        colName.add("同比（%）");
        colName.add("累计同比（%）");


        // This string is both the sheet name and the file name. For a company X and a device Y it
        // reads X_Y_<today>的同比分析. The device part comes from the TextView, not from deviceNameStr.
        String sheetName = companyName+"_"+deviceName.getText().toString()+"_"+date+"的同比分析";
        // Creates the workbook with the header row first. file.toString() is the TableExcel
        // directory built from the same getSDPath() result, so this path and fileName below spell
        // out the same file.
        ExcelUtils.initExcel(file.toString() + "/" + sheetName + ".xls", colName);

        // Rebuilt from getSDPath(), this gives the same path initExcel just received, so the data
        // rows land in the workbook that holds the header.
        fileName = getSDPath() + "/TableExcel/" + sheetName + ".xls";
        // getRecordData builds the rows from the bean and the month at this moment, not from what
        // the table displayed earlier. If the month has changed since the screen opened, the
        // export holds one more row than the table.
        ExcelUtils.writeObjListToExcel(getRecordData(), fileName, getActivity());
    }

    /**
     * 将表中数据存入list来生成excel
     */
    private ArrayList<ArrayList<String>> getRecordData() {
        // A new list is made on each call; the field is replaced, never appended to.
        recordList = new ArrayList<ArrayList<String>>();
        // Uses the same row source as initTable, so the export holds one row per month from 1 up
        // to the current month; in March, for example, that is three rows.
        List<TongbiTableDevice> dataSet = getTableDate();
        // The loop keeps the order of getTableDate, so exported rows run from 1月 upward, the same
        // order as the table.
        for (int i = 0; i < dataSet.size(); i++) {
            TongbiTableDevice processDevice = dataSet.get(i);
            ArrayList<String> beanList = new ArrayList<>();
            // Element order here must match colName in exportExcel: month, thisValue, lastValue,
            // yoy, totalYoy. The values are copied as the strings the bean supplied, with no
            // reformatting or rounding.
            beanList.add(processDevice.getMonth());
            beanList.add(processDevice.getThisValue());
            beanList.add(processDevice.getLastValue());
            beanList.add(processDevice.getYoy());
            beanList.add(processDevice.getTotalYoy());

            recordList.add(beanList);
        }

        // The same list is also kept in recordList. The return value is what exportExcel hands to
        // ExcelUtils.writeObjListToExcel.
        return recordList;
    }


    /**
     * 初始化同比表格
     */
    private void initTable() {
        Calendar.getInstance();

        // Rows from January up to the current month. The table shows exactly the list getTableDate
        // returns, in the same order.
        List<TongbiTableDevice> list = getTableDate();
        // Each Column takes a header title and the name of the TongbiTableDevice field it reads in
        // every row. This first column shows the month label, such as 1月.
        Column<String> columnFirst = new Column<>("月份", "month");
        // Fixed, so the month column stays in view while the other four columns scroll
        // horizontally.
        columnFirst.setFixed(true);
        // The other four columns come in the same order as the export headers: thisValue,
        // lastValue, yoy, totalYoy.
        Column<String> c0 = new Column<>("本期", "thisValue");
        Column<String> c1 = new Column<>("同期", "lastValue");
        Column<String> c2 = new Column<>("同比(%)", "yoy");
        Column<String> c3 = new Column<>("累计同比(%)", "totalYoy");
        // The table title is empty. Columns appear left to right in the order they are passed
        // here.
        TableData<TongbiTableDevice> tableData = new TableData<TongbiTableDevice>("", list,
                columnFirst, c0, c1, c2,c3);
        // Turns off the numbered row and column sequence bars, so only the data columns and their
        // titles are drawn.
        table.getConfig().setShowYSequence(false).setShowXSequence(false).setFixedYSequence(true);
        // Gives the column title cells a solid background colour from R.color.table_title_color.
        table.getConfig().setColumnTitleBackground(
                new BaseBackgroundFormat(getResources().getColor(R.color.table_title_color)));

        // The data is handed over last, after the config is set, so the table's first draw already
        // uses these settings.
        table.setTableData(tableData);
    }

    /**
     * Builds one TongbiTableDevice per month, from 1 up to the current month. Each row takes its
     * four values from the matching getter on the bean: row 1月 from getV1(), row 2月 from getV2(),
     * and so on. The table and the export both call this, and each call reads the clock again.
     * tongbiTableBean must be non-null, and so must every getter result up to the current month,
     * because each one is dereferenced directly.
     */
    private List<TongbiTableDevice> getTableDate() {
        List<TongbiTableDevice> dataSet = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives the month number 1 to 12 on a Gregorian
        // calendar. In August, for example, MONTH is 7 and totalMonth is 8, which selects the
        // branch that builds eight rows.
        int totalMonth = calendar.get(Calendar.MONTH) + 1;  // 获取当前月份
        if (totalMonth == 1) {
            // January: a single row labelled 1月, filled from getV1(). No later getter is read, so
            // only that entry of the bean has to be filled.
            TongbiTableDevice tongbiTableDevice = new TongbiTableDevice();
            tongbiTableDevice.setMonth("1月");
            tongbiTableDevice.setThisValue(tongbiTableBean.getV1().getThisValue());
            tongbiTableDevice.setLastValue(tongbiTableBean.getV1().getLast());
            tongbiTableDevice.setYoy(tongbiTableBean.getV1().getYoy());
            tongbiTableDevice.setTotalYoy(tongbiTableBean.getV1().getTotalYoy());
            dataSet.add(tongbiTableDevice);

        } else if (totalMonth == 2) {
            // February: rows 1月 and 2月, from getV1() and getV2() in that order. Each later branch
            // repeats the rows of the branch before it and adds one month at the end.
            TongbiTableDevice tongbiTableDevice = new TongbiTableDevice();
            tongbiTableDevice.setMonth("1月");
            tongbiTableDevice.setThisValue(tongbiTableBean.getV1().getThisValue());
            tongbiTableDevice.setLastValue(tongbiTableBean.getV1().getLast());
            tongbiTableDevice.setYoy(tongbiTableBean.getV1().getYoy());
            tongbiTableDevice.setTotalYoy(tongbiTableBean.getV1().getTotalYoy());
            dataSet.add(tongbiTableDevice);

            TongbiTableDevice tongbiTableDevice2 = new TongbiTableDevice();
            tongbiTableDevice2.setMonth("2月");
            tongbiTableDevice2.setThisValue(tongbiTableBean.getV2().getThisValue());
            tongbiTableDevice2.setLastValue(tongbiTableBean.getV2().getLast());
            tongbiTableDevice2.setYoy(tongbiTableBean.getV2().getYoy());
            tongbiTableDevice2.setTotalYoy(tongbiTableBean.getV2().getTotalYoy());
            dataSet.add(tongbiTableDevice2);

        } else if (totalMonth == 3) {
            // March: three rows, getV1() to getV3(). The row label is a fixed literal in each
            // branch, whatever the bean holds.
            TongbiTableDevice tongbiTableDevice = new TongbiTableDevice();
            tongbiTableDevice.setMonth("1月");
            tongbiTableDevice.setThisValue(tongbiTableBean.getV1().getThisValue());
            tongbiTableDevice.setLastValue(tongbiTableBean.getV1().getLast());
            tongbiTableDevice.setYoy(tongbiTableBean.getV1().getYoy());
            tongbiTableDevice.setTotalYoy(tongbiTableBean.getV1().getTotalYoy());
            dataSet.add(tongbiTableDevice);

            TongbiTableDevice tongbiTableDevice2 = new TongbiTableDevice();
            tongbiTableDevice2.setMonth("2月");
            tongbiTableDevice2.setThisValue(tongbiTableBean.getV2().getThisValue());
            tongbiTableDevice2.setLastValue(tongbiTableBean.getV2().getLast());
            tongbiTableDevice2.setYoy(tongbiTableBean.getV2().getYoy());
            tongbiTableDevice2.setTotalYoy(tongbiTableBean.getV2().getTotalYoy());
            dataSet.add(tongbiTableDevice2);

            TongbiTableDevice tongbiTableDevice3 = new TongbiTableDevice();
            tongbiTableDevice3.setMonth("3月");
            tongbiTableDevice3.setThisValue(tongbiTableBean.getV3().getThisValue());
            tongbiTableDevice3.setLastValue(tongbiTableBean.getV3().getLast());
            tongbiTableDevice3.setYoy(tongbiTableBean.getV3().getYoy());
            tongbiTableDevice3.setTotalYoy(tongbiTableBean.getV3().getTotalYoy());
            dataSet.add(tongbiTableDevice3);

        } else if (totalMonth == 4) {
            // April: four rows, getV1() to getV4(). Each row copies thisValue from getThisValue()
            // and lastValue from getLast(), then yoy and totalYoy from their same-named getters.
            TongbiTableDevice tongbiTableDevice = new TongbiTableDevice();
            tongbiTableDevice.setMonth("1月");
            tongbiTableDevice.setThisValue(tongbiTableBean.getV1().getThisValue());
            tongbiTableDevice.setLastValue(tongbiTableBean.getV1().getLast());
            tongbiTableDevice.setYoy(tongbiTableBean.getV1().getYoy());
            tongbiTableDevice.setTotalYoy(tongbiTableBean.getV1().getTotalYoy());
            dataSet.add(tongbiTableDevice);

            TongbiTableDevice tongbiTableDevice2 = new TongbiTableDevice();
            tongbiTableDevice2.setMonth("2月");
            tongbiTableDevice2.setThisValue(tongbiTableBean.getV2().getThisValue());
            tongbiTableDevice2.setLastValue(tongbiTableBean.getV2().getLast());
            tongbiTableDevice2.setYoy(tongbiTableBean.getV2().getYoy());
            tongbiTableDevice2.setTotalYoy(tongbiTableBean.getV2().getTotalYoy());
            dataSet.add(tongbiTableDevice2);

            TongbiTableDevice tongbiTableDevice3 = new TongbiTableDevice();
            tongbiTableDevice3.setMonth("3月");
            tongbiTableDevice3.setThisValue(tongbiTableBean.getV3().getThisValue());
            tongbiTableDevice3.setLastValue(tongbiTableBean.getV3().getLast());
            tongbiTableDevice3.setYoy(tongbiTableBean.getV3().getYoy());
            tongbiTableDevice3.setTotalYoy(tongbiTableBean.getV3().getTotalYoy());
            dataSet.add(tongbiTableDevice3);

            TongbiTableDevice tongbiTableDevice4 = new TongbiTableDevice();
            tongbiTableDevice4.setMonth("4月");
            tongbiTableDevice4.setThisValue(tongbiTableBean.getV4().getThisValue());
            tongbiTableDevice4.setLastValue(tongbiTableBean.getV4().getLast());
            tongbiTableDevice4.setYoy(tongbiTableBean.getV4().getYoy());
            tongbiTableDevice4.setTotalYoy(tongbiTableBean.getV4().getTotalYoy());
            dataSet.add(tongbiTableDevice4);

        } else if (totalMonth == 5) {
            // May: five rows, getV1() to getV5(). A row for a later month is never created, even
            // if the bean carries values for it.
            TongbiTableDevice tongbiTableDevice = new TongbiTableDevice();
            tongbiTableDevice.setMonth("1月");
            tongbiTableDevice.setThisValue(tongbiTableBean.getV1().getThisValue());
            tongbiTableDevice.setLastValue(tongbiTableBean.getV1().getLast());
            tongbiTableDevice.setYoy(tongbiTableBean.getV1().getYoy());
            tongbiTableDevice.setTotalYoy(tongbiTableBean.getV1().getTotalYoy());
            dataSet.add(tongbiTableDevice);

            TongbiTableDevice tongbiTableDevice2 = new TongbiTableDevice();
            tongbiTableDevice2.setMonth("2月");
            tongbiTableDevice2.setThisValue(tongbiTableBean.getV2().getThisValue());
            tongbiTableDevice2.setLastValue(tongbiTableBean.getV2().getLast());
            tongbiTableDevice2.setYoy(tongbiTableBean.getV2().getYoy());
            tongbiTableDevice2.setTotalYoy(tongbiTableBean.getV2().getTotalYoy());
            dataSet.add(tongbiTableDevice2);

            TongbiTableDevice tongbiTableDevice3 = new TongbiTableDevice();
            tongbiTableDevice3.setMonth("3月");
            tongbiTableDevice3.setThisValue(tongbiTableBean.getV3().getThisValue());
            tongbiTableDevice3.setLastValue(tongbiTableBean.getV3().getLast());
            tongbiTableDevice3.setYoy(tongbiTableBean.getV3().getYoy());
            tongbiTableDevice3.setTotalYoy(tongbiTableBean.getV3().getTotalYoy());
            dataSet.add(tongbiTableDevice3);

            TongbiTableDevice tongbiTableDevice4 = new TongbiTableDevice();
            tongbiTableDevice4.setMonth("4月");
            tongbiTableDevice4.setThisValue(tongbiTableBean.getV4().getThisValue());
            tongbiTableDevice4.setLastValue(tongbiTableBean.getV4().getLast());
            tongbiTableDevice4.setYoy(tongbiTableBean.getV4().getYoy());
            tongbiTableDevice4.setTotalYoy(tongbiTableBean.getV4().getTotalYoy());
            dataSet.add(tongbiTableDevice4);

            TongbiTableDevice tongbiTableDevice5 = new TongbiTableDevice();
            tongbiTableDevice5.setMonth("5月");
            tongbiTableDevice5.setThisValue(tongbiTableBean.getV5().getThisValue());
            tongbiTableDevice5.setLastValue(tongbiTableBean.getV5().getLast());
            tongbiTableDevice5.setYoy(tongbiTableBean.getV5().getYoy());
            tongbiTableDevice5.setTotalYoy(tongbiTableBean.getV5().getTotalYoy());
            dataSet.add(tongbiTableDevice5);

        } else if (totalMonth == 6) {
            // June: six rows, getV1() to getV6(). Every getter from getV1() to getV6() must return
            // an object, because each result is dereferenced right away.
            TongbiTableDevice tongbiTableDevice = new TongbiTableDevice();
            tongbiTableDevice.setMonth("1月");
            tongbiTableDevice.setThisValue(tongbiTableBean.getV1().getThisValue());
            tongbiTableDevice.setLastValue(tongbiTableBean.getV1().getLast());
            tongbiTableDevice.setYoy(tongbiTableBean.getV1().getYoy());
            tongbiTableDevice.setTotalYoy(tongbiTableBean.getV1().getTotalYoy());
            dataSet.add(tongbiTableDevice);

            TongbiTableDevice tongbiTableDevice2 = new TongbiTableDevice();
            tongbiTableDevice2.setMonth("2月");
            tongbiTableDevice2.setThisValue(tongbiTableBean.getV2().getThisValue());
            tongbiTableDevice2.setLastValue(tongbiTableBean.getV2().getLast());
            tongbiTableDevice2.setYoy(tongbiTableBean.getV2().getYoy());
            tongbiTableDevice2.setTotalYoy(tongbiTableBean.getV2().getTotalYoy());
            dataSet.add(tongbiTableDevice2);

            TongbiTableDevice tongbiTableDevice3 = new TongbiTableDevice();
            tongbiTableDevice3.setMonth("3月");
            tongbiTableDevice3.setThisValue(tongbiTableBean.getV3().getThisValue());
            tongbiTableDevice3.setLastValue(tongbiTableBean.getV3().getLast());
            tongbiTableDevice3.setYoy(tongbiTableBean.getV3().getYoy());
            tongbiTableDevice3.setTotalYoy(tongbiTableBean.getV3().getTotalYoy());
            dataSet.add(tongbiTableDevice3);

            TongbiTableDevice tongbiTableDevice4 = new TongbiTableDevice();
            tongbiTableDevice4.setMonth("4月");
            tongbiTableDevice4.setThisValue(tongbiTableBean.getV4().getThisValue());
            tongbiTableDevice4.setLastValue(tongbiTableBean.getV4().getLast());
            tongbiTableDevice4.setYoy(tongbiTableBean.getV4().getYoy());
            tongbiTableDevice4.setTotalYoy(tongbiTableBean.getV4().getTotalYoy());
            dataSet.add(tongbiTableDevice4);

            TongbiTableDevice tongbiTableDevice5 = new TongbiTableDevice();
            tongbiTableDevice5.setMonth("5月");
            tongbiTableDevice5.setThisValue(tongbiTableBean.getV5().getThisValue());
            tongbiTableDevice5.setLastValue(tongbiTableBean.getV5().getLast());
            tongbiTableDevice5.setYoy(tongbiTableBean.getV5().getYoy());
            tongbiTableDevice5.setTotalYoy(tongbiTableBean.getV5().getTotalYoy());
            dataSet.add(tongbiTableDevice5);

            TongbiTableDevice tongbiTableDevice6 = new TongbiTableDevice();
            tongbiTableDevice6.setMonth("6月");
            tongbiTableDevice6.setThisValue(tongbiTableBean.getV6().getThisValue());
            tongbiTableDevice6.setLastValue(tongbiTableBean.getV6().getLast());
            tongbiTableDevice6.setYoy(tongbiTableBean.getV6().getYoy());
            tongbiTableDevice6.setTotalYoy(tongbiTableBean.getV6().getTotalYoy());
            dataSet.add(tongbiTableDevice6);


        } else if (totalMonth == 7) {
            // July: seven rows, getV1() to getV7(), in month order.
            TongbiTableDevice tongbiTableDevice = new TongbiTableDevice();
            tongbiTableDevice.setMonth("1月");
            tongbiTableDevice.setThisValue(tongbiTableBean.getV1().getThisValue());
            tongbiTableDevice.setLastValue(tongbiTableBean.getV1().getLast());
            tongbiTableDevice.setYoy(tongbiTableBean.getV1().getYoy());
            tongbiTableDevice.setTotalYoy(tongbiTableBean.getV1().getTotalYoy());
            dataSet.add(tongbiTableDevice);

            TongbiTableDevice tongbiTableDevice2 = new TongbiTableDevice();
            tongbiTableDevice2.setMonth("2月");
            tongbiTableDevice2.setThisValue(tongbiTableBean.getV2().getThisValue());
            tongbiTableDevice2.setLastValue(tongbiTableBean.getV2().getLast());
            tongbiTableDevice2.setYoy(tongbiTableBean.getV2().getYoy());
            tongbiTableDevice2.setTotalYoy(tongbiTableBean.getV2().getTotalYoy());
            dataSet.add(tongbiTableDevice2);

            TongbiTableDevice tongbiTableDevice3 = new TongbiTableDevice();
            tongbiTableDevice3.setMonth("3月");
            tongbiTableDevice3.setThisValue(tongbiTableBean.getV3().getThisValue());
            tongbiTableDevice3.setLastValue(tongbiTableBean.getV3().getLast());
            tongbiTableDevice3.setYoy(tongbiTableBean.getV3().getYoy());
            tongbiTableDevice3.setTotalYoy(tongbiTableBean.getV3().getTotalYoy());
            dataSet.add(tongbiTableDevice3);

            TongbiTableDevice tongbiTableDevice4 = new TongbiTableDevice();
            tongbiTableDevice4.setMonth("4月");
            tongbiTableDevice4.setThisValue(tongbiTableBean.getV4().getThisValue());
            tongbiTableDevice4.setLastValue(tongbiTableBean.getV4().getLast());
            tongbiTableDevice4.setYoy(tongbiTableBean.getV4().getYoy());
            tongbiTableDevice4.setTotalYoy(tongbiTableBean.getV4().getTotalYoy());
            dataSet.add(tongbiTableDevice4);

            TongbiTableDevice tongbiTableDevice5 = new TongbiTableDevice();
            tongbiTableDevice5.setMonth("5月");
            tongbiTableDevice5.setThisValue(tongbiTableBean.getV5().getThisValue());
            tongbiTableDevice5.setLastValue(tongbiTableBean.getV5().getLast());
            tongbiTableDevice5.setYoy(tongbiTableBean.getV5().getYoy());
            tongbiTableDevice5.setTotalYoy(tongbiTableBean.getV5().getTotalYoy());
            dataSet.add(tongbiTableDevice5);

            TongbiTableDevice tongbiTableDevice6 = new TongbiTableDevice();
            tongbiTableDevice6.setMonth("6月");
            tongbiTableDevice6.setThisValue(tongbiTableBean.getV6().getThisValue());
            tongbiTableDevice6.setLastValue(tongbiTableBean.getV6().getLast());
            tongbiTableDevice6.setYoy(tongbiTableBean.getV6().getYoy());
            tongbiTableDevice6.setTotalYoy(tongbiTableBean.getV6().getTotalYoy());
            dataSet.add(tongbiTableDevice6);

            TongbiTableDevice tongbiTableDevice7 = new TongbiTableDevice();
            tongbiTableDevice7.setMonth("7月");
            tongbiTableDevice7.setThisValue(tongbiTableBean.getV7().getThisValue());
            tongbiTableDevice7.setLastValue(tongbiTableBean.getV7().getLast());
            tongbiTableDevice7.setYoy(tongbiTableBean.getV7().getYoy());
            tongbiTableDevice7.setTotalYoy(tongbiTableBean.getV7().getTotalYoy());
            dataSet.add(tongbiTableDevice7);

        } else if (totalMonth == 8) {
            // August: eight rows, getV1() to getV8(). This is the branch the worked example above
            // selects.
            TongbiTableDevice tongbiTableDevice = new TongbiTableDevice();
            tongbiTableDevice.setMonth("1月");
            tongbiTableDevice.setThisValue(tongbiTableBean.getV1().getThisValue());
            tongbiTableDevice.setLastValue(tongbiTableBean.getV1().getLast());
            tongbiTableDevice.setYoy(tongbiTableBean.getV1().getYoy());
            tongbiTableDevice.setTotalYoy(tongbiTableBean.getV1().getTotalYoy());
            dataSet.add(tongbiTableDevice);

            TongbiTableDevice tongbiTableDevice2 = new TongbiTableDevice();
            tongbiTableDevice2.setMonth("2月");
            tongbiTableDevice2.setThisValue(tongbiTableBean.getV2().getThisValue());
            tongbiTableDevice2.setLastValue(tongbiTableBean.getV2().getLast());
            tongbiTableDevice2.setYoy(tongbiTableBean.getV2().getYoy());
            tongbiTableDevice2.setTotalYoy(tongbiTableBean.getV2().getTotalYoy());
            dataSet.add(tongbiTableDevice2);

            TongbiTableDevice tongbiTableDevice3 = new TongbiTableDevice();
            tongbiTableDevice3.setMonth("3月");
            tongbiTableDevice3.setThisValue(tongbiTableBean.getV3().getThisValue());
            tongbiTableDevice3.setLastValue(tongbiTableBean.getV3().getLast());
            tongbiTableDevice3.setYoy(tongbiTableBean.getV3().getYoy());
            tongbiTableDevice3.setTotalYoy(tongbiTableBean.getV3().getTotalYoy());
            dataSet.add(tongbiTableDevice3);

            TongbiTableDevice tongbiTableDevice4 = new TongbiTableDevice();
            tongbiTableDevice4.setMonth("4月");
            tongbiTableDevice4.setThisValue(tongbiTableBean.getV4().getThisValue());
            tongbiTableDevice4.setLastValue(tongbiTableBean.getV4().getLast());
            tongbiTableDevice4.setYoy(tongbiTableBean.getV4().getYoy());
            tongbiTableDevice4.setTotalYoy(tongbiTableBean.getV4().getTotalYoy());
            dataSet.add(tongbiTableDevice4);

            TongbiTableDevice tongbiTableDevice5 = new TongbiTableDevice();
            tongbiTableDevice5.setMonth("5月");
            tongbiTableDevice5.setThisValue(tongbiTableBean.getV5().getThisValue());
            tongbiTableDevice5.setLastValue(tongbiTableBean.getV5().getLast());
            tongbiTableDevice5.setYoy(tongbiTableBean.getV5().getYoy());
            tongbiTableDevice5.setTotalYoy(tongbiTableBean.getV5().getTotalYoy());
            dataSet.add(tongbiTableDevice5);

            TongbiTableDevice tongbiTableDevice6 = new TongbiTableDevice();
            tongbiTableDevice6.setMonth("6月");
            tongbiTableDevice6.setThisValue(tongbiTableBean.getV6().getThisValue());
            tongbiTableDevice6.setLastValue(tongbiTableBean.getV6().getLast());
            tongbiTableDevice6.setYoy(tongbiTableBean.getV6().getYoy());
            tongbiTableDevice6.setTotalYoy(tongbiTableBean.getV6().getTotalYoy());
            dataSet.add(tongbiTableDevice6);

            TongbiTableDevice tongbiTableDevice7 = new TongbiTableDevice();
            tongbiTableDevice7.setMonth("7月");
            tongbiTableDevice7.setThisValue(tongbiTableBean.getV7().getThisValue());
            tongbiTableDevice7.setLastValue(tongbiTableBean.getV7().getLast());
            tongbiTableDevice7.setYoy(tongbiTableBean.getV7().getYoy());
            tongbiTableDevice7.setTotalYoy(tongbiTableBean.getV7().getTotalYoy());
            dataSet.add(tongbiTableDevice7);

            TongbiTableDevice tongbiTableDevice8 = new TongbiTableDevice();
            tongbiTableDevice8.setMonth("8月");
            tongbiTableDevice8.setThisValue(tongbiTableBean.getV8().getThisValue());
            tongbiTableDevice8.setLastValue(tongbiTableBean.getV8().getLast());
            tongbiTableDevice8.setYoy(tongbiTableBean.getV8().getYoy());
            tongbiTableDevice8.setTotalYoy(tongbiTableBean.getV8().getTotalYoy());
            dataSet.add(tongbiTableDevice8);

        } else if (totalMonth == 9) {
            // September: nine rows, getV1() to getV9().
            TongbiTableDevice tongbiTableDevice = new TongbiTableDevice();
            tongbiTableDevice.setMonth("1月");
            tongbiTableDevice.setThisValue(tongbiTableBean.getV1().getThisValue());
            tongbiTableDevice.setLastValue(tongbiTableBean.getV1().getLast());
            tongbiTableDevice.setYoy(tongbiTableBean.getV1().getYoy());
            tongbiTableDevice.setTotalYoy(tongbiTableBean.getV1().getTotalYoy());
            dataSet.add(tongbiTableDevice);

            TongbiTableDevice tongbiTableDevice2 = new TongbiTableDevice();
            tongbiTableDevice2.setMonth("2月");
            tongbiTableDevice2.setThisValue(tongbiTableBean.getV2().getThisValue());
            tongbiTableDevice2.setLastValue(tongbiTableBean.getV2().getLast());
            tongbiTableDevice2.setYoy(tongbiTableBean.getV2().getYoy());
            tongbiTableDevice2.setTotalYoy(tongbiTableBean.getV2().getTotalYoy());
            dataSet.add(tongbiTableDevice2);

            TongbiTableDevice tongbiTableDevice3 = new TongbiTableDevice();
            tongbiTableDevice3.setMonth("3月");
            tongbiTableDevice3.setThisValue(tongbiTableBean.getV3().getThisValue());
            tongbiTableDevice3.setLastValue(tongbiTableBean.getV3().getLast());
            tongbiTableDevice3.setYoy(tongbiTableBean.getV3().getYoy());
            tongbiTableDevice3.setTotalYoy(tongbiTableBean.getV3().getTotalYoy());
            dataSet.add(tongbiTableDevice3);

            TongbiTableDevice tongbiTableDevice4 = new TongbiTableDevice();
            tongbiTableDevice4.setMonth("4月");
            tongbiTableDevice4.setThisValue(tongbiTableBean.getV4().getThisValue());
            tongbiTableDevice4.setLastValue(tongbiTableBean.getV4().getLast());
            tongbiTableDevice4.setYoy(tongbiTableBean.getV4().getYoy());
            tongbiTableDevice4.setTotalYoy(tongbiTableBean.getV4().getTotalYoy());
            dataSet.add(tongbiTableDevice4);

            TongbiTableDevice tongbiTableDevice5 = new TongbiTableDevice();
            tongbiTableDevice5.setMonth("5月");
            tongbiTableDevice5.setThisValue(tongbiTableBean.getV5().getThisValue());
            tongbiTableDevice5.setLastValue(tongbiTableBean.getV5().getLast());
            tongbiTableDevice5.setYoy(tongbiTableBean.getV5().getYoy());
            tongbiTableDevice5.setTotalYoy(tongbiTableBean.getV5().getTotalYoy());
            dataSet.add(tongbiTableDevice5);

            TongbiTableDevice tongbiTableDevice6 = new TongbiTableDevice();
            tongbiTableDevice6.setMonth("6月");
            tongbiTableDevice6.setThisValue(tongbiTableBean.getV6().getThisValue());
            tongbiTableDevice6.setLastValue(tongbiTableBean.getV6().getLast());
            tongbiTableDevice6.setYoy(tongbiTableBean.getV6().getYoy());
            tongbiTableDevice6.setTotalYoy(tongbiTableBean.getV6().getTotalYoy());
            dataSet.add(tongbiTableDevice6);

            TongbiTableDevice tongbiTableDevice7 = new TongbiTableDevice();
            tongbiTableDevice7.setMonth("7月");
            tongbiTableDevice7.setThisValue(tongbiTableBean.getV7().getThisValue());
            tongbiTableDevice7.setLastValue(tongbiTableBean.getV7().getLast());
            tongbiTableDevice7.setYoy(tongbiTableBean.getV7().getYoy());
            tongbiTableDevice7.setTotalYoy(tongbiTableBean.getV7().getTotalYoy());
            dataSet.add(tongbiTableDevice7);

            TongbiTableDevice tongbiTableDevice8 = new TongbiTableDevice();
            tongbiTableDevice8.setMonth("8月");
            tongbiTableDevice8.setThisValue(tongbiTableBean.getV8().getThisValue());
            tongbiTableDevice8.setLastValue(tongbiTableBean.getV8().getLast());
            tongbiTableDevice8.setYoy(tongbiTableBean.getV8().getYoy());
            tongbiTableDevice8.setTotalYoy(tongbiTableBean.getV8().getTotalYoy());
            dataSet.add(tongbiTableDevice8);

            TongbiTableDevice tongbiTableDevice9 = new TongbiTableDevice();
            tongbiTableDevice9.setMonth("9月");
            tongbiTableDevice9.setThisValue(tongbiTableBean.getV9().getThisValue());
            tongbiTableDevice9.setLastValue(tongbiTableBean.getV9().getLast());
            tongbiTableDevice9.setYoy(tongbiTableBean.getV9().getYoy());
            tongbiTableDevice9.setTotalYoy(tongbiTableBean.getV9().getTotalYoy());
            dataSet.add(tongbiTableDevice9);

        } else if (totalMonth == 10) {
            // October: ten rows, getV1() to getV10(). From here on the labels have two digits,
            // starting with 10月.
            TongbiTableDevice tongbiTableDevice = new TongbiTableDevice();
            tongbiTableDevice.setMonth("1月");
            tongbiTableDevice.setThisValue(tongbiTableBean.getV1().getThisValue());
            tongbiTableDevice.setLastValue(tongbiTableBean.getV1().getLast());
            tongbiTableDevice.setYoy(tongbiTableBean.getV1().getYoy());
            tongbiTableDevice.setTotalYoy(tongbiTableBean.getV1().getTotalYoy());
            dataSet.add(tongbiTableDevice);

            TongbiTableDevice tongbiTableDevice2 = new TongbiTableDevice();
            tongbiTableDevice2.setMonth("2月");
            tongbiTableDevice2.setThisValue(tongbiTableBean.getV2().getThisValue());
            tongbiTableDevice2.setLastValue(tongbiTableBean.getV2().getLast());
            tongbiTableDevice2.setYoy(tongbiTableBean.getV2().getYoy());
            tongbiTableDevice2.setTotalYoy(tongbiTableBean.getV2().getTotalYoy());
            dataSet.add(tongbiTableDevice2);

            TongbiTableDevice tongbiTableDevice3 = new TongbiTableDevice();
            tongbiTableDevice3.setMonth("3月");
            tongbiTableDevice3.setThisValue(tongbiTableBean.getV3().getThisValue());
            tongbiTableDevice3.setLastValue(tongbiTableBean.getV3().getLast());
            tongbiTableDevice3.setYoy(tongbiTableBean.getV3().getYoy());
            tongbiTableDevice3.setTotalYoy(tongbiTableBean.getV3().getTotalYoy());
            dataSet.add(tongbiTableDevice3);

            TongbiTableDevice tongbiTableDevice4 = new TongbiTableDevice();
            tongbiTableDevice4.setMonth("4月");
            tongbiTableDevice4.setThisValue(tongbiTableBean.getV4().getThisValue());
            tongbiTableDevice4.setLastValue(tongbiTableBean.getV4().getLast());
            tongbiTableDevice4.setYoy(tongbiTableBean.getV4().getYoy());
            tongbiTableDevice4.setTotalYoy(tongbiTableBean.getV4().getTotalYoy());
            dataSet.add(tongbiTableDevice4);

            TongbiTableDevice tongbiTableDevice5 = new TongbiTableDevice();
            tongbiTableDevice5.setMonth("5月");
            tongbiTableDevice5.setThisValue(tongbiTableBean.getV5().getThisValue());
            tongbiTableDevice5.setLastValue(tongbiTableBean.getV5().getLast());
            tongbiTableDevice5.setYoy(tongbiTableBean.getV5().getYoy());
            tongbiTableDevice5.setTotalYoy(tongbiTableBean.getV5().getTotalYoy());
            dataSet.add(tongbiTableDevice5);

            TongbiTableDevice tongbiTableDevice6 = new TongbiTableDevice();
            tongbiTableDevice6.setMonth("6月");
            tongbiTableDevice6.setThisValue(tongbiTableBean.getV6().getThisValue());
            tongbiTableDevice6.setLastValue(tongbiTableBean.getV6().getLast());
            tongbiTableDevice6.setYoy(tongbiTableBean.getV6().getYoy());
            tongbiTableDevice6.setTotalYoy(tongbiTableBean.getV6().getTotalYoy());
            dataSet.add(tongbiTableDevice6);

            TongbiTableDevice tongbiTableDevice7 = new TongbiTableDevice();
            tongbiTableDevice7.setMonth("7月");
            tongbiTableDevice7.setThisValue(tongbiTableBean.getV7().getThisValue());
            tongbiTableDevice7.setLastValue(tongbiTableBean.getV7().getLast());
            tongbiTableDevice7.setYoy(tongbiTableBean.getV7().getYoy());
            tongbiTableDevice7.setTotalYoy(tongbiTableBean.getV7().getTotalYoy());
            dataSet.add(tongbiTableDevice7);

            TongbiTableDevice tongbiTableDevice8 = new TongbiTableDevice();
            tongbiTableDevice8.setMonth("8月");
            tongbiTableDevice8.setThisValue(tongbiTableBean.getV8().getThisValue());
            tongbiTableDevice8.setLastValue(tongbiTableBean.getV8().getLast());
            tongbiTableDevice8.setYoy(tongbiTableBean.getV8().getYoy());
            tongbiTableDevice8.setTotalYoy(tongbiTableBean.getV8().getTotalYoy());
            dataSet.add(tongbiTableDevice8);

            TongbiTableDevice tongbiTableDevice9 = new TongbiTableDevice();
            tongbiTableDevice9.setMonth("9月");
            tongbiTableDevice9.setThisValue(tongbiTableBean.getV9().getThisValue());
            tongbiTableDevice9.setLastValue(tongbiTableBean.getV9().getLast());
            tongbiTableDevice9.setYoy(tongbiTableBean.getV9().getYoy());
            tongbiTableDevice9.setTotalYoy(tongbiTableBean.getV9().getTotalYoy());
            dataSet.add(tongbiTableDevice9);

            TongbiTableDevice tongbiTableDevice10 = new TongbiTableDevice();
            tongbiTableDevice10.setMonth("10月");
            tongbiTableDevice10.setThisValue(tongbiTableBean.getV10().getThisValue());
            tongbiTableDevice10.setLastValue(tongbiTableBean.getV10().getLast());
            tongbiTableDevice10.setYoy(tongbiTableBean.getV10().getYoy());
            tongbiTableDevice10.setTotalYoy(tongbiTableBean.getV10().getTotalYoy());
            dataSet.add(tongbiTableDevice10);

        } else if (totalMonth == 11) {
            // November: eleven rows, getV1() to getV11().
            TongbiTableDevice tongbiTableDevice = new TongbiTableDevice();
            tongbiTableDevice.setMonth("1月");
            tongbiTableDevice.setThisValue(tongbiTableBean.getV1().getThisValue());
            tongbiTableDevice.setLastValue(tongbiTableBean.getV1().getLast());
            tongbiTableDevice.setYoy(tongbiTableBean.getV1().getYoy());
            tongbiTableDevice.setTotalYoy(tongbiTableBean.getV1().getTotalYoy());
            dataSet.add(tongbiTableDevice);

            TongbiTableDevice tongbiTableDevice2 = new TongbiTableDevice();
            tongbiTableDevice2.setMonth("2月");
            tongbiTableDevice2.setThisValue(tongbiTableBean.getV2().getThisValue());
            tongbiTableDevice2.setLastValue(tongbiTableBean.getV2().getLast());
            tongbiTableDevice2.setYoy(tongbiTableBean.getV2().getYoy());
            tongbiTableDevice2.setTotalYoy(tongbiTableBean.getV2().getTotalYoy());
            dataSet.add(tongbiTableDevice2);

            TongbiTableDevice tongbiTableDevice3 = new TongbiTableDevice();
            tongbiTableDevice3.setMonth("3月");
            tongbiTableDevice3.setThisValue(tongbiTableBean.getV3().getThisValue());
            tongbiTableDevice3.setLastValue(tongbiTableBean.getV3().getLast());
            tongbiTableDevice3.setYoy(tongbiTableBean.getV3().getYoy());
            tongbiTableDevice3.setTotalYoy(tongbiTableBean.getV3().getTotalYoy());
            dataSet.add(tongbiTableDevice3);

            TongbiTableDevice tongbiTableDevice4 = new TongbiTableDevice();
            tongbiTableDevice4.setMonth("4月");
            tongbiTableDevice4.setThisValue(tongbiTableBean.getV4().getThisValue());
            tongbiTableDevice4.setLastValue(tongbiTableBean.getV4().getLast());
            tongbiTableDevice4.setYoy(tongbiTableBean.getV4().getYoy());
            tongbiTableDevice4.setTotalYoy(tongbiTableBean.getV4().getTotalYoy());
            dataSet.add(tongbiTableDevice4);

            TongbiTableDevice tongbiTableDevice5 = new TongbiTableDevice();
            tongbiTableDevice5.setMonth("5月");
            tongbiTableDevice5.setThisValue(tongbiTableBean.getV5().getThisValue());
            tongbiTableDevice5.setLastValue(tongbiTableBean.getV5().getLast());
            tongbiTableDevice5.setYoy(tongbiTableBean.getV5().getYoy());
            tongbiTableDevice5.setTotalYoy(tongbiTableBean.getV5().getTotalYoy());
            dataSet.add(tongbiTableDevice5);

            TongbiTableDevice tongbiTableDevice6 = new TongbiTableDevice();
            tongbiTableDevice6.setMonth("6月");
            tongbiTableDevice6.setThisValue(tongbiTableBean.getV6().getThisValue());
            tongbiTableDevice6.setLastValue(tongbiTableBean.getV6().getLast());
            tongbiTableDevice6.setYoy(tongbiTableBean.getV6().getYoy());
            tongbiTableDevice6.setTotalYoy(tongbiTableBean.getV6().getTotalYoy());
            dataSet.add(tongbiTableDevice6);

            TongbiTableDevice tongbiTableDevice7 = new TongbiTableDevice();
            tongbiTableDevice7.setMonth("7月");
            tongbiTableDevice7.setThisValue(tongbiTableBean.getV7().getThisValue());
            tongbiTableDevice7.setLastValue(tongbiTableBean.getV7().getLast());
            tongbiTableDevice7.setYoy(tongbiTableBean.getV7().getYoy());
            tongbiTableDevice7.setTotalYoy(tongbiTableBean.getV7().getTotalYoy());
            dataSet.add(tongbiTableDevice7);

            TongbiTableDevice tongbiTableDevice8 = new TongbiTableDevice();
            tongbiTableDevice8.setMonth("8月");
            tongbiTableDevice8.setThisValue(tongbiTableBean.getV8().getThisValue());
            tongbiTableDevice8.setLastValue(tongbiTableBean.getV8().getLast());
            tongbiTableDevice8.setYoy(tongbiTableBean.getV8().getYoy());
            tongbiTableDevice8.setTotalYoy(tongbiTableBean.getV8().getTotalYoy());
            dataSet.add(tongbiTableDevice8);

            TongbiTableDevice tongbiTableDevice9 = new TongbiTableDevice();
            tongbiTableDevice9.setMonth("9月");
            tongbiTableDevice9.setThisValue(tongbiTableBean.getV9().getThisValue());
            tongbiTableDevice9.setLastValue(tongbiTableBean.getV9().getLast());
            tongbiTableDevice9.setYoy(tongbiTableBean.getV9().getYoy());
            tongbiTableDevice9.setTotalYoy(tongbiTableBean.getV9().getTotalYoy());
            dataSet.add(tongbiTableDevice9);

            TongbiTableDevice tongbiTableDevice10 = new TongbiTableDevice();
            tongbiTableDevice10.setMonth("10月");
            tongbiTableDevice10.setThisValue(tongbiTableBean.getV10().getThisValue());
            tongbiTableDevice10.setLastValue(tongbiTableBean.getV10().getLast());
            tongbiTableDevice10.setYoy(tongbiTableBean.getV10().getYoy());
            tongbiTableDevice10.setTotalYoy(tongbiTableBean.getV10().getTotalYoy());
            dataSet.add(tongbiTableDevice10);

            TongbiTableDevice tongbiTableDevice11 = new TongbiTableDevice();
            tongbiTableDevice11.setMonth("11月");
            tongbiTableDevice11.setThisValue(tongbiTableBean.getV11().getThisValue());
            tongbiTableDevice11.setLastValue(tongbiTableBean.getV11().getLast());
            tongbiTableDevice11.setYoy(tongbiTableBean.getV11().getYoy());
            tongbiTableDevice11.setTotalYoy(tongbiTableBean.getV11().getTotalYoy());
            dataSet.add(tongbiTableDevice11);

        } else if (totalMonth == 12) {
            // December: all twelve rows. This is the only branch that reads getV12().
            TongbiTableDevice tongbiTableDevice = new TongbiTableDevice();
            tongbiTableDevice.setMonth("1月");
            tongbiTableDevice.setThisValue(tongbiTableBean.getV1().getThisValue());
            tongbiTableDevice.setLastValue(tongbiTableBean.getV1().getLast());
            tongbiTableDevice.setYoy(tongbiTableBean.getV1().getYoy());
            tongbiTableDevice.setTotalYoy(tongbiTableBean.getV1().getTotalYoy());
            dataSet.add(tongbiTableDevice);

            TongbiTableDevice tongbiTableDevice2 = new TongbiTableDevice();
            tongbiTableDevice2.setMonth("2月");
            tongbiTableDevice2.setThisValue(tongbiTableBean.getV2().getThisValue());
            tongbiTableDevice2.setLastValue(tongbiTableBean.getV2().getLast());
            tongbiTableDevice2.setYoy(tongbiTableBean.getV2().getYoy());
            tongbiTableDevice2.setTotalYoy(tongbiTableBean.getV2().getTotalYoy());
            dataSet.add(tongbiTableDevice2);

            TongbiTableDevice tongbiTableDevice3 = new TongbiTableDevice();
            tongbiTableDevice3.setMonth("3月");
            tongbiTableDevice3.setThisValue(tongbiTableBean.getV3().getThisValue());
            tongbiTableDevice3.setLastValue(tongbiTableBean.getV3().getLast());
            tongbiTableDevice3.setYoy(tongbiTableBean.getV3().getYoy());
            tongbiTableDevice3.setTotalYoy(tongbiTableBean.getV3().getTotalYoy());
            dataSet.add(tongbiTableDevice3);

            TongbiTableDevice tongbiTableDevice4 = new TongbiTableDevice();
            tongbiTableDevice4.setMonth("4月");
            tongbiTableDevice4.setThisValue(tongbiTableBean.getV4().getThisValue());
            tongbiTableDevice4.setLastValue(tongbiTableBean.getV4().getLast());
            tongbiTableDevice4.setYoy(tongbiTableBean.getV4().getYoy());
            tongbiTableDevice4.setTotalYoy(tongbiTableBean.getV4().getTotalYoy());
            dataSet.add(tongbiTableDevice4);

            TongbiTableDevice tongbiTableDevice5 = new TongbiTableDevice();
            tongbiTableDevice5.setMonth("5月");
            tongbiTableDevice5.setThisValue(tongbiTableBean.getV5().getThisValue());
            tongbiTableDevice5.setLastValue(tongbiTableBean.getV5().getLast());
            tongbiTableDevice5.setYoy(tongbiTableBean.getV5().getYoy());
            tongbiTableDevice5.setTotalYoy(tongbiTableBean.getV5().getTotalYoy());
            dataSet.add(tongbiTableDevice5);

            TongbiTableDevice tongbiTableDevice6 = new TongbiTableDevice();
            tongbiTableDevice6.setMonth("6月");
            tongbiTableDevice6.setThisValue(tongbiTableBean.getV6().getThisValue());
            tongbiTableDevice6.setLastValue(tongbiTableBean.getV6().getLast());
            tongbiTableDevice6.setYoy(tongbiTableBean.getV6().getYoy());
            tongbiTableDevice6.setTotalYoy(tongbiTableBean.getV6().getTotalYoy());
            dataSet.add(tongbiTableDevice6);

            TongbiTableDevice tongbiTableDevice7 = new TongbiTableDevice();
            tongbiTableDevice7.setMonth("7月");
            tongbiTableDevice7.setThisValue(tongbiTableBean.getV7().getThisValue());
            tongbiTableDevice7.setLastValue(tongbiTableBean.getV7().getLast());
            tongbiTableDevice7.setYoy(tongbiTableBean.getV7().getYoy());
            tongbiTableDevice7.setTotalYoy(tongbiTableBean.getV7().getTotalYoy());
            dataSet.add(tongbiTableDevice7);

            TongbiTableDevice tongbiTableDevice8 = new TongbiTableDevice();
            tongbiTableDevice8.setMonth("8月");
            tongbiTableDevice8.setThisValue(tongbiTableBean.getV8().getThisValue());
            tongbiTableDevice8.setLastValue(tongbiTableBean.getV8().getLast());
            tongbiTableDevice8.setYoy(tongbiTableBean.getV8().getYoy());
            tongbiTableDevice8.setTotalYoy(tongbiTableBean.getV8().getTotalYoy());
            dataSet.add(tongbiTableDevice8);

            TongbiTableDevice tongbiTableDevice9 = new TongbiTableDevice();
            tongbiTableDevice9.setMonth("9月");
            tongbiTableDevice9.setThisValue(tongbiTableBean.getV9().getThisValue());
            tongbiTableDevice9.setLastValue(tongbiTableBean.getV9().getLast());
            tongbiTableDevice9.setYoy(tongbiTableBean.getV9().getYoy());
            tongbiTableDevice9.setTotalYoy(tongbiTableBean.getV9().getTotalYoy());
            dataSet.add(tongbiTableDevice9);

            TongbiTableDevice tongbiTableDevice10 = new TongbiTableDevice();
            tongbiTableDevice10.setMonth("10月");
            tongbiTableDevice10.setThisValue(tongbiTableBean.getV10().getThisValue());
            tongbiTableDevice10.setLastValue(tongbiTableBean.getV10().getLast());
            tongbiTableDevice10.setYoy(tongbiTableBean.getV10().getYoy());
            tongbiTableDevice10.setTotalYoy(tongbiTableBean.getV10().getTotalYoy());
            dataSet.add(tongbiTableDevice10);

            TongbiTableDevice tongbiTableDevice11 = new TongbiTableDevice();
            tongbiTableDevice11.setMonth("11月");
            tongbiTableDevice11.setThisValue(tongbiTableBean.getV11().getThisValue());
            tongbiTableDevice11.setLastValue(tongbiTableBean.getV11().getLast());
            tongbiTableDevice11.setYoy(tongbiTableBean.getV11().getYoy());
            tongbiTableDevice11.setTotalYoy(tongbiTableBean.getV11().getTotalYoy());
            dataSet.add(tongbiTableDevice11);

            TongbiTableDevice tongbiTableDevice12 = new TongbiTableDevice();
            tongbiTableDevice12.setMonth("12月");
            tongbiTableDevice12.setThisValue(tongbiTableBean.getV12().getThisValue());
            tongbiTableDevice12.setLastValue(tongbiTableBean.getV12().getLast());
            tongbiTableDevice12.setYoy(tongbiTableBean.getV12().getYoy());
            tongbiTableDevice12.setTotalYoy(tongbiTableBean.getV12().getTotalYoy());
            dataSet.add(tongbiTableDevice12);

        }

        // The list length equals totalMonth, for example 8 in August. A new list is built on each
        // call, so callers may keep or change it without affecting later calls.
        return dataSet;
    }

    /**
     * Collects two parallel Float lists for months 1 up to the current month: one from each
     * month's getThisValue() and one from its getLast(). It then passes both lists to
     * MPChartsUtil.getDualYearBarChart. Index i in both lists stands for month i+1, matching the
     * rows getTableDate builds for the table.
     */
    private void initBarChart() {

        // The two lists always gain entries in pairs, so they end with the same length, for
        // example 5 each in May.
        List<Float> listValueYearNow = new ArrayList<>();
        List<Float> listValueYearLast = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        // Same month rule as getTableDate: the 0-based Calendar.MONTH plus 1.
        int totalMonth = calendar.get(Calendar.MONTH) + 1;  // 获取当前月份
        if (totalMonth == 1) {
            // January: one pair from getV1(). Each string value goes through
            // PublicMethodUtil.getDataFloat to become a chart value.
            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getLast()));
        } else if (totalMonth == 2) {
            // Each later branch repeats the pairs of the earlier months and appends one more. In
            // February that means getV1() and then getV2().
            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getLast()));

        } else if (totalMonth == 3) {
            // March: three pairs, getV1() to getV3(). The append order decides which position each
            // month takes in the chart.
            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV3().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV3().getLast()));

        } else if (totalMonth == 4) {
            // April: four pairs, getV1() to getV4().
            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV3().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV3().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV4().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV4().getLast()));

        } else if (totalMonth == 5) {

            // May: five pairs, getV1() to getV5().
            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV3().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV3().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV4().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV4().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV5().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV5().getLast()));


        } else if (totalMonth == 6) {
            // June: six pairs, getV1() to getV6().
            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV3().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV3().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV4().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV4().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV5().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV5().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV6().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV6().getLast()));


        } else if (totalMonth == 7) {
            // July: seven pairs, getV1() to getV7().
            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV3().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV3().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV4().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV4().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV5().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV5().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV6().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV6().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV7().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV7().getLast()));

        } else if (totalMonth == 8) {
            // August: eight pairs, getV1() to getV8().
            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV3().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV3().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV4().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV4().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV5().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV5().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV6().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV6().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV7().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV7().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV8().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV8().getLast()));


        } else if (totalMonth == 9) {
            // September: nine pairs, getV1() to getV9().
            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV3().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV3().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV4().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV4().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV5().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV5().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV6().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV6().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV7().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV7().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV8().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV8().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV9().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV9().getLast()));

        } else if (totalMonth == 10) {
            // October: ten pairs, getV1() to getV10().
            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV3().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV3().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV4().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV4().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV5().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV5().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV6().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV6().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV7().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV7().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV8().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV8().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV9().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV9().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV10().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV10().getLast()));

        } else if (totalMonth == 11) {
            // November: eleven pairs, getV1() to getV11().
            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV3().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV3().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV4().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV4().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV5().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV5().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV6().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV6().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV7().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV7().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV8().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV8().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV9().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV9().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV10().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV10().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV11().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV11().getLast()));

        } else if (totalMonth == 12) {
            // December: all twelve pairs. This is the only branch that reads getV12().
            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV1().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV2().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV3().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV3().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV4().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV4().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV5().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV5().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV6().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV6().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV7().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV7().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV8().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV8().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV9().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV9().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV10().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV10().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV11().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV11().getLast()));

            listValueYearNow.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV12().getThisValue()));
            listValueYearLast.add(PublicMethodUtil.getDataFloat(tongbiTableBean.getV12().getLast()));
        }

        // Draws both series into the bound chart. The lists are in month order, the same order as
        // the table rows.
        MPChartsUtil.getDualYearBarChart(barChartYearLast, listValueYearNow, listValueYearLast);

    }


    /**
     * 获取SDCard存储路径
     */
    private String getSDPath() {
        // Returns the root of shared external storage as a string, or null when that storage is
        // not in the mounted state.
        File sdDir = null;
        // Only the exact MEDIA_MOUNTED state counts. MEDIA_MOUNTED_READ_ONLY and every other state
        // leave sdDir null.
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED); //判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取根目录
        }
        // The null result is what exportExcel checks before building any path. A non-null result
        // gets "/TableExcel" appended by the caller.
        return sdDir == null ? null : sdDir.toString();
    }

    /**
     * Creates dir and any missing ancestors. It recurses up to the nearest existing parent first
     * and calls mkdir on the way back down. For /x/a/b with only /x present, the recursion first
     * creates /x/a and then /x/a/b.
     */
    public void makeDir(File dir) {
        // Recursion stops at the first ancestor that exists. In exportExcel that is the storage
        // root, which exists whenever getSDPath returned a value.
        if (!dir.getParentFile().exists()) {
            makeDir(dir.getParentFile());
        }
        // mkdir returns false for a directory that already exists, so a second export on the same
        // device reaches this line without changing anything.
        dir.mkdir();
    }

}
