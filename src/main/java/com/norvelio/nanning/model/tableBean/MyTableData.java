/*
 * Holds two strings, energy_diff and energy_total, with plain getters and setters; both stay null
 * until set, since the constructor assigns nothing.
 */
package com.norvelio.nanning.model.tableBean;

public class MyTableData {

    private String energy_diff;
    private String energy_total;

    public MyTableData() {

    }

    public String getEnergy_total() {
        return this.energy_total;
    }

    public void setEnergy_total(String energy_total) {
        this.energy_total = energy_total;
    }

    public String getEnergy_diff() {
        return this.energy_diff;
    }

    public void setEnergy_diff(String energy_diff) {
        this.energy_diff = energy_diff;
    }
}
