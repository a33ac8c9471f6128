// Stand-in for the SmartTable 2.x API, written for this project.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.annotation.ColumnType;
import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.IBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A table view: a grid of column titles and cell texts. When the table is larger than the view it
 * scrolls by dragging; fixed columns stay at the left edge and the column titles at the top.
 */
public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect rect = new Rect();
    private final int padding;
    private String tableName = "";
    private List<Column> columns = new ArrayList<>();
    // 每行各列的文字；null 表示与上一行的单元格合并
    private List<String[]> rows = new ArrayList<>();
    private int[] widths = new int[0];
    private int rowHeight, seqWidth, contentWidth, contentHeight, offsetX, offsetY;
    private float lastX, lastY;

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        padding = DensityUtils.sp2px(context, 8);
    }

    public TableConfig getConfig() {
        return config;
    }

    /**
     * One row per object, one cell per column.
     */
    public void setTableData(TableData<T> tableData) {
        List<String[]> cells = new ArrayList<>();
        for (T item : tableData.getData()) {
            String[] row = new String[tableData.getColumns().size()];
            for (int i = 0; i < row.length; i++) {
                row[i] = tableData.getColumns().get(i).format(item);
            }
            cells.add(row);
        }
        show(tableData, cells);
    }

    /**
     * Builds the columns from the @SmartColumn fields of the objects' class, ordered by id, and
     * names the table after its @SmartTable. An ArrayChild list gives each of its elements a row;
     * the object's own cells then span those rows.
     */
    public TableData<T> setData(List<T> data) {
        List<Field> fields = new ArrayList<>();
        Field arrayField = null;
        String name = "";
        if (!data.isEmpty()) {
            Class<?> type = data.get(0).getClass();
            com.bin.david.form.annotation.SmartTable table = type.getAnnotation(com.bin.david.form.annotation.SmartTable.class);
            if (table != null) {
                name = table.name();
            }
            for (Field field : type.getDeclaredFields()) {
                SmartColumn smartColumn = field.getAnnotation(SmartColumn.class);
                if (smartColumn == null) {
                    continue;
                }
                if (smartColumn.type() == ColumnType.ArrayChild) {
                    arrayField = field;
                    Class<?> child = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                    for (Field childField : child.getDeclaredFields()) {
                        if (childField.getAnnotation(SmartColumn.class) != null) {
                            fields.add(childField);
                        }
                    }
                } else {
                    fields.add(field);
                }
            }
        }
        Collections.sort(fields, (a, b) -> a.getAnnotation(SmartColumn.class).id() - b.getAnnotation(SmartColumn.class).id());
        Column[] columns = new Column[fields.size()];
        for (int i = 0; i < columns.length; i++) {
            SmartColumn smartColumn = fields.get(i).getAnnotation(SmartColumn.class);
            columns[i] = new Column(smartColumn.name(), fields.get(i).getName());
            columns[i].setFixed(smartColumn.fixed());
        }
        List<String[]> cells = new ArrayList<>();
        for (T item : data) {
            List<?> children = null;
            if (arrayField != null) {
                try {
                    arrayField.setAccessible(true);
                    children = (List<?>) arrayField.get(item);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            boolean noChild = children == null || children.isEmpty();
            for (int r = 0; r < (noChild ? 1 : children.size()); r++) {
                String[] row = new String[columns.length];
                for (int i = 0; i < row.length; i++) {
                    if (fields.get(i).getDeclaringClass().isInstance(item)) {
                        row[i] = r == 0 ? columns[i].format(item) : null;
                    } else {
                        row[i] = noChild ? "" : columns[i].format(children.get(r));
                    }
                }
                cells.add(row);
            }
        }
        TableData<T> tableData = new TableData<>(name, data, columns);
        show(tableData, cells);
        return tableData;
    }

    private void show(TableData<T> tableData, List<String[]> cells) {
        tableName = tableData.getTableName() == null ? "" : tableData.getTableName();
        columns = tableData.getColumns();
        rows = cells;
        offsetX = 0;
        offsetY = 0;
        requestLayout();
        invalidate();
    }

    private int textSize() {
        int size = FontStyle.getDefaultTextSize();
        return size > 0 ? size : DensityUtils.sp2px(getContext(), 13);
    }

    private boolean hasTitle() {
        return config.showTableTitle && tableName.length() > 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize());
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        rowHeight = fm.descent - fm.ascent + 2 * padding;
        seqWidth = config.showYSequence ? (int) paint.measureText(String.valueOf(rows.size())) + 2 * padding : 0;
        widths = new int[columns.size()];
        contentWidth = seqWidth;
        for (int i = 0; i < widths.length; i++) {
            float width = paint.measureText(columns.get(i).getColumnName());
            for (String[] row : rows) {
                if (row[i] != null) {
                    width = Math.max(width, paint.measureText(row[i]));
                }
            }
            widths[i] = (int) width + 2 * padding;
            contentWidth += widths[i];
        }
        int headerRows = (hasTitle() ? 1 : 0) + (config.showXSequence ? 1 : 0) + 1;
        contentHeight = (headerRows + rows.size()) * rowHeight;
        setMeasuredDimension(resolveSize(contentWidth, widthMeasureSpec), resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextSize(textSize());
        int top = 0;
        if (hasTitle()) {
            drawCell(canvas, tableName, 0, top, getWidth(), rowHeight, null);
            top += rowHeight;
        }
        int sequenceTop = top;
        int titleTop = config.showXSequence ? top + rowHeight : top;
        int bodyTop = titleTop + rowHeight;
        // 列的横向位置：固定列滚动到左边缘后停住
        int[] xs = new int[widths.length];
        int x = seqWidth - offsetX;
        int fixedLeft = config.fixedYSequence ? seqWidth : 0;
        for (int i = 0; i < xs.length; i++) {
            boolean fixed = columns.get(i).isFixed();
            xs[i] = fixed ? Math.max(x, fixedLeft) : x;
            if (fixed) {
                fixedLeft = xs[i] + widths[i];
            }
            x += widths[i];
        }
        // 先画普通列，再画 Y 序号列和固定列，盖在滚动的列上面
        for (int pass = 0; pass < 2; pass++) {
            if (pass == 1 && seqWidth > 0) {
                int left = config.fixedYSequence ? 0 : -offsetX;
                drawCell(canvas, "", left, sequenceTop, seqWidth, bodyTop - sequenceTop, null);
                canvas.save();
                canvas.clipRect(0, bodyTop, getWidth(), getHeight());
                for (int r = 0; r < rows.size(); r++) {
                    drawCell(canvas, String.valueOf(r + 1), left, bodyTop + r * rowHeight - offsetY, seqWidth, rowHeight, null);
                }
                canvas.restore();
            }
            for (int i = 0; i < xs.length; i++) {
                if (columns.get(i).isFixed() != (pass == 1)) {
                    continue;
                }
                if (config.showXSequence) {
                    drawCell(canvas, xSequence(i), xs[i], sequenceTop, widths[i], rowHeight, null);
                }
                drawCell(canvas, columns.get(i).getColumnName(), xs[i], titleTop, widths[i], rowHeight, config.columnTitleBackground);
                canvas.save();
                canvas.clipRect(0, bodyTop, getWidth(), getHeight());
                for (int r = 0; r < rows.size(); r++) {
                    String text = rows.get(r)[i];
                    if (text == null) {
                        continue;
                    }
                    int span = 1;
                    while (r + span < rows.size() && rows.get(r + span)[i] == null) {
                        span++;
                    }
                    drawCell(canvas, text, xs[i], bodyTop + r * rowHeight - offsetY, widths[i], span * rowHeight, null);
                }
                canvas.restore();
            }
        }
    }

    private static String xSequence(int index) {
        return (index >= 26 ? xSequence(index / 26 - 1) : "") + (char) ('A' + index % 26);
    }

    private void drawCell(Canvas canvas, String text, int left, int top, int width, int height, IBackgroundFormat background) {
        rect.set(left, top, left + width, top + height);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRect(rect, paint);
        if (background != null) {
            background.drawBackground(canvas, rect, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawRect(rect, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(FontStyle.getDefaultTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, rect.exactCenterX(), rect.exactCenterY() - (fm.ascent + fm.descent) / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // 表格比视图宽时，横向拖动由表格自己处理
                getParent().requestDisallowInterceptTouchEvent(contentWidth > getWidth());
                return true;
            // Moving a finger only scrolls, and only while it is down. There is no two-finger zoom
            // in this stub, unlike the SmartTable library, whose setZoom turns zooming on.
            case MotionEvent.ACTION_MOVE:
                offsetX = clamp(offsetX + (int) (lastX - event.getX()), contentWidth - getWidth());
                offsetY = clamp(offsetY + (int) (lastY - event.getY()), contentHeight - getHeight());
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }
}
