package com.norvelio.nanning.model;

/**
 * 登录用户, kept as JSON by SharedPreferencesUtil. 用户类型 decides what the screens offer
 * (5 is a 专变 customer).
 */
public class UserModel {

    public int UserID;
    public String token;
    public int 用户类型;
    public String dataExportToken;
    public String 登录名称;
    public String password;
    public String 用户显示名称;
    public String 联系电话;
}
