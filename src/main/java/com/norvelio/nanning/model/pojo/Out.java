package com.norvelio.nanning.model.pojo;

/**
 * 日报表 outgoing device, same shape as In.
 */
public class Out extends In {
}
