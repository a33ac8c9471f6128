package com.norvelio.nanning.model;

/**
 * 自动登录信息, saved as JSON by SharedPreferencesUtil. The password is kept as plain text.
 */
public class AutoLoginModel {

    public String userName;
    public String password;
    public boolean autoLogin;

    public AutoLoginModel() {
    }

    public AutoLoginModel(String userName, String password, boolean autoLogin) {
        this.userName = userName;
        this.password = password;
        this.autoLogin = autoLogin;
    }
}
