// Stand-in for the SmartTable 2.x API, written for this project.
package com.bin.david.form.core;

import com.bin.david.form.data.format.bg.IBackgroundFormat;

/**
 * What SmartTable draws around the cells: the table title row, the X sequence (A, B, C ... over
 * the columns), the Y sequence (row numbers on the left) and the column title background.
 */
public class TableConfig {
    boolean showTableTitle = true;
    boolean showXSequence = true;
    boolean showYSequence = true;
    boolean fixedYSequence;
    IBackgroundFormat columnTitleBackground;

    public TableConfig setShowTableTitle(boolean showTableTitle) {
        this.showTableTitle = showTableTitle;
        return this;
    }

    public TableConfig setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
        return this;
    }

    public TableConfig setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
        return this;
    }

    /**
     * A fixed Y sequence stays at the left edge while the table is scrolled sideways.
     */
    public TableConfig setFixedYSequence(boolean fixedYSequence) {
        this.fixedYSequence = fixedYSequence;
        return this;
    }

    public TableConfig setColumnTitleBackground(IBackgroundFormat columnTitleBackground) {
        this.columnTitleBackground = columnTitleBackground;
        return this;
    }
}
