package com.norvelio.nanning.model;

/**
 * 登录数据
 */
public class LoginModel extends BaseModel {

}
