/*
 * Drives sign-in. onInitView fills the username, password and auto-login box from the saved
 * AutoLoginModel, or from intent extras when returning from ProtocalActivity, and may then log in
 * or ask for agreement at once. A login tap checks the per-user agreement flag and the stored
 * don't-show flag. It either sends the user to ProtocalActivity, which finishes this screen and
 * relaunches it with the typed values, or runs checkVersion and login. The static isGetVersion
 * flag keeps the version check running until the user answers an update prompt. login then saves
 * the user and auto-login data, sets the push alias and opens MainActivity.
 */
package com.norvelio.nanning.ui.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.norvelio.nanning.JXTApplication;
import com.norvelio.nanning.MainActivity;
import com.norvelio.nanning.MyBaseActivity;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.AutoLoginModel;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.model.VersionModel;
import com.norvelio.nanning.ui.home.HomeFragment;
import com.norvelio.nanning.util.DialogUtil;
import com.norvelio.nanning.util.MDFiveUtil;
import com.norvelio.nanning.util.ProgressUtil;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.VersionUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.CitiesUtil;

import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class LoginActivity extends MyBaseActivity implements View.OnClickListener {
    private static final String TAG = "LoginActivity";
    private EditText userName, password;
    private CheckBox autoLogin;
    private View clear,clearPassword;
    private ProgressUtil progress;
    /**
     * True when launched by ProtocalActivity's agree button; it stops onInitView from showing the
     * agreement dialog again and lets an agreed user's login tap go ahead without the don't-show
     * check.
     */
    boolean isFromProtocol;
    /**
     * Persisted don't-show choice, read once in onInitView; while it is false, every login tap by
     * an agreed user still shows the agreement dialog.
     */
    boolean isDontShowAgreePtocol;
    /**
     * True when ProtocalActivity was left with the back key; it is used only to restore the typed
     * values into the fields.
     */
    boolean fromProtocolBackup;
    /**
     * Values handed back by ProtocalActivity; when either protocol flag is set they override the
     * saved auto-login values in the fields.
     */
    private String intentName, intentPassword;
    private boolean intentIsAutoLogin;

    /**
     * Static, so it survives this activity being finished and relaunched. False means the next
     * login tap fetches the server version first; true means the user has answered an update
     * prompt and login proceeds without a check. PasswordFragment sets it back to false after a
     * password change.
     */
    public static boolean isGetVersion = false;


    @Override
    protected void onInitView() {
        // Registered in the shared list so ProtocalActivity's disagree button can finish this
        // screen along with the others.
        JXTApplication.activityList.add(this);
        findViewById(R.id.login).setOnClickListener(this);
        findViewById(R.id.customer).setOnClickListener(this);
        findViewById(R.id.forget_password).setOnClickListener(this);
        userName = findViewById(R.id.username);
        password = findViewById(R.id.password);
        autoLogin = findViewById(R.id.auto_login);
        clear = findViewById(R.id.clear);
        clear.setOnClickListener(this);
        clearPassword = findViewById(R.id.clear_password);
        clearPassword.setOnClickListener(this);
        progress = new ProgressUtil(this);
        AutoLoginModel autoLoginModel = SharedPreferencesUtil.getInstance(activity).getAutoLogin();
        if(autoLoginModel != null){
            userName.setText(autoLoginModel.userName);
            password.setText(autoLoginModel.password);
            autoLogin.setChecked(autoLoginModel.autoLogin);
        }

        isDontShowAgreePtocol = SharedPreferencesUtil.getInstance(this).getDontShowProtocol();
        isFromProtocol = getIntent().getBooleanExtra("fromProtocol",false);
        fromProtocolBackup = getIntent().getBooleanExtra("fromProtocolBackup",false);
        intentName = getIntent().getStringExtra("intentName");
        intentPassword = getIntent().getStringExtra("intentPassword");
        intentIsAutoLogin = getIntent().getBooleanExtra("intentIsAutoLogin",false);
        // Both flags are set only by ProtocalActivity, so a user coming back from the agreement
        // screen keeps what they typed rather than the saved values.
        if(isFromProtocol || fromProtocolBackup){
            userName.setText(intentName);
            password.setText(intentPassword);
            autoLogin.setChecked(intentIsAutoLogin);
        }

        // Clear buttons start visible only for non-empty fields; the two watchers below keep them
        // in step afterwards.
        if(!"".equals(password.getText().toString())){
            clearPassword.setVisibility(View.VISIBLE);
        }

        if(!"".equals(userName.getText().toString())){
            clear.setVisibility(View.VISIBLE);
        }

        userName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so any insertion shows the
                // button; deletions are handled in afterTextChanged, which hides it once the field
                // is empty.
                if(count>0){
                    clear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if("".equals(s.toString())){
                    clear.setVisibility(View.GONE);
                }

            }
        });
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(count>0){
                    clearPassword.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if("".equals(s.toString())){
                    clearPassword.setVisibility(View.GONE);
                }
            }
        });

        // With no saved credentials there is nothing to auto-login with, so the screen just waits
        // for a tap.
        if(autoLoginModel == null){
            return;
        }

        // Auto-login sends the saved model's credentials, not the intent values, even when the
        // checkbox was set from the intent. Example: saved autoLogin true with don't-show true
        // logs in at once; with don't-show false the agreement dialog appears, unless we have just
        // come from agreeing, which prevents a loop between the two screens.
        if(autoLogin.isChecked() && isDontShowAgreePtocol){
            login(autoLoginModel.userName, autoLoginModel.password);
        }else if(autoLogin.isChecked() && !isDontShowAgreePtocol && !isFromProtocol){
            showAgreeProtocalDialog();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                String userNameStr = userName.getText().toString();
                String passwordStr = password.getText().toString();
                if ("".equals(userNameStr)) {
                    ToastUtil.showToast(activity, "用户名不能为空");
                    return;
                }

                if ("".equals(passwordStr)) {
                    ToastUtil.showToast(activity, "密码不能为空");
                    return;
                }
                //点击登陆按钮时先判断该用户是否同意协议
                boolean userisAgreeProtocol = SharedPreferencesUtil.getInstance(this).getUserisAgreeProtocol(userNameStr);
                // Decision order: an agreed user just back from ProtocalActivity proceeds; a name
                // that never agreed gets the dialog; an agreed user without don't-show also gets
                // it; otherwise proceed. Example: agreed, don't-show false, screen opened
                // normally, so the dialog appears again.
                if(isFromProtocol && userisAgreeProtocol){
                    // checkVersion is asynchronous. While isGetVersion is false it only starts the
                    // request and its callback calls login, so the test below fails and login does
                    // not run twice. Once the flag is true, checkVersion does nothing and login
                    // runs here.
                    checkVersion(userNameStr,passwordStr);
                    if(isGetVersion){
                        login(userNameStr,passwordStr);
                    }
                }else if(!userisAgreeProtocol){
                    showAgreeProtocalDialog();
                }else if(!isDontShowAgreePtocol){
                    showAgreeProtocalDialog();
                }else{
                    checkVersion(userNameStr,passwordStr);
                    if(isGetVersion){
                        login(userNameStr,passwordStr);
                    }
                }

                break;
            // Continues into the app without signing in.
            case R.id.customer:
                startActivity(new Intent(activity, MainActivity.class));
                finish();
                break;
            case R.id.forget_password:
                startActivity(new Intent(activity,PasswordForgetActivity.class));
                break;
            case R.id.clear:
                clear.setVisibility(View.GONE);
                userName.setText(null);
                userName.requestFocus();
                break;
            case R.id.clear_password:
                clearPassword.setVisibility(View.GONE);
                password.setText(null);
                password.requestFocus();
                break;
            case R.id.show:
                // Swaps between the two input type values, then puts the caret back at the end of
                // the text.
                if (password.getInputType() == 144) {
                    password.setInputType(129);
                } else {
                    password.setInputType(144);
                }
                CharSequence text = password.getText();
                if (text instanceof Spannable) {
                    Spannable spanText = (Spannable) text;
                    Selection.setSelection(spanText, text.length());
                }
                break;

        }

    }
    /**
     * Runs only while isGetVersion is false: fetches the server version, compares it with the
     * stored version name, and either logs in directly or shows an update prompt. Either prompt
     * button sets isGetVersion, so the next login tap skips the check and logs in.
     */
    private void checkVersion(String name, String passwork){
        if(!isGetVersion){
            progress.show();
            NetworkUtil networkUtil = new NetworkUtil(activity);
            networkUtil.setNeedDialog(false).getVersion(new NetworkClient(){
                @Override
                public void dataSuccess(Object data) {
                    super.dataSuccess(data);
                    progress.remove();
                    JSONObject jsonObject = (JSONObject)data;
                    VersionModel versionModel = new Gson().fromJson(jsonObject.toString(), VersionModel.class);
                    String serviceVersion=versionModel.getAndroid();
                    // A result of 0 or -1 is treated as no update needed and logs in with the
                    // credentials captured at the tap. Any other result shows the prompt and does
                    // not log in.
                    int ss= VersionUtil.compareVersion(serviceVersion,SharedPreferencesUtil.getInstance(activity).getVersionName());
                    if(ss==0||ss==-1){//无需更新，直接登录
                        login(name,passwork);
                    }else{//有新版本，提示更新
                        DialogUtil dialogUtil = new DialogUtil(activity);
                        dialogUtil.buildDialog("提示：","检查到新版本，是否更新？").setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The download address is built from the server's version string
                                // and handed to whatever app views that URI.
                                String url="http://downloads.example/files/transformersops_"+serviceVersion+".apk";//下载该新版本
                                Uri uri = Uri.parse(url);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                isGetVersion = true;
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                isGetVersion = true;
                            }
                        }).create().show();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Also removes the spinner on failure or cancel paths, which only defer to the
                    // base class.
                    progress.remove();
                }

                @Override
                public void onCancle() {
                    super.onCancle();
                }

                @Override
                public void onFailure(Object obj) {
                    super.onFailure(obj);
                }

                @Override
                public void dataFailure(Object data) {
                    super.dataFailure(data);
                }
            });

        }
    }
    /**
     * The negative button only closes the dialog. The positive one passes the typed values to
     * ProtocalActivity under keys ending in 1 and finishes this screen; ProtocalActivity sends
     * them back under the unsuffixed keys read in onInitView.
     */
    private void showAgreeProtocalDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("必须先同意《用户服务授权协议》!");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(LoginActivity.this, ProtocalActivity.class);
                intent.putExtra("intentName1", userName.getText().toString());
                intent.putExtra("intentPassword1", password.getText().toString());
                intent.putExtra("intentIsAutoLogin1", autoLogin.isChecked());
                startActivity(intent);
                finish();
            }
        }).create().show();
    }

    /**
     * Posts the credentials. On success it stores the returned user with the typed password set on
     * it, initializes push and sets its alias to the user ID, and saves the auto-login record with
     * the current checkbox state. It then starts loading city data, opens MainActivity and
     * finishes.
     */
    private void login(String userNameStr, String passwordStr){
        MDFiveUtil.getAuth(passwordStr);

        progress.show();
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.setNeedDialog(false).loginLogin(userNameStr, passwordStr, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                progress.remove();
                // The response text is parsed into UserModel, and the password field is filled
                // from the typed value before the model is saved.
                UserModel userModel = new Gson().fromJson(data.toString(), UserModel.class);
                userModel.password = passwordStr;
                //登陆成功保存用户模型
                SharedPreferencesUtil.getInstance(activity).saveUser(userModel);
                //初始化极光
                initJPush();
                //设置极光推送别名
                JPushInterface.setAliasAndTags(activity, userModel.UserID+"", null, new TagAliasCallback(){
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {

                    }
                });
                //保存自动登录数据
                SharedPreferencesUtil.getInstance(activity).saveAutoLogin(new AutoLoginModel(userNameStr, passwordStr, autoLogin.isChecked()));
                CitiesUtil.getInstance().getDataIndex(LoginActivity.this);
                startActivity(new Intent(activity, MainActivity.class));
                // cityName is static, so clearing it stops a value from an earlier session
                // carrying over.
                HomeFragment.cityName = null;

                finish();
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
                // The failure payload is cast to String and shown as the message text.
                ToastUtil.showToast(activity, (String)data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(progress != null){
                    progress.remove();
                }
            }
        });
    }

    /**
     * Called on each successful login, before the alias is set.
     */
    private void initJPush(){
        JPushInterface.init(this);
        JPushInterface.setDebugMode(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Scans every installed package for one fixed name, ignoring case; it returns true on the
     * first match and false when nothing matches.
     */
    public boolean isMobile_spExist() {
        PackageManager manager = getPackageManager();
        List<PackageInfo> infos = manager.getInstalledPackages(0);
        for(int i = 0; i < infos.size() ;i++) {
            if(infos.get(i).packageName.equalsIgnoreCase("com.tencent.android.qqdownloader"))
                return true;
        }
        return false;
    }


    @Override
    protected int inFlateView() {
        return R.layout.activity_login;
    }
}
