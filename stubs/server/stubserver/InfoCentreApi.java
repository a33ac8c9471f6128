// Stand-in for the app's server, written for the tests and the start command: the InfoCentre modules.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * index.php?g=App&m=InfoCentre and m=InfoCentreNew: events, reminders, work orders and their steps,
 * reports, ratings and monthly reports.
 * <p>
 * Orders (工单类型 1 事件, 2 提醒, 3 申请) move through 工单状态 0 未指派, 1 已指派, 2 已领取 (the
 * assigned 用户类型 4 user), 3 已到达, 4 已处理 (report written), 5 已确认 (用户类型 5), 6 已评价.
 * Each step stores its time and operator as the seed's orders do, so later reads show it.
 */
class InfoCentreApi extends Api {

    static final String[] STATUS = {"未指派", "已指派", "已领取", "已到达", "已处理", "已确认", "已评价"};

    InfoCentreApi(StubServer s) {
        super(s);
        on("InfoCentre/get_messagenum", this::getMessageNum);
        // 工单 steps and reports (room hub), lists of the message tab and the room's dynamics
        on("InfoCentre/get_roomlist", this::getRoomList);
        on("InfoCentre/get_serverlist", this::getServerList);
        on("InfoCentre/upload_pic", this::uploadPic);
        on("InfoCentre/real_order", this::realOrder);
        on("InfoCentre/get_content", this::getContent);
        on("InfoCentre/add_content", this::addContent);
        on("InfoCentreNew/orderApply", this::orderApply);
        on("InfoCentreNew/orderDetail", this::orderDetail);
        on("InfoCentreNew/orderReceive", this::orderReceive);
        on("InfoCentreNew/orderReach", this::orderReach);
        on("InfoCentreNew/monthlyList", this::monthlyList);
        on("InfoCentreNew/monthlyDetail", this::monthlyDetail);
        on("InfoCentreNew/monthlyAdvise", this::monthlyAdvise);
        on("InfoCentreNew/eventList", this::eventList);
        on("InfoCentreNew/remindList", this::remindList);
        on("InfoCentreNew/orderList", this::orderList);
        on("InfoCentreNew/reportList", this::reportList);
        // the message tab
        on("InfoCentreNew/eventDetail", this::eventDetail);
        on("InfoCentreNew/changeRemindStatus", this::changeRemindStatus);
        on("InfoCentreNew/orderConfirm", this::orderConfirm);
        on("InfoCentreNew/orderStatus", this::orderStatus);
        on("InfoCentreNew/orderDeal", this::orderDeal);
        on("InfoCentreNew/delReportPic", this::delReportPic);
        on("InfoCentreNew/orderEvaluate", this::orderEvaluate);
        on("InfoCentreNew/monthlyInit", this::monthlyInit);
    }

