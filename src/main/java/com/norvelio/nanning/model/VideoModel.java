package com.norvelio.nanning.model;

import java.io.Serializable;
import java.util.List;

/**
 * 监控视频. A group has time and videos; each entry of videos has number and url.
 */
public class VideoModel implements Serializable {

    public String time;
    public String number;
    public String url;
    public List<VideoModel> videos;
}
