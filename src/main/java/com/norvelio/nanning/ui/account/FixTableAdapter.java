/*
 * Feeds rows of per-device readings into a fixed-header table from the fixtablelayout library. The
 * table reads header titles and a row count from this adapter. It then calls convertData to fill
 * each row's scrolling cells and convertLeftData to fill its pinned left cell. Every row is one
 * DayTableBean: cell 0 and the left cell both show its device name. The hours value fixed at
 * construction decides how many of V1 to V24 follow, one value per cell.
 */
package com.norvelio.nanning.ui.account;

import android.widget.TextView;

import com.app.feng.fixtablelayout.inter.IDataAdapter;
import com.norvelio.nanning.model.tableBean.DayTableBean;

import java.util.List;

public class FixTableAdapter implements IDataAdapter {

    /**
     * Header texts. Their count is reported as is and is not tied to hours, so the caller must
     * supply as many titles as the table is meant to have columns.
     */
    public List<String> titles;
    /**
     * One DayTableBean per table row, in display order. Row position n reads element n.
     */
    public List<DayTableBean> data;
    /**
     * Number of value columns after the name cell. Only 1 to 24 have a branch in convertData; any
     * other value, such as 0 or 25, writes no cells at all.
     */
    public int hours;

    /**
     * The lists are stored as given, not copied, so later changes made to them by the caller are
     * seen whenever the table next reads through this adapter.
     */
    public FixTableAdapter(List<String> titles,List<DayTableBean> data,int hours) {
        this.titles = titles;
        this.data = data;
        this.hours = hours;
    }

    /**
     * Only swaps the row list. Nothing here tells the table to redraw, and hours stays as set by
     * the constructor.
     */
    public void setData(List<DayTableBean> data) {
        this.data = data;
    }

