package com.norvelio.nanning.model;

import java.util.List;

/**
 * One service card of the home page: either the status counts (count) or the latest orders
 * (orderlist) of the service serverid.
 */
public class ServiceParserModel {

    public ServiceModel count;
    public List<WorkOrderModel> orderlist;
    public String serverid;
}
