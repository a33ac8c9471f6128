package com.norvelio.nanning.ui.account;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.pojo.MonthTableBean;
import com.norvelio.nanning.model.tableBean.MonthTableDevice;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one electricity report: a heading picked from tableTypeStr, the date text, and a
 * two-column grid of device names. It also builds the row list for the per-device table. initView
 * reads tableTypeStr, dateStr and deviceNames, so all three must be set before it runs.
 */
public class ElectricityMonthTableFragment extends MyBaseFragment {

    /**
     * ButterKnife fills these three views when the fragment binds its layout, so they are null
     * until then. ButterKnife cannot inject into private fields, which is why they have default
     * access; making them private breaks the binding.
     */
    @BindView(R.id.tableTypeTv)
    TextView tableTypeTv;
    /**
     * Shows dateStr exactly as it is stored. Nothing in this class formats or parses it.
     */
    @BindView(R.id.dateStr)
    TextView dateStrTv;
    /**
     * Gets a GridLayoutManager with two spans in initView, so device names are placed two per row.
     */
    @BindView(R.id.deviceRecyClerView)
    RecyclerView deviceRecyClerView;

    /**
     * Source for getMonthTableDate. It must be non-null, and so must its getDays, getIn, getOut
     * and getTotal results, because none of them is checked before use.
     */
    private MonthTableBean monthTableBean;
    /**
     * The list handed to SimpleRvAdapter in initView. The adapter gets this reference, not a
     * snapshot taken here.
     */
    private ArrayList<String> deviceNames;
    /**
     * Written into dateStrTv unchanged.
     */
    private String dateStr;
    /**
     * Compared with "1" and "2" in initView. It must be non-null, because equals is called on it.
     */
    private String tableTypeStr;

