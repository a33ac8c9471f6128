package com.norvelio.nanning.model;

import com.norvelio.nanning.model.test.GsonBeanTest;

/**
 * One camera of a room: number and url, read with getNumber() and getUrl().
 */
public class MyVideoModel extends GsonBeanTest.DataBean.VideoBean.VideosBean {

}
