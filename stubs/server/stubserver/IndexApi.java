// Stand-in for the app's server, written for the tests and the start command: the Index module.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * index.php?g=App&m=Index: the home tab. Per user: the followed rooms and services (homeRooms,
 * homeServices), the cards (cards: datatype, title, texttitle; texttitle is the city or district
 * of an operations or service card and the room's name of a statistics card, whose UserID is the
 * room's id) and the card searches (searchHistory). Every card and list is computed from the
 * rooms, orders, devices and meters of the data. "This week" is the seven days up to today (the
 * data's), an order counting on its 预执行时间, or else its 生成时间.
 */
class IndexApi extends Api {
    /** The card kinds of the card editor's operations and service groups and their titles (CardAddFragment.convertTitle). */
    private static final String[][] GROUPS = {{"kehu", "客户统计"}, {"shebei", "设备统计"}, {"yunying", "运营概况"},
            {"order", "工单处理"}, {"work", "工作安排"}, {"info", "工作明细"}};
    /** The statistics labels (CardAddTJFragment.convertTitle). */
    private static final String[] TONGJI = {"电房状态", "电压", "电流", "功率因数", "日用电量", "周用电量", "月用电量", "半年用电量"};
    /** The card kinds of each page of index_all: 0 all, 1 statistics, 2 operations, 3 services. */
    private static final List<String> YY = Arrays.asList("yunying", "kehu", "shebei"),
            FW = Arrays.asList("order", "info", "work"),
            TJ = Arrays.asList("dianfang", "riyong", "dianya", "dianliu", "gonglv", "zhouyong", "yueyong", "bannian");
    /** ServiceModel.statusArray, and the place in it of each 工单状态 (0 未指派 ... 4 已处理, 5 未评价, 6 已评价). */
    private static final String[] STATUS = {"已完成", "已领取", "已到达", "已指派", "未指派", "处理中"};
    private static final int[] STATUS_SLOT = {4, 3, 1, 2, 5, 0, 0};
    /** 工单类型 1 告警 (of an event), 2 提醒, 3 申请: as ServiceInfoModel and ServiceWorkSub2Model name them. */
    private static final String[] ORDER_TYPE = {"", "事件", "提醒", "申请"}, ORDER_KIND = {"", "工单告警", "工单提醒", "工单申请"};
    private static final Pattern DATA = Pattern.compile("data\\[([^\\]]+)\\]\\[\\d+\\]");

    IndexApi(StubServer s) {
        super(s);
        on("Index/get_roomdata", this::getRoomData);
        on("Index/save_roomdata", this::saveRoomData);
        on("Index/get_roomlist", this::getRoomList);
        on("Index/get_weekorder", this::getWeekOrder);
        on("Index/get_arearoom", this::getAreaRoom);
        on("Index/index_all", this::indexAll);
        on("Index/index_del", this::indexDel);
        on("Index/index_index", this::indexIndex);
        on("Index/index_add", this::indexAdd);
        on("Index/get_roomname", this::getRoomName);
        on("Index/get_lishi", this::getLishi);
    }

    // ---- followed rooms and services ----

    /**
     * 关注: first follows the rooms (status) and services (server) sent, as the picker does; then
     * {电房状态: [RoomModel], 服务情况: [ServiceParserModel {serverid, count}]}, count holding the
     * service's orders by status
     */
    StubServer.Reply getRoomData(Req r) {
        List<String> rooms = r.list("status"), services = r.list("server");
        for (String id : rooms) {
            if (room(r.user, id) == null) {
                return fail("电房不存在");
            }
        }
        for (String id : services) {
            if (find("services", "ServerID", id) == null) {
                return fail("服务不存在");
            }
        }
        follow(r.user.getAsJsonArray("homeRooms"), rooms);
        follow(r.user.getAsJsonArray("homeServices"), services);
        JsonArray list = new JsonArray();
        for (JsonObject service : homeServices(r.user)) {
            JsonObject count = serviceModel(service);
            count.add("countArray", statusCounts(ordersOf(r.user, service)));
            JsonObject p = new JsonObject();
            p.addProperty("serverid", str(service, "ServerID"));
            p.add("count", count);
            list.add(p);
        }
        JsonObject o = new JsonObject();
        o.add("电房状态", homeRooms(r.user));
        o.add("服务情况", list);
        return ok(o);
    }

    /** 取消关注: the rooms (status) and services (server) sent are no longer followed */
    StubServer.Reply saveRoomData(Req r) {
        for (String id : r.list("status")) {
            remove(r.user.getAsJsonArray("homeRooms"), id);
        }
        for (String id : r.list("server")) {
            remove(r.user.getAsJsonArray("homeServices"), id);
        }
        return ok(new JsonObject());
    }

    /**
     * Without type: the followed rooms → [RoomModel]. With text and type (the statistics search;
     * 1 every room, 2 rooms with a 380V bus unit, 3 rooms with an incoming meter): the rooms whose
     * name holds text → [CardModel {名称, id, type}]; the text joins the search history.
     */
    StubServer.Reply getRoomList(Req r) {
        String type = r.get("type");
        if (type == null) {
            return ok(homeRooms(r.user));
        }
        String text = r.get("text", "");
        if (!text.isEmpty()) {
            JsonArray history = new JsonArray();
            history.add(text);
            JsonArray old = r.user.has("searchHistory") ? r.user.getAsJsonArray("searchHistory") : new JsonArray();
            for (JsonElement e : old) {
                if (!e.getAsString().equals(text) && history.size() < 10) {
                    history.add(e);
                }
            }
            r.user.add("searchHistory", history);
        }
        JsonArray out = new JsonArray();
        for (JsonObject room : rooms(r.user)) {
            String id = str(room, "RoomID");
            if (str(room, "配电房名称").contains(text) && ("1".equals(type)
                    || "2".equals(type) && busUnit(id) != null || "3".equals(type) && !meters(id).isEmpty())) {
                JsonObject c = new JsonObject();
                c.addProperty("名称", str(room, "配电房名称"));
                c.addProperty("id", id);
                c.addProperty("type", type);
                out.add(c);
            }
        }
        return ok(out);
    }

    /** 本周服务: [ServiceParserModel {serverid, orderlist: this week's orders of the followed service}] */
    StubServer.Reply getWeekOrder(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject service : homeServices(r.user)) {
            JsonArray orders = new JsonArray();
            for (JsonObject o : ordersOf(r.user, service)) {
                if (weekDay(o) >= 0) {
                    JsonObject m = pick(o, "工单编号", "工单类型", "工单状态", "工单描述", "工单更新时间", "RoomID", "配电房名称");
                    m.addProperty("状态描述", status(o));
                    orders.add(m);
                }
            }
            JsonObject p = new JsonObject();
            p.addProperty("serverid", str(service, "ServerID"));
            p.add("orderlist", orders);
            out.add(p);
        }
        return ok(out);
    }

    /**
     * 添加关注的选择: {最近使用过: the rooms of the user's latest orders, 服务情况: [ServiceModel],
     * 电房区域: {district: [RoomModel]}}
     */
    StubServer.Reply getAreaRoom(Req r) {
        List<JsonObject> orders = orders(r.user);
        orders.sort((a, b) -> str(b, "工单更新时间").compareTo(str(a, "工单更新时间")));
        JsonArray recent = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject o : orders) {
            if (!seen.contains(str(o, "RoomID")) && seen.size() < 3) {
                seen.add(str(o, "RoomID"));
                recent.add(roomModel(room(r.user, str(o, "RoomID"))));
            }
        }
        JsonArray services = new JsonArray();
        for (JsonObject service : list("services")) {
            services.add(serviceModel(service));
        }
        JsonObject areas = new JsonObject();
        for (JsonObject room : rooms(r.user)) {
            if (!areas.has(str(room, "区"))) {
                areas.add(str(room, "区"), new JsonArray());
            }
            areas.getAsJsonArray(str(room, "区")).add(roomModel(room));
        }
        JsonObject o = new JsonObject();
        o.add("最近使用过", recent);
        o.add("服务情况", services);
        o.add("电房区域", areas);
        return ok(o);
    }

    // ---- cards ----

    /**
     * The cards' data by kind (yunyingdata, kehudata ... banniandata), for the cards of the
     * page's type: {kind + "data": [the kind's model with datatype, title, UserID]}
     */
    StubServer.Reply indexAll(Req r) {
        int type = r.getInt("type", 0);
        List<String> kinds = new ArrayList<>();
        if (type == 0 || type == 2) {
            kinds.addAll(YY);
        }
        if (type == 0 || type == 3) {
            kinds.addAll(FW);
        }
        if (type == 0 || type == 1) {
            kinds.addAll(TJ);
        }
        JsonObject o = new JsonObject();
        for (String kind : kinds) {
            o.add(kind + "data", new JsonArray());
        }
        for (JsonObject card : cards(r.user)) {
            String kind = str(card, "datatype");
            JsonObject m = kinds.contains(kind) ? cardData(r.user, card) : null;
            if (m != null) {
                o.getAsJsonArray(kind + "data").add(m);
            }
        }
        return ok(o);
    }

    /** 删除卡片: data[kind][i] = the card's model as JSON, its shown title in texttitle */
    StubServer.Reply indexDel(Req r) {
        JsonArray cards = r.user.getAsJsonArray("cards");
        for (Map.Entry<String, JsonObject> e : posted(r)) {
            for (int i = 0; i < cards.size(); i++) {
                JsonObject card = cards.get(i).getAsJsonObject();
                if (e.getKey().equals(str(card, "datatype")) && shown(card).equals(str(e.getValue(), "texttitle"))
                        && Objects.equals(str(card, "UserID"), str(e.getValue(), "UserID"))) {
                    cards.remove(i);
                    break;
                }
            }
        }
        return ok(new JsonObject());
    }

    /**
     * 卡片编辑 for a city (the first of the user's when none is sent): per operations and service
     * kind the city and its districts as chips [CardModel {type, value, is_select}], the statistics
     * labels (tongji), the user's cards (listul) and his cities (city)
     */
    StubServer.Reply indexIndex(Req r) {
        JsonArray cities = new JsonArray();
        for (JsonObject city : list("cities")) {
            for (JsonObject room : rooms(r.user)) {
                if (str(room, "市").equals(str(city, "市"))) {
                    cities.add(str(city, "市"));
                    break;
                }
            }
        }
        String city = r.get("city", cities.size() > 0 ? cities.get(0).getAsString() : "");
        List<String> areas = new ArrayList<>();
        areas.add(city);
        for (JsonObject room : rooms(r.user)) {
            if (city.equals(str(room, "市")) && !areas.contains(str(room, "区"))) {
                areas.add(str(room, "区"));
            }
        }
        JsonObject o = new JsonObject();
        for (String[] group : GROUPS) {
            JsonArray chips = new JsonArray();
            for (String area : areas) {
                boolean chosen = false;
                for (JsonObject card : cards(r.user)) {
                    chosen |= group[0].equals(str(card, "datatype")) && group[1].equals(str(card, "title"))
                            && area.equals(str(card, "texttitle"));
                }
                JsonObject chip = new JsonObject();
                chip.addProperty("type", group[0]);
                chip.addProperty("value", area);
                chip.addProperty("is_select", chosen ? 1 : 0);
                chips.add(chip);
            }
            o.add(group[0], chips);
        }
        JsonArray tongji = new JsonArray();
        for (String label : TONGJI) {
            tongji.add(label);
        }
        JsonArray listul = new JsonArray();
        for (JsonObject card : cards(r.user)) {
            JsonObject c = pick(card, "title", "texttitle", "UserID");
            c.add("type", card.get("datatype"));
            c.add("value", card.get("texttitle"));
            c.addProperty("is_select", 1);
            listul.add(c);
        }
        o.add("tongji", tongji);
        o.add("listul", listul);
        o.add("city", cities);
        return ok(o);
    }

    /** 保存卡片: data[kind][i] = a chosen card as JSON; the posted cards replace the user's */
    StubServer.Reply indexAdd(Req r) {
        JsonArray cards = new JsonArray();
        for (Map.Entry<String, JsonObject> e : posted(r)) {
            JsonObject card = new JsonObject();
            card.addProperty("datatype", e.getKey());
            for (Map.Entry<String, JsonElement> f : pick(e.getValue(), "title", "texttitle", "UserID").entrySet()) {
                card.add(f.getKey(), f.getValue());
            }
            cards.add(card);
        }
        r.user.add("cards", cards);
        return ok(new JsonObject());
    }

    /** 配电房名称联想: the names of the user's rooms holding text → List<String> */
    StubServer.Reply getRoomName(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject room : rooms(r.user)) {
            if (str(room, "配电房名称").contains(r.get("text", ""))) {
                out.add(str(room, "配电房名称"));
            }
        }
        return ok(out);
    }

    /** 搜索历史: the user's last searches, newest first → List<String> */
    StubServer.Reply getLishi(Req r) {
        return ok(r.user.has("searchHistory") ? r.user.get("searchHistory").deepCopy() : new JsonArray());
    }

    /** The data of one card, or null when its room is gone. */
    private JsonObject cardData(JsonObject user, JsonObject card) {
        String kind = str(card, "datatype");
        JsonObject m = new JsonObject();
        m.addProperty("datatype", kind);
        m.addProperty("title", shown(card));
        if (card.has("UserID")) {
            m.add("UserID", card.get("UserID"));
        }
        LocalDate today = today();
        if (!TJ.contains(kind)) {
            List<JsonObject> rooms = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            for (JsonObject room : rooms(user)) {
                if (str(card, "texttitle").equals(str(room, "市")) || str(card, "texttitle").equals(str(room, "区"))) {
                    rooms.add(room);
                    ids.add(str(room, "RoomID"));
                }
            }
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject o : orders(user)) {
                if (ids.contains(str(o, "RoomID"))) {
                    orders.add(o);
                }
            }
            operations(m, kind, user, rooms, orders, today);
            return m;
        }
        JsonObject room = room(user, str(card, "UserID"));
        if (room == null) {
            return null;
        }
        String id = str(room, "RoomID");
        JsonObject bus = busUnit(id);
        JsonArray days = new JsonArray(), data = new JsonArray();
        switch (kind) {
            case "dianfang":
                m.add("安全运行天数", room.get("安全运行天数"));
                m.add("状态", room.get("电房状态"));
                break;
            case "riyong":
                if (!meters(id).isEmpty()) {
                    m.addProperty("riyong", String.format(Locale.ROOT, "%.2f", energy(id, today, true)));
                }
                m.addProperty("time", today.toString());
                break;
            case "dianya":
            case "dianliu":
                for (String phase : new String[]{"A相", "B相", "C相"}) {
                    String key = phase + (kind.equals("dianya") ? "电压" : "电流");
                    m.add(key, hourly(bus, key));
                }
                m.addProperty("time", today.toString());
                break;
            case "gonglv":
                m.add("总功率因数", hourly(bus, "总功率因数"));
                m.addProperty("time", today.toString());
                break;
            case "zhouyong":
                for (int i = 6; i >= 0; i--) {
                    days.add(today.minusDays(i).toString().substring(5));
                    data.add(energy(id, today.minusDays(i), true));
                }
                m.addProperty("time", today.minusDays(6) + "~" + today);
                break;
            case "yueyong":
                for (int d = 1; d <= today.getDayOfMonth(); d++) {
                    days.add(String.valueOf(d));
                    data.add(energy(id, today.withDayOfMonth(d), true));
                }
                m.addProperty("time", today.toString().substring(0, 7));
                break;
            default: // bannian
                for (int i = 5; i >= 0; i--) {
                    days.add(today.minusMonths(i).toString().substring(0, 7));
                    data.add(energy(id, today.minusMonths(i), false));
                }
        }
        if (days.size() > 0) {
            m.add("datas", days);
            m.add("data", data);
        }
        return m;
    }

    /** The operations and service cards: computed over the rooms of the card's area and their orders. */
    private void operations(JsonObject m, String kind, JsonObject user, List<JsonObject> rooms, List<JsonObject> orders,
                            LocalDate today) {
        switch (kind) {
            case "yunying": {
                int safe = Integer.MAX_VALUE;
                double now = 0, before = 0, stars = 0;
                int rated = 0;
                for (JsonObject room : rooms) {
                    safe = Math.min(safe, room.get("安全运行天数").getAsInt());
                    now += energy(str(room, "RoomID"), today, false);
                    before += energy(str(room, "RoomID"), today.minusMonths(1), false);
                }
                for (JsonObject o : orders) {
                    if (o.has("评论星数")) {
                        stars += o.get("评论星数").getAsDouble();
                        rated++;
                    }
                }
                m.addProperty("安全运行天数", String.valueOf(rooms.isEmpty() ? 0 : safe));
                m.addProperty("星数", rated == 0 ? 0 : stars / rated);
                m.addProperty("对比上月", before == 0 ? 0 : Math.round((now - before) / before * 10000) / 100.0);
                break;
            }
            case "kehu": {
                // a room whose safe days are fewer than this month's days came this month
                Map<String, Integer> oldest = new LinkedHashMap<>();
                int newRooms = 0, newCustomers = 0;
                for (JsonObject room : rooms) {
                    int days = room.get("安全运行天数").getAsInt();
                    newRooms += days < today.getDayOfMonth() ? 1 : 0;
                    oldest.merge(str(room, "companyId"), days, Math::max);
                }
                for (int days : oldest.values()) {
                    newCustomers += days < today.getDayOfMonth() ? 1 : 0;
                }
                m.addProperty("用户数", oldest.size());
                m.addProperty("本月新增", newCustomers);
                m.addProperty("电房数", rooms.size());
                m.addProperty("电房本月新增", newRooms);
                break;
            }
            case "shebei": {
                int kva = 0, transformers = 0, high = 0, low = 0;
                for (JsonObject room : rooms) {
                    for (JsonElement e : room.getAsJsonArray("变压器容量")) {
                        kva += Integer.parseInt(e.getAsString().replaceAll("\\D", ""));
                    }
                    transformers += room.get("变压器数量").getAsInt();
                    high += room.get("高压柜数量").getAsInt();
                    low += room.get("低压柜数量").getAsInt();
                }
                m.addProperty("变压器总容量", kva);
                m.addProperty("变压器总数", transformers);
                m.addProperty("高压柜总数", high);
                m.addProperty("低压柜总数", low);
                break;
            }
            case "order":
                m.add("countArray", statusCounts(orders));
                break;
            case "info": {
                // 未指派: status 0; 进行中: assigned and not yet handled (1-4)
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (String state : new String[]{"未指派", "进行中"}) {
                    for (String what : new String[]{"工单", "提醒", "申请", "事件"}) {
                        counts.put(state + what, 0);
                    }
                }
                for (JsonObject o : orders) {
                    int status = o.get("工单状态").getAsInt();
                    String state = status == 0 ? "未指派" : status <= 4 ? "进行中" : null;
                    if (state != null) {
                        counts.merge(state + "工单", 1, Integer::sum);
                        counts.merge(state + ORDER_TYPE[o.get("工单类型").getAsInt()], 1, Integer::sum);
                    }
                }
                counts.forEach(m::addProperty);
                break;
            }
            default: { // work: a maintainer his week's orders, anyone else the maintainers' week
                JsonArray list = new JsonArray();
                if (user.get("用户类型").getAsInt() == 4) {
                    for (JsonObject o : orders) {
                        if (weekDay(o) >= 0) {
                            JsonObject sub = new JsonObject();
                            sub.addProperty("工单类型", ORDER_KIND[o.get("工单类型").getAsInt()]);
                            sub.addProperty("工单时间", day(o).toString());
                            sub.add("工单主题", o.get("工单内容"));
                            sub.add("工单编号", o.get("工单编号"));
                            sub.addProperty("工单状态", status(o));
                            list.add(sub);
                        }
                    }
                    m.add("list2", list);
                    break;
                }
                for (JsonObject person : list("users")) {
                    int[] week = new int[7];
                    boolean assigned = false;
                    for (JsonObject o : orders) {
                        if (str(person, "UserID").equals(str(o, "指派人员ID"))) {
                            assigned = true;
                            if (weekDay(o) >= 0) {
                                week[weekDay(o)]++;
                            }
                        }
                    }
                    if (person.get("用户类型").getAsInt() == 4 && assigned) {
                        JsonObject sub = new JsonObject();
                        JsonArray dates = new JsonArray(), counts = new JsonArray();
                        for (int i = 0; i < 7; i++) {
                            dates.add(String.valueOf(today.minusDays(6 - i).getDayOfMonth()));
                            counts.add(week[i]);
                        }
                        sub.add("用户显示名称", person.get("用户显示名称"));
                        sub.addProperty("本周状态", week[6] > 0 ? "忙碌" : "空闲");
                        sub.add("本周日期", dates);
                        sub.add("本周工单", counts);
                        list.add(sub);
                    }
                }
                m.add("list1", list);
            }
        }
    }

    // ---- helpers ----

    private LocalDate today() {
        return LocalDate.parse(data().get("today").getAsString());
    }

    /** The room of id if the user may see it, else null. */
    private JsonObject room(JsonObject user, String id) {
        JsonObject room = find("rooms", "RoomID", id);
        return room != null && canSee(user, room) ? room : null;
    }

    private static JsonObject roomModel(JsonObject room) {
        return pick(room, "RoomID", "配电房名称", "状态", "电房状态", "安全运行天数", "市", "区", "街道", "所属线路",
                "产权方", "管理方", "维护人员姓名", "维护合同结束时间", "绝缘棒安全试验到期时间", "联系电话提示", "电话", "lng", "lat");
    }

    private static JsonObject serviceModel(JsonObject service) {
        JsonObject m = pick(service, "ServerID", "服务类型名称", "des");
        m.addProperty("serverid", str(service, "ServerID"));
        return m;
    }

    private JsonArray homeRooms(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("homeRooms")) {
            JsonObject room = room(user, id.getAsString());
            if (room != null) {
                out.add(roomModel(room));
            }
        }
        return out;
    }

    private List<JsonObject> homeServices(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : user.getAsJsonArray("homeServices")) {
            out.add(find("services", "ServerID", id.getAsString()));
        }
        return out;
    }

    private static void follow(JsonArray ids, List<String> add) {
        for (String id : add) {
            if (!contains(ids, id)) {
                ids.add(Integer.parseInt(id));
            }
        }
    }

    private static void remove(JsonArray ids, String id) {
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i).getAsString().equals(id)) {
                ids.remove(i);
                return;
            }
        }
    }

    private List<JsonObject> ordersOf(JsonObject user, JsonObject service) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders(user)) {
            if (str(service, "ServerID").equals(str(o, "ServerID"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The orders by ServiceModel.statusArray. */
    private static JsonArray statusCounts(List<JsonObject> orders) {
        int[] counts = new int[STATUS.length];
        for (JsonObject o : orders) {
            counts[STATUS_SLOT[o.get("工单状态").getAsInt()]]++;
        }
        JsonArray out = new JsonArray();
        for (int c : counts) {
            out.add(c);
        }
        return out;
    }

    private static String status(JsonObject order) {
        return STATUS[STATUS_SLOT[order.get("工单状态").getAsInt()]];
    }

    private static LocalDate day(JsonObject order) {
        String when = order.has("预执行时间") ? str(order, "预执行时间") : str(order, "生成时间");
        return LocalDate.parse(when.substring(0, 10));
    }

    /** The order's day in this week, 0 to 6 (today), or -1. */
    private int weekDay(JsonObject order) {
        long back = today().toEpochDay() - day(order).toEpochDay();
        return back >= 0 && back < 7 ? 6 - (int) back : -1;
    }

    private List<JsonObject> cards(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : user.getAsJsonArray("cards")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A card's title on the home page: its area or room, then its own title. */
    private static String shown(JsonObject card) {
        return str(card, "texttitle") + " " + str(card, "title");
    }

    /** The cards index_add and index_del receive: (kind, card) in the order sent. */
    private static List<Map.Entry<String, JsonObject>> posted(Req r) {
        List<Map.Entry<String, JsonObject>> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> field : r.fields.entrySet()) {
            Matcher m = DATA.matcher(field.getKey());
            if (m.matches()) {
                for (String json : field.getValue()) {
                    out.add(Map.entry(m.group(1), JsonParser.parseString(json).getAsJsonObject()));
                }
            }
        }
        return out;
    }

    /** The room's first 380V bus unit (设备类型 2), or null. */
    private JsonObject busUnit(String roomId) {
        for (JsonObject d : list("devices")) {
            if (roomId.equals(str(d, "RoomID")) && d.get("设备类型").getAsInt() == 2) {
                return d;
            }
        }
        return null;
    }

    /** The day's 24 hourly values of a reading, each hour holding the last report before it. */
    private static JsonArray hourly(JsonObject device, String key) {
        JsonObject history = device.getAsJsonObject("history");
        float[] hours = new float[24];
        JsonArray times = history.getAsJsonArray("设备上报时间"), values = history.getAsJsonArray(key);
        for (int i = 0; values != null && i < times.size(); i++) {
            for (int h = Integer.parseInt(times.get(i).getAsString().substring(11, 13)); h < 24; h++) {
                hours[h] = values.get(i).getAsFloat();
            }
        }
        JsonArray out = new JsonArray();
        for (float v : hours) {
            out.add(v);
        }
        return out;
    }

    /** The room's incoming meters (devices380 with in). */
    private List<JsonObject> meters(String roomId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : list("devices380")) {
            if (roomId.equals(str(d, "RoomID")) && d.get("in").getAsBoolean()) {
                out.add(d);
            }
        }
        return out;
    }

    /** kWh through the room's incoming meters on the day, or in the day's month. */
    private double energy(String roomId, LocalDate date, boolean day) {
        double sum = 0;
        for (JsonObject meter : meters(roomId)) {
            JsonObject energy = meter.getAsJsonObject("energy");
            JsonArray values = day ? energy.getAsJsonObject("daily").getAsJsonArray(date.toString().substring(0, 7))
                    : energy.getAsJsonObject("monthly").getAsJsonArray(String.valueOf(date.getYear()));
            int i = (day ? date.getDayOfMonth() : date.getMonthValue()) - 1;
            sum += values != null && i < values.size() ? values.get(i).getAsDouble() : 0;
        }
        return Math.round(sum * 100) / 100.0;
    }
}
