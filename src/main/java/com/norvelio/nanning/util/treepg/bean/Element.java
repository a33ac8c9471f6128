package com.norvelio.nanning.util.treepg.bean;

/**
 * 树形列表的一个节点。level 为层级（0 为根），parendId 为父节点 id，叶子节点带 roomId。
 */
public class Element {

    private String contentText;
    private int level;
    private int id;
    private int parendId;
    private boolean hasChildren;
    private boolean isExpanded;
    private String roomId;

    public Element(String contentText, int level, int id, int parendId,
                   boolean hasChildren, boolean isExpanded, String roomId) {
        this.contentText = contentText;
        this.level = level;
        this.id = id;
        this.parendId = parendId;
        this.hasChildren = hasChildren;
        this.isExpanded = isExpanded;
        this.roomId = roomId;
    }

    public String getContentText() {
        return contentText;
    }

    public int getLevel() {
        return level;
    }

    public int getId() {
        return id;
    }

    public int getParendId() {
        return parendId;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public String getRoomId() {
        return roomId;
    }
}
