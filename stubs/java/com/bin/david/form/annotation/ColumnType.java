// Stand-in for the SmartTable 2.x API, written for this project.
package com.bin.david.form.annotation;

/**
 * Own: the field is one column. ArrayChild: the field is a List whose elements each take a row,
 * their own @SmartColumn fields becoming further columns.
 */
public enum ColumnType {
    Own, ArrayChild
}
