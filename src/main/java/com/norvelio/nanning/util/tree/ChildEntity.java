package com.norvelio.nanning.util.tree;

import java.util.ArrayList;

/**
 * 二级节点：专变用户（childNames/roomId 为其下配电房名称与 id，同一下标对应），
 * 或专变用户登录时直接为配电房（id 为配电房 id，没有三级）
 */
public class ChildEntity {

    private String groupName;
    private String id;
    private ArrayList<String> childNames;
    private ArrayList<String> roomId;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<String> getChildNames() {
        return childNames;
    }

    public void setChildNames(ArrayList<String> childNames) {
        this.childNames = childNames;
    }

    public ArrayList<String> getRoomId() {
        return roomId;
    }

    public void setRoomId(ArrayList<String> roomId) {
        this.roomId = roomId;
    }
}
