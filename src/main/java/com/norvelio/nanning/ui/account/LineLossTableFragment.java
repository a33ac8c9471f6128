/*
 * Shows a line-loss report for one room. onInitView reads the date, room name, company name and a
 * serialized LineLossTableBean from the fragment arguments, sets the date label and title bar, and
 * fills the SmartTable only when the bean is present. getTableData turns the bean into grouped
 * rows: one group for incoming meters, one for outgoing meters and four single-cell statistics
 * rows. Tapping the right title button exports the same figures, flattened by getSimpleTableBean
 * into one row per meter or statistic, to an .xls file in a TableExcel folder on external storage.
 * Both builders read the lineLossTableBean field that onInitView sets.
 */
package com.norvelio.nanning.ui.account;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.utils.DensityUtils;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.pojo.LineLossTableBean;
import com.norvelio.nanning.model.tableBean.LineLossTableDevice;
import com.norvelio.nanning.util.ExcelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 *
 * 计损报表
 *
 * */
public class LineLossTableFragment extends MyBaseFragment {
    @BindView(R.id.dateStr)
    TextView dateStr;
    /**
     * Typed to LineLossTableDevice because initTable feeds it the grouped rows built by
     * getTableData.
     */
    @BindView(R.id.table)
    SmartTable<LineLossTableDevice> table;
    private String date;
    private String roomName;
    private String companyName;
    private LineLossTableBean lineLossTableBean;
    private File file;
    /**
     * Rebuilt from scratch by getRecordData on every export.
     */
    private ArrayList<ArrayList<String>> recordList;
    /**
     * Full path of the workbook from the last export, handed to writeObjListToExcel.
     */
    private String fileName;

    @Override
    protected int inFlateView() {
        return R.layout.fragment__lineloss_table;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // Expects the arguments bundle to carry "date", "roomName", "companyName" and "tableBean";
        // a missing string key leaves the field null.
        date = this.getArguments().getString("date");
        roomName = this.getArguments().getString("roomName");
        companyName = this.getArguments().getString("companyName");
        // These static FontStyle defaults are set before initTable runs, so the table text uses
        // 13sp converted to pixels and the text_black color.
        FontStyle.setDefaultTextSize(DensityUtils.sp2px(activity, 13));
        FontStyle.setDefaultTextColor(getResources().getColor(R.color.text_black));
        lineLossTableBean = (LineLossTableBean) this.getArguments().getSerializable("tableBean");
        // initView runs even without a table bean, so the date and title still show while the
        // table stays empty.
        initView();
        if (lineLossTableBean != null) {
            initTable();
        }
    }

    @Override
    protected void onClickRight(View v) {
        super.onClickRight(v);
        // The base handler runs first, then the export is started.
        exportExcel();
    }

    /**
     * 导出Excel表
     */
    public void exportExcel() {
        String sdPath = getSDPath();
        // Returns early when external storage isn't mounted, so no folder or file is created.
        if (sdPath == null) {
            return;
        }
        file = new File(sdPath + "/TableExcel");
        // Creates TableExcel and any missing parent folders before the workbook is written into
        // it.
        makeDir(file);
        List<String> dataArray = new ArrayList<>();
        dataArray.add("线路");
        dataArray.add("设备名称");
        dataArray.add("损耗");
        // initExcel creates the workbook with three header columns that match the row order of
        // getRecordData; the name joins company name and date label text, so company "A" and date
        // "B" give "A_B的计损报表.xls".
        ExcelUtils.initExcel(file.toString() + "/" + companyName + "_" + dateStr.getText().toString() + "的计损报表" + ".xls", dataArray);
        // Rebuilds the same path given to initExcel, so the rows are written into the workbook
        // just created.
        fileName = getSDPath() + "/TableExcel/" + companyName + "_" + dateStr.getText().toString() + "的计损报表" + ".xls";
        ExcelUtils.writeObjListToExcel(getRecordData(), fileName, getActivity());
    }

    /**
     * Turns each flattened row into three strings in header order: line, device, energy; appending
     * "" to the energy turns a null value into the text "null".
     */
    private ArrayList<ArrayList<String>> getRecordData() {
        recordList = new ArrayList<>();
        List<SimpleTableBean> tableBeanList = getSimpleTableBean();
        for (int i = 0; i < tableBeanList.size(); i++) {
            SimpleTableBean tableBean = tableBeanList.get(i);
            ArrayList<String> beanList = new ArrayList<>();
            beanList.add(tableBean.getLineName());
            beanList.add(tableBean.getDeviceName());
            beanList.add(tableBean.getEnergy() + "");
            recordList.add(beanList);
        }
        return recordList;
    }

