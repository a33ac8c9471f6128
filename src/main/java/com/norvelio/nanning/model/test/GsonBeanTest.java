/*
 * Models a nested response: a status code and an error message wrap a DataBean. The DataBean
 * groups video and photo sets, room information, device rows, top entries, month reports and two
 * lists whose element type is left unspecified. Every class is a field-per-value holder whose
 * getters and setters store and return references as given, so a populated tree is shared with the
 * caller, not copied. No field carries a renaming annotation. If the tree is filled by a mapper
 * that binds by field name, incoming keys must match these names exactly, including the Chinese
 * ones and the upper-case ROW_NUMBER and UserID.
 */
package com.norvelio.nanning.model.test;

import java.util.List;

public class GsonBeanTest {

    /**
     * status is a primitive int, so it reads 0 both when no value was set and when the source held
     * 0. A check against 0 cannot tell these two cases apart.
     */
    private int status;
    /**
     * errorMsg stays null until it is set. Nothing ties it to status, so either one can be present
     * without the other.
     */
    private String errorMsg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean and all the beans nested in it are static, so each can be created on its own
     * without an enclosing instance.
     */
    public static class DataBean {

        /**
         * video, photo and roominfo are each null until set, so callers must null-check them
         * before reading inside them.
         */
        private VideoBean video;

        private PhotoBean photo;

        private RoominfoBean roominfo;
        private List<DevicesBean> devices;
        /**
         * order and orderreport are declared as List<?>, so their elements come back as Object and
         * must be inspected or cast before use. Through this type, nothing but null can be added
         * to them.
         */
        private List<?> order;
        private List<?> orderreport;
        private List<TopBean> top;
        private List<MonthreportBean> monthreport;

        public PhotoBean getPhoto() {
            return photo;
        }

        public void setPhoto(PhotoBean photo) {
            this.photo = photo;
        }

        public RoominfoBean getRoominfo() {
            return roominfo;
        }

        public void setRoominfo(RoominfoBean roominfo) {
            this.roominfo = roominfo;
        }


