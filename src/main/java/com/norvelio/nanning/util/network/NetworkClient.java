/*
 * Gives callers of the post methods a base callback whose methods are all empty hooks, so a
 * subclass overrides only what it needs; the post methods report results through dataSuccess and
 * dataFailure.
 */
package com.norvelio.nanning.util.network;

/**
 * 网络请求回调
 */

public abstract class NetworkClient implements NetworkClientInterface {
    @Override
    public void onStart() {
        //请求开始
    }

    @Override
    public void onSuccess(String status,Object data) {
        //请求成功
    }

    public void dataSuccess(Object data){

    }

    public void dataFailure(Object data){

    }

    @Override
    public void onFailure(Object data) {
        //请求失败
    }

    @Override
    public void onCancle() {
        //请求取消
    }

    @Override
    public void onFinish() {
        //请求结束
    }
}
