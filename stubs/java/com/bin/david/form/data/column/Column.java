// Stand-in for the SmartTable 2.x API, written for this project.
package com.bin.david.form.data.column;

import java.lang.reflect.Field;

/**
 * One table column: a title and the name of the row object's field it shows, read by reflection.
 */
public class Column<T> {
    private final String columnName;
    private final String fieldName;
    private boolean fixed;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    /**
     * A fixed column stays at the left edge while the table is scrolled sideways.
     */
    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isFixed() {
        return fixed;
    }

    public String getColumnName() {
        return columnName;
    }

    /**
     * The cell text for one row object: its field's value, "" for null. The field may be declared
     * in a superclass.
     */
    public String format(Object row) {
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object value = field.get(row);
                return value == null ? "" : String.valueOf(value);
            } catch (NoSuchFieldException e) {
                // 继续在父类中查找
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("no field " + fieldName + " in " + row.getClass().getName());
    }
}
