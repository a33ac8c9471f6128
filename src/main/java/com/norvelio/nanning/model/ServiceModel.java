package com.norvelio.nanning.model;

import com.norvelio.nanning.R;

/**
 * 服务类型. statusArray, statusColors and statusDrawble are parallel: the work-order status
 * label i is drawn with the color statusColors[i] in the pie charts and with the badge
 * statusDrawble[i] in the order rows. countArray holds one count per label, in the same order.
 */
public class ServiceModel {

    public static final String[] statusArray = new String[]{
            "已完成", "已领取", "已到达",
            "已指派", "未指派", "处理中"
    };
    public static final int[] statusColors = new int[]{
            R.color.pie_1, R.color.pie_2, R.color.pie_3,
            R.color.pie_4, R.color.pie_5, R.color.pie_6
    };
    public static final int[] statusDrawble = new int[]{
            R.drawable.shape_round_gray, R.drawable.shape_round_blue, R.drawable.shape_round_blue,
            R.drawable.shape_round_yellow, R.drawable.shape_round_red, R.drawable.shape_round_orange
    };

    public Integer ServerID;
    public String serverid;
    public String 服务类型名称;
    public String des;
    /**
     * 1 selected, 0 not (AreaRoomCardFragment).
     */
    public int selected;
    private int[] countArray;

    public int[] getCountArray() {
        return countArray;
    }
}