    // Builds one row per in-device and out-device, followed by a total row,
    // filling as many day values as the month has days.
    private List<MonthTableDevice> getMonthTableDate() {
        // Only the size of days is used, never its elements. The size alone decides how many value
        // columns each row gets. With 30 entries, columns 1 to 30 are filled and column 31 keeps
        // the default of a fresh MonthTableDevice.
        List<Integer> days = monthTableBean.getDays();
        // One output row is built per element, in list order. An empty list adds no rows, and the
        // out rows then come right after the start of the list.
        List<MonthTableBean.InBean> in = monthTableBean.getIn();
        // Handled the same way as in. Its rows always come after every in row.
        List<MonthTableBean.OutBean> out = monthTableBean.getOut();
        // Final order is every in row, then every out row, then one summary row. With 2 in and 1
        // out entries, the list has 4 items: in0, in1, out0 and the summary. Code that treats the
        // last item as the summary depends on this order.
        List<MonthTableDevice> list = new ArrayList<>();
        // Each iteration creates a new MonthTableDevice, so no column values carry over from one
        // device to the next.
        for (int i = 0; i < in.size(); i++) {
            MonthTableBean.InBean inBean = in.get(i);
            MonthTableDevice monthTableDevice = new MonthTableDevice();
            // The id and name are copied before the day branches run. A row whose days size
            // matches no branch still has them.
            monthTableDevice.setDeviceId(inBean.getDeviceId());
            monthTableDevice.setDeviceName(inBean.getDeviceName());
            // The branches cover days sizes 1 to 31 exactly. A size of 0, or more than 31, matches
            // none of them, so the row keeps only its id and name and its total is never set. The
            // total is set inside each branch, not before the chain.
            if (days.size() == 1) {
                inBean.getData().getValue1();
                // The total is turned into text by string concatenation. A number becomes its
                // decimal text, such as 12.5 becoming "12.5", and a null reference would become
                // the four letters null. Day values are passed on without conversion.
                monthTableDevice.setTotal(inBean.getTotal() + "");
                // Column k of the row always takes getValuek of the same bean, so positions line
                // up one to one between the source data and the table.
                monthTableDevice.setValue1(inBean.getData().getValue1());
            } else if (days.size() == 2) {
                // From here on, each branch repeats the one before and adds the next column. For a
                // size of n, columns 1 through n are copied and columns above n are left
                // untouched.
                monthTableDevice.setTotal(inBean.getTotal() + "");
                monthTableDevice.setValue1(inBean.getData().getValue1());
                // With two entries in days, only columns 1 and 2 get values.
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
                // Eight entries fill columns 1 to 8. Columns 9 to 31 stay at whatever a fresh
                // MonthTableDevice holds.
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
                // Ten entries fill columns 1 to 10. The total is still copied from the bean, not
                // summed from these ten values.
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
            } else if (days.size() == 11) {
                // getData() is called again for every column. With n entries it runs n times per
                // device, and each value comes from the object returned by that call.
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
                // Twelve entries fill columns 1 to 12.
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
                // Fourteen entries fill columns 1 to 14.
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
                // Sixteen entries fill columns 1 to 16.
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
                // Eighteen entries fill columns 1 to 18.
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
                // Twenty entries fill columns 1 to 20.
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
                // Twenty-two entries fill columns 1 to 22.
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
                // Twenty-four entries fill columns 1 to 24.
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
                // Twenty-six entries fill columns 1 to 26.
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
                // Twenty-eight entries fill columns 1 to 28. Columns 29, 30 and 31 keep their
                // defaults.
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
                // Twenty-nine entries fill columns 1 to 29. Columns 30 and 31 keep their defaults.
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
                // Thirty entries fill columns 1 to 30. Column 31 keeps its default.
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
                // Thirty-one entries fill every column from 1 to 31. This is the largest size the
                // chain handles; a larger size falls through with no values and no total.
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
            // Added in the same order as in, so in rows keep their source order.
            list.add(monthTableDevice);
        }
        // Mirrors the in loop field for field, but reads OutBean. Its rows are appended after
        // every in row.
        for (int i = 0; i < out.size(); i++) {
            MonthTableBean.OutBean outBean = out.get(i);
            MonthTableDevice monthTableDevice = new MonthTableDevice();
            // The id and name are set before the branches, so they survive a days size outside 1
            // to 31.
            monthTableDevice.setDeviceId(outBean.getDeviceId());
            monthTableDevice.setDeviceName(outBean.getDeviceName());
            // Same size rule as the in loop: a size outside 1 to 31 leaves this row with no values
            // and no total.
            if (days.size() == 1) {
                outBean.getData().getValue1();
                // Converted to text by concatenation, like the in rows. A null reference would
                // show as the text null.
                monthTableDevice.setTotal(outBean.getTotal() + "");
                // Column k always takes getValuek of the same bean, keeping positions aligned with
                // the in rows above.
                monthTableDevice.setValue1(outBean.getData().getValue1());
            } else if (days.size() == 2) {
                // Each following branch adds one more column than the one before. For a size of n,
                // columns 1 to n are copied.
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
                // Eight entries fill columns 1 to 8.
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
                // Ten entries fill columns 1 to 10.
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
                // Twelve entries fill columns 1 to 12.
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
                // Fourteen entries fill columns 1 to 14.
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
                // Sixteen entries fill columns 1 to 16.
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
                // Eighteen entries fill columns 1 to 18.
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
                // Twenty entries fill columns 1 to 20.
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
                // Twenty-two entries fill columns 1 to 22.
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
                // Twenty-four entries fill columns 1 to 24.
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
                // Twenty-six entries fill columns 1 to 26.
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
                // Twenty-eight entries fill columns 1 to 28. Columns 29 to 31 keep their defaults.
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
                // Twenty-nine entries fill columns 1 to 29.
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
                // Thirty entries fill columns 1 to 30.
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
                // Thirty-one entries fill all columns. A larger size matches no branch.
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
            // Every out row is added before the summary row.
            list.add(monthTableDevice);
        }
        // The summary row is always appended last, even when in and out are both empty. The
        // returned list therefore always has at least one item.
        MonthTableDevice item = new MonthTableDevice();
        // A fixed label in place of a device name. No deviceId is set on this row, so it keeps the
        // default of a fresh MonthTableDevice.
        item.setDeviceName("合计");
        // The summary columns come from monthTableBean.getTotal(), not from adding up the rows
        // above. They agree with those rows only as far as the source data agrees. The same size
        // rule applies: a size outside 1 to 31 leaves every summary column at its default.
        if (days.size() == 1) {
            // getTotal() is called again for every column, so it must return a non-null object
            // each time. With 31 entries, it is called 31 times here and once more for the overall
            // total.
            item.setValue1(monthTableBean.getTotal().getValue1());
        } else if (days.size() == 2) {
            // Each following branch adds one column, matching the widths of the device rows, so
            // the summary lines up with the rows above.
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
            // Eight entries fill summary columns 1 to 8.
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
            // Ten entries fill summary columns 1 to 10.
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
            // Twelve entries fill summary columns 1 to 12.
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
            // Fourteen entries fill summary columns 1 to 14.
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
            // Sixteen entries fill summary columns 1 to 16.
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
            // Eighteen entries fill summary columns 1 to 18.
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
            // Twenty entries fill summary columns 1 to 20.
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
            // Twenty-two entries fill summary columns 1 to 22.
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
            // Twenty-four entries fill summary columns 1 to 24.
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
            // Twenty-six entries fill summary columns 1 to 26.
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
            // Twenty-eight entries fill summary columns 1 to 28.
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
            // Twenty-nine entries fill summary columns 1 to 29.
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
            // Thirty entries fill summary columns 1 to 30.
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
            // Thirty-one entries fill every summary column.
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
        // Unlike the device rows, the summary total is set outside the size chain. It is always
        // present, even when no column value was set. It becomes text through concatenation, as
        // the device totals do.
        item.setTotal(monthTableBean.getTotal().getTotal() + "");
        // Added after both loops, so it is always the final element.
        list.add(item);
        // A new list on every call. Later calls do not change lists returned earlier.
        return list;
    }


    /**
     * Fills the heading, the date and the name grid. The bound views, tableTypeStr, dateStr and
     * deviceNames must all be ready before this runs, because none of them is checked for null
     * here.
     */
    private void initView() {


        // activity comes from MyBaseFragment and must be attached. With two spans, five names take
        // three rows, and the last row has one cell.
        deviceRecyClerView.setLayoutManager(new GridLayoutManager(activity, 2));

        // Only "1" and "2" get their own labels. Every other value, including an empty string,
        // gets the third label. tableTypeStr must be non-null, because equals is called on it
        // rather than on the literal.
        if (tableTypeStr.equals("1")) {
            // Label for type "1".
            tableTypeTv.setText("日报");
        } else if  (tableTypeStr.equals("2")) {
            // Label for type "2".
            tableTypeTv.setText("月报");
        }else{
            // The fallback for every value other than "1" and "2", not just one specific code.
            tableTypeTv.setText("年报");
        }
        // The text is shown exactly as stored.
        dateStrTv.setText(dateStr);
        // A new adapter is attached on every call and replaces any earlier one. It reads the
        // deviceNames list it is given, so the grid shows names, not the rows built by
        // getMonthTableDate.
        deviceRecyClerView.setAdapter(new SimpleRvAdapter(deviceNames, activity));


    }

    /**
     * Supplies the layout id to MyBaseFragment. tableTypeTv, dateStr and deviceRecyClerView must
     * exist in this layout for the bindings above to resolve.
     */
    @Override
    protected int inFlateView() {
        return R.layout.fragment_electricity_table;
    }

}
