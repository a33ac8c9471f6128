/*
 * Builds an electricity report screen for one room. The header shows the report kind and the date,
 * and a two-column grid lists the chosen device names. For the day report only, it also shows an
 * hour-by-hour energy table. onInitView reads everything from the fragment arguments and sets
 * SmartTable's default font. It then calls initView, and calls initTable when the type is "1" and
 * a JsonRootBean was passed. initTable asks getTableDate for the rows and adds one column per
 * hour, alongside a name column and a total column. The size of tableBean.getHours() picks the
 * branch in both methods, so for counts 1 to 24 the hourly columns and the filled energy_diff
 * fields match one-to-one.
 */
package com.norvelio.nanning.ui.account;

import android.os.Bundle;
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
import com.norvelio.nanning.model.pojo.Data;
import com.norvelio.nanning.model.pojo.In;
import com.norvelio.nanning.model.pojo.JsonRootBean;
import com.norvelio.nanning.model.pojo.Out;
import com.norvelio.nanning.model.pojo.Total;
import com.norvelio.nanning.model.tableBean.TableDevice;
import com.norvelio.nanning.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment whose layout comes from inFlateView. Its state is set once in onInitView from the
 * arguments Bundle and is not changed afterwards by any code here.
 */
public class ElectricityTableFragment extends MyBaseFragment {
    private static final String TAG = "TableFragment";
    /**
     * tableTypeStr selects the report kind. "1" is the day report and is the only type that loads
     * and builds the table; "2" is the month report; any other value is shown as the year report.
     * dateStr is shown as plain text, and roomName becomes the center title.
     */
    private String tableTypeStr, dateStr,roomName;
    /**
     * Names read from the "deviceName" argument key. They feed the grid adapter and the click
     * dialog in initView, so the list must be non-null: its size is read there whenever the grid
     * is clicked.
     */
    private ArrayList<String> deviceNames;
    /**
     * Set only when tableTypeStr is "1". For other types it stays null, and that null, together
     * with the type check, keeps initTable from running.
     */
    private JsonRootBean tableBean;
    @BindView(R.id.deviceRecyClerView)
    RecyclerView deviceRecyClerView;
    @BindView(R.id.tableTypeTv)
    TextView tableTypeTv;
    @BindView(R.id.dateStr)
    TextView dateStrTv;
    /**
     * Bound through the annotation, and also assigned again from findViewById in onInitView for
     * the day report, before initTable uses it.
     */
    @BindView(R.id.table)
    SmartTable<TableDevice> table;

