// Stand-in for the app's server, written for the tests and the start command: the Room module.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * index.php?g=App&m=Room: cities, areas, rooms, sub-rooms, devices and their readings, photos,
 * videos and a room's orders and reports.
 */
class RoomApi extends Api {

    /** The keys of a room the app's RoomModel reads. */
    private static final String[] ROOM_KEYS = {"RoomID", "配电房名称", "状态", "电房状态", "安全运行天数", "市", "区", "街道",
            "所属线路", "产权方", "管理方", "维护人员姓名", "维护合同结束时间", "绝缘棒安全试验到期时间", "联系电话提示", "电话"};
    /** status of room_getarea: the map (type 1) and the list (type 2) number the states differently. */
    private static final String[] MAP_STATUS = {null, "状态正常", "存在告警", "存在申请", "存在提醒"};
    private static final String[] LIST_STATUS = {"状态正常", "存在提醒", "存在告警", "存在申请"};
    /** The history series the app's models read, with the prefix each carries there. */
    private static final String[] HISTORY_KEYS = {"BA相电压", "BB相电压", "BC相电压", "BA相电流", "BB相电流", "BC相电流",
            "QA相电压谐波", "QB相电压谐波", "QC相电压谐波", "QA相电流谐波", "QB相电流谐波", "QC相电流谐波",
            "P总有功功率", "P总无功功率", "P总功率因数", "W正向有功总电能", "W正向无功总电能", "T温度"};
    private static final String[] INVERTER_HISTORY_KEYS = {"NU相电网电压", "NV相电网电压", "NW相电网电压", "NU相电流",
            "NV相电流", "NW相电流", "Z直流输入电压", "Z直流输入电流", "Z直流输入功率", "H电网频率", "W日发电量", "W累计发电量"};
    /** 逆变器 */
    private static final int INVERTER = 45;

    RoomApi(StubServer s) {
        super(s);
        on("Room/index_citylist", this::indexCityList);
        on("Room/room_getarea", this::roomGetArea);
        on("Room/roominfo", this::roomInfo);
        on("Room/get_subrooms", this::getSubRooms);
        on("Room/get_subroomdevices", this::getSubRoomDevices);
        on("Room/seconddatalist", this::secondDataList);
        on("Room/realdatainfo", this::realDataInfo);
        on("Room/get_devicerealtimedata", this::deviceRealTimeData);
        on("Room/get_devicehistorydata", this::deviceHistoryData);
        on("Room/get_hourhistorydata", this::hourHistoryData);
        on("Room/get_fullhistorydata", this::fullHistoryData);
        on("Room/get_pic", this::getPic);
        on("Room/get_media", this::getMedia);
        // a room's work orders, their reports and the old monthly report
        on("Room/get_workorder", this::getWorkorder);
        on("Room/get_reportinfo", this::getReportInfo);
        on("Room/get_monthreportinfo", this::getMonthReportInfo);
    }

    /** 管辖城市: the cities (in the data's order) that hold a room the user may see → List<String> */
    StubServer.Reply indexCityList(Req r) {
        JsonArray cities = new JsonArray();
        for (JsonObject city : list("cities")) {
            for (JsonObject room : rooms(r.user)) {
                if (str(room, "市").equals(str(city, "市"))) {
                    cities.add(str(city, "市"));
                    break;
                }
            }
        }
        return ok(cities);
    }

