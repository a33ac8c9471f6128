/*
 * Holds companies grouped under index keys: each CompanyListBean pairs a key with its companies,
 * and each ContentBean carries an int id, a name and roomListBean entries that each hold a name
 * and an int id. There are no setters. Each getter returns the stored list itself rather than a
 * copy, so a caller that edits it edits the model.
 */
package com.norvelio.nanning.model;

import java.io.Serializable;
import java.util.List;

/**
 * 公司列表: companies grouped under an index key, each with its rooms.
 */
public class CompanyListModel {

    private List<CompanyListBean> companyList;

    public List<CompanyListBean> getCompanyList() {
        return companyList;
    }

    public static class CompanyListBean {

        private String key;
        private List<ContentBean> content;

        public String getKey() {
            return key;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * ContentBean and roomListBean implement Serializable, but the two outer types do not. So
         * one company with its rooms can go through Java serialization on its own, while the whole
         * grouped list cannot.
         */
        public static class ContentBean implements Serializable {

            private int companyId;
            private String companyName;
            private List<roomListBean> roomList;

            public int getCompanyId() {
                return companyId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public List<roomListBean> getRoomList() {
                return roomList;
            }

            public static class roomListBean implements Serializable {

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
    }
}
