/*
 * Shows a support phone number and lets the user dial it. onCreate starts a request for the
 * number, while initViews shows a placeholder. The request's callbacks replace it with the trimmed
 * number, or restore the placeholder on failure, and the call button opens the dialer with
 * whatever the text view holds.
 */
package com.norvelio.nanning.ui.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norvelio.nanning.BaseActivity;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码页面
 */
public class PasswordForgetActivity extends BaseActivity {

    /**
     * Set in initViews; both network callbacks check it for null before writing to it.
     */
    private TextView phoneTextView ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_forget);

        NetworkUtil networkUtil = new NetworkUtil(mBaseContext);
        networkUtil.loginGetPhone(new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                JSONObject obj = (JSONObject) data;
                try {
                    String phone = obj.getString("phone");
                    // If the key is missing, getString throws JSONException, which is only logged
                    // and leaves the placeholder in place.
                    if(phoneTextView == null) return;
                    phone = null == phone ? null:phone.toString().trim();
                    phoneTextView.setText(phone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
                if(phoneTextView != null) {
                    phoneTextView.setText("000-00000000");
                }
            }
        });

    }

    @Override
    protected void initViews() {
        super.initViews();
        findViewById(R.id.phone_call).setOnClickListener(this);
        phoneTextView = (TextView) findViewById(R.id.phone_text);
        phoneTextView.setText("000-00000000");
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitileBarCenterText("忘记密码");
    }

    @Override
    protected void onEventClick(View v) {
        super.onEventClick(v);
        switch (v.getId()) {
            case R.id.phone_call:
                String phoneString = phoneTextView.getText().toString().trim();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                intent.setData(Uri.parse("tel:" + phoneString));
                mBaseContext.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
