/*
 * Shows a month electricity report as a SmartTable and can export the same rows to an .xls file on
 * external storage. onInitView reads the report type, date, room, company and device names from
 * the fragment arguments and fills the header views through initView. Only when the type is "2"
 * and a MonthTableBean was passed does it build the table in initMonthTable. Both the on-screen
 * table and the export take their rows from getMonthTableDate, which flattens the bean's
 * in-devices, out-devices and overall total into MonthTableDevice rows with one value per day.
 * exportExcel runs from onClickRight; it turns those rows into string lists through getRecordData
 * and hands them to ExcelUtils. Its file name reuses the texts that initView put into the header
 * views, so initView must run first.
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
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.utils.DensityUtils;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.pojo.MonthTableBean;
import com.norvelio.nanning.model.tableBean.MonthTableDevice;
import com.norvelio.nanning.util.ExcelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 月电量报表
 */
public class ElectricityMonthTableFragment extends MyBaseFragment {
    /**
     * Log tag, used only by makeDir when it has to create a missing parent folder.
     */
    private final static String TAG = "TableFragment";

    /**
     * Shows the report kind that initView picks (日报, 月报 or 年报). exportExcel reads this text back
     * into the file name, so changing the label also changes the name of the exported file.
     */
    @BindView(R.id.tableTypeTv)
    TextView tableTypeTv;
    /**
     * Holds the date argument as text once initView has run. exportExcel copies this text into the
     * Excel file name, so whatever characters it contains become part of the file path.
     */
    @BindView(R.id.dateStr)
    TextView dateStrTv;
    /**
     * Grid of device names from the arguments; initView sets its layout manager and adapter.
     */
    @BindView(R.id.deviceRecyClerView)
    RecyclerView deviceRecyClerView;
    /**
     * Rows are MonthTableDevice objects. Each column reads a bean field by the name given to its
     * Column in initMonthTable.
     */
    @BindView(R.id.table)
    SmartTable<MonthTableDevice> table;

    /**
     * Raw report type from the arguments. "1" and "2" select the daily and monthly labels in
     * initView, and any other text selects the yearly one; only "2" loads a MonthTableBean and
     * draws the table.
     */
    private String tableTypeStr;
    /**
     * Date text from the arguments; it is shown unchanged in dateStrTv.
     */
    private String dateStr;
    /**
     * Shown as the centre title text in onInitView and used nowhere else.
     */
    private String roomName;
    /**
     * Used only as the first part of the export file name.
     */
    private String companyName;
    /**
     * Month data passed in the arguments. It stays null unless tableTypeStr is "2", and
     * exportExcel, getRecordData and getMonthTableDate read it directly, so all three rely on the
     * monthly case having set it.
     */
    private MonthTableBean monthTableBean;
    /**
     * Device names for the grid, handed unchanged to SimpleRvAdapter in initView.
     */
    private ArrayList<String> deviceNames;
    /**
     * The TableExcel directory under the external storage root, assigned again on each export.
     */
    private File file;
    /**
     * Full path of the .xls file from the last export. It is built from the same parts as the path
     * given to ExcelUtils.initExcel, so both refer to one file.
     */
    private String fileName;

    /**
     * Rows from the last getRecordData call, one string list per table row. Each call replaces it
     * with a new list instead of appending.
     */
    private ArrayList<ArrayList<String>> recordList;