    private void initTable() {
        List<LineLossTableDevice> tableData = getTableData();
        table.setData(tableData);
        // Only the column headers get the table_title_color background.
        table.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(getResources().getColor(R.color.table_title_color)));
        // The table title and both sequence rulers are hidden, so only the header row and the data
        // cells are drawn.
        table.getConfig().setShowTableTitle(false);
        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
    }

    private void initView() {
        dateStr.setText(date);
        setCenterViewText(roomName);
        setRightViewText("导出");
    }

    /**
     * Builds the flat export rows: one row per incoming meter labelled "进线", one per outgoing
     * meter labelled "出线", then four statistics rows. For example, two incoming meters and one
     * outgoing meter give 3 meter rows plus 4 statistics rows, 7 in all. Unlike getTableData,
     * every meter row repeats its own line label in the first column.
     */
    private List<SimpleTableBean> getSimpleTableBean() {
        List<SimpleTableBean> itemList = new ArrayList<>();
        List<LineLossTableBean.MeterBean.InBean> inLineList = lineLossTableBean.getMeter().getIn();
        if (inLineList.size() > 0) {
            for (int i = 0; i < inLineList.size(); i++) {
                SimpleTableBean table = new SimpleTableBean();
                LineLossTableBean.MeterBean.InBean inBean = inLineList.get(i);
                table.setLineName("进线");
                table.setDeviceName(inBean.get设备名称());
                table.setEnergy(inBean.getEnergy());
                itemList.add(table);
            }
        }
        List<LineLossTableBean.MeterBean.OutBean> outBeanList = lineLossTableBean.getMeter().getOut();
        if (outBeanList.size() > 0) {
            for (int i = 0; i < outBeanList.size(); i++) {
                LineLossTableBean.MeterBean.OutBean outBean = outBeanList.get(i);
                SimpleTableBean table = new SimpleTableBean();
                table.setLineName("出线");
                table.setDeviceName(outBean.get设备名称());
                table.setEnergy(outBean.getEnergy());
                itemList.add(table);
            }
        }
        // The four statistics rows are always appended, even when both meter lists are empty;
        // their device name is empty and their energy comes from statistics in, out, diff and
        // ratio in that order.
        SimpleTableBean tableBean1 = new SimpleTableBean();
        tableBean1.setLineName("进线总和");
        tableBean1.setDeviceName("");
        tableBean1.setEnergy(lineLossTableBean.getStatistics().getIn());
        SimpleTableBean tableBean2 = new SimpleTableBean();
        tableBean2.setLineName("出线总和");
        tableBean2.setDeviceName("");
        tableBean2.setEnergy(lineLossTableBean.getStatistics().getOut());
        SimpleTableBean tableBean3 = new SimpleTableBean();
        tableBean3.setLineName("差值");
        tableBean3.setDeviceName("");
        tableBean3.setEnergy(lineLossTableBean.getStatistics().getDiff());
        SimpleTableBean tableBean4 = new SimpleTableBean();
        tableBean4.setLineName("损耗");
        tableBean4.setDeviceName("");
        tableBean4.setEnergy(lineLossTableBean.getStatistics().getRatio());
        itemList.add(tableBean1);
        itemList.add(tableBean2);
        itemList.add(tableBean3);
        itemList.add(tableBean4);
        return itemList;
    }

    /**
     * Holds one export row as three strings; it is an inner class, so each instance is tied to the
     * fragment that created it.
     */
    class SimpleTableBean {
        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        private String lineName;

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        private String deviceName;

        public String getEnergy() {
            return energy;
        }

        public void setEnergy(String energy) {
            this.energy = energy;
        }

        private String energy;
    }

    /**
     * Builds the grouped table data: a "进线" group with one child per incoming meter and an "出线"
     * group with one child per outgoing meter, each added only when its list has entries. It then
     * adds four statistics groups, each with a single child whose device name is empty. Two
     * incoming and no outgoing meters give 1 + 0 + 4 = 5 groups.
     */
    private List<LineLossTableDevice> getTableData() {
        List<LineLossTableDevice> itemList = new ArrayList<>();
        List<LineLossTableBean.MeterBean.InBean> inLineList = lineLossTableBean.getMeter().getIn();
        // An empty meter list yields no group at all rather than a group without children.
        if (inLineList.size() > 0) {
            LineLossTableDevice device = new LineLossTableDevice();
            device.setTypeName("进线");
            List<LineLossTableDevice.LineLossChildDevice> childList = new ArrayList<>();
            for (int i = 0; i < inLineList.size(); i++) {
                LineLossTableBean.MeterBean.InBean inBean = inLineList.get(i);
                LineLossTableDevice.LineLossChildDevice childDevice = new LineLossTableDevice.LineLossChildDevice();
                childDevice.setDeviceName(inBean.get设备名称());
                childDevice.setEnergy(inBean.getEnergy());
                childList.add(childDevice);
            }
            device.setList(childList);
            itemList.add(device);
        }
        List<LineLossTableBean.MeterBean.OutBean> outBeanList = lineLossTableBean.getMeter().getOut();
        if (outBeanList.size() > 0) {
            LineLossTableDevice device = new LineLossTableDevice();
            device.setTypeName("出线");
            List<LineLossTableDevice.LineLossChildDevice> childList = new ArrayList<>();
            for (int i = 0; i < outBeanList.size(); i++) {
                LineLossTableBean.MeterBean.OutBean outBean = outBeanList.get(i);
                LineLossTableDevice.LineLossChildDevice childDevice = new LineLossTableDevice.LineLossChildDevice();
                childDevice.setDeviceName(outBean.get设备名称());
                childDevice.setEnergy(outBean.getEnergy());
                childList.add(childDevice);
            }
            device.setList(childList);
            itemList.add(device);
        }
        // Each statistics group gets its own one-element child list, so the table shows its label
        // beside a single energy cell.
        LineLossTableDevice statisItem1 = new LineLossTableDevice();
        statisItem1.setTypeName("进线总和");
        List<LineLossTableDevice.LineLossChildDevice> itemChild1 = new ArrayList<>();
        LineLossTableDevice.LineLossChildDevice childDevice1 = new LineLossTableDevice.LineLossChildDevice();
        childDevice1.setDeviceName("");
        childDevice1.setEnergy(lineLossTableBean.getStatistics().getIn());
        itemChild1.add(childDevice1);
        statisItem1.setList(itemChild1);
        itemList.add(statisItem1);
        LineLossTableDevice statisItem2 = new LineLossTableDevice();
        statisItem2.setTypeName("出线总和");
        List<LineLossTableDevice.LineLossChildDevice> itemChild2 = new ArrayList<>();
        LineLossTableDevice.LineLossChildDevice childDevice2 = new LineLossTableDevice.LineLossChildDevice();
        childDevice2.setDeviceName("");
        childDevice2.setEnergy(lineLossTableBean.getStatistics().getOut());
        itemChild2.add(childDevice2);
        statisItem2.setList(itemChild2);
        itemList.add(statisItem2);
        LineLossTableDevice statisItem3 = new LineLossTableDevice();
        statisItem3.setTypeName("差值");
        List<LineLossTableDevice.LineLossChildDevice> itemChild3 = new ArrayList<>();
        LineLossTableDevice.LineLossChildDevice childDevice3 = new LineLossTableDevice.LineLossChildDevice();
        childDevice3.setDeviceName("");
        childDevice3.setEnergy(lineLossTableBean.getStatistics().getDiff());
        itemChild3.add(childDevice3);
        statisItem3.setList(itemChild3);
        itemList.add(statisItem3);
        LineLossTableDevice statisItem4 = new LineLossTableDevice();
        statisItem4.setTypeName("损耗");
        List<LineLossTableDevice.LineLossChildDevice> itemChild4 = new ArrayList<>();
        LineLossTableDevice.LineLossChildDevice childDevice4 = new LineLossTableDevice.LineLossChildDevice();
        childDevice4.setDeviceName("");
        childDevice4.setEnergy(lineLossTableBean.getStatistics().getRatio());
        itemChild4.add(childDevice4);
        statisItem4.setList(itemChild4);
        itemList.add(statisItem4);
        return itemList;
    }

    /**
     * Returns the root of primary external storage only when its state is MEDIA_MOUNTED; otherwise
     * null, which exportExcel treats as unavailable.
     */
    private String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);//判断sd卡是否存在
        if (sdCardExist) {//获取根目录
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir == null ? null : sdDir.toString();
    }

    /**
     * Creates the missing ancestors first, recursing up to the highest one that is missing,
     * because mkdir creates only one level. Its return value is ignored, so a folder that already
     * exists passes through quietly.
     */
    public void makeDir(File dir) {
        if (!dir.getParentFile().exists()) {
            makeDir(dir.getParentFile());
        }
        dir.mkdir();
    }
}
