/*
 * Holds one device's row of energy figures as plain strings. It carries an id and a name,
 * twenty-four numbered energy_total values, an unnumbered energy_diff plus twenty-four numbered
 * energy_diff values, a total, and a list of MyTableData child items. Every accessor only reads or
 * writes its own field, so nothing here parses, sums or checks a number. The total is not derived
 * from the energy_total fields, and no diff is computed from a pair of totals, so whoever fills
 * the object must keep these values consistent. The child list is the only field with a
 * table-layout annotation from the SmartTable form library.
 */
package com.norvelio.nanning.model.tableBean;

import com.bin.david.form.annotation.ColumnType;
import com.bin.david.form.annotation.SmartColumn;

import java.util.List;

/**
 * 设备
 */
public class TableDevice {
    /**
     * The energy_total accessors run from 1 to 24, one getter and setter per index. There is no
     * indexed access, so code that walks the series must call each numbered method in turn, and an
     * index outside 1 to 24 has no field at all.
     */
    public String getEnergy_total1() {
        return energy_total1;
    }
    public void setEnergy_total1(String energy_total1) {
        this.energy_total1 = energy_total1;
    }
    public String getEnergy_total2() {
        return energy_total2;
    }
    public void setEnergy_total2(String energy_total2) {
        this.energy_total2 = energy_total2;
    }
    public String getEnergy_total3() {
        return energy_total3;
    }
    public void setEnergy_total3(String energy_total3) {
        this.energy_total3 = energy_total3;
    }
    public String getEnergy_total4() {
        return energy_total4;
    }
    public void setEnergy_total4(String energy_total4) {
        this.energy_total4 = energy_total4;
    }
    public String getEnergy_total5() {
        return energy_total5;
    }
    public void setEnergy_total5(String energy_total5) {
        this.energy_total5 = energy_total5;
    }
    public String getEnergy_total6() {
        return energy_total6;
    }
    public void setEnergy_total6(String energy_total6) {
        this.energy_total6 = energy_total6;
    }
    public String getEnergy_total7() {
        return energy_total7;
    }
    public void setEnergy_total7(String energy_total7) {
        this.energy_total7 = energy_total7;
    }
    public String getEnergy_total8() {
        return energy_total8;
    }
    public void setEnergy_total8(String energy_total8) {
        this.energy_total8 = energy_total8;
    }
    public String getEnergy_total9() {
        return energy_total9;
    }
    public void setEnergy_total9(String energy_total9) {
        this.energy_total9 = energy_total9;
    }
    public String getEnergy_total10() {
        return energy_total10;
    }
    public void setEnergy_total10(String energy_total10) {
        this.energy_total10 = energy_total10;
    }
    public String getEnergy_total11() {
        return energy_total11;
    }
    public void setEnergy_total11(String energy_total11) {
        this.energy_total11 = energy_total11;
    }
    public String getEnergy_total12() {
        return energy_total12;
    }
    public void setEnergy_total12(String energy_total12) {
        this.energy_total12 = energy_total12;
    }
    public String getEnergy_total13() {
        return energy_total13;
    }
    public void setEnergy_total13(String energy_total13) {
        this.energy_total13 = energy_total13;
    }
    public String getEnergy_total14() {
        return energy_total14;
    }
    public void setEnergy_total14(String energy_total14) {
        this.energy_total14 = energy_total14;
    }
    public String getEnergy_total15() {
        return energy_total15;
    }
    public void setEnergy_total15(String energy_total15) {
        this.energy_total15 = energy_total15;
    }
    public String getEnergy_total16() {
        return energy_total16;
    }
    public void setEnergy_total16(String energy_total16) {
        this.energy_total16 = energy_total16;
    }
    public String getEnergy_total17() {
        return energy_total17;
    }
    public void setEnergy_total17(String energy_total17) {
        this.energy_total17 = energy_total17;
    }
    public String getEnergy_total18() {
        return energy_total18;
    }
    public void setEnergy_total18(String energy_total18) {
        this.energy_total18 = energy_total18;
    }
    public String getEnergy_total19() {
        return energy_total19;
    }
    public void setEnergy_total19(String energy_total19) {
        this.energy_total19 = energy_total19;
    }
    public String getEnergy_total20() {
        return energy_total20;
    }
    public void setEnergy_total20(String energy_total20) {
        this.energy_total20 = energy_total20;
    }
    public String getEnergy_total21() {
        return energy_total21;
    }
    public void setEnergy_total21(String energy_total21) {
        this.energy_total21 = energy_total21;
    }
    public String getEnergy_total22() {
        return energy_total22;
    }
    public void setEnergy_total22(String energy_total22) {
        this.energy_total22 = energy_total22;
    }
    public String getEnergy_total23() {
        return energy_total23;
    }
    public void setEnergy_total23(String energy_total23) {
        this.energy_total23 = energy_total23;
    }
    public String getEnergy_total24() {
        return energy_total24;
    }
    public void setEnergy_total24(String energy_total24) {
        this.energy_total24 = energy_total24;
    }
    /**
     * energy_diff has no number and sits beside energy_diff1 to energy_diff24, which gives
     * twenty-five diff fields against twenty-four totals. It is a separate value, not another name
     * for energy_diff1.
     */
    public String getEnergy_diff() {
        return energy_diff;
    }
    public void setEnergy_diff(String energy_diff) {
        this.energy_diff = energy_diff;
    }
    public String getEnergy_diff1() {
        return energy_diff1;
    }
    public void setEnergy_diff1(String energy_diff1) {
        this.energy_diff1 = energy_diff1;
    }
    public String getEnergy_diff2() {
        return energy_diff2;
    }
    public void setEnergy_diff2(String energy_diff2) {
        this.energy_diff2 = energy_diff2;
    }
    public String getEnergy_diff3() {
        return energy_diff3;
    }
    public void setEnergy_diff3(String energy_diff3) {
        this.energy_diff3 = energy_diff3;
    }
    public String getEnergy_diff4() {
        return energy_diff4;
    }
    public void setEnergy_diff4(String energy_diff4) {
        this.energy_diff4 = energy_diff4;
    }
    public String getEnergy_diff5() {
        return energy_diff5;
    }
    public void setEnergy_diff5(String energy_diff5) {
        this.energy_diff5 = energy_diff5;
    }
    public String getEnergy_diff6() {
        return energy_diff6;
    }
    public void setEnergy_diff6(String energy_diff6) {
        this.energy_diff6 = energy_diff6;
    }
    public String getEnergy_diff7() {
        return energy_diff7;
    }
    public void setEnergy_diff7(String energy_diff7) {
        this.energy_diff7 = energy_diff7;
    }
    public String getEnergy_diff8() {
        return energy_diff8;
    }
    public void setEnergy_diff8(String energy_diff8) {
        this.energy_diff8 = energy_diff8;
    }
    public String getEnergy_diff9() {
        return energy_diff9;
    }
    public void setEnergy_diff9(String energy_diff9) {
        this.energy_diff9 = energy_diff9;
    }
    public String getEnergy_diff10() {
        return energy_diff10;
    }
    public void setEnergy_diff10(String energy_diff10) {
        this.energy_diff10 = energy_diff10;
    }
    public String getEnergy_diff11() {
        return energy_diff11;
    }
    public void setEnergy_diff11(String energy_diff11) {
        this.energy_diff11 = energy_diff11;
    }
    public String getEnergy_diff12() {
        return energy_diff12;
    }
    public void setEnergy_diff12(String energy_diff12) {
        this.energy_diff12 = energy_diff12;
    }
    public String getEnergy_diff13() {
        return energy_diff13;
    }
    public void setEnergy_diff13(String energy_diff13) {
        this.energy_diff13 = energy_diff13;
    }
    public String getEnergy_diff14() {
        return energy_diff14;
    }
    public void setEnergy_diff14(String energy_diff14) {
        this.energy_diff14 = energy_diff14;
    }
    public String getEnergy_diff15() {
        return energy_diff15;
    }
    public void setEnergy_diff15(String energy_diff15) {
        this.energy_diff15 = energy_diff15;
    }
    public String getEnergy_diff16() {
        return energy_diff16;
    }
    public void setEnergy_diff16(String energy_diff16) {
        this.energy_diff16 = energy_diff16;
    }
    public String getEnergy_diff17() {
        return energy_diff17;
    }
    public void setEnergy_diff17(String energy_diff17) {
        this.energy_diff17 = energy_diff17;
    }
    public String getEnergy_diff18() {
        return energy_diff18;
    }
    public void setEnergy_diff18(String energy_diff18) {
        this.energy_diff18 = energy_diff18;
    }
    public String getEnergy_diff19() {
        return energy_diff19;
    }
    public void setEnergy_diff19(String energy_diff19) {
        this.energy_diff19 = energy_diff19;
    }
    public String getEnergy_diff20() {
        return energy_diff20;
    }
    public void setEnergy_diff20(String energy_diff20) {
        this.energy_diff20 = energy_diff20;
    }
    public String getEnergy_diff21() {
        return energy_diff21;
    }
    public void setEnergy_diff21(String energy_diff21) {
        this.energy_diff21 = energy_diff21;
    }
    public String getEnergy_diff22() {
        return energy_diff22;
    }
    public void setEnergy_diff22(String energy_diff22) {
        this.energy_diff22 = energy_diff22;
    }
    public String getEnergy_diff23() {
        return energy_diff23;
    }
    public void setEnergy_diff23(String energy_diff23) {
        this.energy_diff23 = energy_diff23;
    }
    public String getEnergy_diff24() {
        return energy_diff24;
    }
    public void setEnergy_diff24(String energy_diff24) {
        this.energy_diff24 = energy_diff24;
    }
    /**
     * total is a String like the rest, so a caller that needs arithmetic must parse it and handle
     * null, which is the value it holds until setTotal is called.
     */
    public String getTotal() {
        return total;
    }
    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Both identifiers stay null until they are set, since no constructor fills them. Nothing
     * links deviceId to the entries in myTableDatas.
     */
    private String deviceId;
    private String deviceName;
    /**
     * These are stored as strings, so an empty string or non-numeric text is accepted unchanged
     * and only fails when a caller tries to parse it.
     */
    private String energy_total1;//能耗
    private String energy_total2;
    private String energy_total3;
    private String energy_total4;
    private String energy_total5;
    private String energy_total6;
    private String energy_total7;
    private String energy_total8;
    private String energy_total9;
    private String energy_total10;
    private String energy_total11;
    private String energy_total12;
    private String energy_total13;
    private String energy_total14;
    private String energy_total15;
    private String energy_total16;
    private String energy_total17;
    private String energy_total18;
    private String energy_total19;
    private String energy_total20;
    private String energy_total21;
    private String energy_total22;
    private String energy_total23;
    private String energy_total24;

