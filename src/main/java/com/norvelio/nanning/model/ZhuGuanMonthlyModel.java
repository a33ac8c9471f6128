/*
 * Holds a three-level tree of plain values. The top object has an id, the String 用电服务公司 and a list
 * of 专变用户Bean. Each 专变用户Bean carries its own id, pId, UserID, a String ROW_NUMBER, 公司名称 and a list
 * of RoomsBean. Each RoomsBean holds pId, id, ROW_NUMBER, RoomID and 配电房名称. The classes only store
 * and return what they are given and never check values or links between levels.
 */
package com.norvelio.nanning.model;

import java.util.List;

public class ZhuGuanMonthlyModel extends BaseModel {

    private int id;
    private String 用电服务公司;
    /**
     * Null until set15 is called. The getter hands back this same list object, so changes a caller
     * makes through it show up in the model.
     */
    private List<专变用户Bean> 专变用户;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String get用电服务公司() {
        return 用电服务公司;
    }

    public void set用电服务公司(String 用电服务公司) {
        this.用电服务公司 = 用电服务公司;
    }

    public List<专变用户Bean> get专变用户() {
        return 专变用户;
    }

    public void set专变用户(List<专变用户Bean> 专变用户) {
        this.专变用户 = 专变用户;
    }

    /**
     * Static nested class, so it can be created without an enclosing ZhuGuanMonthlyModel, as new
     * ZhuGuanMonthlyModel.专变用户Bean().
     */
    public static class 专变用户Bean {

        private int id;
        private int pId;
        /**
         * Kept as a String, unlike the int id fields, so no numeric parsing happens here.
         */
        private String ROW_NUMBER;
        private int UserID;
        private String 公司名称;
        /**
         * Null until setRooms is called. It is shared by reference the same way as the outer list.
         */
        private List<RoomsBean> rooms;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getpId() {
            return pId;
        }

        public void setpId(int pId) {
            this.pId = pId;
        }

        public String getROW_NUMBER() {
            return ROW_NUMBER;
        }

        public void setROW_NUMBER(String ROW_NUMBER) {
            this.ROW_NUMBER = ROW_NUMBER;
        }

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

        public List<RoomsBean> getRooms() {
            return rooms;
        }

        public void setRooms(List<RoomsBean> rooms) {
            this.rooms = rooms;
        }

        /**
         * Referenced as ZhuGuanMonthlyModel.专变用户Bean.RoomsBean. It is a different type from the
         * same-named class in ZhuanbianMonthlyModel, so instances of the two cannot be mixed.
         */
        public static class RoomsBean {

            private int pId;
            private int id;
            private String ROW_NUMBER;
            private int RoomID;
            private String 配电房名称;

            public int getpId() {
                return pId;
            }

            public void setpId(int pId) {
                this.pId = pId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(String ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }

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
        }
    }
}
