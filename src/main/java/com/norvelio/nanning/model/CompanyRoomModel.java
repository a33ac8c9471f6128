/*
 * Pairs a company name with its rooms, each a name and an int id; only RoomsBean implements
 * Serializable, so a room can be serialized alone but the whole model cannot.
 */
package com.norvelio.nanning.model;

import java.io.Serializable;
import java.util.List;

/**
 * 公司及其配电房
 */
public class CompanyRoomModel {

    private String companyName;
    private List<RoomsBean> rooms;

    public String getCompanyName() {
        return companyName;
    }

    public List<RoomsBean> getRooms() {
        return rooms;
    }

    public static class RoomsBean implements Serializable {

        private String roomName;
        private int roomId;

        public String getRoomName() {
            return roomName;
        }

        public int getRoomId() {
            return roomId;
        }
    }
}
