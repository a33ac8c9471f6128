// Stand-in for the SmartTable 2.x API, written for this project.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.Arrays;
import java.util.List;

/**
 * A table: its name, its row objects and the columns that show them, left to right.
 */
public class TableData<T> {
    private final String tableName;
    private final List<T> data;
    private final List<Column> columns;

    public TableData(String tableName, List<T> data, Column... columns) {
        this.tableName = tableName;
        this.data = data;
        this.columns = Arrays.asList(columns);
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getData() {
        return data;
    }

    public List<Column> getColumns() {
        return columns;
    }
}