    /** 角标: the user's unread events and reminders (of his rooms) and unread orders → {"角标"} */
    StubServer.Reply getMessageNum(Req r) {
        int num = 0;
        for (String table : new String[]{"events", "reminders"}) {
            for (JsonObject o : list(table)) {
                if (canSee(r.user, o) && unread(r.user, o)) {
                    num++;
                }
            }
        }
        for (JsonObject o : orders(r.user)) {
            if (unread(r.user, o)) {
                num++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("角标", num);
        return ok(o);
    }

    // ---- shared by the order screens (also RoomApi) ----

    /** The data's day ("today") with the clock's time: when a step is taken. */
    String now() {
        return now(data());
    }

    static String now(JsonObject data) {
        return str(data, "today") + " " + LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    }

    /** The text of key, "" when missing. */
    static String txt(JsonObject o, String key) {
        String v = str(o, key);
        return v == null ? "" : v;
    }

    static int intOf(JsonObject o, String key) {
        String v = str(o, key);
        return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    static int type(JsonObject user) {
        return user.get("用户类型").getAsInt();
    }

    /** Whether user is the 用户类型 4 user the order is assigned to. */
    static boolean assignee(JsonObject user, JsonObject order) {
        return type(user) == 4 && str(user, "UserID").equals(str(order, "指派人员ID"));
    }

    /** The digits of a date as yyyyMMdd (from "2024-05-18 14:32", "20240518" ...), or null. */
    static String day(String s) {
        if (s == null) {
            return null;
        }
        String d = s.replaceAll("[^0-9]", "");
        return d.length() < 8 ? null : d.substring(0, 8);
    }

    /** Whether the time's day lies between start and end (yyyyMMdd or yyyy-MM-dd; empty = open). */
    static boolean within(String time, String start, String end) {
        String d = day(time);
        String from = day(start), to = day(end);
        if (from == null && to == null) {
            return true;
        }
        return d != null && (from == null || d.compareTo(from) >= 0) && (to == null || d.compareTo(to) <= 0);
    }

    /** Whether text contains part (case-insensitive); an empty part matches everything. */
    static boolean has(String text, String part) {
        return part == null || part.isEmpty() || text != null && text.toLowerCase().contains(part.toLowerCase());
    }

    JsonObject order(JsonObject user, String id) {
        JsonObject o = find("orders", "工单编号", id);
        return o != null && canSee(user, o) ? o : null;
    }

    JsonObject room(Object roomId) {
        return find("rooms", "RoomID", String.valueOf(roomId));
    }

    /** Moves order to status `to`, stamping `time` and `operator` (keys of the seed) with user. */
    void step(JsonObject order, JsonObject user, int to, String time, String operator) {
        String t = now();
        order.addProperty("工单状态", to);
        order.addProperty(time, t);
        order.addProperty(operator, str(user, "用户显示名称"));
        order.addProperty("工单更新时间", t);
    }

    /**
     * Stores the photos of a report: picurl is the app's comma-joined Base64 images (MyFileUtil);
     * each is served back as upload/report/<order>_<n>.jpg and added to 上传报告图片.
     */
    void addPhotos(JsonObject order, String picurl) {
        if (!order.has("上传报告图片")) {
            order.add("上传报告图片", new JsonArray());
        }
        JsonArray pics = order.getAsJsonArray("上传报告图片");
        if (picurl == null) {
            return;
        }
        for (String b64 : picurl.split(",")) {
            if (b64.trim().isEmpty()) {
                continue;
            }
            int n = pics.size() + 1;
            String path;
            do {
                path = "upload/report/" + str(order, "工单编号") + "_" + n++ + ".jpg";
            } while (contains(pics, path));
            s.addImage(path, Base64.getMimeDecoder().decode(b64.trim()));
            pics.add(path);
        }
    }

    /** A copy of record without the server's own keys. */
    static JsonObject visible(JsonObject record) {
        JsonObject o = record.deepCopy();
        o.remove("readBy");
        return o;
    }

    // ---- InfoCentre (old API of the room hub) ----

    /** 可申请的配电房: the user's rooms → List<RoomModel> */
    StubServer.Reply getRoomList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject room : rooms(r.user)) {
            out.add(pick(room, "RoomID", "配电房名称", "状态", "电房状态", "市", "区", "街道", "所属线路"));
        }
        return ok(out);
    }

    /** 服务类型 → List<ServiceModel> */
    StubServer.Reply getServerList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject service : list("services")) {
            out.add(pick(service, "ServerID", "服务类型名称", "des"));
        }
        return ok(out);
    }

    /**
     * 填写报告 (old form): alaemmsgid, picurl, type 1 (textarea, is_text1-3: 鼠迹, 异响, 灭火器) or
     * 2 (text1-3: 故障判断, 故障处理, 更换元器件). The assignee writes it at 已领取 or 已到达 (the order
     * becomes 已处理) or rewrites it at 已处理.
     */
    StubServer.Reply uploadPic(Req r) {
        JsonObject order = order(r.user, r.get("alaemmsgid"));
        if (order == null) {
            return fail("工单不存在");
        }
        int status = intOf(order, "工单状态");
        if (!assignee(r.user, order) || status < 2 || status > 4) {
            return fail("当前工单状态不能填写报告");
        }
        if ("2".equals(r.get("type"))) {
            order.addProperty("故障判断", r.get("text1", ""));
            order.addProperty("故障处理", r.get("text2", ""));
            order.addProperty("更换元器件", r.get("text3", ""));
        } else {
            order.addProperty("巡维情况", r.get("textarea", ""));
            order.addProperty("是否有鼠迹", "1".equals(r.get("is_text1")) ? "是" : "否");
            order.addProperty("是否有异响", "1".equals(r.get("is_text2")) ? "是" : "否");
            order.addProperty("是否有灭火器", "1".equals(r.get("is_text3")) ? "是" : "否");
        }
        addPhotos(order, r.get("picurl"));
        step(order, r.user, 4, "已处理时间", "处理操作人");
        return ok(new JsonObject());
    }

    /** 确认工单 (old): alaemmsgid; the customer (用户类型 5) confirms a 已处理 order. */
    StubServer.Reply realOrder(Req r) {
        return confirm(r, r.get("alaemmsgid"));
    }

    StubServer.Reply confirm(Req r, String id) {
        JsonObject order = order(r.user, id);
        if (order == null) {
            return fail("工单不存在");
        }
        if (type(r.user) != 5) {
            return fail("只有专变用户可以确认工单");
        }
        if (intOf(order, "工单状态") != 4) {
            return fail("工单尚未处理，不能确认");
        }
        step(order, r.user, 5, "已确认时间", "确认操作人");
        return ok(new JsonObject());
    }

    /**
     * 评价内容: alarmmsgid → {服务态度, 质量评分, 效率评分, 态度评分, 评论}, on the ten-point scale
     * that the rating view's setProgress reads (two points a star: its bars step by half stars). An
     * order rated with one star count (orderEvaluate) has that count for all four.
     */
    StubServer.Reply getContent(Req r) {
        JsonObject order = order(r.user, r.get("alarmmsgid"));
        if (order == null || intOf(order, "工单状态") != 6) {
            return fail("工单尚未评价");
        }
        JsonObject o = new JsonObject();
        for (String k : new String[]{"服务态度", "质量评分", "效率评分", "态度评分"}) {
            String v = order.has(k) ? str(order, k) : str(order, "评论星数");
            o.addProperty(k, Math.round(Double.parseDouble(v) * 2));
        }
        o.addProperty("评论", str(order, "评论"));
        return ok(o);
    }

    /**
     * 提交评价 (old): alarmmsgid, start1 响应速度, start2 工单受理, start3 工单结论, start4 总体评价 (stars)
     * and content; the customer rates a 已确认 order. Stored as the rating view reads them back (总体
     * in 服务态度, the first bar), with start4 as the order's 评论星数.
     */
    StubServer.Reply addContent(Req r) {
        String[] stars = {r.get("start1"), r.get("start2"), r.get("start3"), r.get("start4")};
        for (String star : stars) {
            try {
                if (!(Double.parseDouble(star) > 0)) {
                    return fail("评分不能为0");
                }
            } catch (NumberFormatException | NullPointerException e) {
                return fail("评分不能为0");
            }
        }
        return evaluate(r, r.get("alarmmsgid"), stars[3], r.get("content"), order -> {
            order.addProperty("效率评分", stars[0]);
            order.addProperty("态度评分", stars[1]);
            order.addProperty("质量评分", stars[2]);
            order.addProperty("服务态度", stars[3]);
        });
    }

    StubServer.Reply evaluate(Req r, String id, String star, String content, java.util.function.Consumer<JsonObject> more) {
        JsonObject order = order(r.user, id);
        if (order == null) {
            return fail("工单不存在");
        }
        if (type(r.user) != 5) {
            return fail("只有专变用户可以评价工单");
        }
        if (intOf(order, "工单状态") != 5) {
            return fail("工单尚未确认，不能评价");
        }
        order.addProperty("评论星数", String.valueOf((int) Double.parseDouble(star)));
        order.addProperty("评论", content);
        more.accept(order);
        step(order, r.user, 6, "已评论时间", "评价操作人");
        return ok(new JsonObject());
    }

    // ---- InfoCentreNew: order steps ----

    /**
     * 服务申请: roomId, serverId, userName, phone, content → a new 申请 order (工单类型 3), 未指派, in
     * the user's room.
     */
    StubServer.Reply orderApply(Req r) {
        JsonObject room = room(r.get("roomId"));
        JsonObject service = find("services", "ServerID", r.get("serverId"));
        if (room == null || !canSee(r.user, room)) {
            return fail("请选择配电房");
        }
        if (service == null) {
            return fail("请选择服务类型");
        }
        int max = 0;
        for (JsonObject o : list("orders")) {
            max = Math.max(max, intOf(o, "工单编号"));
        }
        String t = now();
        JsonObject o = new JsonObject();
        o.addProperty("工单编号", String.valueOf(max + 1));
        o.addProperty("工单类型", 3);
        o.addProperty("工单状态", 0);
        o.addProperty("等级", 2);
        o.addProperty("时限", 24);
        o.add("RoomID", room.get("RoomID"));
        o.addProperty("配电房名称", str(room, "配电房名称"));
        o.addProperty("专变用户", str(room, "产权方"));
        o.addProperty("工单内容", str(service, "服务类型名称"));
        o.addProperty("工单定位", str(room, "配电房名称"));
        o.addProperty("设备定位", str(room, "配电房名称"));
        o.addProperty("工单描述", r.get("content"));
        o.addProperty("生成时间", t);
        o.addProperty("工单更新时间", t);
        o.addProperty("生成操作人", str(r.user, "用户显示名称"));
        o.add("ServerID", service.get("ServerID"));
        o.addProperty("申请联系人", r.get("userName"));
        o.addProperty("申请联系电话", r.get("phone"));
        JsonArray readBy = new JsonArray();
        readBy.add(r.user.get("UserID"));
        o.add("readBy", readBy);
        data().getAsJsonArray("orders").add(o);
        return ok(new JsonObject());
    }

    /** The address the server serves an image path at ("" stays ""): the detail screen loads it as is. */
    String url(String path) {
        return path == null || path.isEmpty() ? "" : s.url() + "/" + path;
    }

    /**
     * 工单详情: orderId (or eventId: the order made from that event) → {"order": the order with its
     * event's readings and photo}, the photos as addresses (the screen tells uploaded photos, to
     * show and delete, from local ones by "http"). Reading it marks the order read for the user.
     */
    StubServer.Reply orderDetail(Req r) {
        JsonObject order = r.get("orderId") != null ? order(r.user, r.get("orderId")) : null;
        if (r.get("orderId") == null && r.get("eventId") != null) {
            for (JsonObject o : orders(r.user)) {
                if (r.get("eventId").equals(str(o, "eventId"))) {
                    order = o;
                }
            }
        }
        if (order == null) {
            return fail("工单不存在");
        }
        markRead(r.user, order);
        JsonObject o = visible(order);
        JsonObject event = find("events", "EventId", str(order, "eventId"));
        // the reading of the order's event, or what its reminder holds of one (empty where none)
        JsonObject reading = event != null ? event : find("reminders", "RemindID", str(order, "remindId"));
        if (reading != null) {
            for (String k : new String[]{"单位", "遥测额定值", "遥测门限值", "变位前遥测值", "当前遥测值"}) {
                o.addProperty(k, txt(reading, k));
            }
        }
        if (event != null) {
            o.add("SOE事件分析", event.get("SOE事件分析"));
            o.addProperty("picurl", url(str(event, "picurl")));
        }
        if (order.has("上传报告图片")) {
            JsonArray pics = new JsonArray();
            for (JsonElement pic : order.getAsJsonArray("上传报告图片")) {
                pics.add(url(pic.getAsString()));
            }
            o.add("上传报告图片", pics);
        }
        JsonObject out = new JsonObject();
        out.add("order", o);
        return ok(out);
    }

    /** 领取工单: orderId; the assignee takes an 已指派 order. */
    StubServer.Reply orderReceive(Req r) {
        JsonObject order = order(r.user, r.get("orderId"));
        if (order == null) {
            return fail("工单不存在");
        }
        if (!assignee(r.user, order)) {
            return fail("工单未指派给你");
        }
        if (intOf(order, "工单状态") != 1) {
            return fail("工单" + STATUS[intOf(order, "工单状态")] + "，不能领取");
        }
        step(order, r.user, 2, "领取时间", "领取操作人");
        return ok(new JsonObject());
    }

    /** 到达签到: orderId, lat, lng; the assignee checks in on a taken order. */
    StubServer.Reply orderReach(Req r) {
        JsonObject order = order(r.user, r.get("orderId"));
        if (order == null) {
            return fail("工单不存在");
        }
        if (!assignee(r.user, order)) {
            return fail("工单未指派给你");
        }
        if (intOf(order, "工单状态") != 2) {
            return fail("工单" + STATUS[intOf(order, "工单状态")] + "，不能签到");
        }
        step(order, r.user, 3, "已到达时间", "到达操作人");
        order.addProperty("签到位置", r.get("lat") + "," + r.get("lng"));
        return ok(new JsonObject());
    }

    // ---- InfoCentreNew: monthly reports ----

    /**
     * 已审核月报: roomId, or roomName (part of it) and start/end (months, yyyy-MM or yyyyMM) → per
     * room of the user (in the data's order) with a matching report: {配电房名称, 月报: [{月报时间,
     * 月报编号}] newest first}.
     */
    StubServer.Reply monthlyList(Req r) {
        JsonArray out = new JsonArray();
        String from = month(r.get("start")), to = month(r.get("end"));
        for (JsonObject room : rooms(r.user)) {
            if (r.get("roomId") != null && !r.get("roomId").equals(str(room, "RoomID"))
                    || !has(str(room, "配电房名称"), r.get("roomName"))) {
                continue;
            }
            List<JsonObject> reports = new ArrayList<>();
            for (JsonObject m : list("monthlyReports")) {
                String when = month(str(m, "月报时间"));
                if (str(m, "RoomID").equals(str(room, "RoomID"))
                        && (from == null || when.compareTo(from) >= 0) && (to == null || when.compareTo(to) <= 0)) {
                    reports.add(m);
                }
            }
            if (reports.isEmpty()) {
                continue;
            }
            reports.sort(Comparator.comparing((JsonObject m) -> str(m, "月报时间")).reversed());
            JsonArray beans = new JsonArray();
            for (JsonObject m : reports) {
                beans.add(pick(m, "月报时间", "月报编号"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("配电房名称", str(room, "配电房名称"));
            o.add("RoomID", room.get("RoomID"));
            o.add("月报", beans);
            out.add(o);
        }
        return ok(out);
    }

    /** yyyyMM of a month text, or null. */
    static String month(String s) {
        if (s == null) {
            return null;
        }
        String d = s.replaceAll("[^0-9]", "");
        return d.length() < 6 ? null : d.substring(0, 6);
    }

    JsonObject monthly(Req r, String id) {
        JsonObject m = find("monthlyReports", "月报编号", id);
        return m != null && canSee(r.user, m) ? m : null;
    }

    /**
     * 月报详情: monthlyId → the report (MonthReportDtRevisionModel); empty texts (advice not given
     * yet, its times) are left out, so the app reads them as absent, and the capacities are sent as
     * the kVA numbers the app adds up ("800kVA" as "800").
     */
    StubServer.Reply monthlyDetail(Req r) {
        JsonObject m = monthly(r, r.get("monthlyId"));
        if (m == null) {
            return fail("月报不存在");
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : m.entrySet()) {
            JsonElement v = e.getValue();
            if (!(v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().isEmpty())) {
                o.add(e.getKey(), v.deepCopy());
            }
        }
        JsonArray kva = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("变压器容量")) {
            kva.add(e.getAsString().replaceAll("[^0-9.]", ""));
        }
        o.add("变压器容量", kva);
        return ok(o);
    }

    static final String[] ADVICE = {"用电信息建议", "电能质量建议", "合理用电建议", "安全用电建议"};

    /**
     * 月报建议: monthlyId, type 1-4 (用电信息, 电能质量, 合理用电, 安全用电), content. The first one
     * sets its 提交时间, the one change after it its 修改时间; no change after that.
     */
    StubServer.Reply monthlyAdvise(Req r) {
        JsonObject m = monthly(r, r.get("monthlyId"));
        int type = r.getInt("type", 0);
        if (m == null || type < 1 || type > 4) {
            return fail("月报不存在");
        }
        if (r.get("content", "").isEmpty()) {
            return fail("请填写建议");
        }
        String key = ADVICE[type - 1];
        if (!txt(m, key + "修改时间").isEmpty()) {
            return fail("建议已修改过，不能再修改");
        }
        m.addProperty(key, r.get("content"));
        m.addProperty(key + (txt(m, key + "提交时间").isEmpty() ? "提交时间" : "修改时间"), now());
        return ok(new JsonObject());
    }

    // ---- InfoCentreNew: lists ----

    /** Whether roomId (empty = all) names the record's room. */
    static boolean inRoom(JsonObject record, String roomId) {
        return roomId == null || roomId.isEmpty() || roomId.equals(str(record, "RoomID"));
    }

    static StubServer.Reply listReply(JsonArray page) {
        JsonObject o = new JsonObject();
        o.add("list", page);
        return ok(o);
    }

    /**
     * 事件列表: roomId, pageNum, numPerPage, eventId, location (room or device), content (title or
     * description), start/end (day of 事件发生时间), isOrder (生成工单) → {"list": EventModel} newest
     * first.
     */
    StubServer.Reply eventList(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject e : list("events")) {
            if (canSee(r.user, e) && inRoom(e, r.get("roomId")) && has(str(e, "EventId"), r.get("eventId"))
                    && (has(str(e, "配电房名称"), r.get("location")) || has(str(e, "设备定位"), r.get("location")))
                    && (has(str(e, "提示标题"), r.get("content")) || has(str(e, "SOE描述"), r.get("content")))
                    && within(str(e, "事件发生时间"), r.get("start"), r.get("end"))
                    && (r.get("isOrder", "").isEmpty() || r.get("isOrder").equals(str(e, "生成工单")))) {
                all.add(visible(e));
            }
        }
        all.sort(Comparator.comparing((JsonObject e) -> str(e, "事件发生时间")).reversed());
        return listReply(page(all, r.getInt("pageNum", 1), r.getInt("numPerPage", 10)));
    }

    /**
     * 提醒列表: roomId, pageNum, numPerPage, passed (0 未到期, 1 已过期, against the data's today),
     * type (提醒类型), remindId, roomName, start/end (到期时间), start1/end1 (生成时间) → {"list":
     * RemindModel}, pinned (重点提醒) first, then newest.
     */
    StubServer.Reply remindList(Req r) {
        String today = day(str(data(), "today"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject m : list("reminders")) {
            String passed = r.get("passed", "");
            boolean expired = day(str(m, "到期时间")).compareTo(today) < 0;
            if (canSee(r.user, m) && inRoom(m, r.get("roomId"))
                    && (passed.isEmpty() || passed.equals(expired ? "1" : "0"))
                    && (r.get("type", "").isEmpty() || r.get("type").equals(str(m, "提醒类型")))
                    && has(str(m, "RemindID"), r.get("remindId")) && has(str(m, "配电房名称"), r.get("roomName"))
                    && within(str(m, "到期时间"), r.get("start"), r.get("end"))
                    && within(str(m, "生成时间"), r.get("start1"), r.get("end1"))) {
                all.add(visible(m));
            }
        }
        all.sort(Comparator.comparing((JsonObject m) -> intOf(m, "重点提醒")).thenComparing(m -> str(m, "生成时间")).reversed());
        return listReply(page(all, r.getInt("pageNum", 1), r.getInt("numPerPage", 10)));
    }

    /**
     * 工单列表: pageNum, numPerPage, roomId, orderId, status, location (room or place), content,
     * start/end (day of 生成时间) → {"list": WorkOrderModel2} of the user's orders, latest change
     * first.
     */
    StubServer.Reply orderList(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : orders(r.user)) {
            if (inRoom(o, r.get("roomId")) && has(str(o, "工单编号"), r.get("orderId"))
                    && (r.get("status", "").isEmpty() || r.get("status").equals(str(o, "工单状态")))
                    && (has(str(o, "配电房名称"), r.get("location")) || has(str(o, "工单定位"), r.get("location")))
                    && has(str(o, "工单内容"), r.get("content")) && within(str(o, "生成时间"), r.get("start"), r.get("end"))) {
                all.add(visible(o));
            }
        }
        all.sort(Comparator.comparing((JsonObject o) -> str(o, "工单更新时间")).reversed());
        return listReply(page(all, r.getInt("pageNum", 1), r.getInt("numPerPage", 20)));
    }

    /**
     * 工单报告列表: roomId, numPage, perPageNum, orderId, status (5 已确认, 6 已评价; empty = both: the
     * reports the customer has confirmed), location, content, start/end (day of 已处理时间) →
     * List<WorkReportModel>, latest report first.
     */
    StubServer.Reply reportList(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : orders(r.user)) {
            int status = intOf(o, "工单状态");
            if (status >= 5 && inRoom(o, r.get("roomId")) && has(str(o, "工单编号"), r.get("orderId"))
                    && (r.get("status", "").isEmpty() || r.get("status").equals(String.valueOf(status)))
                    && (has(str(o, "配电房名称"), r.get("location")) || has(str(o, "工单定位"), r.get("location")))
                    && has(str(o, "工单内容"), r.get("content")) && within(str(o, "已处理时间"), r.get("start"), r.get("end"))) {
                all.add(visible(o));
            }
        }
        all.sort(Comparator.comparing((JsonObject o) -> str(o, "已处理时间")).reversed());
        JsonArray out = page(all, r.getInt("numPage", 1), r.getInt("perPageNum", 10));
        return ok(out);
    }

    // ---- the message tab ----

    /**
     * 事件详情: eventId → {"event": EventBean}, its photo (picurl) as an address, which the detail
     * shows and hands to the photo screen; reading it marks the event read for the user.
     */
    StubServer.Reply eventDetail(Req r) {
        JsonObject e = find("events", "EventId", r.get("eventId"));
        if (e == null || !canSee(r.user, e)) {
            return fail("事件不存在");
        }
        markRead(r.user, e);
        JsonObject event = visible(e);
        event.addProperty("picurl", url(str(e, "picurl")));
        JsonObject out = new JsonObject();
        out.add("event", event);
        return ok(out);
    }

    void markRead(JsonObject user, JsonObject record) {
        if (!record.has("readBy")) {
            record.add("readBy", new JsonArray());
        }
        if (unread(user, record)) {
            record.getAsJsonArray("readBy").add(user.get("UserID"));
        }
    }

    /**
     * 提醒已看: remindId; the user has seen the reminder (it no longer counts as unread) and pins or
     * unpins it (重点提醒), as the list's 置顶 button shows.
     */
    StubServer.Reply changeRemindStatus(Req r) {
        JsonObject m = find("reminders", "RemindID", r.get("remindId"));
        if (m == null || !canSee(r.user, m)) {
            return fail("提醒不存在");
        }
        markRead(r.user, m);
        m.addProperty("重点提醒", intOf(m, "重点提醒") == 1 ? 0 : 1);
        return ok(new JsonObject());
    }

    /** 确认工单: orderId; the customer (用户类型 5) confirms a 已处理 order. */
    StubServer.Reply orderConfirm(Req r) {
        return confirm(r, r.get("orderId"));
    }

    /** 工单状态: orderId → WorkStatusModel: the status and every step's operator and time. */
    StubServer.Reply orderStatus(Req r) {
        JsonObject order = order(r.user, r.get("orderId"));
        if (order == null) {
            return fail("工单不存在");
        }
        return ok(pick(order, "工单编号", "工单状态", "生成操作人", "生成时间", "指派操作人", "指派时间", "领取操作人", "领取时间",
                "到达操作人", "已到达时间", "处理操作人", "已处理时间", "确认操作人", "已确认时间", "评价操作人", "已评论时间"));
    }

    /**
     * 处理报告: orderId, pics (the app's comma-joined Base64 photos, added to those kept), text1-4
     * (产生原因, 解决办法, 处理结果, 器具损坏及更换). The assignee writes it at 已领取 or 已到达 (the
     * order becomes 已处理) and may change it until the customer confirms.
     */
    StubServer.Reply orderDeal(Req r) {
        JsonObject order = order(r.user, r.get("orderId"));
        if (order == null) {
            return fail("工单不存在");
        }
        int status = intOf(order, "工单状态");
        if (!assignee(r.user, order) || status < 2 || status > 4) {
            return fail("当前工单状态不能填写报告");
        }
        order.addProperty("故障判断", r.get("text1", ""));
        order.addProperty("故障处理", r.get("text2", ""));
        order.addProperty("故障处理结果", r.get("text3", ""));
        order.addProperty("更换元器件", r.get("text4", ""));
        addPhotos(order, r.get("pics"));
        if (status < 4) {
            step(order, r.user, 4, "已处理时间", "处理操作人");
        } else {
            order.addProperty("工单更新时间", now());
        }
        return ok(new JsonObject());
    }

    /** 删除报告图片: orderId, pic (its address or path); the assignee, until the customer confirms. */
    StubServer.Reply delReportPic(Req r) {
        JsonObject order = order(r.user, r.get("orderId"));
        if (order == null) {
            return fail("工单不存在");
        }
        if (!assignee(r.user, order) || intOf(order, "工单状态") > 4) {
            return fail("不能删除报告图片");
        }
        JsonArray pics = order.has("上传报告图片") ? order.getAsJsonArray("上传报告图片") : new JsonArray();
        String pic = r.get("pic", "");
        for (int i = 0; i < pics.size(); i++) {
            String path = pics.get(i).getAsString();
            if (pic.equals(path) || pic.endsWith("/" + path)) {
                pics.remove(i);
                return ok(new JsonObject());
            }
        }
        return fail("图片不存在");
    }

    /** 评价: orderId, star (1-5), content; the customer rates a 已确认 order. */
    StubServer.Reply orderEvaluate(Req r) {
        if (r.getInt("star", 0) < 1) {
            return fail("评分不能为0");
        }
        return evaluate(r, r.get("orderId"), r.get("star"), r.get("content"), order -> {
        });
    }

    /**
     * 已审核月报的配电房: the user's rooms that have monthly reports, by company. A customer (用户类型 5)
     * gets his company → ZhuanbianMonthlyModel {专变用户: {UserID, 公司名称, rooms}}; the others the
     * service company with its customers' companies → List<ZhuGuanMonthlyModel> {用电服务公司,
     * 专变用户: [{公司名称, rooms}]}. Rooms are {RoomID, 配电房名称, ROW_NUMBER}.
     */
    StubServer.Reply monthlyInit(Req r) {
        JsonArray companies = new JsonArray();
        for (JsonObject c : list("companies")) {
            if (type(r.user) == 5 && !str(c, "companyId").equals(str(r.user, "companyId"))) {
                continue;
            }
            JsonArray rooms = new JsonArray();
            for (JsonObject room : rooms(r.user)) {
                if (contains(c.getAsJsonArray("rooms"), str(room, "RoomID")) && find("monthlyReports", "RoomID", str(room, "RoomID")) != null) {
                    JsonObject o = pick(room, "RoomID", "配电房名称");
                    o.addProperty("ROW_NUMBER", String.valueOf(rooms.size() + 1));
                    o.add("id", room.get("RoomID"));
                    o.add("pId", c.get("companyId"));
                    rooms.add(o);
                }
            }
            JsonObject company = new JsonObject();
            company.add("id", c.get("companyId"));
            company.addProperty("pId", 1);
            company.addProperty("ROW_NUMBER", String.valueOf(companies.size() + 1));
            company.addProperty("UserID", c.has("UserID") ? c.get("UserID").getAsInt() : 0);
            company.addProperty("公司名称", str(c, "companyName"));
            company.add("rooms", rooms);
            companies.add(company);
        }
        if (type(r.user) == 5) {
            JsonObject out = new JsonObject();
            out.add("专变用户", companies.size() > 0 ? companies.get(0) : new JsonObject());
            return ok(out);
        }
        JsonObject service = new JsonObject();
        service.addProperty("id", 1);
        service.addProperty("用电服务公司", str(data(), "serviceCompany"));
        service.add("专变用户", companies);
        JsonArray out = new JsonArray();
        out.add(service);
        return ok(out);
    }
}