    /**
     * Unlike the numbered diffs below it, this field has no suffix and no inline note. It is read
     * and written only through getEnergy_diff and setEnergy_diff.
     */
    private String energy_diff;
    /**
     * The numbered diffs are stored exactly as given. Setting one does not touch any energy_total
     * field, and setting a total does not touch any diff.
     */
    private String energy_diff1;//能耗差
    private String energy_diff2;//能耗差
    private String energy_diff3;//能耗差
    private String energy_diff4;//能耗差
    private String energy_diff5;//能耗差
    private String energy_diff6;//能耗差
    private String energy_diff7;//能耗差
    private String energy_diff8;//能耗差
    private String energy_diff9;//能耗差
    private String energy_diff10;//能耗差
    private String energy_diff11;//能耗差
    private String energy_diff12;//能耗差
    private String energy_diff13;//能耗差
    private String energy_diff14;//能耗差
    private String energy_diff15;//能耗差
    private String energy_diff16;//能耗差
    private String energy_diff17;//能耗差
    private String energy_diff18;//能耗差
    private String energy_diff19;//能耗差
    private String energy_diff20;//能耗差
    private String energy_diff21;//能耗差
    private String energy_diff22;//能耗差
    private String energy_diff23;//能耗差
    private String energy_diff24;//能耗差

    /**
     * These accessors behave like the energy ones: they store and return the value as given, and
     * it is null until set.
     */
    public String getDeviceId() {
        return deviceId;
    }
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    public String getDeviceName() {
        return deviceName;
    }
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    private  String total;
    /**
     * ColumnType.ArrayChild marks this list for the SmartTable library as an array of child
     * objects, so their own fields are laid out per element instead of the list being shown as a
     * single value.
     */
    @SmartColumn(type = ColumnType.ArrayChild)
    private List<MyTableData> myTableDatas;
    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object. It
     * is null until setTableDatas runs.
     */
    public List<MyTableData> getTableDatas() {
        return myTableDatas;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list also
     * change what this object holds.
     */
    public void setTableDatas(List<MyTableData> myTableDatas) {
        this.myTableDatas = myTableDatas;

    }
}
