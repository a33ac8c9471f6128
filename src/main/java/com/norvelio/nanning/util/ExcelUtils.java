/*
 * Writes tables to a .xls file with jxl in two steps that must be called in order. initExcel
 * creates or overwrites the file with a single Sheet1 whose row 0 holds the column names.
 * writeObjListToExcel then opens that file, copies it into a writable workbook over the same path,
 * and appends each row below the last existing row. It shows a toast reporting success or failure.
 * Both methods catch every exception and only print it, so callers get no return value or
 * exception to check.
 */
package com.norvelio.nanning.util;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * 表格导出为 .xls（jxl）：initExcel 建文件写表头，writeObjListToExcel 在表头下追加数据行
 */
public class ExcelUtils {

    /**
     * 新建 Excel 文件，第一行写入列名
     */
    public static void initExcel(String fileName, List<String> colNames) {
        WritableWorkbook workbook = null;
        try {
            File file = new File(fileName);
            workbook = Workbook.createWorkbook(file);
            WritableSheet sheet = workbook.createSheet("Sheet1", 0);
            // Column index follows list order, so header col matches data column i written later.
            for (int col = 0; col < colNames.size(); col++) {
                sheet.addCell(new Label(col, 0, colNames.get(col)));
            }
            // Nothing reaches the file until write is called; close alone would not save the
            // cells.
            workbook.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after a failure, closing whatever workbook was opened; close itself
            // swallows errors.
            close(workbook);
        }
    }

    /**
     * 把每一行数据追加到已有文件的表头之后，成功后提示导出路径
     */
    public static void writeObjListToExcel(ArrayList<ArrayList<String>> objList, String fileName, Context c) {
        Workbook book = null;
        WritableWorkbook workbook = null;
        try {
            File file = new File(fileName);
            // Reads the file left by initExcel. If it does not exist the exception is caught and
            // the failure toast is shown.
            book = Workbook.getWorkbook(file);
            // Copies the read workbook into a writable one backed by the same file, which write
            // then replaces.
            workbook = Workbook.createWorkbook(file, book);
            WritableSheet sheet = workbook.getSheet(0);
            // Counts the rows already present, so data goes below them. With only the header,
            // start is 1 and row j lands at row 1 + j.
            int start = sheet.getRows();
            for (int j = 0; j < objList.size(); j++) {
                ArrayList<String> list = objList.get(j);
                for (int i = 0; i < list.size(); i++) {
                    // Rows may differ in length; each writes only as many cells as its own list
                    // holds.
                    sheet.addCell(new Label(i, start + j, list.get(i)));
                }
            }
            workbook.write();
            ToastUtil.showToast(c, "导出成功：" + fileName);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(c, "导出失败");
        } finally {
            // The writable copy is closed before the read-only source book.
            close(workbook);
            if (book != null) {
                book.close();
            }
        }
    }

    private static void close(WritableWorkbook workbook) {
        if (workbook != null) {
            try {
                workbook.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
