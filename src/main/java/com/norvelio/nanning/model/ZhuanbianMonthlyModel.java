/*
 * Wraps a single 专变用户Bean, not a list. That bean holds UserID, 公司名称, a String ROW_NUMBER and a
 * list of RoomsBean, and each RoomsBean holds RoomID, 配电房名称 and ROW_NUMBER. The nested types are
 * separate from the same-named ones in ZhuGuanMonthlyModel and have fewer fields, with no id or
 * pId.
 */
package com.norvelio.nanning.model;

import java.util.List;

public class ZhuanbianMonthlyModel extends BaseModel {

    /**
     * Null until set, so callers reading rooms must first check that this object exists.
     */
    private 专变用户Bean 专变用户;

    public 专变用户Bean get专变用户() {
        return 专变用户;
    }

    public void set专变用户(专变用户Bean 专变用户) {
        this.专变用户 = 专变用户;
    }

    public static class 专变用户Bean {

        private int UserID;
        private String 公司名称;
        private String ROW_NUMBER;
        /**
         * Returned by reference from getRooms. It is null until assigned.
         */
        private List<RoomsBean> rooms;

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public String get公司名称() {
            return 公司名称;
        }

        public void set公司名称(String 公司名称) {
            this.公司名称 = 公司名称;
        }

        public String getROW_NUMBER() {
            return ROW_NUMBER;
        }

        public void setROW_NUMBER(String ROW_NUMBER) {
            this.ROW_NUMBER = ROW_NUMBER;
        }

        public List<RoomsBean> getRooms() {
            return rooms;
        }

        public void setRooms(List<RoomsBean> rooms) {
            this.rooms = rooms;
        }

        /**
         * Static nested class, created as new ZhuanbianMonthlyModel.专变用户Bean.RoomsBean() without
         * any outer instance.
         */
        public static class RoomsBean {

            private int RoomID;
            private String 配电房名称;
            private String ROW_NUMBER;

            public int getRoomID() {
                return RoomID;
            }

            public void setRoomID(int RoomID) {
                this.RoomID = RoomID;
            }

            public String get配电房名称() {
                return 配电房名称;
            }

            public void set配电房名称(String 配电房名称) {
                this.配电房名称 = 配电房名称;
            }

            public String getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(String ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }
        }
    }
}
