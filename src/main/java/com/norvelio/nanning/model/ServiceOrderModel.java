package com.norvelio.nanning.model;

/**
 * 工单处理卡片. countArray holds one count per ServiceModel.statusArray label, in that order.
 */
public class ServiceOrderModel extends HomeModel {

    private int[] countArray;

    public int[] getCountArray() {
        return countArray;
    }
}
