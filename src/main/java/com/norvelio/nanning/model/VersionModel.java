package com.norvelio.nanning.model;

/**
 * 版本信息: the latest Android version name.
 */
public class VersionModel {

    private String android;

    public String getAndroid() {
        return android;
    }
}