    /**
     * Entry point for building the screen. The order matters: arguments first, then the SmartTable
     * font defaults, then the header and grid, and the table last, so the table is built with the
     * defaults already set and with tableBean already loaded.
     */
    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // The arguments Bundle must be present, because every read here dereferences
        // getArguments() directly. Note that the key is "deviceName" in the singular even though
        // it holds a list.
        deviceNames=getArguments().getStringArrayList("deviceName");
        // The "tableType" value must be non-null, because equals is called on it just below and
        // again in initView. A missing key would throw before anything is shown.
        tableTypeStr=getArguments().getString("tableType");
        dateStr=getArguments().getString("date");
        roomName=getArguments().getString("roomName");
        // Hands the room name to the inherited setCenterViewText, so the title reflects whichever
        // room the caller put in the arguments.
        setCenterViewText(roomName);
        // FontStyle holds static defaults for SmartTable, so this sets cell text size for tables
        // created afterwards. DensityUtils.sp2px turns 13 sp into pixels for the device; at a
        // scaled density of 2.0 that is about 26 px.
        FontStyle.setDefaultTextSize(DensityUtils.sp2px(activity, 13));
        // The default text color is set next to the size and before any TableData exists, so the
        // cells drawn from the data set in initTable pick up both.
        FontStyle.setDefaultTextColor(getResources().getColor(R.color.text_black));
        // Only the day report reads the serialized bean and looks up the table view; month and
        // year reports skip both and show only the header and grid.
        if(tableTypeStr.equals("1")){
            // getSerializable returns null when the "tableBean" key is absent. That null is caught
            // by the check below, and the table is simply not filled.
            tableBean= (JsonRootBean) getArguments().getSerializable("tableBean");
            // Looks the SmartTable up again in the inflated view and casts it to the TableDevice
            // row type, so the table field points at the view inside this fragment's layout when
            // initTable configures it.
            table = (SmartTable <TableDevice>)view.findViewById(R.id.table);
        }
        // Runs for every report type and before initTable. The header texts and device grid
        // therefore appear even when no table data is available.
        initView();
        // Both conditions are needed: the type test repeats the one above, and the null test
        // covers a day report whose arguments carried no bean.
        if (null!=tableBean&&tableTypeStr.equals("1")){
            initTable();
        }
    }

    /**
     * Builds the day table. It creates the rows first, then picks one of 24 branches by
     * hours.size() to make that many hourly columns between the name column and the total column.
     * Finally it styles the table and hands it the data. For a count outside 1 to 24 no TableData
     * is created and the table gets no data.
     */
    private void initTable() {
        // Only the list's size is used; the integers inside are never read. The headers therefore
        // come from the column position, not from the hour values.
        List<Integer> hours=tableBean.getHours();
        // Rows are built before the columns so the TableData constructors below receive a complete
        // list that already ends with the summary row.
        List<TableDevice> tabledate=getTableDate();

        // Stays null when hours.size() is 0 or above 24. The guard before setTableData depends on
        // that.
        TableData<TableDevice> tableData=null;
        // The header reads "circuit name", and the column is tied to TableDevice's deviceName
        // field by this string. For device rows that is the In or Out name, and for the last row
        // it is 合计.
        Column deviceName=new Column<>("回路名称","deviceName");
        // Fixing keeps the name column in place while the hourly columns scroll horizontally, so
        // each row stays identifiable on wide tables.
        deviceName.setFixed(true);
        // The header reads "total", bound to the total field. Every branch passes this column
        // last, so it always sits right after the last hourly column.
        Column total=new Column<>("合计","total");
        // One hour gives three columns: the name, 1时 bound to energy_diff1, and 合计. Only the count
        // is tested, so a single entry of any value still yields the header 1时.
        if (hours.size()==1){
            Column hourTime1=new Column<>("1时","energy_diff1");
                // TableData takes the title, the row list and the columns in display order. The
                // empty title string is used in every branch, and the argument order fixes the
                // left-to-right order on screen.
                tableData = new TableData<TableDevice>("", tabledate,deviceName,hourTime1,total);
        }else if (hours.size()==2){
            // Two hours give four columns. Each header is paired with the TableDevice field of the
            // same index, so 2时 reads energy_diff2. getTableDate fills that field from V2 for
            // device rows and from getValue2 for the summary row.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,total);
        }  else if (hours.size()==3){
            // Three hours give five columns: two fixed ones plus three hourly ones. Every row
            // built by getTableDate for this count has energy_diff1 to energy_diff3 set, so none
            // of the hourly cells shown here lacks a value copied from the data.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,total);
        }else if (hours.size()==4){
            // Four hours map headers 1时 to 4时 onto energy_diff1 to energy_diff4. The column learns
            // its field only from this string, so renaming a TableDevice field without updating
            // these strings is not caught by the compiler.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,total);
        }else if (hours.size()==5){
            // Five hours give seven columns. The 合计 column is appended after 5时 here, as in every
            // other branch, so the total is always the rightmost column.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            Column hourTime5=new Column<>("5时","energy_diff5");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,hourTime5,total);
        }else if (hours.size()==6){
            // Six hours give eight columns. Fields energy_diff7 and above get no column, which
            // matches getTableDate: for six hours it sets only energy_diff1 to energy_diff6.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            Column hourTime5=new Column<>("5时","energy_diff5");
            Column hourTime6=new Column<>("6时","energy_diff6");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,hourTime5,hourTime6,total);
        }else if (hours.size()==7){
            // Seven hours give nine columns, headers 1时 through 7时. The numbers in the headers are
            // positions counted from 1, not values taken from the hours list.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            Column hourTime5=new Column<>("5时","energy_diff5");
            Column hourTime6=new Column<>("6时","energy_diff6");
            Column hourTime7=new Column<>("7时","energy_diff7");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,hourTime5,hourTime6,hourTime7,total);
        }else if (hours.size()==8){
            // Eight hours give ten columns. Only the name column is fixed, so the eight hourly
            // columns and 合计 are the part that moves when the table is scrolled sideways.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            Column hourTime5=new Column<>("5时","energy_diff5");
            Column hourTime6=new Column<>("6时","energy_diff6");
            Column hourTime7=new Column<>("7时","energy_diff7");
            Column hourTime8=new Column<>("8时","energy_diff8");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,hourTime5,hourTime6,hourTime7,hourTime8,total);
        }else if (hours.size()==9){
            // Nine hours give eleven columns, with 9时 bound to energy_diff9. The row list passed
            // in already ends with the 合计 summary row, so that row appears last without extra
            // setup here.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            Column hourTime5=new Column<>("5时","energy_diff5");
            Column hourTime6=new Column<>("6时","energy_diff6");
            Column hourTime7=new Column<>("7时","energy_diff7");
            Column hourTime8=new Column<>("8时","energy_diff8");
            Column hourTime9=new Column<>("9时","energy_diff9");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,hourTime5,hourTime6,hourTime7,hourTime8,hourTime9,total);
        }else if (hours.size()==10){
            // Ten hours give twelve columns. The branch's count equals the number of hourly
            // columns it creates: a size of 10 yields hourTime1 to hourTime10 and nothing beyond.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            Column hourTime5=new Column<>("5时","energy_diff5");
            Column hourTime6=new Column<>("6时","energy_diff6");
            Column hourTime7=new Column<>("7时","energy_diff7");
            Column hourTime8=new Column<>("8时","energy_diff8");
            Column hourTime9=new Column<>("9时","energy_diff9");
            Column hourTime10=new Column<>("10时","energy_diff10");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,hourTime5,hourTime6,hourTime7,hourTime8,hourTime9,hourTime10,total);
        } else if (hours.size()==11){
            // Eleven hours give thirteen columns. The rows were built before this point, so all
            // eleven energy_diff fields of each row are already filled when TableData wraps them.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            Column hourTime5=new Column<>("5时","energy_diff5");
            Column hourTime6=new Column<>("6时","energy_diff6");
            Column hourTime7=new Column<>("7时","energy_diff7");
            Column hourTime8=new Column<>("8时","energy_diff8");
            Column hourTime9=new Column<>("9时","energy_diff9");
            Column hourTime10=new Column<>("10时","energy_diff10");
            Column hourTime11=new Column<>("11时","energy_diff11");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,hourTime5,hourTime6,hourTime7,hourTime8,hourTime9,hourTime10,hourTime11,total);
        }else if (hours.size()==12){
            // Twelve hours give fourteen columns, the last hourly one being 12时 over
            // energy_diff12. Each further branch adds exactly one column for one more hour.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            Column hourTime5=new Column<>("5时","energy_diff5");
            Column hourTime6=new Column<>("6时","energy_diff6");
            Column hourTime7=new Column<>("7时","energy_diff7");
            Column hourTime8=new Column<>("8时","energy_diff8");
            Column hourTime9=new Column<>("9时","energy_diff9");
            Column hourTime10=new Column<>("10时","energy_diff10");
            Column hourTime11=new Column<>("11时","energy_diff11");
            Column hourTime12=new Column<>("12时","energy_diff12");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,hourTime5,hourTime6,hourTime7,hourTime8,hourTime9,hourTime10,hourTime11,hourTime12,total);
        }  else if (hours.size()==13){
            // Thirteen hours give fifteen columns. A device row's 合计 cell here shows what
            // getTableDate copied from V13's energy_total, not a sum of the thirteen cells to its
            // left.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            Column hourTime5=new Column<>("5时","energy_diff5");
            Column hourTime6=new Column<>("6时","energy_diff6");
            Column hourTime7=new Column<>("7时","energy_diff7");
            Column hourTime8=new Column<>("8时","energy_diff8");
            Column hourTime9=new Column<>("9时","energy_diff9");
            Column hourTime10=new Column<>("10时","energy_diff10");
            Column hourTime11=new Column<>("11时","energy_diff11");
            Column hourTime12=new Column<>("12时","energy_diff12");
            Column hourTime13=new Column<>("13时","energy_diff13");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,hourTime5,hourTime6,hourTime7,hourTime8,hourTime9,hourTime10,hourTime11,hourTime12,hourTime13,total);
        }else if (hours.size()==14){
            // Fourteen hours give sixteen columns, with 14时 reading energy_diff14. The first and
            // last hourly headers are 1时 and 14时.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            Column hourTime5=new Column<>("5时","energy_diff5");
            Column hourTime6=new Column<>("6时","energy_diff6");
            Column hourTime7=new Column<>("7时","energy_diff7");
            Column hourTime8=new Column<>("8时","energy_diff8");
            Column hourTime9=new Column<>("9时","energy_diff9");
            Column hourTime10=new Column<>("10时","energy_diff10");
            Column hourTime11=new Column<>("11时","energy_diff11");
            Column hourTime12=new Column<>("12时","energy_diff12");
            Column hourTime13=new Column<>("13时","energy_diff13");
            Column hourTime14=new Column<>("14时","energy_diff14");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,hourTime5,hourTime6,hourTime7,hourTime8,hourTime9,hourTime10,hourTime11,hourTime12,hourTime13,hourTime14,total);
        }  else if (hours.size()==15){
            // Fifteen hours give seventeen columns. Each branch creates its own Column objects, so
            // changing a header's text means changing it in every branch that declares that hour.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            Column hourTime5=new Column<>("5时","energy_diff5");
            Column hourTime6=new Column<>("6时","energy_diff6");
            Column hourTime7=new Column<>("7时","energy_diff7");
            Column hourTime8=new Column<>("8时","energy_diff8");
            Column hourTime9=new Column<>("9时","energy_diff9");
            Column hourTime10=new Column<>("10时","energy_diff10");
            Column hourTime11=new Column<>("11时","energy_diff11");
            Column hourTime12=new Column<>("12时","energy_diff12");
            Column hourTime13=new Column<>("13时","energy_diff13");
            Column hourTime14=new Column<>("14时","energy_diff14");
            Column hourTime15=new Column<>("15时","energy_diff15");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,hourTime5,hourTime6,hourTime7,hourTime8,hourTime9,hourTime10,hourTime11,hourTime12,hourTime13,hourTime14,hourTime15,total);
        }else if (hours.size()==16){
            // Sixteen hours give eighteen columns. The hourly columns get no settings after
            // creation, unlike the name column, which is the only one fixed.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            Column hourTime5=new Column<>("5时","energy_diff5");
            Column hourTime6=new Column<>("6时","energy_diff6");
            Column hourTime7=new Column<>("7时","energy_diff7");
            Column hourTime8=new Column<>("8时","energy_diff8");
            Column hourTime9=new Column<>("9时","energy_diff9");
            Column hourTime10=new Column<>("10时","energy_diff10");
            Column hourTime11=new Column<>("11时","energy_diff11");
            Column hourTime12=new Column<>("12时","energy_diff12");
            Column hourTime13=new Column<>("13时","energy_diff13");
            Column hourTime14=new Column<>("14时","energy_diff14");
            Column hourTime15=new Column<>("15时","energy_diff15");
            Column hourTime16=new Column<>("16时","energy_diff16");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,hourTime5,hourTime6,hourTime7,hourTime8,hourTime9,hourTime10,hourTime11,hourTime12,hourTime13,hourTime14,hourTime15,hourTime16,total);
        }else if (hours.size()==17){
            // Seventeen hours give nineteen columns, headers 1时 to 17时 over energy_diff1 to
            // energy_diff17, placed in ascending order between the name and total columns.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            Column hourTime5=new Column<>("5时","energy_diff5");
            Column hourTime6=new Column<>("6时","energy_diff6");
            Column hourTime7=new Column<>("7时","energy_diff7");
            Column hourTime8=new Column<>("8时","energy_diff8");
            Column hourTime9=new Column<>("9时","energy_diff9");
            Column hourTime10=new Column<>("10时","energy_diff10");
            Column hourTime11=new Column<>("11时","energy_diff11");
            Column hourTime12=new Column<>("12时","energy_diff12");
            Column hourTime13=new Column<>("13时","energy_diff13");
            Column hourTime14=new Column<>("14时","energy_diff14");
            Column hourTime15=new Column<>("15时","energy_diff15");
            Column hourTime16=new Column<>("16时","energy_diff16");
            Column hourTime17=new Column<>("17时","energy_diff17");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,hourTime5,hourTime6,hourTime7,hourTime8,hourTime9,hourTime10,hourTime11,hourTime12,hourTime13,hourTime14,hourTime15,hourTime16,hourTime17,total);
        }  else if (hours.size()==18){
            // Eighteen hours give twenty columns. The summary row's 18时 cell shows the value
            // getTableDate copied from the Total's getValue18.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            Column hourTime5=new Column<>("5时","energy_diff5");
            Column hourTime6=new Column<>("6时","energy_diff6");
            Column hourTime7=new Column<>("7时","energy_diff7");
            Column hourTime8=new Column<>("8时","energy_diff8");
            Column hourTime9=new Column<>("9时","energy_diff9");
            Column hourTime10=new Column<>("10时","energy_diff10");
            Column hourTime11=new Column<>("11时","energy_diff11");
            Column hourTime12=new Column<>("12时","energy_diff12");
            Column hourTime13=new Column<>("13时","energy_diff13");
            Column hourTime14=new Column<>("14时","energy_diff14");
            Column hourTime15=new Column<>("15时","energy_diff15");
            Column hourTime16=new Column<>("16时","energy_diff16");
            Column hourTime17=new Column<>("17时","energy_diff17");
            Column hourTime18=new Column<>("18时","energy_diff18");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,hourTime5,hourTime6,hourTime7,hourTime8,hourTime9,hourTime10,hourTime11,hourTime12,hourTime13,hourTime14,hourTime15,hourTime16,hourTime17,hourTime18,total);
        } else if (hours.size()==19){
            // Nineteen hours give twenty-one columns. The device rows' 19时 cell comes from the
            // matching V19 entry's energy_diff, copied in getTableDate.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            Column hourTime5=new Column<>("5时","energy_diff5");
            Column hourTime6=new Column<>("6时","energy_diff6");
            Column hourTime7=new Column<>("7时","energy_diff7");
            Column hourTime8=new Column<>("8时","energy_diff8");
            Column hourTime9=new Column<>("9时","energy_diff9");
            Column hourTime10=new Column<>("10时","energy_diff10");
            Column hourTime11=new Column<>("11时","energy_diff11");
            Column hourTime12=new Column<>("12时","energy_diff12");
            Column hourTime13=new Column<>("13时","energy_diff13");
            Column hourTime14=new Column<>("14时","energy_diff14");
            Column hourTime15=new Column<>("15时","energy_diff15");
            Column hourTime16=new Column<>("16时","energy_diff16");
            Column hourTime17=new Column<>("17时","energy_diff17");
            Column hourTime18=new Column<>("18时","energy_diff18");
            Column hourTime19=new Column<>("19时","energy_diff19");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,hourTime5,hourTime6,hourTime7,hourTime8,hourTime9,hourTime10,hourTime11,hourTime12,hourTime13,hourTime14,hourTime15,hourTime16,hourTime17,hourTime18,hourTime19,total);
        }else if (hours.size()==20){
            // Twenty hours give twenty-two columns. By the time this branch runs, getTableDate has
            // already dereferenced V20 for every device, so a record missing V20 would have thrown
            // before any column is made.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            Column hourTime5=new Column<>("5时","energy_diff5");
            Column hourTime6=new Column<>("6时","energy_diff6");
            Column hourTime7=new Column<>("7时","energy_diff7");
            Column hourTime8=new Column<>("8时","energy_diff8");
            Column hourTime9=new Column<>("9时","energy_diff9");
            Column hourTime10=new Column<>("10时","energy_diff10");
            Column hourTime11=new Column<>("11时","energy_diff11");
            Column hourTime12=new Column<>("12时","energy_diff12");
            Column hourTime13=new Column<>("13时","energy_diff13");
            Column hourTime14=new Column<>("14时","energy_diff14");
            Column hourTime15=new Column<>("15时","energy_diff15");
            Column hourTime16=new Column<>("16时","energy_diff16");
            Column hourTime17=new Column<>("17时","energy_diff17");
            Column hourTime18=new Column<>("18时","energy_diff18");
            Column hourTime19=new Column<>("19时","energy_diff19");
            Column hourTime20=new Column<>("20时","energy_diff20");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,hourTime5,hourTime6,hourTime7,hourTime8,hourTime9,hourTime10,hourTime11,hourTime12,hourTime13,hourTime14,hourTime15,hourTime16,hourTime17,hourTime18,hourTime19,hourTime20,total);
        }else if (hours.size()==21){
            // Twenty-one hours give twenty-three columns, with 21时 bound to energy_diff21 and 合计
            // following it.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            Column hourTime5=new Column<>("5时","energy_diff5");
            Column hourTime6=new Column<>("6时","energy_diff6");
            Column hourTime7=new Column<>("7时","energy_diff7");
            Column hourTime8=new Column<>("8时","energy_diff8");
            Column hourTime9=new Column<>("9时","energy_diff9");
            Column hourTime10=new Column<>("10时","energy_diff10");
            Column hourTime11=new Column<>("11时","energy_diff11");
            Column hourTime12=new Column<>("12时","energy_diff12");
            Column hourTime13=new Column<>("13时","energy_diff13");
            Column hourTime14=new Column<>("14时","energy_diff14");
            Column hourTime15=new Column<>("15时","energy_diff15");
            Column hourTime16=new Column<>("16时","energy_diff16");
            Column hourTime17=new Column<>("17时","energy_diff17");
            Column hourTime18=new Column<>("18时","energy_diff18");
            Column hourTime19=new Column<>("19时","energy_diff19");
            Column hourTime20=new Column<>("20时","energy_diff20");
            Column hourTime21=new Column<>("21时","energy_diff21");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,hourTime5,hourTime6,hourTime7,hourTime8,hourTime9,hourTime10,hourTime11,hourTime12,hourTime13,hourTime14,hourTime15,hourTime16,hourTime17,hourTime18,hourTime19,hourTime20,hourTime21,total);
        }else if (hours.size()==22){
            // Twenty-two hours give twenty-four columns. The TableData call below is wrapped over
            // three lines but still lists name, 1时 to 22时, then 合计.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            Column hourTime5=new Column<>("5时","energy_diff5");
            Column hourTime6=new Column<>("6时","energy_diff6");
            Column hourTime7=new Column<>("7时","energy_diff7");
            Column hourTime8=new Column<>("8时","energy_diff8");
            Column hourTime9=new Column<>("9时","energy_diff9");
            Column hourTime10=new Column<>("10时","energy_diff10");
            Column hourTime11=new Column<>("11时","energy_diff11");
            Column hourTime12=new Column<>("12时","energy_diff12");
            Column hourTime13=new Column<>("13时","energy_diff13");
            Column hourTime14=new Column<>("14时","energy_diff14");
            Column hourTime15=new Column<>("15时","energy_diff15");
            Column hourTime16=new Column<>("16时","energy_diff16");
            Column hourTime17=new Column<>("17时","energy_diff17");
            Column hourTime18=new Column<>("18时","energy_diff18");
            Column hourTime19=new Column<>("19时","energy_diff19");
            Column hourTime20=new Column<>("20时","energy_diff20");
            Column hourTime21=new Column<>("21时","energy_diff21");
            Column hourTime22=new Column<>("22时","energy_diff22");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,hourTime5,hourTime6,hourTime7,
                    hourTime8,hourTime9,hourTime10,hourTime11,hourTime12,hourTime13,hourTime14,hourTime15,hourTime16,hourTime17,
                    hourTime18,hourTime19,hourTime20,hourTime21,hourTime22,total);
        }else if (hours.size()==23){
            // Twenty-three hours give twenty-five columns, one hourly column short of the
            // twenty-four handled by the last branch.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            Column hourTime5=new Column<>("5时","energy_diff5");
            Column hourTime6=new Column<>("6时","energy_diff6");
            Column hourTime7=new Column<>("7时","energy_diff7");
            Column hourTime8=new Column<>("8时","energy_diff8");
            Column hourTime9=new Column<>("9时","energy_diff9");
            Column hourTime10=new Column<>("10时","energy_diff10");
            Column hourTime11=new Column<>("11时","energy_diff11");
            Column hourTime12=new Column<>("12时","energy_diff12");
            Column hourTime13=new Column<>("13时","energy_diff13");
            Column hourTime14=new Column<>("14时","energy_diff14");
            Column hourTime15=new Column<>("15时","energy_diff15");
            Column hourTime16=new Column<>("16时","energy_diff16");
            Column hourTime17=new Column<>("17时","energy_diff17");
            Column hourTime18=new Column<>("18时","energy_diff18");
            Column hourTime19=new Column<>("19时","energy_diff19");
            Column hourTime20=new Column<>("20时","energy_diff20");
            Column hourTime21=new Column<>("21时","energy_diff21");
            Column hourTime22=new Column<>("22时","energy_diff22");
            Column hourTime23=new Column<>("23时","energy_diff23");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,hourTime5,hourTime6,hourTime7,
                    hourTime8,hourTime9,hourTime10,hourTime11,hourTime12,hourTime13,hourTime14,hourTime15,hourTime16,hourTime17,
                    hourTime18,hourTime19,hourTime20,hourTime21,hourTime22,hourTime23,total);
        }else if (hours.size()==24){
            // Twenty-four hours, the largest count handled, give twenty-six columns. A list of 25
            // or more entries matches no branch and leaves tableData null.
            Column hourTime1=new Column<>("1时","energy_diff1");
            Column hourTime2=new Column<>("2时","energy_diff2");
            Column hourTime3=new Column<>("3时","energy_diff3");
            Column hourTime4=new Column<>("4时","energy_diff4");
            Column hourTime5=new Column<>("5时","energy_diff5");
            Column hourTime6=new Column<>("6时","energy_diff6");
            Column hourTime7=new Column<>("7时","energy_diff7");
            Column hourTime8=new Column<>("8时","energy_diff8");
            Column hourTime9=new Column<>("9时","energy_diff9");
            Column hourTime10=new Column<>("10时","energy_diff10");
            Column hourTime11=new Column<>("11时","energy_diff11");
            Column hourTime12=new Column<>("12时","energy_diff12");
            Column hourTime13=new Column<>("13时","energy_diff13");
            Column hourTime14=new Column<>("14时","energy_diff14");
            Column hourTime15=new Column<>("15时","energy_diff15");
            Column hourTime16=new Column<>("16时","energy_diff16");
            Column hourTime17=new Column<>("17时","energy_diff17");
            Column hourTime18=new Column<>("18时","energy_diff18");
            Column hourTime19=new Column<>("19时","energy_diff19");
            Column hourTime20=new Column<>("20时","energy_diff20");
            Column hourTime21=new Column<>("21时","energy_diff21");
            Column hourTime22=new Column<>("22时","energy_diff22");
            Column hourTime23=new Column<>("23时","energy_diff23");
            Column hourTime24=new Column<>("24时","energy_diff24");
            tableData = new TableData<>("", tabledate,deviceName,hourTime1,hourTime2,hourTime3,hourTime4,hourTime5,hourTime6,hourTime7,
                    hourTime8,hourTime9,hourTime10,hourTime11,hourTime12,hourTime13,hourTime14,hourTime15,hourTime16,hourTime17,
                    hourTime18,hourTime19,hourTime20,hourTime21,hourTime22,hourTime23,hourTime24,total);
        }

        // The config is applied in every case, even when no branch matched. Turning off the Y and
        // X sequences hides the library's own row numbers and column letters, so only the captions
        // defined above label the grid.
        table.getConfig().setShowYSequence(false);
        table.getConfig().setShowXSequence(false);
        // The header row background is table_title_color, resolved to a color int and wrapped in a
        // BaseBackgroundFormat, which is the form the config accepts.
        table.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(getResources().getColor(R.color.table_title_color)));
        // For hours counts of 0 or over 24, setTableData is not called. The rows built by
        // getTableDate are then never shown.
        if (tableData!=null){
            table.setTableData(tableData);
        }
    }

    /**
     * Builds the rows in a fixed order: one per In record, then one per Out record, then one
     * summary row named 合计. For n hours, a device row's hourly cells come from energy_diff of V1
     * to Vn, and its total from Vn's energy_total. For example, 2 In records, 1 Out record and 3
     * hours give four rows, each with energy_diff1 to energy_diff3 filled.
     */
    private List<TableDevice> getTableDate() {
        List<TableDevice> tableDatas=new ArrayList<>();
        // Only its size is read, to pick the branch in each of the three blocks below. It is the
        // same list initTable checks, so the filled fields and the columns agree.
        List<Integer> hours=tableBean.getHours();
        // getIn and getOut must return lists, not null, since their sizes are read
        // unconditionally. An empty list simply contributes no rows.
        List<In> ins=tableBean.getIn();
        List<Out> outs=tableBean.getOut();
        // Read once for the summary row. It must be non-null because getTotal is called on it at
        // the end even when no hour branch matches.
        Total totals=tableBean.getTotal();
        // Walks the incoming records by index, so their rows appear in the same order as getIn()
        // returns them.
        for (int i=0;i<ins.size();i++){
            In in=ins.get(i);
            // A fresh TableDevice per record. Fields for hours above the current count are never
            // set on it.
            TableDevice tableDevice=new TableDevice();
            // Id and name are copied for every hours count, including 0 or over 24, where the
            // branches below set no energy values at all.
            tableDevice.setDeviceId(in.getDeviceId());
            tableDevice.setDeviceName(in.getDeviceName());
            if (hours.size()==1){
                // With one hour, V1 alone supplies both cells. For example, energy_diff 2.5 and
                // energy_total 120 give a row showing 2.5 under 1时 and 120 under 合计.
                Data.Value value1=in.getData().getV1();
                tableDevice.setTotal(value1.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
            }else if (hours.size()==2){
                // With two hours, the total comes from V2, the later hour, and not from V1. Both
                // V1 and V2 must exist in getData(), since each is dereferenced.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                tableDevice.setTotal(value2.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
            }else if (hours.size()==3){
                // Three hours take diffs from V1, V2 and V3 and the total from V3's energy_total.
                // If V3 holds a total of 300, the 合计 cell shows 300 whatever totals V1 and V2
                // carry.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                tableDevice.setTotal(value3.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
            }else if (hours.size()==4){
                // Four hours fetch each value through its own getter and its own ValueN type. V1
                // to V4 must all be present in this record's data.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                tableDevice.setTotal(value4.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
            }else if (hours.size()==5){
                // Five hours: energy_diff5 and the total both come from V5, and the other four
                // diff fields take their own V's energy_diff in ascending order.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                Data.Value5 value5=in.getData().getV5();
                tableDevice.setTotal(value5.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
            }else if (hours.size()==6){
                // Six hours fetch six values and set six diff fields. energy_diff7 to
                // energy_diff24 on this row keep whatever TableDevice starts them with, and
                // initTable shows no columns for them.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                Data.Value5 value5=in.getData().getV5();
                Data.Value6 value6=in.getData().getV6();
                tableDevice.setTotal(value6.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
            }else if (hours.size()==7){
                // Seven hours take the total from V7, the last hour in range. Changing which hour
                // supplies the total would mean changing it in every branch of both device loops.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                Data.Value5 value5=in.getData().getV5();
                Data.Value6 value6=in.getData().getV6();
                Data.Value7 value7=in.getData().getV7();
                tableDevice.setTotal(value7.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
            }else if (hours.size()==8){
                // Eight hours map V1 to V8 one-to-one onto energy_diff1 to energy_diff8, matching
                // the 1时 to 8时 columns initTable builds for eight hours.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                Data.Value5 value5=in.getData().getV5();
                Data.Value6 value6=in.getData().getV6();
                Data.Value7 value7=in.getData().getV7();
                Data.Value8 value8=in.getData().getV8();
                tableDevice.setTotal(value8.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
            }else if (hours.size()==9){
                // Nine hours read V9 twice: once for energy_total into the total field, and once
                // for energy_diff into energy_diff9.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                Data.Value5 value5=in.getData().getV5();
                Data.Value6 value6=in.getData().getV6();
                Data.Value7 value7=in.getData().getV7();
                Data.Value8 value8=in.getData().getV8();
                Data.Value9 value9=in.getData().getV9();
                tableDevice.setTotal(value9.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
            }else if (hours.size()==10){
                // Ten hours make ten ValueN lookups per incoming device, so with 5 In records this
                // branch performs fifty lookups.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                Data.Value5 value5=in.getData().getV5();
                Data.Value6 value6=in.getData().getV6();
                Data.Value7 value7=in.getData().getV7();
                Data.Value8 value8=in.getData().getV8();
                Data.Value9 value9=in.getData().getV9();
                Data.Value10 value10=in.getData().getV10();
                tableDevice.setTotal(value10.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
            }else if (hours.size()==11){
                // Eleven hours only copy values; nothing is added up here. The 合计 cell is exactly
                // V11's energy_total as delivered in the data.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                Data.Value5 value5=in.getData().getV5();
                Data.Value6 value6=in.getData().getV6();
                Data.Value7 value7=in.getData().getV7();
                Data.Value8 value8=in.getData().getV8();
                Data.Value9 value9=in.getData().getV9();
                Data.Value10 value10=in.getData().getV10();
                Data.Value11 value11=in.getData().getV11();
                tableDevice.setTotal(value11.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
            }else if (hours.size()==12){
                // Twelve hours need all of V1 to V12. If the data holds fewer hourly entries than
                // the hours list, the first missing one throws at its use below.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                Data.Value5 value5=in.getData().getV5();
                Data.Value6 value6=in.getData().getV6();
                Data.Value7 value7=in.getData().getV7();
                Data.Value8 value8=in.getData().getV8();
                Data.Value9 value9=in.getData().getV9();
                Data.Value10 value10=in.getData().getV10();
                Data.Value11 value11=in.getData().getV11();
                Data.Value12 value12=in.getData().getV12();
                tableDevice.setTotal(value12.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
            }else if (hours.size()==13){
                // Thirteen hours extend the same ascending copy to V13, and V13 also supplies the
                // total.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                Data.Value5 value5=in.getData().getV5();
                Data.Value6 value6=in.getData().getV6();
                Data.Value7 value7=in.getData().getV7();
                Data.Value8 value8=in.getData().getV8();
                Data.Value9 value9=in.getData().getV9();
                Data.Value10 value10=in.getData().getV10();
                Data.Value11 value11=in.getData().getV11();
                Data.Value12 value12=in.getData().getV12();
                Data.Value13 value13=in.getData().getV13();
                tableDevice.setTotal(value13.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
            }else if (hours.size()==14){
                // Fourteen hours set fourteen diff fields. A day with 14 entries therefore fills
                // cells 1时 to 14时 for each incoming device.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                Data.Value5 value5=in.getData().getV5();
                Data.Value6 value6=in.getData().getV6();
                Data.Value7 value7=in.getData().getV7();
                Data.Value8 value8=in.getData().getV8();
                Data.Value9 value9=in.getData().getV9();
                Data.Value10 value10=in.getData().getV10();
                Data.Value11 value11=in.getData().getV11();
                Data.Value12 value12=in.getData().getV12();
                Data.Value13 value13=in.getData().getV13();
                Data.Value14 value14=in.getData().getV14();
                tableDevice.setTotal(value14.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
            }else if (hours.size()==15){
                // Fifteen hours read from the same getData() result on each call, one getter per
                // hour, before any field of the row is set.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                Data.Value5 value5=in.getData().getV5();
                Data.Value6 value6=in.getData().getV6();
                Data.Value7 value7=in.getData().getV7();
                Data.Value8 value8=in.getData().getV8();
                Data.Value9 value9=in.getData().getV9();
                Data.Value10 value10=in.getData().getV10();
                Data.Value11 value11=in.getData().getV11();
                Data.Value12 value12=in.getData().getV12();
                Data.Value13 value13=in.getData().getV13();
                Data.Value14 value14=in.getData().getV14();
                Data.Value15 value15=in.getData().getV15();
                tableDevice.setTotal(value15.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
                tableDevice.setEnergy_diff15(value15.getEnergy_diff());
            }else if (hours.size()==16){
                // Sixteen hours: if V16's energy_total is 50 and its energy_diff is 4, the row
                // ends with 4 under 16时 and 50 under 合计.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                Data.Value5 value5=in.getData().getV5();
                Data.Value6 value6=in.getData().getV6();
                Data.Value7 value7=in.getData().getV7();
                Data.Value8 value8=in.getData().getV8();
                Data.Value9 value9=in.getData().getV9();
                Data.Value10 value10=in.getData().getV10();
                Data.Value11 value11=in.getData().getV11();
                Data.Value12 value12=in.getData().getV12();
                Data.Value13 value13=in.getData().getV13();
                Data.Value14 value14=in.getData().getV14();
                Data.Value15 value15=in.getData().getV15();
                Data.Value16 value16=in.getData().getV16();
                tableDevice.setTotal(value16.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
                tableDevice.setEnergy_diff15(value15.getEnergy_diff());
                tableDevice.setEnergy_diff16(value16.getEnergy_diff());
            } else if (hours.size()==17){
                // Seventeen hours follow the same pattern, with the total from V17. The blank line
                // at the end of this branch does not change its behavior.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                Data.Value5 value5=in.getData().getV5();
                Data.Value6 value6=in.getData().getV6();
                Data.Value7 value7=in.getData().getV7();
                Data.Value8 value8=in.getData().getV8();
                Data.Value9 value9=in.getData().getV9();
                Data.Value10 value10=in.getData().getV10();
                Data.Value11 value11=in.getData().getV11();
                Data.Value12 value12=in.getData().getV12();
                Data.Value13 value13=in.getData().getV13();
                Data.Value14 value14=in.getData().getV14();
                Data.Value15 value15=in.getData().getV15();
                Data.Value16 value16=in.getData().getV16();
                Data.Value17 value17=in.getData().getV17();
                tableDevice.setTotal(value17.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
                tableDevice.setEnergy_diff15(value15.getEnergy_diff());
                tableDevice.setEnergy_diff16(value16.getEnergy_diff());
                tableDevice.setEnergy_diff17(value17.getEnergy_diff());

            }else if (hours.size()==18){
                // Eighteen hours copy values V1 to V18 in order; the row's total is V18's
                // energy_total.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                Data.Value5 value5=in.getData().getV5();
                Data.Value6 value6=in.getData().getV6();
                Data.Value7 value7=in.getData().getV7();
                Data.Value8 value8=in.getData().getV8();
                Data.Value9 value9=in.getData().getV9();
                Data.Value10 value10=in.getData().getV10();
                Data.Value11 value11=in.getData().getV11();
                Data.Value12 value12=in.getData().getV12();
                Data.Value13 value13=in.getData().getV13();
                Data.Value14 value14=in.getData().getV14();
                Data.Value15 value15=in.getData().getV15();
                Data.Value16 value16=in.getData().getV16();
                Data.Value17 value17=in.getData().getV17();
                Data.Value18 value18=in.getData().getV18();
                tableDevice.setTotal(value18.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
                tableDevice.setEnergy_diff15(value15.getEnergy_diff());
                tableDevice.setEnergy_diff16(value16.getEnergy_diff());
                tableDevice.setEnergy_diff17(value17.getEnergy_diff());
                tableDevice.setEnergy_diff18(value18.getEnergy_diff());
            } else if (hours.size()==19){
                // Nineteen hours fill energy_diff1 to energy_diff19, matching the nineteen hourly
                // columns initTable creates for this count.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                Data.Value5 value5=in.getData().getV5();
                Data.Value6 value6=in.getData().getV6();
                Data.Value7 value7=in.getData().getV7();
                Data.Value8 value8=in.getData().getV8();
                Data.Value9 value9=in.getData().getV9();
                Data.Value10 value10=in.getData().getV10();
                Data.Value11 value11=in.getData().getV11();
                Data.Value12 value12=in.getData().getV12();
                Data.Value13 value13=in.getData().getV13();
                Data.Value14 value14=in.getData().getV14();
                Data.Value15 value15=in.getData().getV15();
                Data.Value16 value16=in.getData().getV16();
                Data.Value17 value17=in.getData().getV17();
                Data.Value18 value18=in.getData().getV18();
                Data.Value19 value19=in.getData().getV19();
                tableDevice.setTotal(value19.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
                tableDevice.setEnergy_diff15(value15.getEnergy_diff());
                tableDevice.setEnergy_diff16(value16.getEnergy_diff());
                tableDevice.setEnergy_diff17(value17.getEnergy_diff());
                tableDevice.setEnergy_diff18(value18.getEnergy_diff());
                tableDevice.setEnergy_diff19(value19.getEnergy_diff());
            } else if (hours.size()==20){
                // Twenty hours take the total from V20; the first twenty diff fields are set and
                // energy_diff21 to energy_diff24 are left untouched.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                Data.Value5 value5=in.getData().getV5();
                Data.Value6 value6=in.getData().getV6();
                Data.Value7 value7=in.getData().getV7();
                Data.Value8 value8=in.getData().getV8();
                Data.Value9 value9=in.getData().getV9();
                Data.Value10 value10=in.getData().getV10();
                Data.Value11 value11=in.getData().getV11();
                Data.Value12 value12=in.getData().getV12();
                Data.Value13 value13=in.getData().getV13();
                Data.Value14 value14=in.getData().getV14();
                Data.Value15 value15=in.getData().getV15();
                Data.Value16 value16=in.getData().getV16();
                Data.Value17 value17=in.getData().getV17();
                Data.Value18 value18=in.getData().getV18();
                Data.Value19 value19=in.getData().getV19();
                Data.Value20 value20=in.getData().getV20();
                tableDevice.setTotal(value20.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
                tableDevice.setEnergy_diff15(value15.getEnergy_diff());
                tableDevice.setEnergy_diff16(value16.getEnergy_diff());
                tableDevice.setEnergy_diff17(value17.getEnergy_diff());
                tableDevice.setEnergy_diff18(value18.getEnergy_diff());
                tableDevice.setEnergy_diff19(value19.getEnergy_diff());
                tableDevice.setEnergy_diff20(value20.getEnergy_diff());
            } else if (hours.size()==21){
                // Twenty-one hours need twenty-one ValueN objects in this record's data, each
                // dereferenced once or, for V21, twice.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                Data.Value5 value5=in.getData().getV5();
                Data.Value6 value6=in.getData().getV6();
                Data.Value7 value7=in.getData().getV7();
                Data.Value8 value8=in.getData().getV8();
                Data.Value9 value9=in.getData().getV9();
                Data.Value10 value10=in.getData().getV10();
                Data.Value11 value11=in.getData().getV11();
                Data.Value12 value12=in.getData().getV12();
                Data.Value13 value13=in.getData().getV13();
                Data.Value14 value14=in.getData().getV14();
                Data.Value15 value15=in.getData().getV15();
                Data.Value16 value16=in.getData().getV16();
                Data.Value17 value17=in.getData().getV17();
                Data.Value18 value18=in.getData().getV18();
                Data.Value19 value19=in.getData().getV19();
                Data.Value20 value20=in.getData().getV20();
                Data.Value21 value21=in.getData().getV21();
                tableDevice.setTotal(value21.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
                tableDevice.setEnergy_diff15(value15.getEnergy_diff());
                tableDevice.setEnergy_diff16(value16.getEnergy_diff());
                tableDevice.setEnergy_diff17(value17.getEnergy_diff());
                tableDevice.setEnergy_diff18(value18.getEnergy_diff());
                tableDevice.setEnergy_diff19(value19.getEnergy_diff());
                tableDevice.setEnergy_diff20(value20.getEnergy_diff());
                tableDevice.setEnergy_diff21(value21.getEnergy_diff());
            }else if (hours.size()==22){
                // Twenty-two hours fill twenty-two diff fields, each from the matching V's
                // energy_diff, with V22 also giving the total.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                Data.Value5 value5=in.getData().getV5();
                Data.Value6 value6=in.getData().getV6();
                Data.Value7 value7=in.getData().getV7();
                Data.Value8 value8=in.getData().getV8();
                Data.Value9 value9=in.getData().getV9();
                Data.Value10 value10=in.getData().getV10();
                Data.Value11 value11=in.getData().getV11();
                Data.Value12 value12=in.getData().getV12();
                Data.Value13 value13=in.getData().getV13();
                Data.Value14 value14=in.getData().getV14();
                Data.Value15 value15=in.getData().getV15();
                Data.Value16 value16=in.getData().getV16();
                Data.Value17 value17=in.getData().getV17();
                Data.Value18 value18=in.getData().getV18();
                Data.Value19 value19=in.getData().getV19();
                Data.Value20 value20=in.getData().getV20();
                Data.Value21 value21=in.getData().getV21();
                Data.Value22 value22=in.getData().getV22();
                tableDevice.setTotal(value22.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
                tableDevice.setEnergy_diff15(value15.getEnergy_diff());
                tableDevice.setEnergy_diff16(value16.getEnergy_diff());
                tableDevice.setEnergy_diff17(value17.getEnergy_diff());
                tableDevice.setEnergy_diff18(value18.getEnergy_diff());
                tableDevice.setEnergy_diff19(value19.getEnergy_diff());
                tableDevice.setEnergy_diff20(value20.getEnergy_diff());
                tableDevice.setEnergy_diff21(value21.getEnergy_diff());
                tableDevice.setEnergy_diff22(value22.getEnergy_diff());
            }else if (hours.size()==23){
                // Twenty-three hours leave only energy_diff24 unset and take the total from V23.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                Data.Value5 value5=in.getData().getV5();
                Data.Value6 value6=in.getData().getV6();
                Data.Value7 value7=in.getData().getV7();
                Data.Value8 value8=in.getData().getV8();
                Data.Value9 value9=in.getData().getV9();
                Data.Value10 value10=in.getData().getV10();
                Data.Value11 value11=in.getData().getV11();
                Data.Value12 value12=in.getData().getV12();
                Data.Value13 value13=in.getData().getV13();
                Data.Value14 value14=in.getData().getV14();
                Data.Value15 value15=in.getData().getV15();
                Data.Value16 value16=in.getData().getV16();
                Data.Value17 value17=in.getData().getV17();
                Data.Value18 value18=in.getData().getV18();
                Data.Value19 value19=in.getData().getV19();
                Data.Value20 value20=in.getData().getV20();
                Data.Value21 value21=in.getData().getV21();
                Data.Value22 value22=in.getData().getV22();
                Data.Value23 value23=in.getData().getV23();
                tableDevice.setTotal(value23.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
                tableDevice.setEnergy_diff15(value15.getEnergy_diff());
                tableDevice.setEnergy_diff16(value16.getEnergy_diff());
                tableDevice.setEnergy_diff17(value17.getEnergy_diff());
                tableDevice.setEnergy_diff18(value18.getEnergy_diff());
                tableDevice.setEnergy_diff19(value19.getEnergy_diff());
                tableDevice.setEnergy_diff20(value20.getEnergy_diff());
                tableDevice.setEnergy_diff21(value21.getEnergy_diff());
                tableDevice.setEnergy_diff22(value22.getEnergy_diff());
                tableDevice.setEnergy_diff23(value23.getEnergy_diff());
            }else if (hours.size()==24){
                // Twenty-four hours, the full day, set all twenty-four diff fields and take the
                // total from V24's energy_total. No branch handles more hours than this.
                Data.Value value1=in.getData().getV1();
                Data.Value2 value2=in.getData().getV2();
                Data.Value3 value3=in.getData().getV3();
                Data.Value4 value4=in.getData().getV4();
                Data.Value5 value5=in.getData().getV5();
                Data.Value6 value6=in.getData().getV6();
                Data.Value7 value7=in.getData().getV7();
                Data.Value8 value8=in.getData().getV8();
                Data.Value9 value9=in.getData().getV9();
                Data.Value10 value10=in.getData().getV10();
                Data.Value11 value11=in.getData().getV11();
                Data.Value12 value12=in.getData().getV12();
                Data.Value13 value13=in.getData().getV13();
                Data.Value14 value14=in.getData().getV14();
                Data.Value15 value15=in.getData().getV15();
                Data.Value16 value16=in.getData().getV16();
                Data.Value17 value17=in.getData().getV17();
                Data.Value18 value18=in.getData().getV18();
                Data.Value19 value19=in.getData().getV19();
                Data.Value20 value20=in.getData().getV20();
                Data.Value21 value21=in.getData().getV21();
                Data.Value22 value22=in.getData().getV22();
                Data.Value23 value23=in.getData().getV23();
                Data.Value24 value24=in.getData().getV24();
                tableDevice.setTotal(value24.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
                tableDevice.setEnergy_diff15(value15.getEnergy_diff());
                tableDevice.setEnergy_diff16(value16.getEnergy_diff());
                tableDevice.setEnergy_diff17(value17.getEnergy_diff());
                tableDevice.setEnergy_diff18(value18.getEnergy_diff());
                tableDevice.setEnergy_diff19(value19.getEnergy_diff());
                tableDevice.setEnergy_diff20(value20.getEnergy_diff());
                tableDevice.setEnergy_diff21(value21.getEnergy_diff());
                tableDevice.setEnergy_diff22(value22.getEnergy_diff());
                tableDevice.setEnergy_diff23(value23.getEnergy_diff());
                tableDevice.setEnergy_diff24(value24.getEnergy_diff());
            }
            // Added after the branch whatever it did, so each In record yields exactly one row,
            // even when the hours count matched nothing.
            tableDatas.add(tableDevice);
        }
        // Out records follow all In rows and use the same mapping. With 3 In and 2 Out records,
        // the Out rows land at indexes 3 and 4 of the list.
        for (int i=0;i<outs.size();i++){
            Out out=outs.get(i);
            TableDevice tableDevice=new TableDevice();
            // Id and name come from the Out record. Nothing marks the row as outgoing, so in the
            // table it is told apart from In rows only by its position and name.
            tableDevice.setDeviceId(out.getDeviceId());
            tableDevice.setDeviceName(out.getDeviceName());
            if (hours.size()==1){
                // With one hour, an outgoing device's 1时 cell and 合计 cell both come from V1 of its
                // own data.
                Data.Value value1=out.getData().getV1();
                tableDevice.setTotal(value1.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
            }else if (hours.size()==2){
                // Two hours take the outgoing device's total from V2 and its two diffs from V1 and
                // V2; both must be present in out.getData().
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                tableDevice.setTotal(value2.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
            }else if (hours.size()==3){
                // Three hours mirror the In branch for outgoing records: diffs from V1 to V3,
                // total from V3.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                tableDevice.setTotal(value3.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
            }else if (hours.size()==4){
                // Four hours copy four diffs. An outgoing record whose data stops at V3 would
                // throw at the first use of V4.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                tableDevice.setTotal(value4.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
            }else if (hours.size()==5){
                // Five hours set energy_diff1 to energy_diff5 and the total from V5 on the
                // outgoing row.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                Data.Value5 value5=out.getData().getV5();
                tableDevice.setTotal(value5.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
            }else if (hours.size()==6){
                // Six hours give outgoing rows the same six filled fields as incoming rows, so the
                // columns line up for both groups.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                Data.Value5 value5=out.getData().getV5();
                Data.Value6 value6=out.getData().getV6();
                tableDevice.setTotal(value6.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
            }else if (hours.size()==7){
                // Seven hours: for example, a V7 energy_total of 80 shows as 80 in this outgoing
                // device's 合计 cell.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                Data.Value5 value5=out.getData().getV5();
                Data.Value6 value6=out.getData().getV6();
                Data.Value7 value7=out.getData().getV7();
                tableDevice.setTotal(value7.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
            }else if (hours.size()==8){
                // Eight hours map the outgoing device's V1 to V8 onto energy_diff1 to
                // energy_diff8.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                Data.Value5 value5=out.getData().getV5();
                Data.Value6 value6=out.getData().getV6();
                Data.Value7 value7=out.getData().getV7();
                Data.Value8 value8=out.getData().getV8();
                tableDevice.setTotal(value8.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
            }else if (hours.size()==9){
                // Nine hours read V9 of the outgoing record for both its diff and the row total.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                Data.Value5 value5=out.getData().getV5();
                Data.Value6 value6=out.getData().getV6();
                Data.Value7 value7=out.getData().getV7();
                Data.Value8 value8=out.getData().getV8();
                Data.Value9 value9=out.getData().getV9();
                tableDevice.setTotal(value9.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
            }else if (hours.size()==10){
                // Ten hours fill ten diff fields on the outgoing row; energy_diff11 and above are
                // not touched.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                Data.Value5 value5=out.getData().getV5();
                Data.Value6 value6=out.getData().getV6();
                Data.Value7 value7=out.getData().getV7();
                Data.Value8 value8=out.getData().getV8();
                Data.Value9 value9=out.getData().getV9();
                Data.Value10 value10=out.getData().getV10();
                tableDevice.setTotal(value10.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
            }else if (hours.size()==11){
                // Eleven hours copy values as delivered, with no sums, so the outgoing row's total
                // is V11's energy_total.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                Data.Value5 value5=out.getData().getV5();
                Data.Value6 value6=out.getData().getV6();
                Data.Value7 value7=out.getData().getV7();
                Data.Value8 value8=out.getData().getV8();
                Data.Value9 value9=out.getData().getV9();
                Data.Value10 value10=out.getData().getV10();
                Data.Value11 value11=out.getData().getV11();
                tableDevice.setTotal(value11.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
            }else if (hours.size()==12){
                // Twelve hours need V1 to V12 in each outgoing record's data.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                Data.Value5 value5=out.getData().getV5();
                Data.Value6 value6=out.getData().getV6();
                Data.Value7 value7=out.getData().getV7();
                Data.Value8 value8=out.getData().getV8();
                Data.Value9 value9=out.getData().getV9();
                Data.Value10 value10=out.getData().getV10();
                Data.Value11 value11=out.getData().getV11();
                Data.Value12 value12=out.getData().getV12();
                tableDevice.setTotal(value12.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
            }else if (hours.size()==13){
                // Thirteen hours fill the outgoing row up to energy_diff13, with the total from
                // V13.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                Data.Value5 value5=out.getData().getV5();
                Data.Value6 value6=out.getData().getV6();
                Data.Value7 value7=out.getData().getV7();
                Data.Value8 value8=out.getData().getV8();
                Data.Value9 value9=out.getData().getV9();
                Data.Value10 value10=out.getData().getV10();
                Data.Value11 value11=out.getData().getV11();
                Data.Value12 value12=out.getData().getV12();
                Data.Value13 value13=out.getData().getV13();
                tableDevice.setTotal(value13.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
            }else if (hours.size()==14){
                // Fourteen hours: the outgoing row matches the fourteen hourly columns initTable
                // creates for this count.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                Data.Value5 value5=out.getData().getV5();
                Data.Value6 value6=out.getData().getV6();
                Data.Value7 value7=out.getData().getV7();
                Data.Value8 value8=out.getData().getV8();
                Data.Value9 value9=out.getData().getV9();
                Data.Value10 value10=out.getData().getV10();
                Data.Value11 value11=out.getData().getV11();
                Data.Value12 value12=out.getData().getV12();
                Data.Value13 value13=out.getData().getV13();
                Data.Value14 value14=out.getData().getV14();
                tableDevice.setTotal(value14.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
            }else if (hours.size()==15){
                // Fifteen hours take fifteen values from out.getData() before setting any field on
                // the outgoing row.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                Data.Value5 value5=out.getData().getV5();
                Data.Value6 value6=out.getData().getV6();
                Data.Value7 value7=out.getData().getV7();
                Data.Value8 value8=out.getData().getV8();
                Data.Value9 value9=out.getData().getV9();
                Data.Value10 value10=out.getData().getV10();
                Data.Value11 value11=out.getData().getV11();
                Data.Value12 value12=out.getData().getV12();
                Data.Value13 value13=out.getData().getV13();
                Data.Value14 value14=out.getData().getV14();
                Data.Value15 value15=out.getData().getV15();
                tableDevice.setTotal(value15.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
                tableDevice.setEnergy_diff15(value15.getEnergy_diff());
            }else if (hours.size()==16){
                // Sixteen hours: the outgoing row's total comes from V16, the last hour in range.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                Data.Value5 value5=out.getData().getV5();
                Data.Value6 value6=out.getData().getV6();
                Data.Value7 value7=out.getData().getV7();
                Data.Value8 value8=out.getData().getV8();
                Data.Value9 value9=out.getData().getV9();
                Data.Value10 value10=out.getData().getV10();
                Data.Value11 value11=out.getData().getV11();
                Data.Value12 value12=out.getData().getV12();
                Data.Value13 value13=out.getData().getV13();
                Data.Value14 value14=out.getData().getV14();
                Data.Value15 value15=out.getData().getV15();
                Data.Value16 value16=out.getData().getV16();
                tableDevice.setTotal(value16.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
                tableDevice.setEnergy_diff15(value15.getEnergy_diff());
                tableDevice.setEnergy_diff16(value16.getEnergy_diff());
            } else if (hours.size()==17){
                // Seventeen hours mirror the In branch for outgoing records; the trailing blank
                // line has no effect.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                Data.Value5 value5=out.getData().getV5();
                Data.Value6 value6=out.getData().getV6();
                Data.Value7 value7=out.getData().getV7();
                Data.Value8 value8=out.getData().getV8();
                Data.Value9 value9=out.getData().getV9();
                Data.Value10 value10=out.getData().getV10();
                Data.Value11 value11=out.getData().getV11();
                Data.Value12 value12=out.getData().getV12();
                Data.Value13 value13=out.getData().getV13();
                Data.Value14 value14=out.getData().getV14();
                Data.Value15 value15=out.getData().getV15();
                Data.Value16 value16=out.getData().getV16();
                Data.Value17 value17=out.getData().getV17();
                tableDevice.setTotal(value17.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
                tableDevice.setEnergy_diff15(value15.getEnergy_diff());
                tableDevice.setEnergy_diff16(value16.getEnergy_diff());
                tableDevice.setEnergy_diff17(value17.getEnergy_diff());

            }else if (hours.size()==18){
                // Eighteen hours copy V1 to V18 of the outgoing record in ascending order.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                Data.Value5 value5=out.getData().getV5();
                Data.Value6 value6=out.getData().getV6();
                Data.Value7 value7=out.getData().getV7();
                Data.Value8 value8=out.getData().getV8();
                Data.Value9 value9=out.getData().getV9();
                Data.Value10 value10=out.getData().getV10();
                Data.Value11 value11=out.getData().getV11();
                Data.Value12 value12=out.getData().getV12();
                Data.Value13 value13=out.getData().getV13();
                Data.Value14 value14=out.getData().getV14();
                Data.Value15 value15=out.getData().getV15();
                Data.Value16 value16=out.getData().getV16();
                Data.Value17 value17=out.getData().getV17();
                Data.Value18 value18=out.getData().getV18();
                tableDevice.setTotal(value18.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
                tableDevice.setEnergy_diff15(value15.getEnergy_diff());
                tableDevice.setEnergy_diff16(value16.getEnergy_diff());
                tableDevice.setEnergy_diff17(value17.getEnergy_diff());
                tableDevice.setEnergy_diff18(value18.getEnergy_diff());
            } else if (hours.size()==19){
                // Nineteen hours fill energy_diff1 to energy_diff19 on the outgoing row and take
                // the total from V19.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                Data.Value5 value5=out.getData().getV5();
                Data.Value6 value6=out.getData().getV6();
                Data.Value7 value7=out.getData().getV7();
                Data.Value8 value8=out.getData().getV8();
                Data.Value9 value9=out.getData().getV9();
                Data.Value10 value10=out.getData().getV10();
                Data.Value11 value11=out.getData().getV11();
                Data.Value12 value12=out.getData().getV12();
                Data.Value13 value13=out.getData().getV13();
                Data.Value14 value14=out.getData().getV14();
                Data.Value15 value15=out.getData().getV15();
                Data.Value16 value16=out.getData().getV16();
                Data.Value17 value17=out.getData().getV17();
                Data.Value18 value18=out.getData().getV18();
                Data.Value19 value19=out.getData().getV19();
                tableDevice.setTotal(value19.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
                tableDevice.setEnergy_diff15(value15.getEnergy_diff());
                tableDevice.setEnergy_diff16(value16.getEnergy_diff());
                tableDevice.setEnergy_diff17(value17.getEnergy_diff());
                tableDevice.setEnergy_diff18(value18.getEnergy_diff());
                tableDevice.setEnergy_diff19(value19.getEnergy_diff());
            } else if (hours.size()==20){
                // Twenty hours need twenty values in the outgoing record's data, each dereferenced
                // at least once.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                Data.Value5 value5=out.getData().getV5();
                Data.Value6 value6=out.getData().getV6();
                Data.Value7 value7=out.getData().getV7();
                Data.Value8 value8=out.getData().getV8();
                Data.Value9 value9=out.getData().getV9();
                Data.Value10 value10=out.getData().getV10();
                Data.Value11 value11=out.getData().getV11();
                Data.Value12 value12=out.getData().getV12();
                Data.Value13 value13=out.getData().getV13();
                Data.Value14 value14=out.getData().getV14();
                Data.Value15 value15=out.getData().getV15();
                Data.Value16 value16=out.getData().getV16();
                Data.Value17 value17=out.getData().getV17();
                Data.Value18 value18=out.getData().getV18();
                Data.Value19 value19=out.getData().getV19();
                Data.Value20 value20=out.getData().getV20();
                tableDevice.setTotal(value20.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
                tableDevice.setEnergy_diff15(value15.getEnergy_diff());
                tableDevice.setEnergy_diff16(value16.getEnergy_diff());
                tableDevice.setEnergy_diff17(value17.getEnergy_diff());
                tableDevice.setEnergy_diff18(value18.getEnergy_diff());
                tableDevice.setEnergy_diff19(value19.getEnergy_diff());
                tableDevice.setEnergy_diff20(value20.getEnergy_diff());
            } else if (hours.size()==21){
                // Twenty-one hours set twenty-one diff fields on the outgoing row, leaving
                // energy_diff22 to energy_diff24 unset.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                Data.Value5 value5=out.getData().getV5();
                Data.Value6 value6=out.getData().getV6();
                Data.Value7 value7=out.getData().getV7();
                Data.Value8 value8=out.getData().getV8();
                Data.Value9 value9=out.getData().getV9();
                Data.Value10 value10=out.getData().getV10();
                Data.Value11 value11=out.getData().getV11();
                Data.Value12 value12=out.getData().getV12();
                Data.Value13 value13=out.getData().getV13();
                Data.Value14 value14=out.getData().getV14();
                Data.Value15 value15=out.getData().getV15();
                Data.Value16 value16=out.getData().getV16();
                Data.Value17 value17=out.getData().getV17();
                Data.Value18 value18=out.getData().getV18();
                Data.Value19 value19=out.getData().getV19();
                Data.Value20 value20=out.getData().getV20();
                Data.Value21 value21=out.getData().getV21();
                tableDevice.setTotal(value21.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
                tableDevice.setEnergy_diff15(value15.getEnergy_diff());
                tableDevice.setEnergy_diff16(value16.getEnergy_diff());
                tableDevice.setEnergy_diff17(value17.getEnergy_diff());
                tableDevice.setEnergy_diff18(value18.getEnergy_diff());
                tableDevice.setEnergy_diff19(value19.getEnergy_diff());
                tableDevice.setEnergy_diff20(value20.getEnergy_diff());
                tableDevice.setEnergy_diff21(value21.getEnergy_diff());
            }else if (hours.size()==22){
                // Twenty-two hours take the outgoing row's total from V22's energy_total.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                Data.Value5 value5=out.getData().getV5();
                Data.Value6 value6=out.getData().getV6();
                Data.Value7 value7=out.getData().getV7();
                Data.Value8 value8=out.getData().getV8();
                Data.Value9 value9=out.getData().getV9();
                Data.Value10 value10=out.getData().getV10();
                Data.Value11 value11=out.getData().getV11();
                Data.Value12 value12=out.getData().getV12();
                Data.Value13 value13=out.getData().getV13();
                Data.Value14 value14=out.getData().getV14();
                Data.Value15 value15=out.getData().getV15();
                Data.Value16 value16=out.getData().getV16();
                Data.Value17 value17=out.getData().getV17();
                Data.Value18 value18=out.getData().getV18();
                Data.Value19 value19=out.getData().getV19();
                Data.Value20 value20=out.getData().getV20();
                Data.Value21 value21=out.getData().getV21();
                Data.Value22 value22=out.getData().getV22();
                tableDevice.setTotal(value22.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
                tableDevice.setEnergy_diff15(value15.getEnergy_diff());
                tableDevice.setEnergy_diff16(value16.getEnergy_diff());
                tableDevice.setEnergy_diff17(value17.getEnergy_diff());
                tableDevice.setEnergy_diff18(value18.getEnergy_diff());
                tableDevice.setEnergy_diff19(value19.getEnergy_diff());
                tableDevice.setEnergy_diff20(value20.getEnergy_diff());
                tableDevice.setEnergy_diff21(value21.getEnergy_diff());
                tableDevice.setEnergy_diff22(value22.getEnergy_diff());
            }else if (hours.size()==23){
                // Twenty-three hours fill every hourly field except energy_diff24 on the outgoing
                // row.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                Data.Value5 value5=out.getData().getV5();
                Data.Value6 value6=out.getData().getV6();
                Data.Value7 value7=out.getData().getV7();
                Data.Value8 value8=out.getData().getV8();
                Data.Value9 value9=out.getData().getV9();
                Data.Value10 value10=out.getData().getV10();
                Data.Value11 value11=out.getData().getV11();
                Data.Value12 value12=out.getData().getV12();
                Data.Value13 value13=out.getData().getV13();
                Data.Value14 value14=out.getData().getV14();
                Data.Value15 value15=out.getData().getV15();
                Data.Value16 value16=out.getData().getV16();
                Data.Value17 value17=out.getData().getV17();
                Data.Value18 value18=out.getData().getV18();
                Data.Value19 value19=out.getData().getV19();
                Data.Value20 value20=out.getData().getV20();
                Data.Value21 value21=out.getData().getV21();
                Data.Value22 value22=out.getData().getV22();
                Data.Value23 value23=out.getData().getV23();
                tableDevice.setTotal(value23.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
                tableDevice.setEnergy_diff15(value15.getEnergy_diff());
                tableDevice.setEnergy_diff16(value16.getEnergy_diff());
                tableDevice.setEnergy_diff17(value17.getEnergy_diff());
                tableDevice.setEnergy_diff18(value18.getEnergy_diff());
                tableDevice.setEnergy_diff19(value19.getEnergy_diff());
                tableDevice.setEnergy_diff20(value20.getEnergy_diff());
                tableDevice.setEnergy_diff21(value21.getEnergy_diff());
                tableDevice.setEnergy_diff22(value22.getEnergy_diff());
                tableDevice.setEnergy_diff23(value23.getEnergy_diff());
            }else if (hours.size()==24){
                // Twenty-four hours fill all hourly fields of the outgoing row, with the total
                // from V24.
                Data.Value value1=out.getData().getV1();
                Data.Value2 value2=out.getData().getV2();
                Data.Value3 value3=out.getData().getV3();
                Data.Value4 value4=out.getData().getV4();
                Data.Value5 value5=out.getData().getV5();
                Data.Value6 value6=out.getData().getV6();
                Data.Value7 value7=out.getData().getV7();
                Data.Value8 value8=out.getData().getV8();
                Data.Value9 value9=out.getData().getV9();
                Data.Value10 value10=out.getData().getV10();
                Data.Value11 value11=out.getData().getV11();
                Data.Value12 value12=out.getData().getV12();
                Data.Value13 value13=out.getData().getV13();
                Data.Value14 value14=out.getData().getV14();
                Data.Value15 value15=out.getData().getV15();
                Data.Value16 value16=out.getData().getV16();
                Data.Value17 value17=out.getData().getV17();
                Data.Value18 value18=out.getData().getV18();
                Data.Value19 value19=out.getData().getV19();
                Data.Value20 value20=out.getData().getV20();
                Data.Value21 value21=out.getData().getV21();
                Data.Value22 value22=out.getData().getV22();
                Data.Value23 value23=out.getData().getV23();
                Data.Value24 value24=out.getData().getV24();
                tableDevice.setTotal(value24.getEnergy_total());
                tableDevice.setEnergy_diff1(value1.getEnergy_diff());
                tableDevice.setEnergy_diff2(value2.getEnergy_diff());
                tableDevice.setEnergy_diff3(value3.getEnergy_diff());
                tableDevice.setEnergy_diff4(value4.getEnergy_diff());
                tableDevice.setEnergy_diff5(value5.getEnergy_diff());
                tableDevice.setEnergy_diff6(value6.getEnergy_diff());
                tableDevice.setEnergy_diff7(value7.getEnergy_diff());
                tableDevice.setEnergy_diff8(value8.getEnergy_diff());
                tableDevice.setEnergy_diff9(value9.getEnergy_diff());
                tableDevice.setEnergy_diff10(value10.getEnergy_diff());
                tableDevice.setEnergy_diff11(value11.getEnergy_diff());
                tableDevice.setEnergy_diff12(value12.getEnergy_diff());
                tableDevice.setEnergy_diff13(value13.getEnergy_diff());
                tableDevice.setEnergy_diff14(value14.getEnergy_diff());
                tableDevice.setEnergy_diff15(value15.getEnergy_diff());
                tableDevice.setEnergy_diff16(value16.getEnergy_diff());
                tableDevice.setEnergy_diff17(value17.getEnergy_diff());
                tableDevice.setEnergy_diff18(value18.getEnergy_diff());
                tableDevice.setEnergy_diff19(value19.getEnergy_diff());
                tableDevice.setEnergy_diff20(value20.getEnergy_diff());
                tableDevice.setEnergy_diff21(value21.getEnergy_diff());
                tableDevice.setEnergy_diff22(value22.getEnergy_diff());
                tableDevice.setEnergy_diff23(value23.getEnergy_diff());
                tableDevice.setEnergy_diff24(value24.getEnergy_diff());
            }
            // One row per Out record is added, whichever branch ran or even if none did.
            tableDatas.add(tableDevice);
        }
        // The summary row appended last. It gets no device id, and its hourly cells come from the
        // Total object rather than from any device's values.
        TableDevice devices=new TableDevice();
        // Uses the same text as the total column header; it lands in the fixed name column, so the
        // last row is labelled 合计 on the left.
        devices.setDeviceName("合计");
        if (hours.size()==1){
            // With one hour the summary row has a single hourly cell, taken from getValue1 of the
            // Total.
            devices.setEnergy_diff1(totals.getValue1());
        }else if (hours.size()==2){
            // Two hours copy getValue1 and getValue2 into the summary row's first two hourly
            // cells.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
        }else if (hours.size()==3){
            // Three hours: if getValue3 holds 12, the summary row shows 12 under 3时.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
        }else if (hours.size()==4){
            // Four hours fill the summary row's first four hourly cells from getValue1 to
            // getValue4.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
        }else if (hours.size()==5){
            // Five hours copy five Total values. They are taken as given, not recomputed from the
            // device rows above.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
            devices.setEnergy_diff5(totals.getValue5());
        }else if (hours.size()==6){
            // Six hours fill six summary cells; energy_diff7 and above on this row are not set.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
            devices.setEnergy_diff5(totals.getValue5());
            devices.setEnergy_diff6(totals.getValue6());
        }else if (hours.size()==7){
            // Seven hours copy getValue1 to getValue7, matching the seven hourly columns.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
            devices.setEnergy_diff5(totals.getValue5());
            devices.setEnergy_diff6(totals.getValue6());
            devices.setEnergy_diff7(totals.getValue7());
        }else if (hours.size()==8){
            // Eight hours fill the summary row up to energy_diff8.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
            devices.setEnergy_diff5(totals.getValue5());
            devices.setEnergy_diff6(totals.getValue6());
            devices.setEnergy_diff7(totals.getValue7());
            devices.setEnergy_diff8(totals.getValue8());
        }else if (hours.size()==9){
            // Nine hours copy nine Total values in ascending order.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
            devices.setEnergy_diff5(totals.getValue5());
            devices.setEnergy_diff6(totals.getValue6());
            devices.setEnergy_diff7(totals.getValue7());
            devices.setEnergy_diff8(totals.getValue8());
            devices.setEnergy_diff9(totals.getValue9());
        }else if (hours.size()==10){
            // Ten hours fill energy_diff1 to energy_diff10 of the summary row.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
            devices.setEnergy_diff5(totals.getValue5());
            devices.setEnergy_diff6(totals.getValue6());
            devices.setEnergy_diff7(totals.getValue7());
            devices.setEnergy_diff8(totals.getValue8());
            devices.setEnergy_diff9(totals.getValue9());
            devices.setEnergy_diff10(totals.getValue10());
        }else if (hours.size()==11){
            // Eleven hours take getValue1 to getValue11; the summary row's total is set after the
            // branches, independent of the count.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
            devices.setEnergy_diff5(totals.getValue5());
            devices.setEnergy_diff6(totals.getValue6());
            devices.setEnergy_diff7(totals.getValue7());
            devices.setEnergy_diff8(totals.getValue8());
            devices.setEnergy_diff9(totals.getValue9());
            devices.setEnergy_diff10(totals.getValue10());
            devices.setEnergy_diff11(totals.getValue11());
        }else if (hours.size()==12){
            // Twelve hours copy twelve values from the Total into the summary row.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
            devices.setEnergy_diff5(totals.getValue5());
            devices.setEnergy_diff6(totals.getValue6());
            devices.setEnergy_diff7(totals.getValue7());
            devices.setEnergy_diff8(totals.getValue8());
            devices.setEnergy_diff9(totals.getValue9());
            devices.setEnergy_diff10(totals.getValue10());
            devices.setEnergy_diff11(totals.getValue11());
            devices.setEnergy_diff12(totals.getValue12());
        }else if (hours.size()==13){
            // Thirteen hours fill the summary row's cells under 1时 to 13时.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
            devices.setEnergy_diff5(totals.getValue5());
            devices.setEnergy_diff6(totals.getValue6());
            devices.setEnergy_diff7(totals.getValue7());
            devices.setEnergy_diff8(totals.getValue8());
            devices.setEnergy_diff9(totals.getValue9());
            devices.setEnergy_diff10(totals.getValue10());
            devices.setEnergy_diff11(totals.getValue11());
            devices.setEnergy_diff12(totals.getValue12());
            devices.setEnergy_diff13(totals.getValue13());
        }else if (hours.size()==14){
            // Fourteen hours copy getValue1 to getValue14.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
            devices.setEnergy_diff5(totals.getValue5());
            devices.setEnergy_diff6(totals.getValue6());
            devices.setEnergy_diff7(totals.getValue7());
            devices.setEnergy_diff8(totals.getValue8());
            devices.setEnergy_diff9(totals.getValue9());
            devices.setEnergy_diff10(totals.getValue10());
            devices.setEnergy_diff11(totals.getValue11());
            devices.setEnergy_diff12(totals.getValue12());
            devices.setEnergy_diff13(totals.getValue13());
            devices.setEnergy_diff14(totals.getValue14());
        }else if (hours.size()==15){
            // Fifteen hours fill fifteen summary cells in ascending order.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
            devices.setEnergy_diff5(totals.getValue5());
            devices.setEnergy_diff6(totals.getValue6());
            devices.setEnergy_diff7(totals.getValue7());
            devices.setEnergy_diff8(totals.getValue8());
            devices.setEnergy_diff9(totals.getValue9());
            devices.setEnergy_diff10(totals.getValue10());
            devices.setEnergy_diff11(totals.getValue11());
            devices.setEnergy_diff12(totals.getValue12());
            devices.setEnergy_diff13(totals.getValue13());
            devices.setEnergy_diff14(totals.getValue14());
            devices.setEnergy_diff15(totals.getValue15());
        }else if (hours.size()==16){
            // Sixteen hours copy sixteen Total values into the summary row.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
            devices.setEnergy_diff5(totals.getValue5());
            devices.setEnergy_diff6(totals.getValue6());
            devices.setEnergy_diff7(totals.getValue7());
            devices.setEnergy_diff8(totals.getValue8());
            devices.setEnergy_diff9(totals.getValue9());
            devices.setEnergy_diff10(totals.getValue10());
            devices.setEnergy_diff11(totals.getValue11());
            devices.setEnergy_diff12(totals.getValue12());
            devices.setEnergy_diff13(totals.getValue13());
            devices.setEnergy_diff14(totals.getValue14());
            devices.setEnergy_diff15(totals.getValue15());
            devices.setEnergy_diff16(totals.getValue16());
        }else if (hours.size()==17){
            // Seventeen hours fill the summary row up to energy_diff17.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
            devices.setEnergy_diff5(totals.getValue5());
            devices.setEnergy_diff6(totals.getValue6());
            devices.setEnergy_diff7(totals.getValue7());
            devices.setEnergy_diff8(totals.getValue8());
            devices.setEnergy_diff9(totals.getValue9());
            devices.setEnergy_diff10(totals.getValue10());
            devices.setEnergy_diff11(totals.getValue11());
            devices.setEnergy_diff12(totals.getValue12());
            devices.setEnergy_diff13(totals.getValue13());
            devices.setEnergy_diff14(totals.getValue14());
            devices.setEnergy_diff15(totals.getValue15());
            devices.setEnergy_diff16(totals.getValue16());
            devices.setEnergy_diff17(totals.getValue17());
        }else if (hours.size()==18){
            // Eighteen hours copy getValue1 to getValue18.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
            devices.setEnergy_diff5(totals.getValue5());
            devices.setEnergy_diff6(totals.getValue6());
            devices.setEnergy_diff7(totals.getValue7());
            devices.setEnergy_diff8(totals.getValue8());
            devices.setEnergy_diff9(totals.getValue9());
            devices.setEnergy_diff10(totals.getValue10());
            devices.setEnergy_diff11(totals.getValue11());
            devices.setEnergy_diff12(totals.getValue12());
            devices.setEnergy_diff13(totals.getValue13());
            devices.setEnergy_diff14(totals.getValue14());
            devices.setEnergy_diff15(totals.getValue15());
            devices.setEnergy_diff16(totals.getValue16());
            devices.setEnergy_diff17(totals.getValue17());
            devices.setEnergy_diff18(totals.getValue18());
        }else if (hours.size()==19){
            // Nineteen hours fill nineteen summary cells, matching the nineteen hourly columns.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
            devices.setEnergy_diff5(totals.getValue5());
            devices.setEnergy_diff6(totals.getValue6());
            devices.setEnergy_diff7(totals.getValue7());
            devices.setEnergy_diff8(totals.getValue8());
            devices.setEnergy_diff9(totals.getValue9());
            devices.setEnergy_diff10(totals.getValue10());
            devices.setEnergy_diff11(totals.getValue11());
            devices.setEnergy_diff12(totals.getValue12());
            devices.setEnergy_diff13(totals.getValue13());
            devices.setEnergy_diff14(totals.getValue14());
            devices.setEnergy_diff15(totals.getValue15());
            devices.setEnergy_diff16(totals.getValue16());
            devices.setEnergy_diff17(totals.getValue17());
            devices.setEnergy_diff18(totals.getValue18());
            devices.setEnergy_diff19(totals.getValue19());
        }else if (hours.size()==20){
            // Twenty hours copy twenty Total values, leaving energy_diff21 to energy_diff24 unset.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
            devices.setEnergy_diff5(totals.getValue5());
            devices.setEnergy_diff6(totals.getValue6());
            devices.setEnergy_diff7(totals.getValue7());
            devices.setEnergy_diff8(totals.getValue8());
            devices.setEnergy_diff9(totals.getValue9());
            devices.setEnergy_diff10(totals.getValue10());
            devices.setEnergy_diff11(totals.getValue11());
            devices.setEnergy_diff12(totals.getValue12());
            devices.setEnergy_diff13(totals.getValue13());
            devices.setEnergy_diff14(totals.getValue14());
            devices.setEnergy_diff15(totals.getValue15());
            devices.setEnergy_diff16(totals.getValue16());
            devices.setEnergy_diff17(totals.getValue17());
            devices.setEnergy_diff18(totals.getValue18());
            devices.setEnergy_diff19(totals.getValue19());
            devices.setEnergy_diff20(totals.getValue20());
        }else if (hours.size()==21){
            // Twenty-one hours fill the summary row up to energy_diff21.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
            devices.setEnergy_diff5(totals.getValue5());
            devices.setEnergy_diff6(totals.getValue6());
            devices.setEnergy_diff7(totals.getValue7());
            devices.setEnergy_diff8(totals.getValue8());
            devices.setEnergy_diff9(totals.getValue9());
            devices.setEnergy_diff10(totals.getValue10());
            devices.setEnergy_diff11(totals.getValue11());
            devices.setEnergy_diff12(totals.getValue12());
            devices.setEnergy_diff13(totals.getValue13());
            devices.setEnergy_diff14(totals.getValue14());
            devices.setEnergy_diff15(totals.getValue15());
            devices.setEnergy_diff16(totals.getValue16());
            devices.setEnergy_diff17(totals.getValue17());
            devices.setEnergy_diff18(totals.getValue18());
            devices.setEnergy_diff19(totals.getValue19());
            devices.setEnergy_diff20(totals.getValue20());
            devices.setEnergy_diff21(totals.getValue21());
        }else if (hours.size()==22){
            // Twenty-two hours copy getValue1 to getValue22.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
            devices.setEnergy_diff5(totals.getValue5());
            devices.setEnergy_diff6(totals.getValue6());
            devices.setEnergy_diff7(totals.getValue7());
            devices.setEnergy_diff8(totals.getValue8());
            devices.setEnergy_diff9(totals.getValue9());
            devices.setEnergy_diff10(totals.getValue10());
            devices.setEnergy_diff11(totals.getValue11());
            devices.setEnergy_diff12(totals.getValue12());
            devices.setEnergy_diff13(totals.getValue13());
            devices.setEnergy_diff14(totals.getValue14());
            devices.setEnergy_diff15(totals.getValue15());
            devices.setEnergy_diff16(totals.getValue16());
            devices.setEnergy_diff17(totals.getValue17());
            devices.setEnergy_diff18(totals.getValue18());
            devices.setEnergy_diff19(totals.getValue19());
            devices.setEnergy_diff20(totals.getValue20());
            devices.setEnergy_diff21(totals.getValue21());
            devices.setEnergy_diff22(totals.getValue22());
        }else if (hours.size()==23){
            // Twenty-three hours fill every summary cell except energy_diff24.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
            devices.setEnergy_diff5(totals.getValue5());
            devices.setEnergy_diff6(totals.getValue6());
            devices.setEnergy_diff7(totals.getValue7());
            devices.setEnergy_diff8(totals.getValue8());
            devices.setEnergy_diff9(totals.getValue9());
            devices.setEnergy_diff10(totals.getValue10());
            devices.setEnergy_diff11(totals.getValue11());
            devices.setEnergy_diff12(totals.getValue12());
            devices.setEnergy_diff13(totals.getValue13());
            devices.setEnergy_diff14(totals.getValue14());
            devices.setEnergy_diff15(totals.getValue15());
            devices.setEnergy_diff16(totals.getValue16());
            devices.setEnergy_diff17(totals.getValue17());
            devices.setEnergy_diff18(totals.getValue18());
            devices.setEnergy_diff19(totals.getValue19());
            devices.setEnergy_diff20(totals.getValue20());
            devices.setEnergy_diff21(totals.getValue21());
            devices.setEnergy_diff22(totals.getValue22());
            devices.setEnergy_diff23(totals.getValue23());
        }else if (hours.size()==24){
            // Twenty-four hours copy all twenty-four Total values, the full day.
            devices.setEnergy_diff1(totals.getValue1());
            devices.setEnergy_diff2(totals.getValue2());
            devices.setEnergy_diff3(totals.getValue3());
            devices.setEnergy_diff4(totals.getValue4());
            devices.setEnergy_diff5(totals.getValue5());
            devices.setEnergy_diff6(totals.getValue6());
            devices.setEnergy_diff7(totals.getValue7());
            devices.setEnergy_diff8(totals.getValue8());
            devices.setEnergy_diff9(totals.getValue9());
            devices.setEnergy_diff10(totals.getValue10());
            devices.setEnergy_diff11(totals.getValue11());
            devices.setEnergy_diff12(totals.getValue12());
            devices.setEnergy_diff13(totals.getValue13());
            devices.setEnergy_diff14(totals.getValue14());
            devices.setEnergy_diff15(totals.getValue15());
            devices.setEnergy_diff16(totals.getValue16());
            devices.setEnergy_diff17(totals.getValue17());
            devices.setEnergy_diff18(totals.getValue18());
            devices.setEnergy_diff19(totals.getValue19());
            devices.setEnergy_diff20(totals.getValue20());
            devices.setEnergy_diff21(totals.getValue21());
            devices.setEnergy_diff22(totals.getValue22());
            devices.setEnergy_diff23(totals.getValue23());
            devices.setEnergy_diff24(totals.getValue24());
        }

        // String concatenation turns whatever getTotal returns into text, since the total field is
        // set from a string here.
        devices.setTotal(totals.getTotal()+"");
        // The summary row is added after all In and Out rows, so it is always the last row of the
        // list.
        tableDatas.add(devices);
        // The list always holds ins.size() plus outs.size() plus one entries. With no records at
        // all, it is just the summary row.
        return tableDatas;
    }

    /**
     * Fills the header and device grid for every report type. It runs from onInitView before
     * initTable and reads tableTypeStr, dateStr and deviceNames, which must already be set.
     */
    private void initView() {
        // A grid with 2 spans shows the device names two per row; for example, 5 names take three
        // rows, the last one half full.
        deviceRecyClerView.setLayoutManager(new GridLayoutManager(activity, 2));
        // Maps the type code to a caption: "1" shows 日报 (day report), "2" shows 月报 (month report),
        // and any other value, including an unexpected code, falls to 年报 (year report).
        if (tableTypeStr.equals("1")){
            tableTypeTv.setText("日报");
        }else if (tableTypeStr.equals("2")){
            tableTypeTv.setText("月报");
        }else {
            tableTypeTv.setText("年报");
        }
        // Shows the date string as passed in the arguments, without any formatting here.
        dateStrTv.setText(dateStr);
        // The adapter receives the same deviceNames list the click handler reads, so both show the
        // same names.
        deviceRecyClerView.setAdapter(new SimpleRvAdapter(deviceNames,activity));
        // The click listener is set on the RecyclerView itself; it opens a dialog listing every
        // selected device.
        deviceRecyClerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check keeps the dialog from opening with no entries; deviceNames
                // itself must be non-null for size() to work.
                if (deviceNames.size()>0){
                    // The dialog title reads "selected devices". The last argument is passed as
                    // null.
                    DialogUtil.showListDialog(activity, "所选设备", deviceNames, null);
                }
            }
        });
    }

    /**
     * Supplies the layout resource for this fragment to MyBaseFragment; the views bound above must
     * exist in fragment_electricity_table.
     */
    @Override
    protected int inFlateView() {
        return R.layout.fragment_electricity_table;
    }
}
