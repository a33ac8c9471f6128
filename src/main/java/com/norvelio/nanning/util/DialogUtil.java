/*
 * Builds the app's alert dialogs in two ways. The instance method returns an AlertDialog.Builder
 * whose title and message may each be a string resource id or a plain String. The static list
 * dialog inflates a layout and adds one clickable text row per string, tagging each row with its
 * index. A click passes that index and row to the caller's listener and then dismisses the dialog.
 * The dialog is 4/5 of the screen wide; its height wraps for up to five rows and is fixed at 3/5
 * of the screen height for more.
 */
package com.norvelio.nanning.util;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvelio.nanning.JXTApplication;
import com.norvelio.nanning.R;

import java.util.List;

/**
 * 对话框封装类
 */

public class DialogUtil {
    /**
     * Context the builder is created from; it must be able to host a dialog.
     */
    private Context mContext;

    public DialogUtil(Context ctx) {
        this.mContext = ctx;
    }

    /**
     * @param title   可是string可以为文字资源id 如果需要设置消息内容 title=null即可
     * @param message 可是string可以为文字资源id 如果需要设置消息内容 title=null即可
     * @return AlertDialog.Builder
     */
    public AlertDialog.Builder buildDialog(Object title, Object message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // An Integer is passed to the resource-id overload and a String is set as text; null or
        // any other type leaves the title unset, and the message follows the same rule.
        if (title instanceof Integer) {
            builder.setTitle((int) title);
        } else if (title instanceof String) {
            builder.setTitle((String) title);
        }
        if (message instanceof Integer) {
            builder.setMessage((int) message);
        } else if (message instanceof String) {
            builder.setMessage((String) message);
        }
        return builder;
    }

    /**
     * One shared listener for every list dialog; dismissing one has no side effect.
     */
    private static DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
        }
    };

    public static void showListDialog(Context context, String title, List<String> list, final OnDialogItemClickListener l) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setOnDismissListener(onDismissListener);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.dialog_list, null);
        LinearLayout containerLl = (LinearLayout) view.findViewById(R.id.container);
        TextView titleTv = (TextView) view.findViewById(R.id.title);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the row index stored in the loop below, and the cast holds because
                // this listener is only attached to the item TextViews.
                l.onItemClick((int) v.getTag(), (TextView) v);
                alertDialog.dismiss();
            }
        };
        ViewGroup.LayoutParams params;
        // For a 1080x1920 screen the width is 864 px; with six or more rows the height is 1152 px
        // and the rows share that fixed space.
        if (list.size() <= 5) {
            params = new ViewGroup.LayoutParams(JXTApplication.getScreenWidth() * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params = new ViewGroup.LayoutParams(JXTApplication.getScreenWidth() * 4 / 5, 3 * JXTApplication.getScreenHeight() / 5);
        }
        view.setLayoutParams(params);
        titleTv.setText(title);
        View child;
        TextView item;
        // Each row is inflated without a parent and appended to the container in list order, so
        // the tag matches the list position.
        for (int a = 0; a < list.size(); a++) {
            child = layoutInflater.inflate(R.layout.ui_text_view, null);
            item = (TextView) child.findViewById(R.id.item);
            item.setText(list.get(a));
            item.setTag(a);
            item.setOnClickListener(onClickListener);
            containerLl.addView(child);
        }
        // The custom view is set on the window only after show(), replacing the dialog's own
        // content; the ColorDrawable built with no color clears the window's default background.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(view, params);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Receives the zero-based row index and the TextView that was tapped.
     */
    public interface OnDialogItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
