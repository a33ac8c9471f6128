package com.norvelio.nanning.model;

import java.io.Serializable;

/**
 * 监控照片. The keys phonourl and decivename are spelled as the server sends them. phonotype is
 * the alarm status text, empty for an ordinary photo.
 */
public class PhotoModel implements Serializable {

    public String phonourl;
    public String phonotype;
    public String decivename;
    public String decivetime;
    public String time;
}
