/*
 * Builds a search dialog with fields for event number, device name, event name, and start and end
 * time, sized to four fifths of the screen width. On confirm it reads the fields, passes them to
 * DialogDataListener, dismisses the dialog and then forwards the click to clickListener. The
 * AlertDialog is shown first and only then given the inflated layout through its window, so the
 * returned Dialog is already visible.
 */
package com.norvelio.nanning.util.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.norvelio.nanning.JXTApplication;
import com.norvelio.nanning.R;

public class EventSearchDialog {
    private static final String TAG = "EventSearchDialog";

    public EventSearchDialog(Context context) {

    }

    public static Dialog showConfirmAndFinishDialog(Context context,
                                                    View.OnClickListener clickListener,
                                                    DialogDataListener dialogDataListener, boolean isShow) {
        // isShow becomes the cancelable flag; when it is false, the back key does not close the
        // dialog.
        final AlertDialog confirmDlg = new AlertDialog.Builder(context)
                .setCancelable(isShow).create();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Integer arithmetic truncates the width: a 1080-pixel screen gives 1080*4/5 = 864.
        int w=(JXTApplication.getScreenWidth()  * 4 / 5);
        Log.e(TAG, "AA:"+w+"BB:"+ ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                (JXTApplication.getScreenWidth() * 4 / 5),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        View viewdialog = layoutInflater.inflate(R.layout.dialog_event_search,null);
        final EditText event_number = viewdialog.findViewById(R.id.numberEt);
        final EditText device_name = viewdialog.findViewById(R.id.deviceName);
        final EditText event_name = viewdialog.findViewById(R.id.eventName);
        final TextView start_time = viewdialog.findViewById(R.id.startTime);
        final TextView end_time = viewdialog.findViewById(R.id.endTime);
        start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        TextView buttonConfirm = viewdialog.findViewById(R.id.confirm);
        buttonConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String number = event_number.getText().toString();
                String deviceName = device_name.getText().toString();
                String eventName = event_name.getText().toString();
                if (dialogDataListener != null) {
                    dialogDataListener.DialogDataListener(number, deviceName, eventName,
                            start_time.getText().toString(), end_time.getText().toString());
                }
                confirmDlg.dismiss();
                // clickListener runs only after dismiss, and only when a DialogDataListener was
                // also supplied.
                if (clickListener!=null&&dialogDataListener!=null){
                  clickListener.onClick(view);
                }
            }

        });
        // Giving the AlertDialog an EditText makes it treat its content as text input, so the soft
        // keyboard can open for the layout's EditTexts added later. The EditText is replaced by
        // setContentView.
        confirmDlg.setView(new EditText(context));
        confirmDlg.show();
        Window window = confirmDlg.getWindow();
        // This comes after show because showing installs AlertDialog's own content; setting the
        // window content afterwards replaces it with the inflated layout at the computed width.
        window.setContentView(viewdialog, layoutParams);
        // An uncolored ColorDrawable is transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable());
        return confirmDlg;
    }

    public interface DialogDataListener {
        void DialogDataListener(String event_number,String  device_name,String event_name,String start_time,String end_time);
    }

}
