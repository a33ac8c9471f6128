package com.norvelio.nanning.util.tree;

import java.util.ArrayList;

/**
 * 一级节点：用电服务公司（专变用户时为公司名称），childs 为二级节点
 */
public class ParentEntity {

    private String groupName;
    private ArrayList<ChildEntity> childs;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public ArrayList<ChildEntity> getChilds() {
        return childs;
    }

    public void setChilds(ArrayList<ChildEntity> childs) {
        this.childs = childs;
    }
}