    /**
     * Reads every argument before any view is filled, because initView, initMonthTable and
     * exportExcel all depend on the fields set here. tableType is compared with equals, so the
     * arguments must hold a non-null value under that key.
     */
    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        deviceNames = getArguments().getStringArrayList("deviceName");
        tableTypeStr = getArguments().getString("tableType");
        dateStr = getArguments().getString("date");
        roomName = getArguments().getString("roomName");
        companyName = getArguments().getString("companyName");
        // FontStyle's default size and colour are static, so these settings apply to every
        // FontStyle that uses the defaults, not just this table. They run before initMonthTable
        // builds the table. sp2px turns 13 sp into pixels for the screen's density; for example,
        // with a scaled density of 2 this is about 26 pixels.
        FontStyle.setDefaultTextSize(DensityUtils.sp2px(activity, 13));
        FontStyle.setDefaultTextColor(getResources().getColor(R.color.text_black));
        // The room name becomes the centre title text.
        setCenterViewText(roomName);
        // Labels the right-hand view 导出 (export). exportExcel is started from onClickRight below.
        setRightViewText("导出");
        // Only the monthly type reads a serialized MonthTableBean under "monthTableBean". For
        // every other type the field stays null.
        if (tableTypeStr.equals("2")) {
            // The cast requires the stored Serializable to be a MonthTableBean; any other type
            // makes Java throw ClassCastException here.
            monthTableBean = (MonthTableBean) getArguments().getSerializable("monthTableBean");
        }
        // initView fills the header texts first. exportExcel later reads those texts, and the
        // table is drawn only after them.
        initView();
        // Both conditions are needed. A monthly report whose bean was missing from the arguments
        // gets no table, instead of building columns from a null bean.
        if(monthTableBean!=null&&tableTypeStr.equals("2"))
            initMonthTable();

    }


    /**
     * Runs the base class's handling first, then writes the Excel file.
     */
    @Override
    protected void onClickRight(View v) {
        super.onClickRight(v);
        //导出excel
        exportExcel();
    }

    /**
     * Writes the monthly rows to <storage root>/TableExcel/<company>_<type>报表_<date>的用能报表.xls. The
     * steps must run in this order: check the storage state, create the folder, build the header
     * row, create the workbook with that header, then append the data rows. The folder has to
     * exist before ExcelUtils.initExcel creates the file inside it.
     */
    public void exportExcel() {
        // getSDPath() needs mounted, writable external storage.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // With storage not mounted, the export ends here without writing anything.
            return;
        }
        // file now names the TableExcel directory under the storage root that getSDPath returns.
        file= new File(getSDPath()+"/TableExcel");   //创建存放Excel文件的目录，若存在，则不创建
        // makeDir creates any missing parents and then the folder itself; a folder that already
        // exists is left as it is.
        makeDir(file);
        // Header cells in column order: the name column, one column per day, then the total
        // column. getRecordData must produce its cells in exactly this order for values to land
        // under the right headers.
        List<String> title = new ArrayList<>();
        title.add("回路名称");
        // daySize comes from the bean's day list, the same count that getRecordData and
        // initMonthTable branch on, so header width and row width agree. For example, 30 days
        // gives the titles 回路名称, 1日 to 30日 and 合计, 32 columns in all.
        int daySize = monthTableBean.getDays().size();
        for (int i = 0; i < daySize; i++) {
            // Day headers count up from 1 whatever the entries of the days list hold; only the
            // size of the list is used.
            title.add((i+1)+"日");
        }
        title.add("合计");
        // Creates the workbook with the header row. The path uses the same pieces as fileName on
        // the next line, so both name one file. For example, company Plant, type text 月报 and date
        // text D give Plant_月报报表_D的用能报表.xls inside TableExcel.
        ExcelUtils.initExcel(file.toString()+"/"+companyName+"_"+tableTypeTv.getText().toString()+"报表_"+dateStrTv.getText().toString()+"的用能报表" + ".xls", title);
        // Built from getSDPath rather than from file. The two strings match because file was made
        // from getSDPath() plus "/TableExcel".
        fileName=getSDPath()+"/TableExcel/"+companyName+"_"+tableTypeTv.getText().toString()+"报表_"+dateStrTv.getText().toString()+"的用能报表" + ".xls";
        // getRecordData rebuilds the rows from monthTableBean at this point, so the file reflects
        // the bean even if the on-screen table was never given data. The activity is passed
        // through to ExcelUtils.
        ExcelUtils.writeObjListToExcel(getRecordData(), fileName, getActivity());
    }

    /**
     * 将回路名称和数据存入list
     * @return recordlist
     */
    private ArrayList<ArrayList<String>> getRecordData() {
        // A fresh list on every call, so repeated exports never carry rows over from an earlier
        // one. The field keeps the latest result.
        recordList = new ArrayList<>();
        // The same count exportExcel used to build the header, so each row gets as many day cells
        // as there are day titles.
        int daySize = monthTableBean.getDays().size();
        // Rows come from getMonthTableDate: every in-device, then every out-device, then the 合计
        // row, and the sheet lists them in that order. Inside this method the local name table
        // hides the SmartTable field of the same name.
        List<MonthTableDevice> table = getMonthTableDate();
        for (int i = 0; i < table.size(); i++) {
            MonthTableDevice device = table.get(i);
            ArrayList<String> beanList = new ArrayList<String>();
            // Cell 0 of every row is the device name, under the 回路名称 header; for the last row it
            // is 合计.
            beanList.add(device.getDeviceName());
            // The ladder copies exactly daySize day values, starting with value1, so cell k holds
            // day k. For example, daySize 1 gives [name, value1, total], three cells for the three
            // headers 回路名称, 1日 and 合计.
            if (daySize == 1) {
                beanList.add(device.getValue1());
            }else if(daySize == 2){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
            }else if(daySize == 3){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
            }else if(daySize == 4){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
            }else if(daySize == 5){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
            }else if(daySize == 6){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
            }else if(daySize == 7){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
            }else if(daySize == 8){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
            }else if(daySize == 9){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
            }else if(daySize == 10){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
            }else if(daySize == 11){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
            }else if(daySize == 12){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
                beanList.add(device.getValue12());
            }else if(daySize == 13){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
                beanList.add(device.getValue12());
                beanList.add(device.getValue13());
            }else if(daySize == 14){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
                beanList.add(device.getValue12());
                beanList.add(device.getValue13());
                beanList.add(device.getValue14());
            }else if(daySize == 15){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
                beanList.add(device.getValue12());
                beanList.add(device.getValue13());
                beanList.add(device.getValue14());
                beanList.add(device.getValue15());
            }else if(daySize == 16){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
                beanList.add(device.getValue12());
                beanList.add(device.getValue13());
                beanList.add(device.getValue14());
                beanList.add(device.getValue15());
                beanList.add(device.getValue16());
            }else if(daySize == 17){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
                beanList.add(device.getValue12());
                beanList.add(device.getValue13());
                beanList.add(device.getValue14());
                beanList.add(device.getValue15());
                beanList.add(device.getValue16());
                beanList.add(device.getValue17());
            }else if(daySize == 18){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
                beanList.add(device.getValue12());
                beanList.add(device.getValue13());
                beanList.add(device.getValue14());
                beanList.add(device.getValue15());
                beanList.add(device.getValue16());
                beanList.add(device.getValue17());
                beanList.add(device.getValue18());
            }else if(daySize == 19){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
                beanList.add(device.getValue12());
                beanList.add(device.getValue13());
                beanList.add(device.getValue14());
                beanList.add(device.getValue15());
                beanList.add(device.getValue16());
                beanList.add(device.getValue17());
                beanList.add(device.getValue18());
                beanList.add(device.getValue19());
            }else if(daySize == 20){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
                beanList.add(device.getValue12());
                beanList.add(device.getValue13());
                beanList.add(device.getValue14());
                beanList.add(device.getValue15());
                beanList.add(device.getValue16());
                beanList.add(device.getValue17());
                beanList.add(device.getValue18());
                beanList.add(device.getValue19());
                beanList.add(device.getValue20());
            }else if(daySize == 21){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
                beanList.add(device.getValue12());
                beanList.add(device.getValue13());
                beanList.add(device.getValue14());
                beanList.add(device.getValue15());
                beanList.add(device.getValue16());
                beanList.add(device.getValue17());
                beanList.add(device.getValue18());
                beanList.add(device.getValue19());
                beanList.add(device.getValue20());
                beanList.add(device.getValue21());
            }else if(daySize == 22){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
                beanList.add(device.getValue12());
                beanList.add(device.getValue13());
                beanList.add(device.getValue14());
                beanList.add(device.getValue15());
                beanList.add(device.getValue16());
                beanList.add(device.getValue17());
                beanList.add(device.getValue18());
                beanList.add(device.getValue19());
                beanList.add(device.getValue20());
                beanList.add(device.getValue21());
                beanList.add(device.getValue22());
            }else if(daySize == 23){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
                beanList.add(device.getValue12());
                beanList.add(device.getValue13());
                beanList.add(device.getValue14());
                beanList.add(device.getValue15());
                beanList.add(device.getValue16());
                beanList.add(device.getValue17());
                beanList.add(device.getValue18());
                beanList.add(device.getValue19());
                beanList.add(device.getValue20());
                beanList.add(device.getValue21());
                beanList.add(device.getValue22());
                beanList.add(device.getValue23());
            }else if(daySize == 24){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
                beanList.add(device.getValue12());
                beanList.add(device.getValue13());
                beanList.add(device.getValue14());
                beanList.add(device.getValue15());
                beanList.add(device.getValue16());
                beanList.add(device.getValue17());
                beanList.add(device.getValue18());
                beanList.add(device.getValue19());
                beanList.add(device.getValue20());
                beanList.add(device.getValue21());
                beanList.add(device.getValue22());
                beanList.add(device.getValue23());
                beanList.add(device.getValue24());
            }else if(daySize == 25){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
                beanList.add(device.getValue12());
                beanList.add(device.getValue13());
                beanList.add(device.getValue14());
                beanList.add(device.getValue15());
                beanList.add(device.getValue16());
                beanList.add(device.getValue17());
                beanList.add(device.getValue18());
                beanList.add(device.getValue19());
                beanList.add(device.getValue20());
                beanList.add(device.getValue21());
                beanList.add(device.getValue22());
                beanList.add(device.getValue23());
                beanList.add(device.getValue24());
                beanList.add(device.getValue25());
            }else if(daySize == 26){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
                beanList.add(device.getValue12());
                beanList.add(device.getValue13());
                beanList.add(device.getValue14());
                beanList.add(device.getValue15());
                beanList.add(device.getValue16());
                beanList.add(device.getValue17());
                beanList.add(device.getValue18());
                beanList.add(device.getValue19());
                beanList.add(device.getValue20());
                beanList.add(device.getValue21());
                beanList.add(device.getValue22());
                beanList.add(device.getValue23());
                beanList.add(device.getValue24());
                beanList.add(device.getValue25());
                beanList.add(device.getValue26());
            }else if(daySize == 27){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
                beanList.add(device.getValue12());
                beanList.add(device.getValue13());
                beanList.add(device.getValue14());
                beanList.add(device.getValue15());
                beanList.add(device.getValue16());
                beanList.add(device.getValue17());
                beanList.add(device.getValue18());
                beanList.add(device.getValue19());
                beanList.add(device.getValue20());
                beanList.add(device.getValue21());
                beanList.add(device.getValue22());
                beanList.add(device.getValue23());
                beanList.add(device.getValue24());
                beanList.add(device.getValue25());
                beanList.add(device.getValue26());
                beanList.add(device.getValue27());
            }else if(daySize == 28){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
                beanList.add(device.getValue12());
                beanList.add(device.getValue13());
                beanList.add(device.getValue14());
                beanList.add(device.getValue15());
                beanList.add(device.getValue16());
                beanList.add(device.getValue17());
                beanList.add(device.getValue18());
                beanList.add(device.getValue19());
                beanList.add(device.getValue20());
                beanList.add(device.getValue21());
                beanList.add(device.getValue22());
                beanList.add(device.getValue23());
                beanList.add(device.getValue24());
                beanList.add(device.getValue25());
                beanList.add(device.getValue26());
                beanList.add(device.getValue27());
                beanList.add(device.getValue28());
            }else if(daySize == 29){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
                beanList.add(device.getValue12());
                beanList.add(device.getValue13());
                beanList.add(device.getValue14());
                beanList.add(device.getValue15());
                beanList.add(device.getValue16());
                beanList.add(device.getValue17());
                beanList.add(device.getValue18());
                beanList.add(device.getValue19());
                beanList.add(device.getValue20());
                beanList.add(device.getValue21());
                beanList.add(device.getValue22());
                beanList.add(device.getValue23());
                beanList.add(device.getValue24());
                beanList.add(device.getValue25());
                beanList.add(device.getValue26());
                beanList.add(device.getValue27());
                beanList.add(device.getValue28());
                beanList.add(device.getValue29());
            }else if(daySize == 30){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
                beanList.add(device.getValue12());
                beanList.add(device.getValue13());
                beanList.add(device.getValue14());
                beanList.add(device.getValue15());
                beanList.add(device.getValue16());
                beanList.add(device.getValue17());
                beanList.add(device.getValue18());
                beanList.add(device.getValue19());
                beanList.add(device.getValue20());
                beanList.add(device.getValue21());
                beanList.add(device.getValue22());
                beanList.add(device.getValue23());
                beanList.add(device.getValue24());
                beanList.add(device.getValue25());
                beanList.add(device.getValue26());
                beanList.add(device.getValue27());
                beanList.add(device.getValue28());
                beanList.add(device.getValue29());
                beanList.add(device.getValue30());
            }else if(daySize == 31){
                beanList.add(device.getValue1());
                beanList.add(device.getValue2());
                beanList.add(device.getValue3());
                beanList.add(device.getValue4());
                beanList.add(device.getValue5());
                beanList.add(device.getValue6());
                beanList.add(device.getValue7());
                beanList.add(device.getValue8());
                beanList.add(device.getValue9());
                beanList.add(device.getValue10());
                beanList.add(device.getValue11());
                beanList.add(device.getValue12());
                beanList.add(device.getValue13());
                beanList.add(device.getValue14());
                beanList.add(device.getValue15());
                beanList.add(device.getValue16());
                beanList.add(device.getValue17());
                beanList.add(device.getValue18());
                beanList.add(device.getValue19());
                beanList.add(device.getValue20());
                beanList.add(device.getValue21());
                beanList.add(device.getValue22());
                beanList.add(device.getValue23());
                beanList.add(device.getValue24());
                beanList.add(device.getValue25());
                beanList.add(device.getValue26());
                beanList.add(device.getValue27());
                beanList.add(device.getValue28());
                beanList.add(device.getValue29());
                beanList.add(device.getValue30());
                beanList.add(device.getValue31());
            }
            // The total goes after the day cells in every case, under the 合计 header that
            // exportExcel adds last.
            beanList.add(device.getTotal());
            // Rows keep the order produced by getMonthTableDate.
            recordList.add(beanList);
        }
        // Returns the same list object that recordList now refers to.
        return recordList;
    }

    /**
     * Returns the external storage root as a path string. sdDir is set only when storage is
     * mounted; exportExcel checks that same state before calling, so on the export path this
     * returns the root directory.
     */
    private String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);//判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取根目录
        }
        return sdDir.toString();
    }

    /**
     * Creates dir and any missing ancestors, parents first, because File.mkdir makes only the last
     * path element and fails while its parent is absent. For example, for <root>/a/b with only
     * <root> present, the call recurses to <root>/a, makes it, then makes b. The result of mkdir
     * is not checked, so an existing folder just stays as it is.
     */
    public void makeDir(File dir) {
        // Each level whose parent is missing logs once under TAG before recursing.
        if (!dir.getParentFile().exists()) {
            Log.e(TAG, "建文件夹");
            makeDir(dir.getParentFile());
        }
        // Runs after the recursion returns, so the parent exists by the time this level is made.
        dir.mkdir();
    }

    /**
     * Builds the on-screen SmartTable: a pinned name column, one column per day and a total
     * column, over the rows from getMonthTableDate. onInitView calls it only when the type is "2"
     * and the bean is present.
     */
    private void initMonthTable() {
        // Only the size of days matters here; it decides how many day columns are created.
        List<Integer> days = monthTableBean.getDays();
        // The same row list that exportExcel writes, including the trailing 合计 row.
        List<MonthTableDevice> monthTableDate = getMonthTableDate();

        // 回路名称
        Column<String> nameColumn = new Column<>("回路名称", "deviceName");
        // 用量合计
        Column<String> amountColumn = new Column<>("合计", "total");

        // Pinning keeps the device name in view while the day columns scroll sideways; the other
        // columns are not fixed.
        nameColumn.setFixed(true);
        // One column per day of the month, between the name column and the total column
        TableData<MonthTableDevice> tableData;
        // Every branch passes the name column, then the value columns in day order, then the total
        // column, because TableData lays columns out in argument order. For example, one day gives
        // three columns, 回路名称 | 1日 | 合计, reading deviceName, value1 and total from each row.
        if (days.size() == 1) {
            // The first Column argument is the header text. The second is the MonthTableDevice
            // field name that SmartTable reads for each cell, so "value1" must match a field on
            // that class.
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, amountColumn);
        } else if (days.size() == 2) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, amountColumn);
        } else if (days.size() == 3) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, amountColumn);
        } else if (days.size() == 4) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, amountColumn);
        } else if (days.size() == 5) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, amountColumn);
        } else if (days.size() == 6) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, amountColumn);
        } else if (days.size() == 7) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");

            // Seven days give nine columns in all, with the headers 1日 to 7日 between the name and
            // the total.
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, amountColumn);
        } else if (days.size() == 8) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, amountColumn);
        } else if (days.size() == 9) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, amountColumn);
        } else if (days.size() == 10) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            // Ten days give twelve columns. Column valueColumn10 reads value10, the same field
            // getRecordData puts in cell 10 of the export.
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, amountColumn);
        } else if (days.size() == 11) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, amountColumn);
        } else if (days.size() == 12) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            Column<String> valueColumn12 = new Column<>("12日", "value12");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, amountColumn);
        } else if (days.size() == 13) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            Column<String> valueColumn12 = new Column<>("12日", "value12");
            Column<String> valueColumn13 = new Column<>("13日", "value13");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, amountColumn);
        } else if (days.size() == 14) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            Column<String> valueColumn12 = new Column<>("12日", "value12");
            Column<String> valueColumn13 = new Column<>("13日", "value13");
            Column<String> valueColumn14 = new Column<>("14日", "value14");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, valueColumn14, amountColumn);
        } else if (days.size() == 15) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            Column<String> valueColumn12 = new Column<>("12日", "value12");
            Column<String> valueColumn13 = new Column<>("13日", "value13");
            Column<String> valueColumn14 = new Column<>("14日", "value14");
            Column<String> valueColumn15 = new Column<>("15日", "value15");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, valueColumn14, valueColumn15, amountColumn);
        } else if (days.size() == 16) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            Column<String> valueColumn12 = new Column<>("12日", "value12");
            Column<String> valueColumn13 = new Column<>("13日", "value13");
            Column<String> valueColumn14 = new Column<>("14日", "value14");
            Column<String> valueColumn15 = new Column<>("15日", "value15");
            Column<String> valueColumn16 = new Column<>("16日", "value16");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, valueColumn14, valueColumn15, valueColumn16, amountColumn);
        } else if (days.size() == 17) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            Column<String> valueColumn12 = new Column<>("12日", "value12");
            Column<String> valueColumn13 = new Column<>("13日", "value13");
            Column<String> valueColumn14 = new Column<>("14日", "value14");
            Column<String> valueColumn15 = new Column<>("15日", "value15");
            Column<String> valueColumn16 = new Column<>("16日", "value16");
            Column<String> valueColumn17 = new Column<>("17日", "value17");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, valueColumn14, valueColumn15, valueColumn16, valueColumn17, amountColumn);
        } else if (days.size() == 18) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            Column<String> valueColumn12 = new Column<>("12日", "value12");
            Column<String> valueColumn13 = new Column<>("13日", "value13");
            Column<String> valueColumn14 = new Column<>("14日", "value14");
            Column<String> valueColumn15 = new Column<>("15日", "value15");
            Column<String> valueColumn16 = new Column<>("16日", "value16");
            Column<String> valueColumn17 = new Column<>("17日", "value17");
            Column<String> valueColumn18 = new Column<>("18日", "value18");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, valueColumn14, valueColumn15, valueColumn16, valueColumn17, valueColumn18, amountColumn);
        } else if (days.size() == 19) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            Column<String> valueColumn12 = new Column<>("12日", "value12");
            Column<String> valueColumn13 = new Column<>("13日", "value13");
            Column<String> valueColumn14 = new Column<>("14日", "value14");
            Column<String> valueColumn15 = new Column<>("15日", "value15");
            Column<String> valueColumn16 = new Column<>("16日", "value16");
            Column<String> valueColumn17 = new Column<>("17日", "value17");
            Column<String> valueColumn18 = new Column<>("18日", "value18");
            Column<String> valueColumn19 = new Column<>("19日", "value19");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, valueColumn14, valueColumn15, valueColumn16, valueColumn17, valueColumn18, valueColumn19, amountColumn);
        } else if (days.size() == 20) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            Column<String> valueColumn12 = new Column<>("12日", "value12");
            Column<String> valueColumn13 = new Column<>("13日", "value13");
            Column<String> valueColumn14 = new Column<>("14日", "value14");
            Column<String> valueColumn15 = new Column<>("15日", "value15");
            Column<String> valueColumn16 = new Column<>("16日", "value16");
            Column<String> valueColumn17 = new Column<>("17日", "value17");
            Column<String> valueColumn18 = new Column<>("18日", "value18");
            Column<String> valueColumn19 = new Column<>("19日", "value19");
            Column<String> valueColumn20 = new Column<>("20日", "value20");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, valueColumn14, valueColumn15, valueColumn16, valueColumn17, valueColumn18, valueColumn19, valueColumn20, amountColumn);
        } else if (days.size() == 21) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            Column<String> valueColumn12 = new Column<>("12日", "value12");
            Column<String> valueColumn13 = new Column<>("13日", "value13");
            Column<String> valueColumn14 = new Column<>("14日", "value14");
            Column<String> valueColumn15 = new Column<>("15日", "value15");
            Column<String> valueColumn16 = new Column<>("16日", "value16");
            Column<String> valueColumn17 = new Column<>("17日", "value17");
            Column<String> valueColumn18 = new Column<>("18日", "value18");
            Column<String> valueColumn19 = new Column<>("19日", "value19");
            Column<String> valueColumn20 = new Column<>("20日", "value20");
            Column<String> valueColumn21 = new Column<>("21日", "value21");
            // Twenty-one day columns plus the name and total columns make 23, matching the width
            // of an exported row for 21 days.
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, valueColumn14, valueColumn15, valueColumn16, valueColumn17, valueColumn18, valueColumn19, valueColumn20, valueColumn21, amountColumn);
        } else if (days.size() == 22) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            Column<String> valueColumn12 = new Column<>("12日", "value12");
            Column<String> valueColumn13 = new Column<>("13日", "value13");
            Column<String> valueColumn14 = new Column<>("14日", "value14");
            Column<String> valueColumn15 = new Column<>("15日", "value15");
            Column<String> valueColumn16 = new Column<>("16日", "value16");
            Column<String> valueColumn17 = new Column<>("17日", "value17");
            Column<String> valueColumn18 = new Column<>("18日", "value18");
            Column<String> valueColumn19 = new Column<>("19日", "value19");
            Column<String> valueColumn20 = new Column<>("20日", "value20");
            Column<String> valueColumn21 = new Column<>("21日", "value21");
            Column<String> valueColumn22 = new Column<>("22日", "value22");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, valueColumn14, valueColumn15, valueColumn16, valueColumn17, valueColumn18, valueColumn19, valueColumn20, valueColumn21, valueColumn22, amountColumn);
        } else if (days.size() == 23) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            Column<String> valueColumn12 = new Column<>("12日", "value12");
            Column<String> valueColumn13 = new Column<>("13日", "value13");
            Column<String> valueColumn14 = new Column<>("14日", "value14");
            Column<String> valueColumn15 = new Column<>("15日", "value15");
            Column<String> valueColumn16 = new Column<>("16日", "value16");
            Column<String> valueColumn17 = new Column<>("17日", "value17");
            Column<String> valueColumn18 = new Column<>("18日", "value18");
            Column<String> valueColumn19 = new Column<>("19日", "value19");
            Column<String> valueColumn20 = new Column<>("20日", "value20");
            Column<String> valueColumn21 = new Column<>("21日", "value21");
            Column<String> valueColumn22 = new Column<>("22日", "value22");
            Column<String> valueColumn23 = new Column<>("23日", "value23");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, valueColumn14, valueColumn15, valueColumn16, valueColumn17, valueColumn18, valueColumn19, valueColumn20, valueColumn21, valueColumn22, valueColumn23, amountColumn);
        } else if (days.size() == 24) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            Column<String> valueColumn12 = new Column<>("12日", "value12");
            Column<String> valueColumn13 = new Column<>("13日", "value13");
            Column<String> valueColumn14 = new Column<>("14日", "value14");
            Column<String> valueColumn15 = new Column<>("15日", "value15");
            Column<String> valueColumn16 = new Column<>("16日", "value16");
            Column<String> valueColumn17 = new Column<>("17日", "value17");
            Column<String> valueColumn18 = new Column<>("18日", "value18");
            Column<String> valueColumn19 = new Column<>("19日", "value19");
            Column<String> valueColumn20 = new Column<>("20日", "value20");
            Column<String> valueColumn21 = new Column<>("21日", "value21");
            Column<String> valueColumn22 = new Column<>("22日", "value22");
            Column<String> valueColumn23 = new Column<>("23日", "value23");
            Column<String> valueColumn24 = new Column<>("24日", "value24");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, valueColumn14, valueColumn15, valueColumn16, valueColumn17, valueColumn18, valueColumn19, valueColumn20, valueColumn21, valueColumn22, valueColumn23, valueColumn24, amountColumn);
        } else if (days.size() == 25) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            Column<String> valueColumn12 = new Column<>("12日", "value12");
            Column<String> valueColumn13 = new Column<>("13日", "value13");
            Column<String> valueColumn14 = new Column<>("14日", "value14");
            Column<String> valueColumn15 = new Column<>("15日", "value15");
            Column<String> valueColumn16 = new Column<>("16日", "value16");
            Column<String> valueColumn17 = new Column<>("17日", "value17");
            Column<String> valueColumn18 = new Column<>("18日", "value18");
            Column<String> valueColumn19 = new Column<>("19日", "value19");
            Column<String> valueColumn20 = new Column<>("20日", "value20");
            Column<String> valueColumn21 = new Column<>("21日", "value21");
            Column<String> valueColumn22 = new Column<>("22日", "value22");
            Column<String> valueColumn23 = new Column<>("23日", "value23");
            Column<String> valueColumn24 = new Column<>("24日", "value24");
            Column<String> valueColumn25 = new Column<>("25日", "value25");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, valueColumn14, valueColumn15, valueColumn16, valueColumn17, valueColumn18, valueColumn19, valueColumn20, valueColumn21, valueColumn22, valueColumn23, valueColumn24, valueColumn25, amountColumn);
        } else if (days.size() == 26) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            Column<String> valueColumn12 = new Column<>("12日", "value12");
            Column<String> valueColumn13 = new Column<>("13日", "value13");
            Column<String> valueColumn14 = new Column<>("14日", "value14");
            Column<String> valueColumn15 = new Column<>("15日", "value15");
            Column<String> valueColumn16 = new Column<>("16日", "value16");
            Column<String> valueColumn17 = new Column<>("17日", "value17");
            Column<String> valueColumn18 = new Column<>("18日", "value18");
            Column<String> valueColumn19 = new Column<>("19日", "value19");
            Column<String> valueColumn20 = new Column<>("20日", "value20");
            Column<String> valueColumn21 = new Column<>("21日", "value21");
            Column<String> valueColumn22 = new Column<>("22日", "value22");
            Column<String> valueColumn23 = new Column<>("23日", "value23");
            Column<String> valueColumn24 = new Column<>("24日", "value24");
            Column<String> valueColumn25 = new Column<>("25日", "value25");
            Column<String> valueColumn26 = new Column<>("26日", "value26");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, valueColumn14, valueColumn15, valueColumn16, valueColumn17, valueColumn18, valueColumn19, valueColumn20, valueColumn21, valueColumn22, valueColumn23, valueColumn24, valueColumn25, valueColumn26, amountColumn);
        } else if (days.size() == 27) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            Column<String> valueColumn12 = new Column<>("12日", "value12");
            Column<String> valueColumn13 = new Column<>("13日", "value13");
            Column<String> valueColumn14 = new Column<>("14日", "value14");
            Column<String> valueColumn15 = new Column<>("15日", "value15");
            Column<String> valueColumn16 = new Column<>("16日", "value16");
            Column<String> valueColumn17 = new Column<>("17日", "value17");
            Column<String> valueColumn18 = new Column<>("18日", "value18");
            Column<String> valueColumn19 = new Column<>("19日", "value19");
            Column<String> valueColumn20 = new Column<>("20日", "value20");
            Column<String> valueColumn21 = new Column<>("21日", "value21");
            Column<String> valueColumn22 = new Column<>("22日", "value22");
            Column<String> valueColumn23 = new Column<>("23日", "value23");
            Column<String> valueColumn24 = new Column<>("24日", "value24");
            Column<String> valueColumn25 = new Column<>("25日", "value25");
            Column<String> valueColumn26 = new Column<>("26日", "value26");
            Column<String> valueColumn27 = new Column<>("27日", "value27");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, valueColumn14, valueColumn15, valueColumn16, valueColumn17, valueColumn18, valueColumn19, valueColumn20, valueColumn21, valueColumn22, valueColumn23, valueColumn24, valueColumn25, valueColumn26, valueColumn27, amountColumn);
        } else if (days.size() == 28) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            Column<String> valueColumn12 = new Column<>("12日", "value12");
            Column<String> valueColumn13 = new Column<>("13日", "value13");
            Column<String> valueColumn14 = new Column<>("14日", "value14");
            Column<String> valueColumn15 = new Column<>("15日", "value15");
            Column<String> valueColumn16 = new Column<>("16日", "value16");
            Column<String> valueColumn17 = new Column<>("17日", "value17");
            Column<String> valueColumn18 = new Column<>("18日", "value18");
            Column<String> valueColumn19 = new Column<>("19日", "value19");
            Column<String> valueColumn20 = new Column<>("20日", "value20");
            Column<String> valueColumn21 = new Column<>("21日", "value21");
            Column<String> valueColumn22 = new Column<>("22日", "value22");
            Column<String> valueColumn23 = new Column<>("23日", "value23");
            Column<String> valueColumn24 = new Column<>("24日", "value24");
            Column<String> valueColumn25 = new Column<>("25日", "value25");
            Column<String> valueColumn26 = new Column<>("26日", "value26");
            Column<String> valueColumn27 = new Column<>("27日", "value27");
            Column<String> valueColumn28 = new Column<>("28日", "value28");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, valueColumn14, valueColumn15, valueColumn16, valueColumn17, valueColumn18, valueColumn19, valueColumn20, valueColumn21, valueColumn22, valueColumn23, valueColumn24, valueColumn25, valueColumn26, valueColumn27, valueColumn28, amountColumn);
        } else if (days.size() == 29) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            Column<String> valueColumn12 = new Column<>("12日", "value12");
            Column<String> valueColumn13 = new Column<>("13日", "value13");
            Column<String> valueColumn14 = new Column<>("14日", "value14");
            Column<String> valueColumn15 = new Column<>("15日", "value15");
            Column<String> valueColumn16 = new Column<>("16日", "value16");
            Column<String> valueColumn17 = new Column<>("17日", "value17");
            Column<String> valueColumn18 = new Column<>("18日", "value18");
            Column<String> valueColumn19 = new Column<>("19日", "value19");
            Column<String> valueColumn20 = new Column<>("20日", "value20");
            Column<String> valueColumn21 = new Column<>("21日", "value21");
            Column<String> valueColumn22 = new Column<>("22日", "value22");
            Column<String> valueColumn23 = new Column<>("23日", "value23");
            Column<String> valueColumn24 = new Column<>("24日", "value24");
            Column<String> valueColumn25 = new Column<>("25日", "value25");
            Column<String> valueColumn26 = new Column<>("26日", "value26");
            Column<String> valueColumn27 = new Column<>("27日", "value27");
            Column<String> valueColumn28 = new Column<>("28日", "value28");
            Column<String> valueColumn29 = new Column<>("29日", "value29");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, valueColumn14, valueColumn15, valueColumn16, valueColumn17, valueColumn18, valueColumn19, valueColumn20, valueColumn21, valueColumn22, valueColumn23, valueColumn24, valueColumn25, valueColumn26, valueColumn27, valueColumn28, valueColumn29, amountColumn);
        } else if (days.size() == 30) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            Column<String> valueColumn12 = new Column<>("12日", "value12");
            Column<String> valueColumn13 = new Column<>("13日", "value13");
            Column<String> valueColumn14 = new Column<>("14日", "value14");
            Column<String> valueColumn15 = new Column<>("15日", "value15");
            Column<String> valueColumn16 = new Column<>("16日", "value16");
            Column<String> valueColumn17 = new Column<>("17日", "value17");
            Column<String> valueColumn18 = new Column<>("18日", "value18");
            Column<String> valueColumn19 = new Column<>("19日", "value19");
            Column<String> valueColumn20 = new Column<>("20日", "value20");
            Column<String> valueColumn21 = new Column<>("21日", "value21");
            Column<String> valueColumn22 = new Column<>("22日", "value22");
            Column<String> valueColumn23 = new Column<>("23日", "value23");
            Column<String> valueColumn24 = new Column<>("24日", "value24");
            Column<String> valueColumn25 = new Column<>("25日", "value25");
            Column<String> valueColumn26 = new Column<>("26日", "value26");
            Column<String> valueColumn27 = new Column<>("27日", "value27");
            Column<String> valueColumn28 = new Column<>("28日", "value28");
            Column<String> valueColumn29 = new Column<>("29日", "value29");
            Column<String> valueColumn30 = new Column<>("30日", "value30");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, valueColumn14, valueColumn15, valueColumn16, valueColumn17, valueColumn18, valueColumn19, valueColumn20, valueColumn21, valueColumn22, valueColumn23, valueColumn24, valueColumn25, valueColumn26, valueColumn27, valueColumn28, valueColumn29, valueColumn30, amountColumn);
        } else if (days.size() == 31) {
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");
            Column<String> valueColumn8 = new Column<>("8日", "value8");
            Column<String> valueColumn9 = new Column<>("9日", "value9");
            Column<String> valueColumn10 = new Column<>("10日", "value10");
            Column<String> valueColumn11 = new Column<>("11日", "value11");
            Column<String> valueColumn12 = new Column<>("12日", "value12");
            Column<String> valueColumn13 = new Column<>("13日", "value13");
            Column<String> valueColumn14 = new Column<>("14日", "value14");
            Column<String> valueColumn15 = new Column<>("15日", "value15");
            Column<String> valueColumn16 = new Column<>("16日", "value16");
            Column<String> valueColumn17 = new Column<>("17日", "value17");
            Column<String> valueColumn18 = new Column<>("18日", "value18");
            Column<String> valueColumn19 = new Column<>("19日", "value19");
            Column<String> valueColumn20 = new Column<>("20日", "value20");
            Column<String> valueColumn21 = new Column<>("21日", "value21");
            Column<String> valueColumn22 = new Column<>("22日", "value22");
            Column<String> valueColumn23 = new Column<>("23日", "value23");
            Column<String> valueColumn24 = new Column<>("24日", "value24");
            Column<String> valueColumn25 = new Column<>("25日", "value25");
            Column<String> valueColumn26 = new Column<>("26日", "value26");
            Column<String> valueColumn27 = new Column<>("27日", "value27");
            Column<String> valueColumn28 = new Column<>("28日", "value28");
            Column<String> valueColumn29 = new Column<>("29日", "value29");
            Column<String> valueColumn30 = new Column<>("30日", "value30");
            Column<String> valueColumn31 = new Column<>("31日", "value31");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, valueColumn14, valueColumn15, valueColumn16, valueColumn17, valueColumn18, valueColumn19, valueColumn20, valueColumn21, valueColumn22, valueColumn23, valueColumn24, valueColumn25, valueColumn26, valueColumn27, valueColumn28, valueColumn29, valueColumn30, valueColumn31, amountColumn);
        } else {
            // Any other day count, including an empty list, leaves tableData null. No data is then
            // set on the table below, while its style settings still apply.
            tableData = null;
        }
        // Hides SmartTable's row-number strip so only the data rows show.
        table.getConfig().setShowYSequence(false);
        // Hides SmartTable's column-sequence strip above the titles.
        table.getConfig().setShowXSequence(false);
        // Column titles get the table_title_color background.
        table.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(getResources().getColor(R.color.table_title_color)));
        // Guards against the unmatched day counts above.
        if (tableData != null) {
            table.setTableData(tableData);
        }
    }

    // Builds one row per in-device and out-device, followed by a total row,
    // filling as many day values as the month has days.
    private List<MonthTableDevice> getMonthTableDate() {
        // days decides how many value fields are copied; its entries are never read.
        List<Integer> days = monthTableBean.getDays();
        // The in and out lists are both walked, so the bean must supply both; an empty list just
        // contributes no rows.
        List<MonthTableBean.InBean> in = monthTableBean.getIn();
        List<MonthTableBean.OutBean> out = monthTableBean.getOut();
        List<MonthTableDevice> list = new ArrayList<>();
        // One row per in-device, in list order, carrying its id, name, total and day values.
        for (int i = 0; i < in.size(); i++) {
            MonthTableBean.InBean inBean = in.get(i);
            MonthTableDevice monthTableDevice = new MonthTableDevice();
            // deviceId is copied onto device rows only; the 合计 row built at the end has no id.
            monthTableDevice.setDeviceId(inBean.getDeviceId());
            monthTableDevice.setDeviceName(inBean.getDeviceName());
            // The same size ladder as in getRecordData and initMonthTable: for k days, value1 to
            // valuek are copied from inBean's data and the other value fields stay unset. The
            // total is assigned inside each branch, so a day count outside 1 to 31 leaves both the
            // total and the day values unset on this row.
            if (days.size() == 1) {
                inBean.getData().getValue1();
                // Appending an empty string turns the in-device total into the String that the
                // row's total field holds.
                monthTableDevice.setTotal(inBean.getTotal() + "");
                // Each value comes from inBean.getData(), so that data object must be present
                // whenever the day count is between 1 and 31.
                monthTableDevice.setValue1(inBean.getData().getValue1());
            } else if (days.size() == 2) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
            } else if (days.size() == 3) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
            } else if (days.size() == 4) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
            } else if (days.size() == 5) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
            } else if (days.size() == 6) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
            } else if (days.size() == 7) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
            } else if (days.size() == 8) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
            } else if (days.size() == 9) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
            } else if (days.size() == 10) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                // Ten days copy value1 to value10; value11 and later stay unset on this row and
                // are never shown or exported, because there are only ten day columns.
                monthTableDevice.setValue10(inBean.getData().getValue10());
            } else if (days.size() == 11) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
            } else if (days.size() == 12) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
                monthTableDevice.setValue12(inBean.getData().getValue12());
            } else if (days.size() == 13) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
                monthTableDevice.setValue12(inBean.getData().getValue12());
                monthTableDevice.setValue13(inBean.getData().getValue13());
            } else if (days.size() == 14) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
                monthTableDevice.setValue12(inBean.getData().getValue12());
                monthTableDevice.setValue13(inBean.getData().getValue13());
                monthTableDevice.setValue14(inBean.getData().getValue14());
            } else if (days.size() == 15) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
                monthTableDevice.setValue12(inBean.getData().getValue12());
                monthTableDevice.setValue13(inBean.getData().getValue13());
                monthTableDevice.setValue14(inBean.getData().getValue14());
                monthTableDevice.setValue15(inBean.getData().getValue15());
            } else if (days.size() == 16) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
                monthTableDevice.setValue12(inBean.getData().getValue12());
                monthTableDevice.setValue13(inBean.getData().getValue13());
                monthTableDevice.setValue14(inBean.getData().getValue14());
                monthTableDevice.setValue15(inBean.getData().getValue15());
                monthTableDevice.setValue16(inBean.getData().getValue16());
            } else if (days.size() == 17) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
                monthTableDevice.setValue12(inBean.getData().getValue12());
                monthTableDevice.setValue13(inBean.getData().getValue13());
                monthTableDevice.setValue14(inBean.getData().getValue14());
                monthTableDevice.setValue15(inBean.getData().getValue15());
                monthTableDevice.setValue16(inBean.getData().getValue16());
                monthTableDevice.setValue17(inBean.getData().getValue17());
            } else if (days.size() == 18) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
                monthTableDevice.setValue12(inBean.getData().getValue12());
                monthTableDevice.setValue13(inBean.getData().getValue13());
                monthTableDevice.setValue14(inBean.getData().getValue14());
                monthTableDevice.setValue15(inBean.getData().getValue15());
                monthTableDevice.setValue16(inBean.getData().getValue16());
                monthTableDevice.setValue17(inBean.getData().getValue17());
                monthTableDevice.setValue18(inBean.getData().getValue18());
            } else if (days.size() == 19) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
                monthTableDevice.setValue12(inBean.getData().getValue12());
                monthTableDevice.setValue13(inBean.getData().getValue13());
                monthTableDevice.setValue14(inBean.getData().getValue14());
                monthTableDevice.setValue15(inBean.getData().getValue15());
                monthTableDevice.setValue16(inBean.getData().getValue16());
                monthTableDevice.setValue17(inBean.getData().getValue17());
                monthTableDevice.setValue18(inBean.getData().getValue18());
                monthTableDevice.setValue19(inBean.getData().getValue19());
            } else if (days.size() == 20) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
                monthTableDevice.setValue12(inBean.getData().getValue12());
                monthTableDevice.setValue13(inBean.getData().getValue13());
                monthTableDevice.setValue14(inBean.getData().getValue14());
                monthTableDevice.setValue15(inBean.getData().getValue15());
                monthTableDevice.setValue16(inBean.getData().getValue16());
                monthTableDevice.setValue17(inBean.getData().getValue17());
                monthTableDevice.setValue18(inBean.getData().getValue18());
                monthTableDevice.setValue19(inBean.getData().getValue19());
                monthTableDevice.setValue20(inBean.getData().getValue20());
            } else if (days.size() == 21) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
                monthTableDevice.setValue12(inBean.getData().getValue12());
                monthTableDevice.setValue13(inBean.getData().getValue13());
                monthTableDevice.setValue14(inBean.getData().getValue14());
                monthTableDevice.setValue15(inBean.getData().getValue15());
                monthTableDevice.setValue16(inBean.getData().getValue16());
                monthTableDevice.setValue17(inBean.getData().getValue17());
                monthTableDevice.setValue18(inBean.getData().getValue18());
                monthTableDevice.setValue19(inBean.getData().getValue19());
                monthTableDevice.setValue20(inBean.getData().getValue20());
                monthTableDevice.setValue21(inBean.getData().getValue21());
            } else if (days.size() == 22) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
                monthTableDevice.setValue12(inBean.getData().getValue12());
                monthTableDevice.setValue13(inBean.getData().getValue13());
                monthTableDevice.setValue14(inBean.getData().getValue14());
                monthTableDevice.setValue15(inBean.getData().getValue15());
                monthTableDevice.setValue16(inBean.getData().getValue16());
                monthTableDevice.setValue17(inBean.getData().getValue17());
                monthTableDevice.setValue18(inBean.getData().getValue18());
                monthTableDevice.setValue19(inBean.getData().getValue19());
                monthTableDevice.setValue20(inBean.getData().getValue20());
                monthTableDevice.setValue21(inBean.getData().getValue21());
                monthTableDevice.setValue22(inBean.getData().getValue22());
            } else if (days.size() == 23) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
                monthTableDevice.setValue12(inBean.getData().getValue12());
                monthTableDevice.setValue13(inBean.getData().getValue13());
                monthTableDevice.setValue14(inBean.getData().getValue14());
                monthTableDevice.setValue15(inBean.getData().getValue15());
                monthTableDevice.setValue16(inBean.getData().getValue16());
                monthTableDevice.setValue17(inBean.getData().getValue17());
                monthTableDevice.setValue18(inBean.getData().getValue18());
                monthTableDevice.setValue19(inBean.getData().getValue19());
                monthTableDevice.setValue20(inBean.getData().getValue20());
                monthTableDevice.setValue21(inBean.getData().getValue21());
                monthTableDevice.setValue22(inBean.getData().getValue22());
                monthTableDevice.setValue23(inBean.getData().getValue23());
            } else if (days.size() == 24) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
                monthTableDevice.setValue12(inBean.getData().getValue12());
                monthTableDevice.setValue13(inBean.getData().getValue13());
                monthTableDevice.setValue14(inBean.getData().getValue14());
                monthTableDevice.setValue15(inBean.getData().getValue15());
                monthTableDevice.setValue16(inBean.getData().getValue16());
                monthTableDevice.setValue17(inBean.getData().getValue17());
                monthTableDevice.setValue18(inBean.getData().getValue18());
                monthTableDevice.setValue19(inBean.getData().getValue19());
                monthTableDevice.setValue20(inBean.getData().getValue20());
                monthTableDevice.setValue21(inBean.getData().getValue21());
                monthTableDevice.setValue22(inBean.getData().getValue22());
                monthTableDevice.setValue23(inBean.getData().getValue23());
                monthTableDevice.setValue24(inBean.getData().getValue24());
            } else if (days.size() == 25) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
                monthTableDevice.setValue12(inBean.getData().getValue12());
                monthTableDevice.setValue13(inBean.getData().getValue13());
                monthTableDevice.setValue14(inBean.getData().getValue14());
                monthTableDevice.setValue15(inBean.getData().getValue15());
                monthTableDevice.setValue16(inBean.getData().getValue16());
                monthTableDevice.setValue17(inBean.getData().getValue17());
                monthTableDevice.setValue18(inBean.getData().getValue18());
                monthTableDevice.setValue19(inBean.getData().getValue19());
                monthTableDevice.setValue20(inBean.getData().getValue20());
                monthTableDevice.setValue21(inBean.getData().getValue21());
                monthTableDevice.setValue22(inBean.getData().getValue22());
                monthTableDevice.setValue23(inBean.getData().getValue23());
                monthTableDevice.setValue24(inBean.getData().getValue24());
                monthTableDevice.setValue25(inBean.getData().getValue25());
            } else if (days.size() == 26) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
                monthTableDevice.setValue12(inBean.getData().getValue12());
                monthTableDevice.setValue13(inBean.getData().getValue13());
                monthTableDevice.setValue14(inBean.getData().getValue14());
                monthTableDevice.setValue15(inBean.getData().getValue15());
                monthTableDevice.setValue16(inBean.getData().getValue16());
                monthTableDevice.setValue17(inBean.getData().getValue17());
                monthTableDevice.setValue18(inBean.getData().getValue18());
                monthTableDevice.setValue19(inBean.getData().getValue19());
                monthTableDevice.setValue20(inBean.getData().getValue20());
                monthTableDevice.setValue21(inBean.getData().getValue21());
                monthTableDevice.setValue22(inBean.getData().getValue22());
                monthTableDevice.setValue23(inBean.getData().getValue23());
                monthTableDevice.setValue24(inBean.getData().getValue24());
                monthTableDevice.setValue25(inBean.getData().getValue25());
                monthTableDevice.setValue26(inBean.getData().getValue26());
            } else if (days.size() == 27) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
                monthTableDevice.setValue12(inBean.getData().getValue12());
                monthTableDevice.setValue13(inBean.getData().getValue13());
                monthTableDevice.setValue14(inBean.getData().getValue14());
                monthTableDevice.setValue15(inBean.getData().getValue15());
                monthTableDevice.setValue16(inBean.getData().getValue16());
                monthTableDevice.setValue17(inBean.getData().getValue17());
                monthTableDevice.setValue18(inBean.getData().getValue18());
                monthTableDevice.setValue19(inBean.getData().getValue19());
                monthTableDevice.setValue20(inBean.getData().getValue20());
                monthTableDevice.setValue21(inBean.getData().getValue21());
                monthTableDevice.setValue22(inBean.getData().getValue22());
                monthTableDevice.setValue23(inBean.getData().getValue23());
                monthTableDevice.setValue24(inBean.getData().getValue24());
                monthTableDevice.setValue25(inBean.getData().getValue25());
                monthTableDevice.setValue26(inBean.getData().getValue26());
                monthTableDevice.setValue27(inBean.getData().getValue27());
            } else if (days.size() == 28) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
                monthTableDevice.setValue12(inBean.getData().getValue12());
                monthTableDevice.setValue13(inBean.getData().getValue13());
                monthTableDevice.setValue14(inBean.getData().getValue14());
                monthTableDevice.setValue15(inBean.getData().getValue15());
                monthTableDevice.setValue16(inBean.getData().getValue16());
                monthTableDevice.setValue17(inBean.getData().getValue17());
                monthTableDevice.setValue18(inBean.getData().getValue18());
                monthTableDevice.setValue19(inBean.getData().getValue19());
                monthTableDevice.setValue20(inBean.getData().getValue20());
                monthTableDevice.setValue21(inBean.getData().getValue21());
                monthTableDevice.setValue22(inBean.getData().getValue22());
                monthTableDevice.setValue23(inBean.getData().getValue23());
                monthTableDevice.setValue24(inBean.getData().getValue24());
                monthTableDevice.setValue25(inBean.getData().getValue25());
                monthTableDevice.setValue26(inBean.getData().getValue26());
                monthTableDevice.setValue27(inBean.getData().getValue27());
                monthTableDevice.setValue28(inBean.getData().getValue28());
            } else if (days.size() == 29) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
                monthTableDevice.setValue12(inBean.getData().getValue12());
                monthTableDevice.setValue13(inBean.getData().getValue13());
                monthTableDevice.setValue14(inBean.getData().getValue14());
                monthTableDevice.setValue15(inBean.getData().getValue15());
                monthTableDevice.setValue16(inBean.getData().getValue16());
                monthTableDevice.setValue17(inBean.getData().getValue17());
                monthTableDevice.setValue18(inBean.getData().getValue18());
                monthTableDevice.setValue19(inBean.getData().getValue19());
                monthTableDevice.setValue20(inBean.getData().getValue20());
                monthTableDevice.setValue21(inBean.getData().getValue21());
                monthTableDevice.setValue22(inBean.getData().getValue22());
                monthTableDevice.setValue23(inBean.getData().getValue23());
                monthTableDevice.setValue24(inBean.getData().getValue24());
                monthTableDevice.setValue25(inBean.getData().getValue25());
                monthTableDevice.setValue26(inBean.getData().getValue26());
                monthTableDevice.setValue27(inBean.getData().getValue27());
                monthTableDevice.setValue28(inBean.getData().getValue28());
                monthTableDevice.setValue29(inBean.getData().getValue29());
            } else if (days.size() == 30) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
                monthTableDevice.setValue12(inBean.getData().getValue12());
                monthTableDevice.setValue13(inBean.getData().getValue13());
                monthTableDevice.setValue14(inBean.getData().getValue14());
                monthTableDevice.setValue15(inBean.getData().getValue15());
                monthTableDevice.setValue16(inBean.getData().getValue16());
                monthTableDevice.setValue17(inBean.getData().getValue17());
                monthTableDevice.setValue18(inBean.getData().getValue18());
                monthTableDevice.setValue19(inBean.getData().getValue19());
                monthTableDevice.setValue20(inBean.getData().getValue20());
                monthTableDevice.setValue21(inBean.getData().getValue21());
                monthTableDevice.setValue22(inBean.getData().getValue22());
                monthTableDevice.setValue23(inBean.getData().getValue23());
                monthTableDevice.setValue24(inBean.getData().getValue24());
                monthTableDevice.setValue25(inBean.getData().getValue25());
                monthTableDevice.setValue26(inBean.getData().getValue26());
                monthTableDevice.setValue27(inBean.getData().getValue27());
                monthTableDevice.setValue28(inBean.getData().getValue28());
                monthTableDevice.setValue29(inBean.getData().getValue29());
                monthTableDevice.setValue30(inBean.getData().getValue30());
            } else if (days.size() == 31) {
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                monthTableDevice.setValue2(inBean.getData().getValue2());
                monthTableDevice.setValue3(inBean.getData().getValue3());
                monthTableDevice.setValue4(inBean.getData().getValue4());
                monthTableDevice.setValue5(inBean.getData().getValue5());
                monthTableDevice.setValue6(inBean.getData().getValue6());
                monthTableDevice.setValue7(inBean.getData().getValue7());
                monthTableDevice.setValue8(inBean.getData().getValue8());
                monthTableDevice.setValue9(inBean.getData().getValue9());
                monthTableDevice.setValue10(inBean.getData().getValue10());
                monthTableDevice.setValue11(inBean.getData().getValue11());
                monthTableDevice.setValue12(inBean.getData().getValue12());
                monthTableDevice.setValue13(inBean.getData().getValue13());
                monthTableDevice.setValue14(inBean.getData().getValue14());
                monthTableDevice.setValue15(inBean.getData().getValue15());
                monthTableDevice.setValue16(inBean.getData().getValue16());
                monthTableDevice.setValue17(inBean.getData().getValue17());
                monthTableDevice.setValue18(inBean.getData().getValue18());
                monthTableDevice.setValue19(inBean.getData().getValue19());
                monthTableDevice.setValue20(inBean.getData().getValue20());
                monthTableDevice.setValue21(inBean.getData().getValue21());
                monthTableDevice.setValue22(inBean.getData().getValue22());
                monthTableDevice.setValue23(inBean.getData().getValue23());
                monthTableDevice.setValue24(inBean.getData().getValue24());
                monthTableDevice.setValue25(inBean.getData().getValue25());
                monthTableDevice.setValue26(inBean.getData().getValue26());
                monthTableDevice.setValue27(inBean.getData().getValue27());
                monthTableDevice.setValue28(inBean.getData().getValue28());
                monthTableDevice.setValue29(inBean.getData().getValue29());
                monthTableDevice.setValue30(inBean.getData().getValue30());
                monthTableDevice.setValue31(inBean.getData().getValue31());
            }
            // The row is appended even when no branch matched, so the row count always equals
            // in.size() plus out.size() plus one.
            list.add(monthTableDevice);
        }
        // Out-devices follow all in-devices and are filled the same way, but from outBean.
        for (int i = 0; i < out.size(); i++) {
            MonthTableBean.OutBean outBean = out.get(i);
            MonthTableDevice monthTableDevice = new MonthTableDevice();
            monthTableDevice.setDeviceId(outBean.getDeviceId());
            monthTableDevice.setDeviceName(outBean.getDeviceName());
            if (days.size() == 1) {
                outBean.getData().getValue1();
                // As for in-devices, the total is set only inside a matching branch and is turned
                // into text the same way.
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
            } else if (days.size() == 2) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
            } else if (days.size() == 3) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
            } else if (days.size() == 4) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
            } else if (days.size() == 5) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
            } else if (days.size() == 6) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
            } else if (days.size() == 7) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
            } else if (days.size() == 8) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
            } else if (days.size() == 9) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
            } else if (days.size() == 10) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
            } else if (days.size() == 11) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
            } else if (days.size() == 12) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
                monthTableDevice.setValue12(outBean.getData().getValue12());
            } else if (days.size() == 13) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
                monthTableDevice.setValue12(outBean.getData().getValue12());
                monthTableDevice.setValue13(outBean.getData().getValue13());
            } else if (days.size() == 14) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
                monthTableDevice.setValue12(outBean.getData().getValue12());
                monthTableDevice.setValue13(outBean.getData().getValue13());
                monthTableDevice.setValue14(outBean.getData().getValue14());
            } else if (days.size() == 15) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
                monthTableDevice.setValue12(outBean.getData().getValue12());
                monthTableDevice.setValue13(outBean.getData().getValue13());
                monthTableDevice.setValue14(outBean.getData().getValue14());
                monthTableDevice.setValue15(outBean.getData().getValue15());
            } else if (days.size() == 16) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
                monthTableDevice.setValue12(outBean.getData().getValue12());
                monthTableDevice.setValue13(outBean.getData().getValue13());
                monthTableDevice.setValue14(outBean.getData().getValue14());
                monthTableDevice.setValue15(outBean.getData().getValue15());
                monthTableDevice.setValue16(outBean.getData().getValue16());
            } else if (days.size() == 17) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
                monthTableDevice.setValue12(outBean.getData().getValue12());
                monthTableDevice.setValue13(outBean.getData().getValue13());
                monthTableDevice.setValue14(outBean.getData().getValue14());
                monthTableDevice.setValue15(outBean.getData().getValue15());
                monthTableDevice.setValue16(outBean.getData().getValue16());
                monthTableDevice.setValue17(outBean.getData().getValue17());
            } else if (days.size() == 18) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
                monthTableDevice.setValue12(outBean.getData().getValue12());
                monthTableDevice.setValue13(outBean.getData().getValue13());
                monthTableDevice.setValue14(outBean.getData().getValue14());
                monthTableDevice.setValue15(outBean.getData().getValue15());
                monthTableDevice.setValue16(outBean.getData().getValue16());
                monthTableDevice.setValue17(outBean.getData().getValue17());
                monthTableDevice.setValue18(outBean.getData().getValue18());
            } else if (days.size() == 19) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
                monthTableDevice.setValue12(outBean.getData().getValue12());
                monthTableDevice.setValue13(outBean.getData().getValue13());
                monthTableDevice.setValue14(outBean.getData().getValue14());
                monthTableDevice.setValue15(outBean.getData().getValue15());
                monthTableDevice.setValue16(outBean.getData().getValue16());
                monthTableDevice.setValue17(outBean.getData().getValue17());
                monthTableDevice.setValue18(outBean.getData().getValue18());
                monthTableDevice.setValue19(outBean.getData().getValue19());
            } else if (days.size() == 20) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
                monthTableDevice.setValue12(outBean.getData().getValue12());
                monthTableDevice.setValue13(outBean.getData().getValue13());
                monthTableDevice.setValue14(outBean.getData().getValue14());
                monthTableDevice.setValue15(outBean.getData().getValue15());
                monthTableDevice.setValue16(outBean.getData().getValue16());
                monthTableDevice.setValue17(outBean.getData().getValue17());
                monthTableDevice.setValue18(outBean.getData().getValue18());
                monthTableDevice.setValue19(outBean.getData().getValue19());
                monthTableDevice.setValue20(outBean.getData().getValue20());
            } else if (days.size() == 21) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
                monthTableDevice.setValue12(outBean.getData().getValue12());
                monthTableDevice.setValue13(outBean.getData().getValue13());
                monthTableDevice.setValue14(outBean.getData().getValue14());
                monthTableDevice.setValue15(outBean.getData().getValue15());
                monthTableDevice.setValue16(outBean.getData().getValue16());
                monthTableDevice.setValue17(outBean.getData().getValue17());
                monthTableDevice.setValue18(outBean.getData().getValue18());
                monthTableDevice.setValue19(outBean.getData().getValue19());
                monthTableDevice.setValue20(outBean.getData().getValue20());
                monthTableDevice.setValue21(outBean.getData().getValue21());
            } else if (days.size() == 22) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
                monthTableDevice.setValue12(outBean.getData().getValue12());
                monthTableDevice.setValue13(outBean.getData().getValue13());
                monthTableDevice.setValue14(outBean.getData().getValue14());
                monthTableDevice.setValue15(outBean.getData().getValue15());
                monthTableDevice.setValue16(outBean.getData().getValue16());
                monthTableDevice.setValue17(outBean.getData().getValue17());
                monthTableDevice.setValue18(outBean.getData().getValue18());
                monthTableDevice.setValue19(outBean.getData().getValue19());
                monthTableDevice.setValue20(outBean.getData().getValue20());
                monthTableDevice.setValue21(outBean.getData().getValue21());
                monthTableDevice.setValue22(outBean.getData().getValue22());
            } else if (days.size() == 23) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
                monthTableDevice.setValue12(outBean.getData().getValue12());
                monthTableDevice.setValue13(outBean.getData().getValue13());
                monthTableDevice.setValue14(outBean.getData().getValue14());
                monthTableDevice.setValue15(outBean.getData().getValue15());
                monthTableDevice.setValue16(outBean.getData().getValue16());
                monthTableDevice.setValue17(outBean.getData().getValue17());
                monthTableDevice.setValue18(outBean.getData().getValue18());
                monthTableDevice.setValue19(outBean.getData().getValue19());
                monthTableDevice.setValue20(outBean.getData().getValue20());
                monthTableDevice.setValue21(outBean.getData().getValue21());
                monthTableDevice.setValue22(outBean.getData().getValue22());
                monthTableDevice.setValue23(outBean.getData().getValue23());
            } else if (days.size() == 24) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
                monthTableDevice.setValue12(outBean.getData().getValue12());
                monthTableDevice.setValue13(outBean.getData().getValue13());
                monthTableDevice.setValue14(outBean.getData().getValue14());
                monthTableDevice.setValue15(outBean.getData().getValue15());
                monthTableDevice.setValue16(outBean.getData().getValue16());
                monthTableDevice.setValue17(outBean.getData().getValue17());
                monthTableDevice.setValue18(outBean.getData().getValue18());
                monthTableDevice.setValue19(outBean.getData().getValue19());
                monthTableDevice.setValue20(outBean.getData().getValue20());
                monthTableDevice.setValue21(outBean.getData().getValue21());
                monthTableDevice.setValue22(outBean.getData().getValue22());
                monthTableDevice.setValue23(outBean.getData().getValue23());
                monthTableDevice.setValue24(outBean.getData().getValue24());
            } else if (days.size() == 25) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
                monthTableDevice.setValue12(outBean.getData().getValue12());
                monthTableDevice.setValue13(outBean.getData().getValue13());
                monthTableDevice.setValue14(outBean.getData().getValue14());
                monthTableDevice.setValue15(outBean.getData().getValue15());
                monthTableDevice.setValue16(outBean.getData().getValue16());
                monthTableDevice.setValue17(outBean.getData().getValue17());
                monthTableDevice.setValue18(outBean.getData().getValue18());
                monthTableDevice.setValue19(outBean.getData().getValue19());
                monthTableDevice.setValue20(outBean.getData().getValue20());
                monthTableDevice.setValue21(outBean.getData().getValue21());
                monthTableDevice.setValue22(outBean.getData().getValue22());
                monthTableDevice.setValue23(outBean.getData().getValue23());
                monthTableDevice.setValue24(outBean.getData().getValue24());
                monthTableDevice.setValue25(outBean.getData().getValue25());
            } else if (days.size() == 26) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
                monthTableDevice.setValue12(outBean.getData().getValue12());
                monthTableDevice.setValue13(outBean.getData().getValue13());
                monthTableDevice.setValue14(outBean.getData().getValue14());
                monthTableDevice.setValue15(outBean.getData().getValue15());
                monthTableDevice.setValue16(outBean.getData().getValue16());
                monthTableDevice.setValue17(outBean.getData().getValue17());
                monthTableDevice.setValue18(outBean.getData().getValue18());
                monthTableDevice.setValue19(outBean.getData().getValue19());
                monthTableDevice.setValue20(outBean.getData().getValue20());
                monthTableDevice.setValue21(outBean.getData().getValue21());
                monthTableDevice.setValue22(outBean.getData().getValue22());
                monthTableDevice.setValue23(outBean.getData().getValue23());
                monthTableDevice.setValue24(outBean.getData().getValue24());
                monthTableDevice.setValue25(outBean.getData().getValue25());
                monthTableDevice.setValue26(outBean.getData().getValue26());
            } else if (days.size() == 27) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
                monthTableDevice.setValue12(outBean.getData().getValue12());
                monthTableDevice.setValue13(outBean.getData().getValue13());
                monthTableDevice.setValue14(outBean.getData().getValue14());
                monthTableDevice.setValue15(outBean.getData().getValue15());
                monthTableDevice.setValue16(outBean.getData().getValue16());
                monthTableDevice.setValue17(outBean.getData().getValue17());
                monthTableDevice.setValue18(outBean.getData().getValue18());
                monthTableDevice.setValue19(outBean.getData().getValue19());
                monthTableDevice.setValue20(outBean.getData().getValue20());
                monthTableDevice.setValue21(outBean.getData().getValue21());
                monthTableDevice.setValue22(outBean.getData().getValue22());
                monthTableDevice.setValue23(outBean.getData().getValue23());
                monthTableDevice.setValue24(outBean.getData().getValue24());
                monthTableDevice.setValue25(outBean.getData().getValue25());
                monthTableDevice.setValue26(outBean.getData().getValue26());
                monthTableDevice.setValue27(outBean.getData().getValue27());
            } else if (days.size() == 28) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
                monthTableDevice.setValue12(outBean.getData().getValue12());
                monthTableDevice.setValue13(outBean.getData().getValue13());
                monthTableDevice.setValue14(outBean.getData().getValue14());
                monthTableDevice.setValue15(outBean.getData().getValue15());
                monthTableDevice.setValue16(outBean.getData().getValue16());
                monthTableDevice.setValue17(outBean.getData().getValue17());
                monthTableDevice.setValue18(outBean.getData().getValue18());
                monthTableDevice.setValue19(outBean.getData().getValue19());
                monthTableDevice.setValue20(outBean.getData().getValue20());
                monthTableDevice.setValue21(outBean.getData().getValue21());
                monthTableDevice.setValue22(outBean.getData().getValue22());
                monthTableDevice.setValue23(outBean.getData().getValue23());
                monthTableDevice.setValue24(outBean.getData().getValue24());
                monthTableDevice.setValue25(outBean.getData().getValue25());
                monthTableDevice.setValue26(outBean.getData().getValue26());
                monthTableDevice.setValue27(outBean.getData().getValue27());
                monthTableDevice.setValue28(outBean.getData().getValue28());
            } else if (days.size() == 29) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
                monthTableDevice.setValue12(outBean.getData().getValue12());
                monthTableDevice.setValue13(outBean.getData().getValue13());
                monthTableDevice.setValue14(outBean.getData().getValue14());
                monthTableDevice.setValue15(outBean.getData().getValue15());
                monthTableDevice.setValue16(outBean.getData().getValue16());
                monthTableDevice.setValue17(outBean.getData().getValue17());
                monthTableDevice.setValue18(outBean.getData().getValue18());
                monthTableDevice.setValue19(outBean.getData().getValue19());
                monthTableDevice.setValue20(outBean.getData().getValue20());
                monthTableDevice.setValue21(outBean.getData().getValue21());
                monthTableDevice.setValue22(outBean.getData().getValue22());
                monthTableDevice.setValue23(outBean.getData().getValue23());
                monthTableDevice.setValue24(outBean.getData().getValue24());
                monthTableDevice.setValue25(outBean.getData().getValue25());
                monthTableDevice.setValue26(outBean.getData().getValue26());
                monthTableDevice.setValue27(outBean.getData().getValue27());
                monthTableDevice.setValue28(outBean.getData().getValue28());
                monthTableDevice.setValue29(outBean.getData().getValue29());
            } else if (days.size() == 30) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
                monthTableDevice.setValue12(outBean.getData().getValue12());
                monthTableDevice.setValue13(outBean.getData().getValue13());
                monthTableDevice.setValue14(outBean.getData().getValue14());
                monthTableDevice.setValue15(outBean.getData().getValue15());
                monthTableDevice.setValue16(outBean.getData().getValue16());
                monthTableDevice.setValue17(outBean.getData().getValue17());
                monthTableDevice.setValue18(outBean.getData().getValue18());
                monthTableDevice.setValue19(outBean.getData().getValue19());
                monthTableDevice.setValue20(outBean.getData().getValue20());
                monthTableDevice.setValue21(outBean.getData().getValue21());
                monthTableDevice.setValue22(outBean.getData().getValue22());
                monthTableDevice.setValue23(outBean.getData().getValue23());
                monthTableDevice.setValue24(outBean.getData().getValue24());
                monthTableDevice.setValue25(outBean.getData().getValue25());
                monthTableDevice.setValue26(outBean.getData().getValue26());
                monthTableDevice.setValue27(outBean.getData().getValue27());
                monthTableDevice.setValue28(outBean.getData().getValue28());
                monthTableDevice.setValue29(outBean.getData().getValue29());
                monthTableDevice.setValue30(outBean.getData().getValue30());
            } else if (days.size() == 31) {
                monthTableDevice.setTotal(outBean.getTotal() + "");
                monthTableDevice.setValue1(outBean.getData().getValue1());
                monthTableDevice.setValue2(outBean.getData().getValue2());
                monthTableDevice.setValue3(outBean.getData().getValue3());
                monthTableDevice.setValue4(outBean.getData().getValue4());
                monthTableDevice.setValue5(outBean.getData().getValue5());
                monthTableDevice.setValue6(outBean.getData().getValue6());
                monthTableDevice.setValue7(outBean.getData().getValue7());
                monthTableDevice.setValue8(outBean.getData().getValue8());
                monthTableDevice.setValue9(outBean.getData().getValue9());
                monthTableDevice.setValue10(outBean.getData().getValue10());
                monthTableDevice.setValue11(outBean.getData().getValue11());
                monthTableDevice.setValue12(outBean.getData().getValue12());
                monthTableDevice.setValue13(outBean.getData().getValue13());
                monthTableDevice.setValue14(outBean.getData().getValue14());
                monthTableDevice.setValue15(outBean.getData().getValue15());
                monthTableDevice.setValue16(outBean.getData().getValue16());
                monthTableDevice.setValue17(outBean.getData().getValue17());
                monthTableDevice.setValue18(outBean.getData().getValue18());
                monthTableDevice.setValue19(outBean.getData().getValue19());
                monthTableDevice.setValue20(outBean.getData().getValue20());
                monthTableDevice.setValue21(outBean.getData().getValue21());
                monthTableDevice.setValue22(outBean.getData().getValue22());
                monthTableDevice.setValue23(outBean.getData().getValue23());
                monthTableDevice.setValue24(outBean.getData().getValue24());
                monthTableDevice.setValue25(outBean.getData().getValue25());
                monthTableDevice.setValue26(outBean.getData().getValue26());
                monthTableDevice.setValue27(outBean.getData().getValue27());
                monthTableDevice.setValue28(outBean.getData().getValue28());
                monthTableDevice.setValue29(outBean.getData().getValue29());
                monthTableDevice.setValue30(outBean.getData().getValue30());
                monthTableDevice.setValue31(outBean.getData().getValue31());
            }
            // Out-device rows are added after every in-device row, ahead of the 合计 row.
            list.add(monthTableDevice);
        }
        // The last row holds the overall totals from monthTableBean.getTotal(). Its name 合计
        // matches the title of the total column.
        MonthTableDevice item = new MonthTableDevice();
        item.setDeviceName("合计");
        // The same day-count ladder, but the day values come from the bean's total object instead
        // of a device.
        if (days.size() == 1) {
            // With one day only value1 is set, giving one overall day figure under 1日.
            item.setValue1(monthTableBean.getTotal().getValue1());
        } else if (days.size() == 2) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
        } else if (days.size() == 3) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
        } else if (days.size() == 4) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
        } else if (days.size() == 5) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
        } else if (days.size() == 6) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
        } else if (days.size() == 7) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
        } else if (days.size() == 8) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
        } else if (days.size() == 9) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
        } else if (days.size() == 10) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
        } else if (days.size() == 11) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
        } else if (days.size() == 12) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
            item.setValue12(monthTableBean.getTotal().getValue12());
        } else if (days.size() == 13) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
            item.setValue12(monthTableBean.getTotal().getValue12());
            item.setValue13(monthTableBean.getTotal().getValue13());
        } else if (days.size() == 14) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
            item.setValue12(monthTableBean.getTotal().getValue12());
            item.setValue13(monthTableBean.getTotal().getValue13());
            item.setValue14(monthTableBean.getTotal().getValue14());
        } else if (days.size() == 15) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
            item.setValue12(monthTableBean.getTotal().getValue12());
            item.setValue13(monthTableBean.getTotal().getValue13());
            item.setValue14(monthTableBean.getTotal().getValue14());
            item.setValue15(monthTableBean.getTotal().getValue15());
        } else if (days.size() == 16) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
            item.setValue12(monthTableBean.getTotal().getValue12());
            item.setValue13(monthTableBean.getTotal().getValue13());
            item.setValue14(monthTableBean.getTotal().getValue14());
            item.setValue15(monthTableBean.getTotal().getValue15());
            item.setValue16(monthTableBean.getTotal().getValue16());
        } else if (days.size() == 17) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
            item.setValue12(monthTableBean.getTotal().getValue12());
            item.setValue13(monthTableBean.getTotal().getValue13());
            item.setValue14(monthTableBean.getTotal().getValue14());
            item.setValue15(monthTableBean.getTotal().getValue15());
            item.setValue16(monthTableBean.getTotal().getValue16());
            item.setValue17(monthTableBean.getTotal().getValue17());
        } else if (days.size() == 18) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
            item.setValue12(monthTableBean.getTotal().getValue12());
            item.setValue13(monthTableBean.getTotal().getValue13());
            item.setValue14(monthTableBean.getTotal().getValue14());
            item.setValue15(monthTableBean.getTotal().getValue15());
            item.setValue16(monthTableBean.getTotal().getValue16());
            item.setValue17(monthTableBean.getTotal().getValue17());
            item.setValue18(monthTableBean.getTotal().getValue18());
        } else if (days.size() == 19) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
            item.setValue12(monthTableBean.getTotal().getValue12());
            item.setValue13(monthTableBean.getTotal().getValue13());
            item.setValue14(monthTableBean.getTotal().getValue14());
            item.setValue15(monthTableBean.getTotal().getValue15());
            item.setValue16(monthTableBean.getTotal().getValue16());
            item.setValue17(monthTableBean.getTotal().getValue17());
            item.setValue18(monthTableBean.getTotal().getValue18());
            item.setValue19(monthTableBean.getTotal().getValue19());
        } else if (days.size() == 20) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
            item.setValue12(monthTableBean.getTotal().getValue12());
            item.setValue13(monthTableBean.getTotal().getValue13());
            item.setValue14(monthTableBean.getTotal().getValue14());
            item.setValue15(monthTableBean.getTotal().getValue15());
            item.setValue16(monthTableBean.getTotal().getValue16());
            item.setValue17(monthTableBean.getTotal().getValue17());
            item.setValue18(monthTableBean.getTotal().getValue18());
            item.setValue19(monthTableBean.getTotal().getValue19());
            item.setValue20(monthTableBean.getTotal().getValue20());
        } else if (days.size() == 21) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
            item.setValue12(monthTableBean.getTotal().getValue12());
            item.setValue13(monthTableBean.getTotal().getValue13());
            item.setValue14(monthTableBean.getTotal().getValue14());
            item.setValue15(monthTableBean.getTotal().getValue15());
            item.setValue16(monthTableBean.getTotal().getValue16());
            item.setValue17(monthTableBean.getTotal().getValue17());
            item.setValue18(monthTableBean.getTotal().getValue18());
            item.setValue19(monthTableBean.getTotal().getValue19());
            item.setValue20(monthTableBean.getTotal().getValue20());
            item.setValue21(monthTableBean.getTotal().getValue21());
        } else if (days.size() == 22) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
            item.setValue12(monthTableBean.getTotal().getValue12());
            item.setValue13(monthTableBean.getTotal().getValue13());
            item.setValue14(monthTableBean.getTotal().getValue14());
            item.setValue15(monthTableBean.getTotal().getValue15());
            item.setValue16(monthTableBean.getTotal().getValue16());
            item.setValue17(monthTableBean.getTotal().getValue17());
            item.setValue18(monthTableBean.getTotal().getValue18());
            item.setValue19(monthTableBean.getTotal().getValue19());
            item.setValue20(monthTableBean.getTotal().getValue20());
            item.setValue21(monthTableBean.getTotal().getValue21());
            item.setValue22(monthTableBean.getTotal().getValue22());
        } else if (days.size() == 23) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
            item.setValue12(monthTableBean.getTotal().getValue12());
            item.setValue13(monthTableBean.getTotal().getValue13());
            item.setValue14(monthTableBean.getTotal().getValue14());
            item.setValue15(monthTableBean.getTotal().getValue15());
            item.setValue16(monthTableBean.getTotal().getValue16());
            item.setValue17(monthTableBean.getTotal().getValue17());
            item.setValue18(monthTableBean.getTotal().getValue18());
            item.setValue19(monthTableBean.getTotal().getValue19());
            item.setValue20(monthTableBean.getTotal().getValue20());
            item.setValue21(monthTableBean.getTotal().getValue21());
            item.setValue22(monthTableBean.getTotal().getValue22());
            item.setValue23(monthTableBean.getTotal().getValue23());
        } else if (days.size() == 24) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
            item.setValue12(monthTableBean.getTotal().getValue12());
            item.setValue13(monthTableBean.getTotal().getValue13());
            item.setValue14(monthTableBean.getTotal().getValue14());
            item.setValue15(monthTableBean.getTotal().getValue15());
            item.setValue16(monthTableBean.getTotal().getValue16());
            item.setValue17(monthTableBean.getTotal().getValue17());
            item.setValue18(monthTableBean.getTotal().getValue18());
            item.setValue19(monthTableBean.getTotal().getValue19());
            item.setValue20(monthTableBean.getTotal().getValue20());
            item.setValue21(monthTableBean.getTotal().getValue21());
            item.setValue22(monthTableBean.getTotal().getValue22());
            item.setValue23(monthTableBean.getTotal().getValue23());
            item.setValue24(monthTableBean.getTotal().getValue24());
        } else if (days.size() == 25) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
            item.setValue12(monthTableBean.getTotal().getValue12());
            item.setValue13(monthTableBean.getTotal().getValue13());
            item.setValue14(monthTableBean.getTotal().getValue14());
            item.setValue15(monthTableBean.getTotal().getValue15());
            item.setValue16(monthTableBean.getTotal().getValue16());
            item.setValue17(monthTableBean.getTotal().getValue17());
            item.setValue18(monthTableBean.getTotal().getValue18());
            item.setValue19(monthTableBean.getTotal().getValue19());
            item.setValue20(monthTableBean.getTotal().getValue20());
            item.setValue21(monthTableBean.getTotal().getValue21());
            item.setValue22(monthTableBean.getTotal().getValue22());
            item.setValue23(monthTableBean.getTotal().getValue23());
            item.setValue24(monthTableBean.getTotal().getValue24());
            item.setValue25(monthTableBean.getTotal().getValue25());
        } else if (days.size() == 26) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
            item.setValue12(monthTableBean.getTotal().getValue12());
            item.setValue13(monthTableBean.getTotal().getValue13());
            item.setValue14(monthTableBean.getTotal().getValue14());
            item.setValue15(monthTableBean.getTotal().getValue15());
            item.setValue16(monthTableBean.getTotal().getValue16());
            item.setValue17(monthTableBean.getTotal().getValue17());
            item.setValue18(monthTableBean.getTotal().getValue18());
            item.setValue19(monthTableBean.getTotal().getValue19());
            item.setValue20(monthTableBean.getTotal().getValue20());
            item.setValue21(monthTableBean.getTotal().getValue21());
            item.setValue22(monthTableBean.getTotal().getValue22());
            item.setValue23(monthTableBean.getTotal().getValue23());
            item.setValue24(monthTableBean.getTotal().getValue24());
            item.setValue25(monthTableBean.getTotal().getValue25());
            item.setValue26(monthTableBean.getTotal().getValue26());
        } else if (days.size() == 27) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
            item.setValue12(monthTableBean.getTotal().getValue12());
            item.setValue13(monthTableBean.getTotal().getValue13());
            item.setValue14(monthTableBean.getTotal().getValue14());
            item.setValue15(monthTableBean.getTotal().getValue15());
            item.setValue16(monthTableBean.getTotal().getValue16());
            item.setValue17(monthTableBean.getTotal().getValue17());
            item.setValue18(monthTableBean.getTotal().getValue18());
            item.setValue19(monthTableBean.getTotal().getValue19());
            item.setValue20(monthTableBean.getTotal().getValue20());
            item.setValue21(monthTableBean.getTotal().getValue21());
            item.setValue22(monthTableBean.getTotal().getValue22());
            item.setValue23(monthTableBean.getTotal().getValue23());
            item.setValue24(monthTableBean.getTotal().getValue24());
            item.setValue25(monthTableBean.getTotal().getValue25());
            item.setValue26(monthTableBean.getTotal().getValue26());
            item.setValue27(monthTableBean.getTotal().getValue27());
        } else if (days.size() == 28) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
            item.setValue12(monthTableBean.getTotal().getValue12());
            item.setValue13(monthTableBean.getTotal().getValue13());
            item.setValue14(monthTableBean.getTotal().getValue14());
            item.setValue15(monthTableBean.getTotal().getValue15());
            item.setValue16(monthTableBean.getTotal().getValue16());
            item.setValue17(monthTableBean.getTotal().getValue17());
            item.setValue18(monthTableBean.getTotal().getValue18());
            item.setValue19(monthTableBean.getTotal().getValue19());
            item.setValue20(monthTableBean.getTotal().getValue20());
            item.setValue21(monthTableBean.getTotal().getValue21());
            item.setValue22(monthTableBean.getTotal().getValue22());
            item.setValue23(monthTableBean.getTotal().getValue23());
            item.setValue24(monthTableBean.getTotal().getValue24());
            item.setValue25(monthTableBean.getTotal().getValue25());
            item.setValue26(monthTableBean.getTotal().getValue26());
            item.setValue27(monthTableBean.getTotal().getValue27());
            item.setValue28(monthTableBean.getTotal().getValue28());
        } else if (days.size() == 29) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
            item.setValue12(monthTableBean.getTotal().getValue12());
            item.setValue13(monthTableBean.getTotal().getValue13());
            item.setValue14(monthTableBean.getTotal().getValue14());
            item.setValue15(monthTableBean.getTotal().getValue15());
            item.setValue16(monthTableBean.getTotal().getValue16());
            item.setValue17(monthTableBean.getTotal().getValue17());
            item.setValue18(monthTableBean.getTotal().getValue18());
            item.setValue19(monthTableBean.getTotal().getValue19());
            item.setValue20(monthTableBean.getTotal().getValue20());
            item.setValue21(monthTableBean.getTotal().getValue21());
            item.setValue22(monthTableBean.getTotal().getValue22());
            item.setValue23(monthTableBean.getTotal().getValue23());
            item.setValue24(monthTableBean.getTotal().getValue24());
            item.setValue25(monthTableBean.getTotal().getValue25());
            item.setValue26(monthTableBean.getTotal().getValue26());
            item.setValue27(monthTableBean.getTotal().getValue27());
            item.setValue28(monthTableBean.getTotal().getValue28());
            item.setValue29(monthTableBean.getTotal().getValue29());
        } else if (days.size() == 30) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
            item.setValue12(monthTableBean.getTotal().getValue12());
            item.setValue13(monthTableBean.getTotal().getValue13());
            item.setValue14(monthTableBean.getTotal().getValue14());
            item.setValue15(monthTableBean.getTotal().getValue15());
            item.setValue16(monthTableBean.getTotal().getValue16());
            item.setValue17(monthTableBean.getTotal().getValue17());
            item.setValue18(monthTableBean.getTotal().getValue18());
            item.setValue19(monthTableBean.getTotal().getValue19());
            item.setValue20(monthTableBean.getTotal().getValue20());
            item.setValue21(monthTableBean.getTotal().getValue21());
            item.setValue22(monthTableBean.getTotal().getValue22());
            item.setValue23(monthTableBean.getTotal().getValue23());
            item.setValue24(monthTableBean.getTotal().getValue24());
            item.setValue25(monthTableBean.getTotal().getValue25());
            item.setValue26(monthTableBean.getTotal().getValue26());
            item.setValue27(monthTableBean.getTotal().getValue27());
            item.setValue28(monthTableBean.getTotal().getValue28());
            item.setValue29(monthTableBean.getTotal().getValue29());
            item.setValue30(monthTableBean.getTotal().getValue30());
        } else if (days.size() == 31) {
            item.setValue1(monthTableBean.getTotal().getValue1());
            item.setValue2(monthTableBean.getTotal().getValue2());
            item.setValue3(monthTableBean.getTotal().getValue3());
            item.setValue4(monthTableBean.getTotal().getValue4());
            item.setValue5(monthTableBean.getTotal().getValue5());
            item.setValue6(monthTableBean.getTotal().getValue6());
            item.setValue7(monthTableBean.getTotal().getValue7());
            item.setValue8(monthTableBean.getTotal().getValue8());
            item.setValue9(monthTableBean.getTotal().getValue9());
            item.setValue10(monthTableBean.getTotal().getValue10());
            item.setValue11(monthTableBean.getTotal().getValue11());
            item.setValue12(monthTableBean.getTotal().getValue12());
            item.setValue13(monthTableBean.getTotal().getValue13());
            item.setValue14(monthTableBean.getTotal().getValue14());
            item.setValue15(monthTableBean.getTotal().getValue15());
            item.setValue16(monthTableBean.getTotal().getValue16());
            item.setValue17(monthTableBean.getTotal().getValue17());
            item.setValue18(monthTableBean.getTotal().getValue18());
            item.setValue19(monthTableBean.getTotal().getValue19());
            item.setValue20(monthTableBean.getTotal().getValue20());
            item.setValue21(monthTableBean.getTotal().getValue21());
            item.setValue22(monthTableBean.getTotal().getValue22());
            item.setValue23(monthTableBean.getTotal().getValue23());
            item.setValue24(monthTableBean.getTotal().getValue24());
            item.setValue25(monthTableBean.getTotal().getValue25());
            item.setValue26(monthTableBean.getTotal().getValue26());
            item.setValue27(monthTableBean.getTotal().getValue27());
            item.setValue28(monthTableBean.getTotal().getValue28());
            item.setValue29(monthTableBean.getTotal().getValue29());
            item.setValue30(monthTableBean.getTotal().getValue30());
            item.setValue31(monthTableBean.getTotal().getValue31());
        }
        // Set outside the ladder, so this row always gets its total, even when the day count
        // matched no branch. That requires getTotal() to be non-null for every bean.
        item.setTotal(monthTableBean.getTotal().getTotal() + "");
        // The total row is always last, in the table and in the exported sheet.
        list.add(item);
        // Each call builds new MonthTableDevice objects, so the table and the export each work on
        // their own copies of the rows.
        return list;
    }


    private void initView() {


        // Two device names per grid row.
        deviceRecyClerView.setLayoutManager(new GridLayoutManager(activity, 2));

        // Only "1" and "2" are matched. Every other type string falls through to 年报, and that
        // label then appears in the export file name.
        if (tableTypeStr.equals("1")) {
            tableTypeTv.setText("日报");
        } else if  (tableTypeStr.equals("2")) {
            tableTypeTv.setText("月报");
        }else{
            tableTypeTv.setText("年报");
        }
        // The date argument is shown as is; exportExcel reads this text back for the file name.
        dateStrTv.setText(dateStr);
        // SimpleRvAdapter is given the argument list directly.
        deviceRecyClerView.setAdapter(new SimpleRvAdapter(deviceNames, activity));


    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_electricity_table;
    }
}
