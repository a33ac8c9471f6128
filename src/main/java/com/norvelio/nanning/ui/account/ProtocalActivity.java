/*
 * Shows the service agreement between two launches of LoginActivity. It receives the typed name,
 * password and auto-login state under keys ending in 1 and hands them back under the keys
 * LoginActivity reads. Agreeing saves the don't-show choice and a per-name agreement flag, then
 * reopens LoginActivity with fromProtocol. The back key reopens it with fromProtocolBackup, and
 * disagreeing finishes every activity in the shared list.
 */
package com.norvelio.nanning.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.norvelio.nanning.JXTApplication;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.SharedPreferencesUtil;

public class ProtocalActivity extends Activity implements View.OnClickListener {

    CheckBox notShowNextTime;
    private String intentName, intentPassword;
    private boolean intentIsAutoLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocal);

        // Added to the shared list so the disagree loop below finishes this screen too.
        JXTApplication.activityList.add(this);

        findViewById(R.id.btnAgree).setOnClickListener(this);
        findViewById(R.id.btnDisAgree).setOnClickListener(this);
        notShowNextTime = findViewById(R.id.cbNotShowNextTime);

        intentName = getIntent().getStringExtra("intentName1");
        intentPassword = getIntent().getStringExtra("intentPassword1");
        intentIsAutoLogin = getIntent().getBooleanExtra("intentIsAutoLogin1",false);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAgree:
                // The don't-show flag is rewritten on every agree, so unticking the box on a later
                // visit turns the login dialog back on.
                if(notShowNextTime.isChecked()){
                    SharedPreferencesUtil.getInstance(this).saveDontShowProtocal(true);
                }else {
                    SharedPreferencesUtil.getInstance(this).saveDontShowProtocal(false);
                }
                // Agreement is keyed by the username typed on the login screen, so a different
                // name must agree again.
                SharedPreferencesUtil.getInstance(this).saveUserisAgreeProtocol(intentName,true);
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("fromProtocol",true);
                putInfo(intent);
                startActivity(intent);
                finish();
                break;
            case R.id.btnDisAgree:
                // Finishes each registered activity in turn; the list itself is not emptied here.
                for (int i = 0; i < JXTApplication.activityList.size(); i++) {
                    JXTApplication.activityList.get(i).finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("fromProtocolBackup",true);
        putInfo(intent);
        startActivity(intent);
        // super.onBackPressed finishes this screen after the new LoginActivity has been started.
        super.onBackPressed();
    }

    private void putInfo(Intent intent){
        intent.putExtra("intentName",intentName);
        intent.putExtra("intentPassword",intentPassword);
        intent.putExtra("intentIsAutoLogin",intentIsAutoLogin);
    }
}