    /**
     * 电房地图和列表: the user's rooms of city, filtered by area (区), erection (产权方, level 3 only) and
     * status. type 3 → {"area":[{"区"}]}; type 2 → {区:{产权方:[RoomModel]}}; type 1 → RoomModel with
     * area (level 0 by 市, 1 by 区, 2 by 产权方, each with 个数) or, at level 3, roomdata (the rooms).
     */
    StubServer.Reply roomGetArea(Req r) {
        String type = r.get("type", "1");
        String city = r.get("city");
        String area = r.get("area");
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject room : rooms(r.user)) {
            if (city == null || city.equals(str(room, "市"))) {
                rooms.add(room);
            }
        }
        JsonObject out = new JsonObject();
        if (type.equals("3")) {
            JsonArray areas = new JsonArray();
            for (JsonObject a : list("areas")) {
                if (rooms.stream().anyMatch(room -> str(room, "区").equals(str(a, "区")))) {
                    areas.add(pick(a, "市", "区"));
                }
            }
            out.add("area", areas);
            return ok(out);
        }
        String state = statusName(type, r.get("status"));
        rooms.removeIf(room -> area != null && !area.equals(str(room, "区"))
                || state != null && !state.equals(str(room, "状态")));
        if (type.equals("2")) {
            for (JsonObject room : rooms) {
                JsonObject byArea = out.has(str(room, "区")) ? out.getAsJsonObject(str(room, "区")) : new JsonObject();
                out.add(str(room, "区"), byArea);
                if (!byArea.has(str(room, "产权方"))) {
                    byArea.add(str(room, "产权方"), new JsonArray());
                }
                byArea.getAsJsonArray(str(room, "产权方")).add(room(room));
            }
            return ok(out);
        }
        int level = r.getInt("level", 0);
        String erection = r.get("erection");
        if (level >= 3) {
            JsonArray roomdata = new JsonArray();
            for (JsonObject room : rooms) {
                if (erection == null || erection.equals(str(room, "产权方"))) {
                    roomdata.add(room(room));
                }
            }
            out.add("roomdata", roomdata);
            return ok(out);
        }
        String key = level == 0 ? "市" : level == 1 ? "区" : "产权方";
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject room : rooms) {
            JsonObject g = groups.get(str(room, key));
            if (g == null) {
                g = new JsonObject();
                g.addProperty("市", str(room, "市"));
                g.addProperty("区", str(room, "区"));
                g.addProperty("产权方", str(room, "产权方"));
                g.addProperty("个数", 0);
                JsonObject place = level == 0 ? find("cities", "市", str(room, "市"))
                        : level == 1 ? find("areas", "区", str(room, "区")) : room;
                position(g, place != null ? place : room);
                groups.put(str(room, key), g);
            }
            g.addProperty("个数", g.get("个数").getAsInt() + 1);
        }
        JsonArray groupList = new JsonArray();
        groups.values().forEach(groupList::add);
        out.add("area", groupList);
        return ok(out);
    }

    /** The room state a status code names: the map's codes are 1-4, the list's 0-3; null: any. */
    private static String statusName(String type, String status) {
        String[] names = type.equals("2") ? LIST_STATUS : MAP_STATUS;
        try {
            return status == null ? null : names[Integer.parseInt(status)];
        } catch (RuntimeException e) {
            return "-";
        }
    }

    /**
     * lng and lat of a place as the app reads them: it takes lng for the latitude and lat for the
     * longitude (new LatLng(lng, lat), "geo:" + lng + "," + lat), so they go out crosswise.
     */
    private static void position(JsonObject out, JsonObject place) {
        out.addProperty("lng", str(place, "lat"));
        out.addProperty("lat", str(place, "lng"));
    }

    /** A room as RoomModel reads it. */
    private static JsonObject room(JsonObject room) {
        JsonObject out = pick(room, ROOM_KEYS);
        position(out, room);
        return out;
    }

    /** The room of the request's roomid, if the user may see it. */
    private JsonObject userRoom(Req r) {
        JsonObject room = find("rooms", "RoomID", r.get("roomid"));
        return room != null && canSee(r.user, room) ? room : null;
    }

    /** Records of table belonging to room, newest first by the time key. */
    private List<JsonObject> ofRoom(List<JsonObject> records, JsonObject room, String timeKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : records) {
            if (str(room, "RoomID").equals(str(o, "RoomID"))) {
                out.add(o);
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> str(o, timeKey)).reversed());
        return out;
    }

    /**
     * 配电房详情: {roominfo, top (湿度 as a whole number, which the header reads), photo {time, pics},
     * video {time, videos}, order (the 3 latest orders the user is concerned with), orderreport (the 3
     * latest handled ones, 上传时间 = 已处理时间), monthreport (the 3 latest monthly reports)}
     */
    StubServer.Reply roomInfo(Req r) {
        JsonObject room = userRoom(r);
        if (room == null) {
            return fail("没有该配电房");
        }
        JsonObject out = new JsonObject();
        out.add("roominfo", room(room));
        JsonArray top = new JsonArray();
        for (JsonElement e : room.getAsJsonArray("top")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("湿度", String.valueOf(Math.round(t.get("湿度").getAsDouble())));
            top.add(t);
        }
        out.add("top", top);
        JsonObject photo = new JsonObject();
        List<JsonObject> pics = new ArrayList<>();
        for (JsonObject p : ofRoom(list("photos"), room, "decivetime")) {
            if ("0".equals(str(p, "type"))) {
                pics.add(p);
            }
        }
        if (!pics.isEmpty()) {
            photo.addProperty("time", str(pics.get(0), "decivetime"));
            photo.add("pics", photos(pics));
        }
        out.add("photo", photo);
        JsonObject video = new JsonObject();
        List<JsonObject> videos = ofRoom(list("videos"), room, "time");
        if (!videos.isEmpty()) {
            video.addProperty("time", str(videos.get(0), "time"));
            JsonArray list = new JsonArray();
            videos.forEach(v -> list.add(video(v)));
            video.add("videos", list);
        }
        out.add("video", video);
        JsonArray order = new JsonArray();
        JsonArray orderReport = new JsonArray();
        for (JsonObject o : ofRoom(orders(r.user), room, "生成时间")) {
            JsonObject row = pick(o, "工单编号", "工单描述", "工单类型", "工单状态", "工单更新时间", "RoomID", "配电房名称");
            if (order.size() < 3) {
                order.add(row);
            }
            if (o.has("已处理时间") && orderReport.size() < 3) {
                row = row.deepCopy();
                row.addProperty("上传时间", str(o, "已处理时间"));
                orderReport.add(row);
            }
        }
        out.add("order", order);
        out.add("orderreport", orderReport);
        JsonArray monthReport = new JsonArray();
        for (JsonObject m : ofRoom(list("monthlyReports"), room, "月报时间")) {
            if (monthReport.size() < 3) {
                JsonObject row = pick(m, "月报编号", "月报时间", "RoomID", "配电房名称");
                row.addProperty("title", str(m, "月报时间") + " " + str(m, "配电房名称") + "月报");
                monthReport.add(row);
            }
        }
        out.add("monthreport", monthReport);
        return ok(out);
    }

    /** Photos as PhotoModel reads them. */
    private static JsonArray photos(List<JsonObject> photos) {
        JsonArray out = new JsonArray();
        for (JsonObject p : photos) {
            out.add(pick(p, "phonourl", "phonotype", "decivename", "decivetime", "time"));
        }
        return out;
    }

    /** A video as VideoModel reads it; url is whole, since the player gets it as it is. */
    private JsonObject video(JsonObject v) {
        JsonObject out = pick(v, "time", "number");
        out.addProperty("url", s.url() + "/" + str(v, "url"));
        return out;
    }

    /** 子电房 of a room → List<SubRoomModel> */
    StubServer.Reply getSubRooms(Req r) {
        JsonObject room = userRoom(r);
        if (room == null) {
            return fail("没有该配电房");
        }
        return ok(room.getAsJsonArray("subrooms").deepCopy());
    }

    /** The device of the request's deviceid, if the user may see its room. */
    private JsonObject userDevice(Req r) {
        JsonObject device = find("devices", "DeviceID", r.get("deviceid"));
        return device != null && canSee(r.user, device) ? device : null;
    }

    /** 子电房的设备: subroomid → List<WorkStatusListDevModel>, by ROW_NUMBER */
    StubServer.Reply getSubRoomDevices(Req r) {
        List<JsonObject> devices = new ArrayList<>();
        for (JsonObject d : list("devices")) {
            if (str(d, "subroom").equals(r.get("subroomid")) && canSee(r.user, d)) {
                devices.add(d);
            }
        }
        devices.sort(Comparator.comparing((JsonObject d) -> Integer.parseInt(str(d, "ROW_NUMBER"))));
        JsonArray out = new JsonArray();
        for (JsonObject d : devices) {
            out.add(pick(d, "DeviceID", "ROW_NUMBER", "设备名称", "设备类型", "设备通信状态", "二级菜单"));
        }
        return ok(out);
    }

    /** 汇流箱的回路: deviceid → List<WorkStatusBranchDevModel> (none for a device without branches) */
    StubServer.Reply secondDataList(Req r) {
        JsonObject device = userDevice(r);
        if (device == null) {
            return fail("设备不存在");
        }
        return ok(device.has("branches") ? device.getAsJsonArray("branches").deepCopy() : new JsonArray());
    }

    /**
     * 实时数据: deviceid → DeviceModel (设备类型, 设备通信状态 and the live values). An inverter's 设备上报时间
     * goes out as its logger writes it, e.g. "May 20 2024 10:00:00:000AM", which the inverter
     * screen reads (PublicMethodUtil.getTime).
     */
    StubServer.Reply deviceRealTimeData(Req r) {
        JsonObject device = userDevice(r);
        if (device == null) {
            return fail("设备不存在");
        }
        JsonObject out = live(device);
        if (device.get("设备类型").getAsInt() == INVERTER) {
            LocalDateTime time = LocalDateTime.parse(str(out, "设备上报时间").replace(' ', 'T'));
            out.addProperty("设备上报时间", time.format(DateTimeFormatter.ofPattern("MMM d yyyy h:mm:ss:SSSa", Locale.ENGLISH)));
        }
        return ok(out);
    }

    private static JsonObject live(JsonObject device) {
        JsonObject out = pick(device, "设备类型", "设备通信状态");
        device.getAsJsonObject("live").entrySet().forEach(e -> out.add(e.getKey(), e.getValue().deepCopy()));
        return out;
    }

    /**
     * 实时数据和当天曲线 (汇流箱): deviceid → DeviceModel with the live values (设备上报时间 the live one),
     * the hourly series of today and the box's 组件 (ZuJianModel)
     */
    StubServer.Reply realDataInfo(Req r) {
        JsonObject device = userDevice(r);
        if (device == null) {
            return fail("设备不存在");
        }
        JsonObject out = live(device);
        JsonObject history = history(device, str(data(), "today"), 60);
        history.remove("设备上报时间");
        history.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        if (device.has("组件")) {
            out.add("组件", device.get("组件").deepCopy());
        }
        return ok(out);
    }

    /** 当天历史数据: deviceid → DeviceModel with the hourly series of today */
    StubServer.Reply deviceHistoryData(Req r) {
        JsonObject device = userDevice(r);
        if (device == null) {
            return fail("设备不存在");
        }
        return ok(history(device, str(data(), "today"), 60));
    }

    /** 每小时数据: deviceid, time (yyyy-MM-dd, none: today) → 24 points from 00:00 */
    StubServer.Reply hourHistoryData(Req r) {
        JsonObject device = userDevice(r);
        if (device == null) {
            return fail("设备不存在");
        }
        return ok(history(device, r.get("time", str(data(), "today")), 60));
    }

    /** 5 分钟数据: deviceid, time (yyyyMMdd, none: today) → 289 points from 00:00 to 24:00 */
    StubServer.Reply fullHistoryData(Req r) {
        JsonObject device = userDevice(r);
        if (device == null) {
            return fail("设备不存在");
        }
        String time = r.get("time", str(data(), "today").replace("-", ""));
        String day = time.replaceAll("(\\d{4})(\\d{2})(\\d{2})", "$1-$2-$3");
        return ok(history(device, day, 5));
    }

    /**
     * A day's series of device every step minutes (60: 24 points; 5: 289, up to 24:00), under the
     * names the app's models read (BA相电压, P总有功功率, NU相电网电压 ...), with 设备上报时间. The data holds
     * one day of readings, taken to repeat every day: points between them lie on the straight line,
     * meters (总电能, 累计) go on rising after the last one, other values return to the first. A series
     * the device does not report is sent as "-", which the app reads as 0.
     */
    private JsonObject history(JsonObject device, String day, int step) {
        JsonObject h = device.getAsJsonObject("history");
        int count = step == 60 ? 24 : 24 * 60 / step + 1;
        JsonObject out = new JsonObject();
        JsonArray times = new JsonArray();
        for (int i = 0; i < count; i++) {
            int minute = i * step;
            times.add(minute == 24 * 60 ? nextDay(day) + " 00:00:00"
                    : String.format("%s %02d:%02d:00", day, minute / 60, minute % 60));
        }
        out.add("设备上报时间", times);
        JsonArray hours = h.getAsJsonArray("设备上报时间");
        int[] at = new int[hours.size()];
        for (int i = 0; i < at.length; i++) {
            String t = hours.get(i).getAsString();
            at[i] = Integer.parseInt(t.substring(11, 13)) * 60 + Integer.parseInt(t.substring(14, 16));
        }
        String[] keys = device.get("设备类型").getAsInt() == INVERTER ? INVERTER_HISTORY_KEYS : HISTORY_KEYS;
        for (String key : keys) {
            JsonArray values = h.getAsJsonArray(key.substring(1));
            JsonArray series = new JsonArray();
            for (int i = 0; i < count; i++) {
                series.add(values == null ? "-" : valueAt(values, at, i * step, key.matches(".*(总电能|累计).*")));
            }
            out.add(key, series);
        }
        return out;
    }

    private static String valueAt(JsonArray values, int[] at, int minute, boolean meter) {
        int n = at.length;
        int i = n - 1;
        while (i > 0 && at[i] > minute) {
            i--;
        }
        BigDecimal v0 = new BigDecimal(values.get(i).getAsString());
        if (minute <= at[i]) {
            return v0.toPlainString();
        }
        BigDecimal v1;
        int from = at[i];
        int to;
        if (i + 1 < n) {
            v1 = new BigDecimal(values.get(i + 1).getAsString());
            to = at[i + 1];
        } else if (meter && n > 1) {
            BigDecimal before = new BigDecimal(values.get(n - 2).getAsString());
            v1 = v0.add(v0.subtract(before).multiply(BigDecimal.valueOf(24 * 60 - from))
                    .divide(BigDecimal.valueOf(from - at[n - 2]), v0.scale(), RoundingMode.HALF_UP));
            to = 24 * 60;
        } else {
            v1 = new BigDecimal(values.get(0).getAsString());
            to = 24 * 60 + at[0];
        }
        BigDecimal v = v0.add(v1.subtract(v0).multiply(BigDecimal.valueOf(minute - from))
                .divide(BigDecimal.valueOf(to - from), v0.scale(), RoundingMode.HALF_UP));
        return v.toPlainString();
    }

    private static String nextDay(String day) {
        return LocalDate.parse(day).plusDays(1).toString();
    }

    /**
     * 监控照片: roomid, type (0 照片墙, 1 定时 of the day time, 2 告警 from time1 to time2; days as
     * yyyyMMdd) → {"pic":{yyyyMMdd:{yyyyMMddHHmm:[PhotoModel]}}}, days newest first
     */
    StubServer.Reply getPic(Req r) {
        JsonObject room = userRoom(r);
        if (room == null) {
            return fail("没有该配电房");
        }
        String type = r.get("type", "0");
        String from = type.equals("1") ? r.get("time") : type.equals("2") ? r.get("time1") : null;
        String to = type.equals("1") ? r.get("time") : type.equals("2") ? r.get("time2") : null;
        JsonObject pic = new JsonObject();
        for (JsonObject p : ofRoom(list("photos"), room, "decivetime")) {
            String day = str(p, "time").replace("-", "");
            if (!type.equals(str(p, "type")) || from != null && day.compareTo(from) < 0
                    || to != null && day.compareTo(to) > 0) {
                continue;
            }
            if (!pic.has(day)) {
                pic.add(day, new JsonObject());
            }
            String slot = str(p, "decivetime").replaceAll("[^0-9]", "").substring(0, 12);
            JsonObject byDay = pic.getAsJsonObject(day);
            if (!byDay.has(slot)) {
                byDay.add(slot, new JsonArray());
            }
            byDay.getAsJsonArray(slot).add(photos(List.of(p)).get(0));
        }
        JsonObject out = new JsonObject();
        out.add("pic", pic);
        return ok(out);
    }

    /**
     * 监控视频: roomid, time1 (none: no bound), time2 (yyyyMMdd) → {"videotype":[类型], "video":{类型:
     * [VideoModel]}}, newest first, types in the order of their newest video
     */
    StubServer.Reply getMedia(Req r) {
        JsonObject room = userRoom(r);
        if (room == null) {
            return fail("没有该配电房");
        }
        String from = r.get("time1");
        String to = r.get("time2");
        JsonArray types = new JsonArray();
        JsonObject video = new JsonObject();
        for (JsonObject v : ofRoom(list("videos"), room, "time")) {
            String day = str(v, "time").replace("-", "");
            if (from != null && day.compareTo(from) < 0 || to != null && day.compareTo(to) > 0) {
                continue;
            }
            String type = str(v, "type");
            if (!video.has(type)) {
                types.add(type);
                video.add(type, new JsonArray());
            }
            video.getAsJsonArray(type).add(video(v));
        }
        JsonObject out = new JsonObject();
        out.add("videotype", types);
        out.add("video", video);
        return ok(out);
    }

    // ---- a room's work orders, their reports and the old monthly report ----

    /**
     * The old room lists number 工单类型 1 巡维, 2 告警, 3 申请 (RoomWorkOrderFragment, the room
     * detail and the report view): the data's 1 事件 is 2, 2 提醒 is 1, 3 申请 stays.
     */
    static int oldType(JsonObject order) {
        int type = InfoCentreApi.intOf(order, "工单类型");
        return type == 1 ? 2 : type == 2 ? 1 : type;
    }

    /** The time and operator keys of the step that brought an order to each 工单状态. */
    static final String[][] STEP = {{"生成时间", "生成操作人"}, {"指派时间", "指派操作人"}, {"领取时间", "领取操作人"},
            {"已到达时间", "到达操作人"}, {"已处理时间", "处理操作人"}, {"已确认时间", "确认操作人"}, {"已评论时间", "评价操作人"}};
    static final String[] ROW_STATUS = {"未指派", "已指派", "已领取", "已到达", "已处理", "已确认", "已完成"};

    /**
     * The step button of a room-list row for user: the assignee takes (领取工单), checks in (扫码签到)
     * and writes the report (填写报告); the administrator (用户类型 2) sees 指派工单 on a new order;
     * everyone opens the report once it is written (查看报告). "0" hides the button.
     */
    static String operation(JsonObject user, JsonObject order) {
        int status = InfoCentreApi.intOf(order, "工单状态");
        boolean mine = InfoCentreApi.assignee(user, order);
        if (status >= 4) {
            return "查看报告";
        } else if (status == 0) {
            return InfoCentreApi.type(user) == 2 ? "指派工单" : "0";
        } else if (!mine) {
            return "0";
        }
        return status == 1 ? "领取工单" : status == 2 ? "扫码签到" : "填写报告";
    }

    /**
     * 电房工单: roomid, pageNum, numPerPage → {"list": WorkOrderModel} of the room's orders the user
     * is concerned with, latest change first, each with its step button (工单操作, is_fun) and the
     * last step taken (状态描述, des, 工单状态时间).
     */
    StubServer.Reply getWorkorder(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : orders(r.user)) {
            if (!String.valueOf(r.get("roomid")).equals(str(o, "RoomID"))) {
                continue;
            }
            int status = InfoCentreApi.intOf(o, "工单状态");
            JsonObject w = pick(o, "工单编号", "工单描述", "工单更新时间", "工单状态", "RoomID", "配电房名称");
            w.addProperty("工单类型", oldType(o));
            String op = operation(r.user, o);
            w.addProperty("工单操作", op);
            w.addProperty("is_fun", "0".equals(op) || "指派工单".equals(op) ? 0 : 1);
            w.addProperty("状态描述", ROW_STATUS[status]);
            w.addProperty("title", str(o, "工单内容"));
            w.addProperty("des", InfoCentreApi.txt(o, STEP[status][1]) + " " + InfoCentreApi.STATUS[status]);
            w.addProperty("工单状态时间", str(o, STEP[status][0]));
            all.add(w);
        }
        all.sort(Comparator.comparing((JsonObject o) -> str(o, "工单更新时间")).reversed());
        JsonObject out = new JsonObject();
        out.add("list", page(all, r.getInt("pageNum", 1), r.getInt("numPerPage", 20)));
        return ok(out);
    }

    /** The room's device of the given 设备类型 (the first), or null. */
    JsonObject device(Object roomId, int deviceType) {
        for (JsonObject d : list("devices")) {
            if (String.valueOf(roomId).equals(str(d, "RoomID")) && InfoCentreApi.intOf(d, "设备类型") == deviceType) {
                return d;
            }
        }
        return null;
    }

    /** The room's latest monthly report, or null. */
    JsonObject latestMonthly(Object roomId) {
        JsonObject latest = null;
        for (JsonObject m : list("monthlyReports")) {
            if (String.valueOf(roomId).equals(str(m, "RoomID"))
                    && (latest == null || str(m, "月报时间").compareTo(str(latest, "月报时间")) > 0)) {
                latest = m;
            }
        }
        return latest;
    }

    static double num(JsonObject o, String key) {
        String v = o == null ? null : str(o, key);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    /**
     * 工单报告: alarmmsgid (工单编号) of a handled order → WorkOrderReportModel: the room's readings now
     * (its 380V bus unit; for an alarm order also as 复电后), the day energy of its latest monthly
     * report, its temperature points, the report written (photos in pics) and the step button
     * (确认工单 and 去评价 for the customer, 查看评价 for everyone once rated).
     */
    StubServer.Reply getReportInfo(Req r) {
        JsonObject o = find("orders", "工单编号", r.get("alarmmsgid"));
        if (o == null || !canSee(r.user, o)) {
            return fail("工单不存在");
        }
        int status = InfoCentreApi.intOf(o, "工单状态");
        if (status < 4) {
            return fail("工单报告尚未填写");
        }
        JsonObject room = find("rooms", "RoomID", str(o, "RoomID"));
        JsonObject m = new JsonObject();
        m.addProperty("工单编号", InfoCentreApi.intOf(o, "工单编号"));
        m.addProperty("工单类型", oldType(o));
        m.addProperty("工单状态", status);
        boolean customer = InfoCentreApi.type(r.user) == 5;
        String op = status == 4 ? "确认工单" : status == 5 ? "去评价" : "查看评价";
        m.addProperty("工单操作", op);
        m.addProperty("is_fun", status == 6 || customer ? 1 : 0);
        m.addProperty("title", "工单" + str(o, "工单编号") + " " + str(o, "工单内容"));
        m.addProperty("所属线路", str(room, "所属线路"));
        m.addProperty("生成时间", str(o, "生成时间"));
        m.add("pics", o.has("上传报告图片") ? o.get("上传报告图片").deepCopy() : new JsonArray());
        JsonObject bus = device(str(o, "RoomID"), 2);
        JsonObject live = bus == null ? null : bus.getAsJsonObject("live");
        for (String prefix : oldType(o) == 2 ? new String[]{"", "复电后"} : new String[]{""}) {
            for (String k : new String[]{"总有功功率", "总无功功率", "正向有功总电能", "正向无功总电能"}) {
                if (prefix.isEmpty()) {
                    m.addProperty(k, live == null ? "" : InfoCentreApi.txt(live, k));
                } else {
                    m.addProperty(prefix + k, num(live, k));
                }
            }
            m.addProperty(prefix + "总功率因数", num(live, "总功率因数"));
            for (String p : new String[]{"A", "B", "C"}) {
                m.addProperty(prefix + p + "相电压", num(live, p + "相电压"));
                m.addProperty(prefix + p + "相电流", num(live, p + "相电流"));
                m.addProperty(prefix + p + "相功率因数", num(live, "总功率因数"));
            }
        }
        JsonObject monthly = latestMonthly(str(o, "RoomID"));
        m.add("本月正向有功总电能", monthly == null ? new JsonArray() : monthly.get("本月每日用电量").deepCopy());
        JsonArray transformers = new JsonArray();
        for (JsonObject d : list("devices")) {
            if (str(d, "RoomID").equals(str(o, "RoomID")) && InfoCentreApi.intOf(d, "设备类型") == 50) {
                JsonObject t = new JsonObject();
                t.addProperty("设备名称", str(d, "设备名称"));
                for (String p : new String[]{"A", "B", "C"}) {
                    t.addProperty(p + "相温度", num(d.getAsJsonObject("live"), "温度"));
                }
                transformers.add(t);
            }
        }
        m.add("变压器", transformers);
        for (String k : new String[]{"故障判断", "故障处理", "更换元器件", "是否有鼠迹", "是否有异响", "是否有灭火器", "巡维情况"}) {
            if (o.has(k)) {
                m.add(k, o.get(k));
            }
        }
        m.addProperty("绝缘棒有效期", str(room, "绝缘棒安全试验到期时间"));
        return ok(m);
    }

    /**
     * The highest (or lowest) of the values under keys, as {value, time it was read}: the time from
     * the list key + "时间" beside them.
     */
    private static String[] extreme(JsonObject m, boolean highest, String... keys) {
        double best = highest ? 0 : Double.MAX_VALUE;
        String at = "";
        for (String key : keys) {
            List<Double> values = nums(m, key);
            for (int i = 0; i < values.size(); i++) {
                if (highest ? values.get(i) > best : values.get(i) < best) {
                    best = values.get(i);
                    at = m.getAsJsonArray(key + "时间").get(i).getAsString();
                }
            }
        }
        return new String[]{String.valueOf(best), at};
    }

    static List<Double> nums(JsonObject m, String key) {
        List<Double> out = new ArrayList<>();
        if (m.has(key)) {
            for (JsonElement e : m.getAsJsonArray(key)) {
                out.add(Double.parseDouble(e.getAsString().replaceAll("[^0-9.\\-]", "")));
            }
        }
        return out;
    }

    static double sum(List<Double> values) {
        double total = 0;
        for (double v : values) {
            total += v;
        }
        return total;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The count of events of the room in the report's month whose title has word. */
    int eventsInMonth(JsonObject report, String word) {
        int n = 0;
        for (JsonObject e : list("events")) {
            if (str(e, "RoomID").equals(str(report, "RoomID")) && str(e, "事件发生时间").startsWith(str(report, "月报时间"))
                    && (word == null || InfoCentreApi.has(str(e, "提示标题"), word))) {
                n++;
            }
        }
        return n;
    }

    /**
     * 月报详情 (old, four parts): reportid (月报编号) → {管理方, 巡维责任人签名, 客户签名确认, 基本用电,
     * 电能质量, 合理用电, 安全用电}, computed from the report in the new format: sums and means over
     * its transformers and rooms, the fees from the data's tariff (尖峰平谷 per kWh, basicPerKVA a
     * month; the power factor adjustment of the 0.90 standard: +0.5% of the energy fee per 0.01
     * below, -0.15% per 0.01 above, at most -0.75%), outages and trips from the month's events and
     * repairs from the room's orders handled that month with parts changed. The data has no times of
     * the maxima: they are left out.
     */
    StubServer.Reply getMonthReportInfo(Req r) {
        JsonObject m = find("monthlyReports", "月报编号", r.get("reportid"));
        if (m == null || !canSee(r.user, m)) {
            return fail("月报不存在");
        }
        JsonObject room = find("rooms", "RoomID", str(m, "RoomID"));
        JsonObject tariff = data().getAsJsonObject("tariff");
        List<String> names = new ArrayList<>();
        for (JsonElement e : m.getAsJsonArray("变压器列表")) {
            names.add(e.getAsString());
        }
        List<Double> kva = nums(m, "变压器容量");
        String[] periods = {"尖", "峰", "平", "谷"};
        double[] kwh = new double[4];
        double energyFee = 0;
        for (int i = 0; i < 4; i++) {
            kwh[i] = sum(nums(m, periods[i] + "时计费用电量"));
            energyFee += kwh[i] * tariff.get(periods[i]).getAsDouble();
        }
        double basicFee = sum(kva) * tariff.get("basicPerKVA").getAsDouble();
        long steps = Math.round((0.90 - num(m, "平均功率因数")) * 100);
        double pfFee = energyFee * (steps > 0 ? steps * 0.005 : Math.max(steps * 0.0015, -0.0075));

        JsonObject basic = new JsonObject();
        basic.addProperty("title", str(m, "配电房名称") + "用电服务月报");
        basic.addProperty("维护合同结束时间", str(m, "合同结束时间"));
        basic.addProperty("上次报告时间", str(m, "上次月报时间"));
        basic.addProperty("本次报告时间", str(m, "月报时间"));
        basic.addProperty("所属线路", str(m, "供电线路"));
        for (String k : new String[]{"变压器数量", "高压柜数量", "低压柜数量", "用电信息建议"}) {
            basic.addProperty(k, str(m, k));
        }
        basic.addProperty("本月电费评估", String.valueOf(round2(basicFee + energyFee + pfFee)));
        JsonArray sizes = new JsonArray();
        List<Double> loss = nums(m, "变压器能耗");
        for (int i = 0; i < names.size(); i++) {
            JsonObject t = new JsonObject();
            t.addProperty("设备名称", names.get(i));
            t.addProperty("变压器容量", String.valueOf(Math.round(kva.get(i))));
            t.addProperty("变压器能耗", loss.get(i));
            sizes.add(t);
        }
        basic.add("变压器容量", sizes);
        basic.addProperty("正向有功总电能", String.valueOf(num(m, "正向有功电能")));
        basic.addProperty("正向无功总电能", String.valueOf(num(m, "正向无功电能")));
        basic.addProperty("总功率因数", num(m, "平均功率因数"));
        basic.addProperty("基本电费", String.valueOf(round2(basicFee)));
        basic.addProperty("电度电费", String.valueOf(round2(energyFee)));
        basic.addProperty("功率因数调整电费", String.valueOf(round2(pfFee)));
        // 最近半年: the report's month and the five before it, from this year's and last year's months
        List<Double> thisYear = nums(m, "今年每月用电量"), lastYear = nums(m, "去年每月用电量");
        int year = Integer.parseInt(str(m, "月报时间").substring(0, 4)), month = Integer.parseInt(str(m, "月报时间").substring(5, 7));
        JsonArray months = new JsonArray(), halfYear = new JsonArray();
        for (int i = 5; i >= 0; i--) {
            int mm = month - i, yy = year;
            if (mm < 1) {
                mm += 12;
                yy--;
            }
            List<Double> values = yy == year ? thisYear : lastYear;
            months.add(String.format("%d-%02d", yy, mm));
            halfYear.add(mm <= values.size() ? values.get(mm - 1) : 0.0);
        }
        basic.add("最近半年月份", months);
        basic.add("最近半年用电量", halfYear);
        basic.add("去年用电量", m.get("去年每月用电量").deepCopy());
        basic.add("今年用电量", m.get("今年每月用电量").deepCopy());
        basic.add("本月用电量", m.get("本月每日用电量").deepCopy());

        JsonObject quality = new JsonObject();
        for (String p : new String[]{"A", "B", "C"}) {
            List<Double> mean = nums(m, "变压器" + p + "相平均谐波含有率"), rate = nums(m, "变压器" + p + "相电压合格率");
            quality.addProperty("当月" + p + "相电压平均总谐波含有率", round2(sum(mean) / mean.size()));
            quality.addProperty("当月" + p + "相电压合格率", round2(sum(rate) / rate.size()));
            quality.addProperty("当月" + p + "相电压谐波含有率最大值",
                    String.valueOf(nums(m, "变压器" + p + "相总谐波含有率最大值").stream().mapToDouble(Double::doubleValue).max().orElse(0)));
        }
        int outages = eventsInMonth(m, "停电");
        quality.addProperty("当月停电次数", String.valueOf(outages));
        if (outages == 0) {
            quality.addProperty("当月停电时长", "0");
        }
        quality.addProperty("电能质量建议", str(m, "电能质量建议"));

        JsonObject reasonable = new JsonObject();
        JsonArray perPeriod = new JsonArray();
        for (int i = 0; i < 4; i++) {
            reasonable.addProperty(periods[i] + "时段电度电费", round2(kwh[i] * tariff.get(periods[i]).getAsDouble()));
            perPeriod.add(round2(kwh[i]));
        }
        reasonable.add("各时段用电量", perPeriod);
        // 平均负载率: the month's mean demand, shared by the transformers as their peak demands, over their capacity
        List<Double> demand = nums(m, "本月每日有功需量"), peaks = nums(m, "变压器最大有功需量");
        double meanDemand = sum(demand) / Math.max(1, demand.size());
        JsonArray loadRates = new JsonArray(), lossValues = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            JsonObject t = new JsonObject();
            t.addProperty("设备名称", names.get(i));
            t.addProperty("当月变压器平均负载率", String.valueOf(round2(meanDemand * peaks.get(i) / sum(peaks) / kva.get(i) * 100)));
            loadRates.add(t);
            JsonObject l = new JsonObject();
            l.addProperty("设备名称", names.get(i));
            l.addProperty("变压器损耗评估值", Math.round(loss.get(i)));
            lossValues.add(l);
        }
        reasonable.add("变压器负载率", loadRates);
        JsonArray hours = new JsonArray();
        for (String k : new String[]{"轻载", "重载", "过载"}) {
            hours.add(sum(nums(m, "变压器" + k + "运行时长")));
        }
        reasonable.add("当月非经济负载区间运行时长", hours);
        reasonable.add("变压器损耗评估值", lossValues);
        reasonable.addProperty("合理用电建议", str(m, "合理用电建议"));

        JsonObject safe = new JsonObject();
        int trips = 0;
        for (JsonObject e : list("events")) {
            if (str(e, "RoomID").equals(str(m, "RoomID")) && str(e, "事件发生时间").startsWith(str(m, "月报时间"))
                    && InfoCentreApi.intOf(e, "当前遥信值") != InfoCentreApi.intOf(e, "变位前遥信值")) {
                trips++;
            }
        }
        int repairs = 0;
        for (JsonObject o : list("orders")) {
            if (str(o, "RoomID").equals(str(m, "RoomID")) && InfoCentreApi.txt(o, "已处理时间").startsWith(str(m, "月报时间"))
                    && !InfoCentreApi.txt(o, "更换元器件").isEmpty() && !"无".equals(str(o, "更换元器件"))) {
                repairs++;
            }
        }
        safe.addProperty("当月跳闸次数", String.valueOf(trips));
        safe.addProperty("当月维修更换元器件次数", String.valueOf(repairs));
        safe.addProperty("安全用电建议", str(m, "安全用电建议"));
        JsonObject work = new JsonObject();
        // each maximum and minimum with the time it was read
        String[] vMax = extreme(m, true, "变压器A相电压最高值", "变压器B相电压最高值", "变压器C相电压最高值");
        String[] vMin = extreme(m, false, "变压器A相电压最低值", "变压器B相电压最低值", "变压器C相电压最低值");
        String[] pMax = extreme(m, true, "变压器功率最高值");
        double over = 0;
        for (String p : new String[]{"A", "B", "C"}) {
            over += sum(nums(m, "变压器" + p + "相越限时长"));
        }
        work.addProperty("当月电压最大值", vMax[0]);
        work.addProperty("当月电压最大值发生时间", vMax[1]);
        work.addProperty("当月电压最小值", vMin[0]);
        work.addProperty("当月电压最小值发生时间", vMin[1]);
        work.addProperty("当月电压越限时长", String.valueOf(round2(over)));
        work.addProperty("当月有功功率最大值", pMax[0]);
        work.addProperty("当月有功功率最大值发生时间", pMax[1]);
        work.addProperty("变压器母线有功功率最大值", pMax[0]);
        work.addProperty("变压器母线有功功率最大值发生时间", pMax[1]);
        work.addProperty("当月有功功率越限时长", String.valueOf(sum(nums(m, "变压器过载运行时长"))));
        work.addProperty("变压器母线有功功率越限时长", String.valueOf(sum(nums(m, "变压器过载运行时长"))));
        safe.add("设备工况", work);
        JsonArray rooms = new JsonArray();
        List<String> roomNames = new ArrayList<>();
        for (JsonElement e : m.getAsJsonArray("房间列表")) {
            roomNames.add(e.getAsString());
        }
        String[][] env = {{"当月最高温度", "各室最高温度"}, {"当月平均温度", "各室平均温度"}, {"当月最低温度", "各室最低温度"},
                {"当月最高湿度", "各室最高湿度"}, {"当月平均湿度", "各室平均湿度"}, {"当月最低湿度", "各室最低湿度"}};
        for (int i = 0; i < roomNames.size(); i++) {
            JsonObject t = new JsonObject();
            t.addProperty("变压器室名称", roomNames.get(i));
            for (String[] k : env) {
                t.addProperty(k[0], String.valueOf(nums(m, k[1]).get(i)));
            }
            rooms.add(t);
        }
        safe.add("电房环境", rooms);

        JsonObject out = new JsonObject();
        out.addProperty("管理方", str(room, "管理方"));
        out.addProperty("巡维责任人签名", str(room, "维护人员姓名"));
        out.addProperty("客户签名确认", str(m, "专变用户公司名称"));
        out.add("基本用电", basic);
        out.add("电能质量", quality);
        out.add("合理用电", reasonable);
        out.add("安全用电", safe);
        return ok(out);
    }
}
