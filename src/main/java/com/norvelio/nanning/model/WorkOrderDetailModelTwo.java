/*
 * Wraps the order detail in an outer object whose only field is order. Callers must go through
 * getOrder, which returns null when that key was never filled.
 */
package com.norvelio.nanning.model;

import java.util.List;

/**
 * 工单详情 of WorkorderReportDetailActivity: the order under the key "order".
 */
public class WorkOrderDetailModelTwo {

    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    /**
     * 评论星数 is the rating as text ("4.5"), null before the order is rated.
     */
    public static class OrderBean {

        private String 工单编号;
        /**
         * 工单类型, 工单状态 and 时限 are ints, so a missing value reads 0 and cannot be told apart from a
         * real 0.
         */
        private int 工单类型;
        private int 工单状态;
        private int 时限;
        private String 工单内容;
        private String 工单定位;
        private String 工单描述;
        private String 生成时间;
        /**
         * WorkOrderDetailModel2 and WorkOrderModel2 hold 指派人员ID as text, but this class holds it
         * as an int. It compares directly with UserModel.UserID, but reads 0 when absent.
         */
        private int 指派人员ID;
        private String 已确认时间;
        private String 配电房名称;
        private String 事件发生时间;
        private String 单位;
        /**
         * 遥测额定值 and 遥测门限值 are text, so comparing them with 当前遥测值 needs parsing first.
         */
        private String 遥测额定值;
        private String 遥测门限值;
        private String 变位前遥测值;
        private String 当前遥测值;
        private String SOE事件分析;
        private String picurl;
        private String 申请联系人;
        private String 申请联系电话;
        private String 故障判断;
        private String 故障处理;
        private String 故障处理结果;
        private String 更换元器件;
        /**
         * This list has no initializer, so it is null, not empty, when unfilled; check for both
         * before iterating.
         */
        private List<String> 上传报告图片;
        private String 评论星数;
        /**
         * 评论 has no link in code to 评论星数; either can be null on its own.
         */
        private String 评论;

        public String get工单编号() {
            return 工单编号;
        }

        public int get工单类型() {
            return 工单类型;
        }

        public int get工单状态() {
            return 工单状态;
        }

        public int get时限() {
            return 时限;
        }

        public String get工单内容() {
            return 工单内容;
        }

        public String get工单定位() {
            return 工单定位;
        }

        public String get工单描述() {
            return 工单描述;
        }

        public String get生成时间() {
            return 生成时间;
        }

        public int get指派人员ID() {
            return 指派人员ID;
        }

        public String get已确认时间() {
            return 已确认时间;
        }

        public String get配电房名称() {
            return 配电房名称;
        }

        public String get事件发生时间() {
            return 事件发生时间;
        }

        public String get单位() {
            return 单位;
        }

        public String get遥测额定值() {
            return 遥测额定值;
        }

        public String get遥测门限值() {
            return 遥测门限值;
        }

        public String get变位前遥测值() {
            return 变位前遥测值;
        }

        public String get当前遥测值() {
            return 当前遥测值;
        }

        public String getSOE事件分析() {
            return SOE事件分析;
        }

        public String getPicurl() {
            return picurl;
        }

        public String get申请联系人() {
            return 申请联系人;
        }

        public String get申请联系电话() {
            return 申请联系电话;
        }

        public String get故障判断() {
            return 故障判断;
        }

        public String get故障处理() {
            return 故障处理;
        }

        public String get故障处理结果() {
            return 故障处理结果;
        }

        public String get更换元器件() {
            return 更换元器件;
        }

        /**
         * Returns the list itself, not a copy, so changes a caller makes also show in this object.
         */
        public List<String> get上传报告图片() {
            return 上传报告图片;
        }

        public String get评论星数() {
            return 评论星数;
        }

        public String get评论() {
            return 评论;
        }
    }
}
