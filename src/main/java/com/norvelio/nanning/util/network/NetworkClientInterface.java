package com.norvelio.nanning.util.network;

/**
 * 网络请求回调
 */

public interface NetworkClientInterface {

    String DATA_SUCCESS="1";
    String DATA_FAILURE="0";
    String TOKEN_INVALID="-1";

    /**
     * 请求开始
     */
    void onStart();


    /**
     * 请求成功
     * @param status 字段
     * @param data 返回数据
     */
    void onSuccess(String status, Object data);

    /**
     * 请求失败
     */
    void onFailure(Object data);

    /**
     * 请求取消
     */
    void onCancle();


    /**
     * 请求结束
     */
    void onFinish();


}
