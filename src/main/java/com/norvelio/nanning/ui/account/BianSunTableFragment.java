/*
 * Shows the BiansunTableBean report received in the fragment's arguments as a two-column table of
 * name and value rows, and exports the same rows to an .xls file when the right toolbar button is
 * pressed. onInitView flattens the bean into the list of BiansunTableBean2 rows. Both initTable
 * and getRecordData read that list, so it must be built before an export runs.
 */
package com.norvelio.nanning.ui.account;

import android.os.Bundle;
import android.os.Environment;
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
import com.norvelio.nanning.model.tableBean.BiansunTableBean;
import com.norvelio.nanning.model.tableBean.BiansunTableBean2;
import com.norvelio.nanning.util.ExcelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 变损报表
 */

public class BianSunTableFragment extends MyBaseFragment {
    @BindView(R.id.table)
    SmartTable<BiansunTableBean2> table;
    private String roomName;
    private String date;
    private String companyName;
    @BindView(R.id.dateStr)
    TextView dateStr;
    private List<BiansunTableBean2> list;
    private BiansunTableBean biansunTableBean;
    private File file;
    private String fileName;
    private ArrayList<ArrayList<String>> recordList;

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        date = getArguments().getString("date");
        roomName = getArguments().getString("roomName");
        companyName = getArguments().getString("companyName");
        // The font defaults are set before initTable builds the table, so its cells use 13sp text
        // in the text_black color.
        FontStyle.setDefaultTextSize(DensityUtils.sp2px(activity, 13));
        FontStyle.setDefaultTextColor(getResources().getColor(R.color.text_black));
        biansunTableBean = (BiansunTableBean) getArguments().getSerializable("tableBean");
        initView();
        // Rows go in a fixed order. There are three totals when the sum is present. Only when
        // include_unit is exactly "1" comes a header row with an empty value and then three rows
        // per unit, named "<unit name> <label>". Two units with a sum give 3 + 1 + 6 = 10 rows.
        // Without a bean, list stays null and no table is set.
        if (biansunTableBean != null) {
            list = new ArrayList<>();
            BiansunTableBean.SumBean sumBean = biansunTableBean.getSum();
            String include_unit = biansunTableBean.getInclude_unit();
            if (sumBean != null) {
                BiansunTableBean2 bean1 = new BiansunTableBean2();
                bean1.setName("进线总能量");
                bean1.setValue(sumBean.getIncoming_sum());
                BiansunTableBean2 bean2 = new BiansunTableBean2();
                bean2.setName("出线总能量");
                bean2.setValue(sumBean.getOutgoing_sum());
                BiansunTableBean2 bean3 = new BiansunTableBean2();
                bean3.setName("总变压器损耗");
                bean3.setValue(sumBean.getLoss_sum());
                list.add(bean1);
                list.add(bean2);
                list.add(bean3);
            }
            if ("1".equals(include_unit)) {
                BiansunTableBean2 bean0 = new BiansunTableBean2();
                bean0.setName("各变压器损耗");
                bean0.setValue("");
                list.add(bean0);
                List<BiansunTableBean.UnitBean> unit = biansunTableBean.getUnit();
                // Expects getUnit to return a list whenever include_unit is "1".
                for (int k = 0; k < unit.size(); k++) {
                    BiansunTableBean.UnitBean unitBean = unit.get(k);
                    BiansunTableBean2 bean1 = new BiansunTableBean2();
                    bean1.setName(unitBean.getName() + " " + "进线总能量");
                    bean1.setValue(unitBean.getIncoming());
                    BiansunTableBean2 bean2 = new BiansunTableBean2();
                    bean2.setName(unitBean.getName() + " " + "出线总能量");
                    bean2.setValue(unitBean.getOutgoing());
                    BiansunTableBean2 bean3 = new BiansunTableBean2();
                    bean3.setName(unitBean.getName() + " " + "损耗");
                    bean3.setValue(unitBean.getLoss());
                    list.add(bean1);
                    list.add(bean2);
                    list.add(bean3);
                }
            }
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
        // makeDir creates TableExcel and any missing parents. The two header cells match the
        // table's column titles, and the file is named <companyName>_<date>的变压器损耗.xls, so a second
        // export for the same company and date uses the same path.
        makeDir(file);
        List<String> list = new ArrayList<>();
        list.add("变压器总损耗");
        list.add("    ");
        ExcelUtils.initExcel(file.toString() + "/" + companyName + "_" + date + "的变压器损耗" + ".xls", list);
        fileName = getSDPath() + "/TableExcel/" + companyName + "_" + date + "的变压器损耗" + ".xls";
        ExcelUtils.writeObjListToExcel(getRecordData(), fileName, getActivity());
    }

    private ArrayList<ArrayList<String>> getRecordData() {
        // Each row becomes a two-cell record of name then value, in on-screen order; recordList is
        // rebuilt on every call.
        recordList = new ArrayList<ArrayList<String>>();
        for (int i = 0; i < list.size(); i++) {
            BiansunTableBean2 model = list.get(i);
            ArrayList<String> beanList = new ArrayList<String>();
            beanList.add(model.getName());
            beanList.add(model.getValue());
            recordList.add(beanList);
        }
        return recordList;
    }

    private void initTable() {
        // Columns read the name and value fields of BiansunTableBean2 by field name. The first
        // column is fixed, so it stays in place when the table scrolls sideways, and the row and
        // column sequence headers are hidden.
        Column<String> c1 = new Column<>("变压器总损耗", "name");
        Column<String> c2 = new Column<>("            ", "value");
        c1.setFixed(true);
        TableData<BiansunTableBean2> tableData = new TableData<>("", list, c1, c2);
        table.getConfig().setShowYSequence(false);
        table.getConfig().setShowXSequence(false);
        table.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(getResources().getColor(R.color.table_title_color)));
        table.setTableData(tableData);
    }

    private void initView() {
        // Pressing the right toolbar text reaches onClickRight, which starts exportExcel.
        dateStr.setText(date);
        setCenterViewText(roomName);
        setRightViewText("导出");
    }

    private String getSDPath() {
        // Returns the external storage root path only when its state is MEDIA_MOUNTED, and null
        // otherwise.
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory(); // 获取目录
        }
        return sdDir == null ? null : sdDir.toString();
    }

    public void makeDir(File dir) {
        // Creates missing parents first, from the top down, and then the directory itself; mkdir
        // on an existing directory only returns false, so repeated exports still work.
        if (!dir.getParentFile().exists()) {
            makeDir(dir.getParentFile());
        }
        dir.mkdir();
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_biansun_table;
    }
}
