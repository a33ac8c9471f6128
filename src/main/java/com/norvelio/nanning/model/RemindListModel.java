package com.norvelio.nanning.model;

import java.util.List;

/**
 * One page of reminders; Gson fills list from the "list" key.
 */
public class RemindListModel extends BaseModel {

    private List<RemindModel> list;

    public List<RemindModel> getList() {
        return list;
    }
}
