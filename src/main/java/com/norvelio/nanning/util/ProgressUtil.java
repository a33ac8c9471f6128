package com.norvelio.nanning.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载进度对话框：show() 打开，remove() 关闭
 */
public class ProgressUtil {
    private Context context;
    private ProgressDialog dialog;

    public ProgressUtil(Context context) {
        this.context = context;
    }

    public void show() {
        show(null);
    }

    /**
     * text 为空时显示“加载中...”
     */
    public void show(String text) {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(text == null ? "加载中..." : text);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void remove() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