    //表格头部数据
    @Override
    public String getTitleAt(int pos) {
        // pos must lie within titles, or the list throws.
        return titles.get(pos);
    }
    //表格头部总数
    @Override
    public int getTitleCount() {
        return titles.size();
    }
    //表格数据总数量
    @Override
    public int getItemCount() {
        // The row count comes from data alone. A null list, such as one passed to setData, throws
        // here.
        return data.size();
    }
    //表格数据
    @Override
    public void convertData(int position, List<TextView> views) {
        // position indexes data directly, so it must be below getItemCount.
        DayTableBean dayTableBean = data.get(position);
        // Each branch writes cells 0 to hours: cell 0 gets the device name, and cell k gets Vk.
        // The views list must therefore hold at least hours + 1 text views. Each branch repeats
        // the one before it plus one more cell, so changing how a column is filled means editing
        // every branch from that column upward.
        if(hours == 1){
            // With hours 1, only two cells are written: the name in cell 0 and V1 in cell 1.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
        }else if(hours == 2){
            // With hours 2, cells 0 to 2 get the name, V1 and V2, so views needs at least 3
            // entries.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
        }else if(hours == 3){
            // With hours 3, cells 0 to 3 are filled, so views needs at least 4 entries.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
        }else if(hours == 4){
            // With hours 4, cells 1 to 4 take V1 to V4 after the name.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
        }else if(hours == 5){
            // With hours 5, six cells are written; a views list of only 5 would throw at index 5.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
            views.get(5).setText(dayTableBean.getV5());
        }else if(hours == 6){
            // With hours 6, cells 0 to 6 are filled, ending with V6 in cell 6.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
            views.get(5).setText(dayTableBean.getV5());
            views.get(6).setText(dayTableBean.getV6());
        }else if(hours == 7){
            // With hours 7, eight cells are written: the name plus V1 to V7.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
            views.get(5).setText(dayTableBean.getV5());
            views.get(6).setText(dayTableBean.getV6());
            views.get(7).setText(dayTableBean.getV7());
        }else if(hours == 8){
            // With hours 8, cells 0 to 8 are filled; cell 8 takes V8.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
            views.get(5).setText(dayTableBean.getV5());
            views.get(6).setText(dayTableBean.getV6());
            views.get(7).setText(dayTableBean.getV7());
            views.get(8).setText(dayTableBean.getV8());
        }else if(hours == 9){
            // With hours 9, V1 to V9 go into cells 1 to 9, so views needs at least 10 entries.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
            views.get(5).setText(dayTableBean.getV5());
            views.get(6).setText(dayTableBean.getV6());
            views.get(7).setText(dayTableBean.getV7());
            views.get(8).setText(dayTableBean.getV8());
            views.get(9).setText(dayTableBean.getV9());
        }else if(hours == 10){
            // With hours 10, eleven cells are written, ending with V10 in cell 10.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
            views.get(5).setText(dayTableBean.getV5());
            views.get(6).setText(dayTableBean.getV6());
            views.get(7).setText(dayTableBean.getV7());
            views.get(8).setText(dayTableBean.getV8());
            views.get(9).setText(dayTableBean.getV9());
            views.get(10).setText(dayTableBean.getV10());
        }else if(hours == 11){
            // With hours 11, cells 0 to 11 are filled; the cell index always equals the V number.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
            views.get(5).setText(dayTableBean.getV5());
            views.get(6).setText(dayTableBean.getV6());
            views.get(7).setText(dayTableBean.getV7());
            views.get(8).setText(dayTableBean.getV8());
            views.get(9).setText(dayTableBean.getV9());
            views.get(10).setText(dayTableBean.getV10());
            views.get(11).setText(dayTableBean.getV11());
        }else if(hours == 12){
            // With hours 12, cells 1 to 12 take V1 to V12, so views needs 13 entries.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
            views.get(5).setText(dayTableBean.getV5());
            views.get(6).setText(dayTableBean.getV6());
            views.get(7).setText(dayTableBean.getV7());
            views.get(8).setText(dayTableBean.getV8());
            views.get(9).setText(dayTableBean.getV9());
            views.get(10).setText(dayTableBean.getV10());
            views.get(11).setText(dayTableBean.getV11());
            views.get(12).setText(dayTableBean.getV12());
        }else if(hours == 13){
            // With hours 13, fourteen cells are written, from the name through V13.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
            views.get(5).setText(dayTableBean.getV5());
            views.get(6).setText(dayTableBean.getV6());
            views.get(7).setText(dayTableBean.getV7());
            views.get(8).setText(dayTableBean.getV8());
            views.get(9).setText(dayTableBean.getV9());
            views.get(10).setText(dayTableBean.getV10());
            views.get(11).setText(dayTableBean.getV11());
            views.get(12).setText(dayTableBean.getV12());
            views.get(13).setText(dayTableBean.getV13());
        }else if(hours == 14){
            // With hours 14, cells 0 to 14 are filled, ending with V14.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
            views.get(5).setText(dayTableBean.getV5());
            views.get(6).setText(dayTableBean.getV6());
            views.get(7).setText(dayTableBean.getV7());
            views.get(8).setText(dayTableBean.getV8());
            views.get(9).setText(dayTableBean.getV9());
            views.get(10).setText(dayTableBean.getV10());
            views.get(11).setText(dayTableBean.getV11());
            views.get(12).setText(dayTableBean.getV12());
            views.get(13).setText(dayTableBean.getV13());
            views.get(14).setText(dayTableBean.getV14());
        }else if(hours == 15){
            // With hours 15, V1 to V15 fill cells 1 to 15, so views needs at least 16 entries.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
            views.get(5).setText(dayTableBean.getV5());
            views.get(6).setText(dayTableBean.getV6());
            views.get(7).setText(dayTableBean.getV7());
            views.get(8).setText(dayTableBean.getV8());
            views.get(9).setText(dayTableBean.getV9());
            views.get(10).setText(dayTableBean.getV10());
            views.get(11).setText(dayTableBean.getV11());
            views.get(12).setText(dayTableBean.getV12());
            views.get(13).setText(dayTableBean.getV13());
            views.get(14).setText(dayTableBean.getV14());
            views.get(15).setText(dayTableBean.getV15());
        }else if(hours == 16){
            // With hours 16, seventeen cells are written, ending with V16 in cell 16.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
            views.get(5).setText(dayTableBean.getV5());
            views.get(6).setText(dayTableBean.getV6());
            views.get(7).setText(dayTableBean.getV7());
            views.get(8).setText(dayTableBean.getV8());
            views.get(9).setText(dayTableBean.getV9());
            views.get(10).setText(dayTableBean.getV10());
            views.get(11).setText(dayTableBean.getV11());
            views.get(12).setText(dayTableBean.getV12());
            views.get(13).setText(dayTableBean.getV13());
            views.get(14).setText(dayTableBean.getV14());
            views.get(15).setText(dayTableBean.getV15());
            views.get(16).setText(dayTableBean.getV16());
        }else if(hours == 17){
            // With hours 17, cells 0 to 17 are filled; a shorter views list throws part way
            // through, after the earlier cells are already set.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
            views.get(5).setText(dayTableBean.getV5());
            views.get(6).setText(dayTableBean.getV6());
            views.get(7).setText(dayTableBean.getV7());
            views.get(8).setText(dayTableBean.getV8());
            views.get(9).setText(dayTableBean.getV9());
            views.get(10).setText(dayTableBean.getV10());
            views.get(11).setText(dayTableBean.getV11());
            views.get(12).setText(dayTableBean.getV12());
            views.get(13).setText(dayTableBean.getV13());
            views.get(14).setText(dayTableBean.getV14());
            views.get(15).setText(dayTableBean.getV15());
            views.get(16).setText(dayTableBean.getV16());
            views.get(17).setText(dayTableBean.getV17());
        }else if(hours == 18){
            // With hours 18, cells 1 to 18 take V1 to V18, so views needs 19 entries.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
            views.get(5).setText(dayTableBean.getV5());
            views.get(6).setText(dayTableBean.getV6());
            views.get(7).setText(dayTableBean.getV7());
            views.get(8).setText(dayTableBean.getV8());
            views.get(9).setText(dayTableBean.getV9());
            views.get(10).setText(dayTableBean.getV10());
            views.get(11).setText(dayTableBean.getV11());
            views.get(12).setText(dayTableBean.getV12());
            views.get(13).setText(dayTableBean.getV13());
            views.get(14).setText(dayTableBean.getV14());
            views.get(15).setText(dayTableBean.getV15());
            views.get(16).setText(dayTableBean.getV16());
            views.get(17).setText(dayTableBean.getV17());
            views.get(18).setText(dayTableBean.getV18());
        }else if(hours == 19){
            // With hours 19, twenty cells are written, from the name through V19.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
            views.get(5).setText(dayTableBean.getV5());
            views.get(6).setText(dayTableBean.getV6());
            views.get(7).setText(dayTableBean.getV7());
            views.get(8).setText(dayTableBean.getV8());
            views.get(9).setText(dayTableBean.getV9());
            views.get(10).setText(dayTableBean.getV10());
            views.get(11).setText(dayTableBean.getV11());
            views.get(12).setText(dayTableBean.getV12());
            views.get(13).setText(dayTableBean.getV13());
            views.get(14).setText(dayTableBean.getV14());
            views.get(15).setText(dayTableBean.getV15());
            views.get(16).setText(dayTableBean.getV16());
            views.get(17).setText(dayTableBean.getV17());
            views.get(18).setText(dayTableBean.getV18());
            views.get(19).setText(dayTableBean.getV19());
        }else if(hours == 20){
            // With hours 20, cells 0 to 20 are filled, ending with V20.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
            views.get(5).setText(dayTableBean.getV5());
            views.get(6).setText(dayTableBean.getV6());
            views.get(7).setText(dayTableBean.getV7());
            views.get(8).setText(dayTableBean.getV8());
            views.get(9).setText(dayTableBean.getV9());
            views.get(10).setText(dayTableBean.getV10());
            views.get(11).setText(dayTableBean.getV11());
            views.get(12).setText(dayTableBean.getV12());
            views.get(13).setText(dayTableBean.getV13());
            views.get(14).setText(dayTableBean.getV14());
            views.get(15).setText(dayTableBean.getV15());
            views.get(16).setText(dayTableBean.getV16());
            views.get(17).setText(dayTableBean.getV17());
            views.get(18).setText(dayTableBean.getV18());
            views.get(19).setText(dayTableBean.getV19());
            views.get(20).setText(dayTableBean.getV20());
        }else if(hours == 21){
            // With hours 21, V1 to V21 fill cells 1 to 21, so views needs at least 22 entries.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
            views.get(5).setText(dayTableBean.getV5());
            views.get(6).setText(dayTableBean.getV6());
            views.get(7).setText(dayTableBean.getV7());
            views.get(8).setText(dayTableBean.getV8());
            views.get(9).setText(dayTableBean.getV9());
            views.get(10).setText(dayTableBean.getV10());
            views.get(11).setText(dayTableBean.getV11());
            views.get(12).setText(dayTableBean.getV12());
            views.get(13).setText(dayTableBean.getV13());
            views.get(14).setText(dayTableBean.getV14());
            views.get(15).setText(dayTableBean.getV15());
            views.get(16).setText(dayTableBean.getV16());
            views.get(17).setText(dayTableBean.getV17());
            views.get(18).setText(dayTableBean.getV18());
            views.get(19).setText(dayTableBean.getV19());
            views.get(20).setText(dayTableBean.getV20());
            views.get(21).setText(dayTableBean.getV21());
        }else if(hours == 22){
            // With hours 22, twenty-three cells are written, ending with V22 in cell 22.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
            views.get(5).setText(dayTableBean.getV5());
            views.get(6).setText(dayTableBean.getV6());
            views.get(7).setText(dayTableBean.getV7());
            views.get(8).setText(dayTableBean.getV8());
            views.get(9).setText(dayTableBean.getV9());
            views.get(10).setText(dayTableBean.getV10());
            views.get(11).setText(dayTableBean.getV11());
            views.get(12).setText(dayTableBean.getV12());
            views.get(13).setText(dayTableBean.getV13());
            views.get(14).setText(dayTableBean.getV14());
            views.get(15).setText(dayTableBean.getV15());
            views.get(16).setText(dayTableBean.getV16());
            views.get(17).setText(dayTableBean.getV17());
            views.get(18).setText(dayTableBean.getV18());
            views.get(19).setText(dayTableBean.getV19());
            views.get(20).setText(dayTableBean.getV20());
            views.get(21).setText(dayTableBean.getV21());
            views.get(22).setText(dayTableBean.getV22());
        }else if(hours == 23){
            // With hours 23, cells 0 to 23 are filled, ending with V23.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
            views.get(5).setText(dayTableBean.getV5());
            views.get(6).setText(dayTableBean.getV6());
            views.get(7).setText(dayTableBean.getV7());
            views.get(8).setText(dayTableBean.getV8());
            views.get(9).setText(dayTableBean.getV9());
            views.get(10).setText(dayTableBean.getV10());
            views.get(11).setText(dayTableBean.getV11());
            views.get(12).setText(dayTableBean.getV12());
            views.get(13).setText(dayTableBean.getV13());
            views.get(14).setText(dayTableBean.getV14());
            views.get(15).setText(dayTableBean.getV15());
            views.get(16).setText(dayTableBean.getV16());
            views.get(17).setText(dayTableBean.getV17());
            views.get(18).setText(dayTableBean.getV18());
            views.get(19).setText(dayTableBean.getV19());
            views.get(20).setText(dayTableBean.getV20());
            views.get(21).setText(dayTableBean.getV21());
            views.get(22).setText(dayTableBean.getV22());
            views.get(23).setText(dayTableBean.getV23());
        }else if(hours == 24){
            // With hours 24, the widest case, all of V1 to V24 are shown in cells 1 to 24, so
            // views needs 25 entries. Past this branch there is no fallback, so rows with any
            // other hours value keep whatever their cells already held.
            views.get(0).setText(dayTableBean.getDeviceName());
            views.get(1).setText(dayTableBean.getV1());
            views.get(2).setText(dayTableBean.getV2());
            views.get(3).setText(dayTableBean.getV3());
            views.get(4).setText(dayTableBean.getV4());
            views.get(5).setText(dayTableBean.getV5());
            views.get(6).setText(dayTableBean.getV6());
            views.get(7).setText(dayTableBean.getV7());
            views.get(8).setText(dayTableBean.getV8());
            views.get(9).setText(dayTableBean.getV9());
            views.get(10).setText(dayTableBean.getV10());
            views.get(11).setText(dayTableBean.getV11());
            views.get(12).setText(dayTableBean.getV12());
            views.get(13).setText(dayTableBean.getV13());
            views.get(14).setText(dayTableBean.getV14());
            views.get(15).setText(dayTableBean.getV15());
            views.get(16).setText(dayTableBean.getV16());
            views.get(17).setText(dayTableBean.getV17());
            views.get(18).setText(dayTableBean.getV18());
            views.get(19).setText(dayTableBean.getV19());
            views.get(20).setText(dayTableBean.getV20());
            views.get(21).setText(dayTableBean.getV21());
            views.get(22).setText(dayTableBean.getV22());
            views.get(23).setText(dayTableBean.getV23());
            views.get(24).setText(dayTableBean.getV24());
        }
    }
    @Override
    public void convertLeftData(int position, TextView tv) {
        // The pinned left cell repeats the row's device name, so it stays visible while the value
        // cells scroll sideways.
        tv.setText(data.get(position).getDeviceName());
        // A fixed size of 10, in scaled pixels since no unit is given, is set each time the cell
        // is filled, so this column does not take its size from the layout.
        tv.setTextSize(10);
    }


}
