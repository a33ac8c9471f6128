package com.norvelio.nanning.ui.account;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bin.david.form.core.SmartTable;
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
     * TAG is used for the log line written while creating export directories.
     */
    private final static String TAG = "TableFragment";

    /**
     * These views are bound from the layout by ButterKnife. The texts of tableTypeTv and dateStrTv
     * form part of the export file name.
     */
    @BindView(R.id.tableTypeTv)
    TextView tableTypeTv;
    @BindView(R.id.dateStr)
    TextView dateStrTv;
    @BindView(R.id.deviceRecyClerView)
    RecyclerView deviceRecyClerView;
    /**
     * The table is typed to MonthTableDevice, the same row type getRecordData reads for the
     * export.
     */
    @BindView(R.id.table)
    SmartTable<MonthTableDevice> table;

    /**
     * tableTypeStr, dateStr, roomName and companyName are copied from the fragment arguments in
     * onInitView. companyName leads the export file name.
     */
    private String tableTypeStr;
    private String dateStr;
    private String roomName;
    private String companyName;
    /**
     * This is non-null only after onInitView received it for table type "2". Both the header width
     * and every row width come from its getDays() size.
     */
    private MonthTableBean monthTableBean;
    private ArrayList<String> deviceNames;
    /**
     * file holds the TableExcel directory and is reassigned on each export. fileName is the full
     * .xls path that the rows are written to.
     */
    private File file;
    private String fileName;

    /**
     * This holds the rows of the latest export only, because getRecordData replaces it each time.
     */
    private ArrayList<ArrayList<String>> recordList;

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // All arguments come from the Bundle the fragment was created with. getArguments() must
        // not be null, and each key is read once here, before any view setup that uses them.
        deviceNames = getArguments().getStringArrayList("deviceName");
        tableTypeStr = getArguments().getString("tableType");
        dateStr = getArguments().getString("date");
        roomName = getArguments().getString("roomName");
        companyName = getArguments().getString("companyName");
        // FontStyle defaults are static. They are set before initView and initMonthTable so that
        // table built afterwards picks up 13sp, converted to pixels for the screen density, and
        // the text_black color.
        FontStyle.setDefaultTextSize(DensityUtils.sp2px(activity, 13));
        FontStyle.setDefaultTextColor(getResources().getColor(R.color.text_black));
        // The title bar shows the room name, and the right-hand button labelled "导出" starts the
        // export in onClickRight.
        setCenterViewText(roomName);
        // The right-hand button is wired through onClickRight, which runs exportExcel.
        setRightViewText("导出");
        // Only table type "2" carries a serialized MonthTableBean. This equals call throws if the
        // "tableType" argument is missing, so callers must always supply it.
        if (tableTypeStr.equals("2")) {
            monthTableBean = (MonthTableBean) getArguments().getSerializable("monthTableBean");
        }
        initView();
        // The month table is built only when the bean arrived and the type is "2". Otherwise the
        // view is initialised without table data.
        if(monthTableBean!=null&&tableTypeStr.equals("2"))
            initMonthTable();

    }


    @Override
    protected void onClickRight(View v) {
        // The base class handling runs first, then the Excel export.
        super.onClickRight(v);
        //导出excel
        exportExcel();
    }

    /**
     * This writes the month report as an .xls file under the TableExcel directory on external
     * storage. It creates the directory first, then the header row, then one row per device. The
     * file name is taken from the current text of tableTypeTv and dateStrTv, so those views must
     * already be filled.
     */
    public void exportExcel() {
        // getSDPath() is called again for fileName below. Both calls have to resolve to the same
        // root for the paths to agree.
        file= new File(getSDPath()+"/TableExcel");   //创建存放Excel文件的目录，若存在，则不创建
        // The directory must exist before initExcel creates a file inside it. File.mkdir alone
        // does not create missing parent directories.
        makeDir(file);
        List<String> title = new ArrayList<>();
        title.add("回路名称");
        // monthTableBean is set only when tableType is "2". For any other type it stays null here,
        // and getDays() throws a NullPointerException.
        int daySize = monthTableBean.getDays().size();
        // This builds one header per day, numbered from 1. For daySize 3 the header is 回路名称, 1日,
        // 2日, 3日, 合计, five columns in all.
        for (int i = 0; i < daySize; i++) {
            title.add((i+1)+"日");
        }
        title.add("合计");
        // The header is passed to initExcel for this path before any data row is written. The path
        // must stay character for character equal to fileName on the next line, or the rows go to
        // a different file than the header. With company "C", type text "T" and date text "D", the
        // name is "C_T报表_D的用能报表.xls" under <external root>/TableExcel.
        ExcelUtils.initExcel(file.toString()+"/"+companyName+"_"+tableTypeTv.getText().toString()+"报表_"+dateStrTv.getText().toString()+"的用能报表" + ".xls", title);
        // This is the same string as the initExcel path, because file.toString() is
        // getSDPath()+"/TableExcel". If either line changes, both must change.
        fileName=getSDPath()+"/TableExcel/"+companyName+"_"+tableTypeTv.getText().toString()+"报表_"+dateStrTv.getText().toString()+"的用能报表" + ".xls";
        ExcelUtils.writeObjListToExcel(getRecordData(), fileName, getActivity());
    }

    /**
     * 将回路名称和数据存入list
     * @return recordlist
     */
    private ArrayList<ArrayList<String>> getRecordData() {
        // A new list is made on every call, so pressing export twice does not append the previous
        // rows again.
        recordList = new ArrayList<>();
        // This is the same daySize that exportExcel uses for the header, so a row gets as many day
        // cells as the header has day columns. With daySize 30, each row has 32 cells: the name,
        // 30 day values and the total.
        int daySize = monthTableBean.getDays().size();
        // There is one row per MonthTableDevice, in the order getMonthTableDate() returns them. An
        // empty list gives a file with only the header row.
        List<MonthTableDevice> table = getMonthTableDate();
        for (int i = 0; i < table.size(); i++) {
            MonthTableDevice device = table.get(i);
            ArrayList<String> beanList = new ArrayList<String>();
            beanList.add(device.getDeviceName());
            // The chain adds getValue1() through getValueN() in order for daySize N, so cell k+1
            // of a row holds day k and lines up with the "k日" header column. For example, daySize
            // 28 adds getValue1() to getValue28() and nothing after them. Only the 1 to 31 range
            // has a branch. For daySize 0, or anything above 31, no day cell is added and the row
            // holds only the name and the total.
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
            // The total is always appended last, after the day cells, to match the "合计" column
            // that closes the header.
            beanList.add(device.getTotal());
            recordList.add(beanList);
        }
        return recordList;
    }

    /**
     * This returns the external storage root as a string, with no trailing separator, so callers
     * append "/TableExcel".
     */
    private String getSDPath() {
        File sdDir = null;
        // Only the exact state MEDIA_MOUNTED counts. A read-only mount is treated as absent.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);//判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取根目录
        }
        // When external storage is not mounted, sdDir stays null and this call throws a
        // NullPointerException. So every export path assumes mounted storage.
        return sdDir.toString();
    }

    /**
     * This creates dir together with any missing ancestors, top down. Recursion stops at the first
     * ancestor that exists, so the parent is always created before the child calls mkdir.
     */
    public void makeDir(File dir) {
        if (!dir.getParentFile().exists()) {
            // This logs once for each missing ancestor level, before that level is created.
            Log.e(TAG, "建文件夹");
            makeDir(dir.getParentFile());
        }
        // mkdir's result is ignored. A directory that already exists makes it return false without
        // error, so repeated exports reuse the same folder.
        dir.mkdir();
    }
}
