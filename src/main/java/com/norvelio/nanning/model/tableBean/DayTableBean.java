/*
 * Adapts a TableDevice for the 24-hour day table by exposing getV1 to getV24. Each getter returns
 * the matching energy_diff value from the parent class unchanged, so a column bound to vN shows
 * hour N. No value is stored, computed or formatted here. Adding or renaming a column means
 * keeping the vN getter and its energy_diffN source on the same number.
 */
package com.norvelio.nanning.model.tableBean;

/**
 * 日报表 row of FixTableAdapter: a TableDevice whose cell i (getVi) is the energy of hour i,
 * energy_diffi.
 */
public class DayTableBean extends TableDevice {

    /**
     * Hour 1 reads energy_diff1; the numbering starts at 1, not 0.
     */
    public String getV1() {
        return getEnergy_diff1();
    }

    public String getV2() {
        return getEnergy_diff2();
    }

    public String getV3() {
        return getEnergy_diff3();
    }

    public String getV4() {
        return getEnergy_diff4();
    }

    public String getV5() {
        return getEnergy_diff5();
    }

    public String getV6() {
        return getEnergy_diff6();
    }

    public String getV7() {
        return getEnergy_diff7();
    }

    public String getV8() {
        return getEnergy_diff8();
    }

    public String getV9() {
        return getEnergy_diff9();
    }

    public String getV10() {
        return getEnergy_diff10();
    }

    public String getV11() {
        return getEnergy_diff11();
    }

    public String getV12() {
        return getEnergy_diff12();
    }

    public String getV13() {
        return getEnergy_diff13();
    }

    public String getV14() {
        return getEnergy_diff14();
    }

    public String getV15() {
        return getEnergy_diff15();
    }

    public String getV16() {
        return getEnergy_diff16();
    }

    public String getV17() {
        return getEnergy_diff17();
    }

    public String getV18() {
        return getEnergy_diff18();
    }

    public String getV19() {
        return getEnergy_diff19();
    }

    public String getV20() {
        return getEnergy_diff20();
    }

    public String getV21() {
        return getEnergy_diff21();
    }

    public String getV22() {
        return getEnergy_diff22();
    }

    public String getV23() {
        return getEnergy_diff23();
    }

    /**
     * The last hour; there is no V0 or V25, so a table bound to 24 hour columns uses every getter.
     */
    public String getV24() {
        return getEnergy_diff24();
    }
}
