package com.norvelio.nanning.ui.account;

import butterknife.BindView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.pojo.MonthTableBean;
import com.norvelio.nanning.model.tableBean.MonthTableDevice;
import java.util.List;

/**
 * Shows one month of readings as a table: one row per MonthTableDevice, one column per day, and a
 * total column.
 */
public class ElectricityMonthTableFragment extends MyBaseFragment {

    /**
     * ButterKnife fills this only once the view is bound. Before that it is null and the config
     * calls below would throw.
     */
    @BindView(R.id.table)
    SmartTable<MonthTableDevice> table;

    /**
     * Supplies the day list whose size picks the branch below. It must be set before
     * initMonthTable is called.
     */
    private MonthTableBean monthTableBean;

    /**
     * Builds the month table: a pinned circuit-name column, one column per entry in days, then the
     * total column, each bound by field name to MonthTableDevice. monthTableBean must be assigned
     * and the view bound before this runs. Only the size of days is used; its values never reach
     * the headers or the data.
     */
    private void initMonthTable() {
        // A null bean or a null list from getDays() fails here or at the first size() check with a
        // NullPointerException. Nothing checks for null.
        List<Integer> days = monthTableBean.getDays();
        // Each element becomes one row of the table. The same list is handed to whichever branch
        // runs.
        List<MonthTableDevice> monthTableDate = getMonthTableDate();

        // 回路名称
        Column<String> nameColumn = new Column<>("回路名称", "deviceName");
        // 用量合计
        Column<String> amountColumn = new Column<>("合计", "total");

        // Pinned so the circuit names stay on screen while scrolling sideways across as many as 31
        // day columns.
        nameColumn.setFixed(true);
        // One column per day of the month, between the name column and the total column
        TableData<MonthTableDevice> tableData;
        // Only counts from 1 to 31 have a branch. A count of 0, or anything over 31, matches none
        // of them and leaves tableData null. The table then keeps whatever data it showed before
        // this call; nothing here clears it.
        if (days.size() == 1) {
            // Day headers are numbered by position, not read from days. The first day column is
            // always titled 1日 and reads field value1, whatever the first entry of days holds.
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            // The order of the varargs is the left-to-right order on screen. The name column must
            // stay first and the total column last in every branch. One day gives 3 columns: 回路名称,
            // 1日, 合计.
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, amountColumn);
        } else if (days.size() == 2) {
            // Two days: fields value1 and value2, with 4 columns in all counting name and total.
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, amountColumn);
        } else if (days.size() == 3) {
            // Three days need fields value1 to value3 on MonthTableDevice; the table has 5
            // columns.
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, amountColumn);
        } else if (days.size() == 4) {
            // Four days give 6 columns. A missing value4 field would break this branch only.
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, amountColumn);
        } else if (days.size() == 5) {
            // Five days: day columns 1日 to 5日, 7 columns in all.
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, amountColumn);
        } else if (days.size() == 6) {
            // Six days: fields value1 to value6, 8 columns once name and total are added.
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, amountColumn);
        } else if (days.size() == 7) {
            // Seven days give 9 columns. Every branch rebuilds all of its day columns rather than
            // reusing columns from a smaller count.
            Column<String> valueColumn1 = new Column<>("1日", "value1");
            Column<String> valueColumn2 = new Column<>("2日", "value2");
            Column<String> valueColumn3 = new Column<>("3日", "value3");
            Column<String> valueColumn4 = new Column<>("4日", "value4");
            Column<String> valueColumn5 = new Column<>("5日", "value5");
            Column<String> valueColumn6 = new Column<>("6日", "value6");
            Column<String> valueColumn7 = new Column<>("7日", "value7");

            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, amountColumn);
        } else if (days.size() == 8) {
            // Eight days: day fields up to value8, 10 columns in all.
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
            // Nine days: 11 columns, the last day column titled 9日.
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
            // Ten days: fields value1 to value10, 12 columns in all.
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
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, amountColumn);
        } else if (days.size() == 11) {
            // Eleven days give 13 columns.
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
            // Twelve days: day fields up to value12, 14 columns counting name and total.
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
            // Thirteen days: 15 columns, still with the name pinned at the left edge.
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
            // Fourteen days give 16 columns.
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
            // Fifteen days: fields value1 to value15, 17 columns in all.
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
            // Sixteen days: 18 columns, the last day column reading value16.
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
            // Seventeen days give 19 columns.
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
            // Eighteen days: day fields up to value18, 20 columns in all.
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
            // Nineteen days: 21 columns counting name and total.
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
            // Twenty days give 22 columns, each day column reading the field with its own index.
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
            // Twenty-one days: fields value1 to value21, 23 columns.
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
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, valueColumn14, valueColumn15, valueColumn16, valueColumn17, valueColumn18, valueColumn19, valueColumn20, valueColumn21, amountColumn);
        } else if (days.size() == 22) {
            // Twenty-two days: 24 columns in all.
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
            // Twenty-three days give 25 columns.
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
            // Twenty-four days: day fields up to value24, 26 columns counting name and total.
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
            // Twenty-five days: 27 columns.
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
            // Twenty-six days give 28 columns.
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
            // Twenty-seven days: fields value1 to value27, 29 columns in all.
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
            // Twenty-eight days: 30 columns, the last day column titled 28日.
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
            // Twenty-nine days give 31 columns.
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
            // Thirty days: day fields up to value30, 32 columns counting name and total.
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
            // Thirty-one days is the largest count handled, giving 33 columns. MonthTableDevice
            // must have value1 through value31 for this branch. A 32nd entry in days falls through
            // to the null case below; it does not add a column.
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
            // Name, then the 31 day columns in order, then the total, matching the column order of
            // every smaller branch.
            tableData = new TableData<>("", monthTableDate, nameColumn, valueColumn1, valueColumn2, valueColumn3, valueColumn4, valueColumn5, valueColumn6, valueColumn7, valueColumn8, valueColumn9, valueColumn10, valueColumn11, valueColumn12, valueColumn13, valueColumn14, valueColumn15, valueColumn16, valueColumn17, valueColumn18, valueColumn19, valueColumn20, valueColumn21, valueColumn22, valueColumn23, valueColumn24, valueColumn25, valueColumn26, valueColumn27, valueColumn28, valueColumn29, valueColumn30, valueColumn31, amountColumn);
        } else {
            // Null is the marker for an unsupported day count. The check below skips setTableData
            // on it, so no empty table is installed.
            tableData = null;
        }
        // Hides the library's automatic row sequence header, so the first visible column is the
        // circuit name.
        table.getConfig().setShowYSequence(false);
        // Hides the automatic column sequence header, so the column titles set above are the top
        // row.
        table.getConfig().setShowXSequence(false);
        // The title background comes from a color resource. It is set on every call, even when no
        // table data is set below.
        table.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(getResources().getColor(R.color.table_title_color)));
        // When no branch matched, only the config above is applied and the table's data is left as
        // it was.
        if (tableData != null) {
            // This replaces any data the table held from an earlier call with the newly built
            // columns and rows.
            table.setTableData(tableData);
        }
    }
}
