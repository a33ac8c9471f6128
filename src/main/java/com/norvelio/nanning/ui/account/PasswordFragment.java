/*
 * Change-password screen: the title bar's right button checks the three fields against the cached
 * auto-login record, asks for confirmation and posts the change. On success it logs the user out:
 * it clears the saved user and auto-login data, the selected and managed cities and the push
 * alias. It then resets LoginActivity.isGetVersion and restarts at StartActivity.
 */
package com.norvelio.nanning.ui.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.norvelio.nanning.JXTApplication;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.StartActivity;
import com.norvelio.nanning.model.AutoLoginModel;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.util.DialogUtil;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.util.Set;

public class PasswordFragment extends MyBaseFragment{

    /**
     * Both are read once in onInitView; if either is null, the right button only shows a
     * not-logged-in toast.
     */
    private AutoLoginModel autoLoginModel;
    private UserModel userModel;
    @BindView(R.id.password_old)
    EditText passwordOld;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.password_again)
    EditText passwordAgain;

    @Override
    protected int inFlateView() {
        return R.layout.activity_password;
    }

    @Override
    public void onInitView(View parentView, @Nullable Bundle savedInstanceState) {
        setCenterViewText("修改密码");
        setRightViewText("确定");

        autoLoginModel = SharedPreferencesUtil.getInstance(activity).getAutoLogin();
        userModel = SharedPreferencesUtil.getInstance(activity).getUser();
    }

    @Override
    protected void onClickRight( View v) {
        super.onClickRight(v);
        String oldStr = passwordOld.getText().toString();
        String passwordStr = password.getText().toString();
        String passwordagainStr = passwordAgain.getText().toString();
        if(null != autoLoginModel && null != userModel){
            // The old-password comparison runs before the empty checks, so an empty old field is
            // reported as a wrong password unless the saved password is also empty. Example: saved
            // abc with the old field empty gives the wrong-password toast.
            if(!oldStr.equals(autoLoginModel.password)){
                ToastUtil.showToast(activity, "旧密码不正确");
                return;
            }
            if("".equals(oldStr) || "".equals(passwordStr) || "".equals(passwordagainStr)){
                ToastUtil.showToast(activity, "密码不能为空");
                return;
            }
            if(!passwordStr.equals(passwordagainStr)){
                ToastUtil.showToast(activity, "请确认新密码");
                return;
            }

            DialogUtil dialogUtil = new DialogUtil(activity);
            // The confirm dialog shows the new password as its message, so the user can check it
            // before anything is sent.
            dialogUtil.buildDialog("确认修改密码为", passwordStr)
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            NetworkUtil networkUtil = new NetworkUtil(activity);
                            // Sends the user ID with all three typed values; only the server's
                            // reply decides success or failure.
                            networkUtil.publicSavePassword(""+userModel.UserID, oldStr, passwordStr, passwordagainStr, new NetworkClient(){
                                @Override
                                public void dataSuccess(Object data) {
                                    super.dataSuccess(data);
                                    ToastUtil.showToast(activity, "密码修改成功,请重新登录。");
                                    SharedPreferencesUtil.getInstance(activity).saveUser(null);
                                    AutoLoginModel autoLoginModel = SharedPreferencesUtil.getInstance(activity).getAutoLogin();
                                    // Auto-login is switched off and saved first; the whole record
                                    // is then cleared further down, before StartActivity opens.
                                    autoLoginModel.autoLogin = false;
                                    SharedPreferencesUtil.getInstance(activity).saveAutoLogin(autoLoginModel);
                                    JXTApplication.selectedCity = null;
                                    JPushInterface.setAliasAndTags(activity, null, null, new TagAliasCallback(){
                                        @Override
                                        public void gotResult(int i, String s, Set<String> set) {

                                        }
                                    });
                                    if(JXTApplication.manageCities.size() > 0){
                                        JXTApplication.manageCities.clear();
                                    }

                                    // Reset so the next login tap on LoginActivity fetches the
                                    // server version again.
                                    LoginActivity.isGetVersion = false;

                                    SharedPreferencesUtil.getInstance(activity).saveAutoLogin(null);
                                    activity.startActivity(new Intent(activity, StartActivity.class));
                                    activity.finish();
                                }

                                @Override
                                public void dataFailure(Object data) {
                                    super.dataFailure(data);
                                    ToastUtil.showToast(activity, "密码修改失败，请重试");
                                }
                            });
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .create().show();
        }else{
            ToastUtil.showToast(activity, "未登录, 请登录");
        }
    }
}
