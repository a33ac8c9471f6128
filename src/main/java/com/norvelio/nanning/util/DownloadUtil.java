/*
 * Saves an image from a URL to the device gallery without blocking the UI thread. A progress
 * indicator is shown first. The download then runs in an AsyncTask and is written as a
 * timestamp-named .jpg in a "JXT" folder on external storage. On the main thread the indicator is
 * removed. Only when the copy succeeded does it show a toast, insert the file into MediaStore and
 * broadcast a media-scan request for the same path.
 */
package com.norvelio.nanning.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 图片下载工具类
 */

public class DownloadUtil {
    /**
     * Supplies the progress dialog, toast, content resolver and broadcast.
     */
    Activity activity;

    public DownloadUtil(Activity context) {
        this.activity = context;
    }

    public void downloadImage(final String url, final String fileName) {
        final ProgressUtil progressUtil = new ProgressUtil(activity);
        progressUtil.show();

        // 异步任务
        new AsyncTask<Void, Void, Void>() {
            // Written in doInBackground and read in onPostExecute, which AsyncTask runs after the
            // background step completes; file stays null on failure.
            File appDir;
            String fileName;
            File file;

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    URL sourceUrl = new URL(url);
                    URLConnection connection = sourceUrl.openConnection();
                    connection.setUseCaches(true);
                    connection.connect();

                    InputStream inputStream = connection.getInputStream();
                    OutputStream fileOutputStream = null;
                    try {
                        // The folder is created with mkdir, so the external storage root must
                        // already exist.
                        appDir = new File(Environment.getExternalStorageDirectory(), "JXT");
                        // The name is the current time in milliseconds plus ".jpg", and the scan
                        // URI below is built from it.
                        fileName = System.currentTimeMillis() + ".jpg";
                        if (!appDir.exists()) {
                            appDir.mkdir();
                        }
                        file = new File(appDir, fileName);
                        fileOutputStream = new FileOutputStream(file);
                        byte[] b = new byte[1024];
                        int j;
                        // Copies in 1024-byte chunks until read returns -1 at end of stream.
                        while ((j = inputStream.read(b)) != -1) {
                            fileOutputStream.write(b, 0, j);
                        }
                        fileOutputStream.flush();
                    } finally {
                        try {
                            inputStream.close();
                        } finally {
                            if (fileOutputStream != null) {
                                fileOutputStream.close();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Any IOException, from connecting through closing, clears file, which tells
                    // onPostExecute not to report success.
                    file = null;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Runs whether or not the copy succeeded; the success toast appears only on success.
                progressUtil.remove();
                if (file == null) {
                    return;
                }
                ToastUtil.showToast(activity,"保存成功");
                // A failed gallery insert is only logged, so the scan broadcast is still sent for
                // the saved file.
                try {
                    MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                            file.getAbsolutePath(), fileName, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + appDir + File.separator + fileName)));
            }
        }.execute();
    }
}
