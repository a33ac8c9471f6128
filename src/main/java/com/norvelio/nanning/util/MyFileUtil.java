package com.norvelio.nanning.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class MyFileUtil {

    /**
     * 图片文件转 Base64 文本（上传用）。文件超过 maxKb 时重新压缩成 JPEG，逐步降低质量直到不超过 maxKb。
     */
    public static String getBase64Compress(String path, int maxKb) {
        byte[] bytes = readFile(path);
        if (bytes.length > maxKb * 1024) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                int quality = 90;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                while (out.size() > maxKb * 1024 && quality > 10) {
                    quality -= 10;
                    out.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                }
                bytes = out.toByteArray();
            }
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    private static byte[] readFile(String path) {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int off = 0;
            int n;
            while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) != -1) {
                off += n;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bytes;
    }
}
