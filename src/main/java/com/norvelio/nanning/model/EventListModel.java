package com.norvelio.nanning.model;

import java.util.List;

/**
 * One page of events; Gson fills list from the "list" key.
 */
public class EventListModel extends BaseModel {

    private List<EventModel> list;

    public List<EventModel> getList() {
        return list;
    }
}
