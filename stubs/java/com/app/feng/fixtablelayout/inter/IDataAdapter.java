// Stand-in for FixTableLayout's IDataAdapter interface, written for this project.
package com.app.feng.fixtablelayout.inter;

import android.widget.TextView;

import java.util.List;

/**
 * Supplies a fixed-header table: the title row, the left column and the cells of each row.
 */
public interface IDataAdapter {
    String getTitleAt(int pos);

    int getTitleCount();

    int getItemCount();

    void convertData(int position, List<TextView> bindViews);

    void convertLeftData(int position, TextView bindView);
}