        public VideoBean getVideo() {
            return video;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        public List<DevicesBean> getDevices() {
            return devices;
        }

        public void setDevices(List<DevicesBean> devices) {
            this.devices = devices;
        }

        public List<?> getOrder() {
            return order;
        }

        public void setOrder(List<?> order) {
            this.order = order;
        }

        public List<?> getOrderreport() {
            return orderreport;
        }

        public void setOrderreport(List<?> orderreport) {
            this.orderreport = orderreport;
        }

        public List<TopBean> getTop() {
            return top;
        }

        public void setTop(List<TopBean> top) {
            this.top = top;
        }

        public List<MonthreportBean> getMonthreport() {
            return monthreport;
        }

        public void setMonthreport(List<MonthreportBean> monthreport) {
            this.monthreport = monthreport;
        }

        public static class VideoBean {

            /**
             * time is a plain String with no parsing or format check, the same as the time field
             * in PhotoBean.
             */
            private String time;
            private List<VideosBean> videos;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }


            public List<VideosBean> getVideos() {
                return videos;
            }

            public void setVideos(List<VideosBean> videos) {
                this.videos = videos;
            }



            /**
             * Each entry pairs a number with a url, both strings. Nothing orders the list or
             * removes duplicates by number.
             */
            public static class VideosBean {

                private String number;
                private String url;

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        public static class PhotoBean {

            private String time;
            private List<PicsBean> pics;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public List<PicsBean> getPics() {
                return pics;
            }

            public void setPics(List<PicsBean> pics) {
                this.pics = pics;
            }

            /**
             * PicsBean shares the ordernum and phonourl field names with TopBean and adds
             * phonotype. They are separate classes, so a value of one cannot be assigned to the
             * other.
             */
            public static class PicsBean {

                private String ordernum;
                private String phonotype;
                private String phonourl;

                public String getOrdernum() {
                    return ordernum;
                }

                public void setOrdernum(String ordernum) {
                    this.ordernum = ordernum;
                }

                public String getPhonotype() {
                    return phonotype;
                }

                public void setPhonotype(String phonotype) {
                    this.phonotype = phonotype;
                }

                public String getPhonourl() {
                    return phonourl;
                }

                public void setPhonourl(String phonourl) {
                    this.phonourl = phonourl;
                }
            }
        }

        public static class RoominfoBean {

            /**
             * ROW_NUMBER is a String while UserID is an int, so an unset ROW_NUMBER is null but an
             * unset UserID reads as 0.
             */
            private String ROW_NUMBER;
            private int UserID;
            private String 配电房名称;
            private String 维护人员姓名;
            private String 维护人员联系电话;
            private String 维护合同开始时间;
            private String 维护合同结束时间;
            private String 绝缘棒安全试验到期时间;
            private String 管理方;
            private String 产权方;
            private String 电房状态;
            private String 省;
            private String 市;
            private String 区;
            private String 街道;
            private String 所属线路;
            private String 联系电话提示;
            /**
             * lng and lat are primitive doubles that default to 0.0, so an unset location reads as
             * the point 0,0 rather than as absent.
             */
            private double lng;
            private double lat;

            private String 电话;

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

            public String get配电房名称() {
                return 配电房名称;
            }

            public void set配电房名称(String 配电房名称) {
                this.配电房名称 = 配电房名称;
            }

            public String get维护人员姓名() {
                return 维护人员姓名;
            }

            public void set维护人员姓名(String 维护人员姓名) {
                this.维护人员姓名 = 维护人员姓名;
            }

            public String get维护人员联系电话() {
                return 维护人员联系电话;
            }

            public void set维护人员联系电话(String 维护人员联系电话) {
                this.维护人员联系电话 = 维护人员联系电话;
            }

            public String get维护合同开始时间() {
                return 维护合同开始时间;
            }

            public void set维护合同开始时间(String 维护合同开始时间) {
                this.维护合同开始时间 = 维护合同开始时间;
            }

            public String get维护合同结束时间() {
                return 维护合同结束时间;
            }

            public void set维护合同结束时间(String 维护合同结束时间) {
                this.维护合同结束时间 = 维护合同结束时间;
            }

            public String get绝缘棒安全试验到期时间() {
                return 绝缘棒安全试验到期时间;
            }

            public void set绝缘棒安全试验到期时间(String 绝缘棒安全试验到期时间) {
                this.绝缘棒安全试验到期时间 = 绝缘棒安全试验到期时间;
            }

            public String get管理方() {
                return 管理方;
            }

            public void set管理方(String 管理方) {
                this.管理方 = 管理方;
            }

            public String get产权方() {
                return 产权方;
            }

            public void set产权方(String 产权方) {
                this.产权方 = 产权方;
            }

            public String get电房状态() {
                return 电房状态;
            }

            public void set电房状态(String 电房状态) {
                this.电房状态 = 电房状态;
            }

            public String get省() {
                return 省;
            }

            public void set省(String 省) {
                this.省 = 省;
            }

            public String get市() {
                return 市;
            }

            public void set市(String 市) {
                this.市 = 市;
            }

            public String get区() {
                return 区;
            }

            public void set区(String 区) {
                this.区 = 区;
            }

            public String get街道() {
                return 街道;
            }

            public void set街道(String 街道) {
                this.街道 = 街道;
            }

            public String get所属线路() {
                return 所属线路;
            }

            public void set所属线路(String 所属线路) {
                this.所属线路 = 所属线路;
            }

            public String get联系电话提示() {
                return 联系电话提示;
            }

            public void set联系电话提示(String 联系电话提示) {
                this.联系电话提示 = 联系电话提示;
            }

            public double getLng() {
                return lng;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public String get电话() {
                return 电话;
            }

            public void set电话(String 电话) {
                this.电话 = 电话;
            }
        }

        /**
         * 设备通信状态 is held as a String here, whereas DevicemodelTestBean keeps a field of the same
         * name as an int, so moving values between the two needs an explicit conversion.
         */
        public static class DevicesBean {

            private String ROW_NUMBER;
            private String DeviceID;
            private String 设备名称;
            private String 设备通信状态;

            public String getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(String ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }

            public String getDeviceID() {
                return DeviceID;
            }

            public void setDeviceID(String DeviceID) {
                this.DeviceID = DeviceID;
            }

            public String get设备名称() {
                return 设备名称;
            }

            public void set设备名称(String 设备名称) {
                this.设备名称 = 设备名称;
            }

            public String get设备通信状态() {
                return 设备通信状态;
            }

            public void set设备通信状态(String 设备通信状态) {
                this.设备通信状态 = 设备通信状态;
            }
        }

        public static class TopBean {

            private String ordernum;
            private String phonourl;
            private String decivetime;
            private String decivename;
            /**
             * 温度 is a String but 湿度 is an int, so when unset, 温度 stays null while 湿度 reads as 0.
             */
            private String 温度;
            private int 湿度;

            public String getOrdernum() {
                return ordernum;
            }

            public void setOrdernum(String ordernum) {
                this.ordernum = ordernum;
            }

            public String getPhonourl() {
                return phonourl;
            }

            public void setPhonourl(String phonourl) {
                this.phonourl = phonourl;
            }

            public String getDecivetime() {
                return decivetime;
            }

            public void setDecivetime(String decivetime) {
                this.decivetime = decivetime;
            }

            public String getDecivename() {
                return decivename;
            }

            public void setDecivename(String decivename) {
                this.decivename = decivename;
            }

            public String get温度() {
                return 温度;
            }

            public void set温度(String 温度) {
                this.温度 = 温度;
            }

            public int get湿度() {
                return 湿度;
            }

            public void set湿度(int 湿度) {
                this.湿度 = 湿度;
            }
        }

        public static class MonthreportBean {

            private String ROW_NUMBER;
            private String title;
            /**
             * 月报编号 is a primitive int, so an entry without one reads as 0, the same as a report
             * whose number really is 0.
             */
            private int 月报编号;

            public String getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(String ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int get月报编号() {
                return 月报编号;
            }

            public void set月报编号(int 月报编号) {
                this.月报编号 = 月报编号;
            }
        }


    }
}
