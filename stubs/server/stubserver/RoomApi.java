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
}
