// Stand-in for the app's server, written for the tests and the start command: the data platform.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The data platform behind NetworkHttpClient2: /login, /export/getCompanyList, /export/getExportUrl
 * and /analyzing/api/... (companies, devices380 and their energy in the data). Every request but
 * /login carries userId and the token /login handed out.
 * <p>
 * Readings: each 380 V device's energy holds daily readings of some months, monthly readings of
 * whole years and one 24-hour profile. A day's energy is its daily reading (or the month's reading
 * spread over its days), a month's energy its monthly reading (or the sum of its days), an hour's
 * energy the profile scaled to the day. The meter stands at meterStart at meterStartTime and adds
 * up the energy since.
 * <p>
 * Dates: the readings are dated around the data's today, while the app only lets a user pick dates
 * near the real today; so the server reads a requested month as the month that lies as many months
 * before the data's today as the request lies before the real today (same day of month, same hour).
 */
class DataPlatformApi extends Api {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyyMM");
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    DataPlatformApi(StubServer s) {
        super(s);
        on("/login", this::login);
        on("/export/getCompanyList", this::companyList);
        on("/export/getExportUrl", this::exportUrl);
        on("/analyzing/api/companies", this::companies);
        on("/analyzing/api/devices", this::devices);
        on("/analyzing/api/energy", this::energy);
        on("/analyzing/api/yoy", this::yoy);
        on("/analyzing/api/mom", this::mom);
        on("/analyzing/api/read", this::read);
        on("/analyzing/api/meter", this::lineLoss);
        on("/analyzing/api/loss", this::transformerLoss);
    }

    /** 数据平台登录: username/password (the app's login name and password) → {"token"} */
    StubServer.Reply login(Req r) {
        JsonObject user = find("users", "登录名称", r.get("username"));
        if (user == null || !str(user, "password").equals(r.get("password"))) {
            return dpFail(10001, "用户名或密码错误");
        }
        JsonObject o = new JsonObject();
        o.add("token", user.get("dataExportToken"));
        return dpOk(o);
    }

    // ---- companies and rooms ----

    /** The user's rooms of company (all of them visible to him). */
    private JsonArray roomList(JsonObject user, JsonObject company) {
        JsonArray out = new JsonArray();
        for (JsonElement id : company.getAsJsonArray("rooms")) {
            JsonObject room = find("rooms", "RoomID", id.getAsString());
            if (canSee(user, room)) {
                JsonObject o = new JsonObject();
                o.add("roomName", room.get("配电房名称"));
                o.add("roomId", room.get("RoomID"));
                out.add(o);
            }
        }
        return out;
    }

    /** 导出的企业列表: CompanyListModel {"companyList": [{key, content: [{companyId, companyName, roomList}]}]} */
    StubServer.Reply companyList(Req r) {
        Map<String, JsonArray> byKey = new LinkedHashMap<>();
        for (JsonObject c : list("companies")) {
            JsonArray rooms = roomList(r.user, c);
            if (rooms.size() > 0) {
                JsonObject o = pick(c, "companyId", "companyName");
                o.add("roomList", rooms);
                byKey.computeIfAbsent(str(c, "key"), k -> new JsonArray()).add(o);
            }
        }
        JsonArray groups = new JsonArray();
        byKey.forEach((key, content) -> {
            JsonObject g = new JsonObject();
            g.addProperty("key", key);
            g.add("content", content);
            groups.add(g);
        });
        JsonObject o = new JsonObject();
        o.add("companyList", groups);
        return dpOk(o);
    }

    /**
     * 导出链接: companyId, roomId (optional, a room of the company), deviceType, fields, timeType
     * with startTime/endTime → the request is kept in the data's exports; {"url"} names its file
     */
    StubServer.Reply exportUrl(Req r) {
        JsonObject company = find("companies", "companyId", r.get("companyId"));
        if (company == null || roomList(r.user, company).size() == 0) {
            return dpFail(10006, "请选择公司");
        }
        String roomId = r.get("roomId");
        if (roomId != null && !contains(company.getAsJsonArray("rooms"), roomId)) {
            return dpFail(10006, "配电房不属于该公司");
        }
        if (r.get("deviceType", "").isEmpty() || r.get("fields", "").isEmpty()) {
            return dpFail(10006, "请选择设备类型和统计数据");
        }
        JsonArray exports = data().getAsJsonArray("exports");
        JsonObject o = new JsonObject();
        o.addProperty("id", exports.size() + 1);
        o.add("UserID", r.user.get("UserID"));
        for (String k : new String[]{"companyId", "roomId", "deviceType", "fields", "timeType", "startTime", "endTime"}) {
            o.addProperty(k, r.get(k));
        }
        o.addProperty("url", "download/" + (exports.size() + 1) + ".xls");
        exports.add(o);
        return dpOk(pick(o, "url"));
    }

    /** 数据分析的企业和配电房: [CompanyRoomModel {companyName, rooms: [{roomName, roomId}]}] */
    StubServer.Reply companies(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list("companies")) {
            JsonArray rooms = roomList(r.user, c);
            if (rooms.size() > 0) {
                JsonObject o = pick(c, "companyName");
                o.add("rooms", rooms);
                out.add(o);
            }
        }
        return dpOk(out);
    }

    /** A room the user may see, or null. */
    private JsonObject room(Req r) {
        JsonObject room = find("rooms", "RoomID", r.get("roomId"));
        return room != null && canSee(r.user, room) ? room : null;
    }

    private List<JsonObject> devicesOf(JsonObject room, boolean in) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : list("devices380")) {
            if (str(d, "RoomID").equals(str(room, "RoomID")) && d.get("in").getAsBoolean() == in) {
                out.add(d);
            }
        }
        return out;
    }

    /** 配电房的 380V 设备: Device380Model {in: [{deviceId, 设备名称}], out: [...]} */
    StubServer.Reply devices(Req r) {
        JsonObject room = room(r);
        if (room == null) {
            return dpFail(10006, "无权查看该配电房");
        }
        JsonObject o = new JsonObject();
        for (boolean in : new boolean[]{true, false}) {
            JsonArray a = new JsonArray();
            for (JsonObject d : devicesOf(room, in)) {
                a.add(pick(d, "deviceId", "设备名称"));
            }
            o.add(in ? "in" : "out", a);
        }
        return dpOk(o);
    }

    /** The devices named by deviceIds (comma-separated) or deviceId, all of the user's rooms; or null. */
    private List<JsonObject> devices(Req r, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : r.get(key, "").split(",")) {
            JsonObject d = find("devices380", "deviceId", id.trim());
            if (d == null || !canSee(r.user, d)) {
                return null;
            }
            out.add(d);
        }
        return out;
    }

    // ---- readings ----

    /** The month of the data read for month m of the real calendar. */
    private YearMonth seedMonth(YearMonth m) {
        YearMonth today = YearMonth.from(LocalDate.parse(str(data(), "today")));
        return today.minusMonths(ChronoUnit.MONTHS.between(m, YearMonth.now()));
    }

    /** The day of the data read for day d of the real calendar, or null when that month is shorter. */
    private LocalDate seedDay(LocalDate d) {
        YearMonth m = seedMonth(YearMonth.from(d));
        return d.getDayOfMonth() <= m.lengthOfMonth() ? m.atDay(d.getDayOfMonth()) : null;
    }

    private static JsonArray readings(JsonObject dev, String series, String key) {
        JsonElement e = dev.getAsJsonObject("energy").getAsJsonObject(series).get(key);
        return e == null ? null : e.getAsJsonArray();
    }

    private static Double at(JsonArray a, int index) {
        return a != null && index < a.size() ? a.get(index).getAsDouble() : null;
    }

    /** A month's energy: its monthly reading, else the sum of its daily readings; null without either. */
    static Double monthEnergy(JsonObject dev, YearMonth m) {
        Double month = at(readings(dev, "monthly", String.valueOf(m.getYear())), m.getMonthValue() - 1);
        JsonArray days = readings(dev, "daily", m.toString());
        if (month != null || days == null) {
            return month;
        }
        double sum = 0;
        for (JsonElement e : days) {
            sum += e.getAsDouble();
        }
        return sum;
    }

    /** A day's energy: its daily reading, else the monthly reading spread over the month's days. */
    static Double dayEnergy(JsonObject dev, LocalDate d) {
        if (d == null) {
            return null;
        }
        JsonArray days = readings(dev, "daily", YearMonth.from(d).toString());
        if (days != null) {
            return at(days, d.getDayOfMonth() - 1);
        }
        Double month = monthEnergy(dev, YearMonth.from(d));
        return month == null ? null : month / d.lengthOfMonth();
    }

    /** The 24 hours' energy of day d: the device's profile scaled to the day's energy; null without it. */
    static double[] hourEnergy(JsonObject dev, LocalDate d) {
        Double day = dayEnergy(dev, d);
        if (day == null) {
            return null;
        }
        JsonArray profile = dev.getAsJsonObject("energy").getAsJsonArray("hourly");
        double sum = 0;
        for (JsonElement e : profile) {
            sum += e.getAsDouble();
        }
        double[] out = new double[24];
        for (int h = 0; h < 24; h++) {
            out[h] = profile.get(h).getAsDouble() * day / sum;
        }
        return out;
    }

    /** The meter's reading at t: meterStart plus the energy from meterStartTime to t. */
    static double meter(JsonObject dev, LocalDateTime t) {
        JsonObject energy = dev.getAsJsonObject("energy");
        double v = energy.get("meterStart").getAsDouble();
        LocalDate start = LocalDate.parse(str(energy, "meterStartTime").substring(0, 10));
        for (YearMonth m = YearMonth.from(start); m.isBefore(YearMonth.from(t)); m = m.plusMonths(1)) {
            v += orZero(monthEnergy(dev, m));
        }
        for (LocalDate d = t.toLocalDate().withDayOfMonth(1); d.isBefore(t.toLocalDate()); d = d.plusDays(1)) {
            v += orZero(dayEnergy(dev, d));
        }
        double[] hours = hourEnergy(dev, t.toLocalDate());
        for (int h = 0; hours != null && h < t.getHour(); h++) {
            v += hours[h];
        }
        return v;
    }

    private static double orZero(Double v) {
        return v == null ? 0 : v;
    }

    /** A reading as the tables show it: one decimal; "-" for none. */
    static String num(Double v) {
        return v == null ? "-" : String.format(Locale.ROOT, "%.1f", v);
    }

    /** A ratio in per cent, two decimals: (a - b) / b; "-" without both. */
    static String percent(Double a, Double b) {
        return a == null || b == null || b == 0 ? "-" : String.format(Locale.ROOT, "%.2f", (a - b) / b * 100);
    }

    // ---- tables ----

    /**
     * 用能报表: deviceIds, type 1 (time yyyyMMdd: 24 hours, JsonRootBean), 2 (yyyyMM: the month's
     * days, MonthTableBean) or 3 (yyyy: 12 months, YearTableBean); in and out devices apart, each
     * with its values and total, and the column sums in total.
     */
    StubServer.Reply energy(Req r) {
        List<JsonObject> devs = devices(r, "deviceIds");
        if (devs == null) {
            return dpFail(10006, "请选择设备");
        }
        String type = r.get("type", "");
        String time = r.get("time", "");
        LocalDate day = null;
        YearMonth month = null;
        int year = 0;
        try {
            if (type.equals("1")) {
                day = LocalDate.parse(time, DAY);
            } else if (type.equals("2")) {
                month = YearMonth.parse(time, MONTH);
            } else if (type.equals("3") && time.matches("\\d{4}")) {
                year = Integer.parseInt(time);
            } else {
                return dpFail(10006, "报表类型或时间不正确");
            }
        } catch (RuntimeException e) {
            return dpFail(10006, "报表类型或时间不正确");
        }
        int n = day != null ? 24 : month != null ? month.lengthOfMonth() : 12;
        Double[] sums = new Double[n];
        double all = 0;
        JsonObject o = new JsonObject();
        JsonArray labels = new JsonArray();
        for (int k = 1; k <= n; k++) {
            labels.add(k);
        }
        o.add(day != null ? "hours" : month != null ? "days" : "months", labels);
        o.add("in", new JsonArray());
        o.add("out", new JsonArray());
        for (JsonObject dev : devs) {
            Double[] v = new Double[n];
            double[] hours = day == null ? null : hourEnergy(dev, seedDay(day));
            for (int k = 0; k < n; k++) {
                v[k] = day != null ? (hours == null ? null : hours[k])
                        : month != null ? dayEnergy(dev, seedDay(month.atDay(k + 1)))
                        : monthEnergy(dev, seedMonth(YearMonth.of(year, k + 1)));
            }
            JsonObject row = new JsonObject();
            row.add("deviceId", dev.get("deviceId"));
            row.add("deviceName", dev.get("设备名称"));
            JsonObject values = new JsonObject();
            Double total = null;
            for (int k = 0; k < n; k++) {
                if (v[k] != null) {
                    total = orZero(total) + v[k];
                    sums[k] = orZero(sums[k]) + v[k];
                }
                if (type.equals("1")) {
                    JsonObject hour = new JsonObject();
                    hour.addProperty("energy_diff", num(v[k]));
                    hour.addProperty("energy_total", num(total));
                    values.add(String.valueOf(k + 1), hour);
                } else {
                    values.addProperty("value" + (k + 1), num(v[k]));
                }
            }
            row.add("data", values);
            if (!type.equals("1")) {
                row.addProperty("total", num(total));
            }
            all += orZero(total);
            o.getAsJsonArray(dev.get("in").getAsBoolean() ? "in" : "out").add(row);
        }
        JsonObject total = new JsonObject();
        for (int k = 0; k < n; k++) {
            total.addProperty("value" + (k + 1), num(sums[k]));
        }
        total.addProperty("total", num(all));
        o.add("total", total);
        return dpOk(o);
    }

    /**
     * 同比: deviceId → TongbiTableBean {"1".."12": {this, last, yoy, totalYoy, total}}: each month of
     * this year against the same month of last year; totalYoy and total over the months from January
     * on that have both.
     */
    StubServer.Reply yoy(Req r) {
        List<JsonObject> devs = devices(r, "deviceId");
        if (devs == null || devs.size() != 1) {
            return dpFail(10006, "请选择设备");
        }
        int year = LocalDate.now().getYear();
        double sumThis = 0;
        double sumLast = 0;
        JsonObject o = new JsonObject();
        for (int k = 1; k <= 12; k++) {
            Double now = monthEnergy(devs.get(0), seedMonth(YearMonth.of(year, k)));
            Double last = monthEnergy(devs.get(0), seedMonth(YearMonth.of(year - 1, k)));
            if (now != null && last != null) {
                sumThis += now;
                sumLast += last;
            }
            JsonObject m = new JsonObject();
            m.addProperty("this", num(now));
            m.addProperty("last", num(last));
            m.addProperty("yoy", percent(now, last));
            m.addProperty("totalYoy", sumLast == 0 ? "-" : percent(sumThis, sumLast));
            m.addProperty("total", Math.round(sumThis * 10) / 10.0);
            o.add(String.valueOf(k), m);
        }
        return dpOk(o);
    }

    /**
     * 环比: deviceIds, type 1 (a day against the day before) or 2 (a month against the month before),
     * time yyyyMMdd → [HuanbiTableBean {deviceId, deviceName, this, last, diff, mom}]
     */
    StubServer.Reply mom(Req r) {
        List<JsonObject> devs = devices(r, "deviceIds");
        if (devs == null) {
            return dpFail(10006, "请选择设备");
        }
        LocalDate d;
        try {
            d = LocalDate.parse(r.get("time", ""), DAY);
        } catch (RuntimeException e) {
            return dpFail(10006, "请选择日期");
        }
        boolean byDay = "1".equals(r.get("type"));
        JsonArray out = new JsonArray();
        for (JsonObject dev : devs) {
            Double now = byDay ? dayEnergy(dev, seedDay(d)) : monthEnergy(dev, seedMonth(YearMonth.from(d)));
            Double last = byDay ? dayEnergy(dev, seedDay(d.minusDays(1)))
                    : monthEnergy(dev, seedMonth(YearMonth.from(d).minusMonths(1)));
            JsonObject o = new JsonObject();
            o.add("deviceId", dev.get("deviceId"));
            o.add("deviceName", dev.get("设备名称"));
            o.addProperty("this", num(now));
            o.addProperty("last", num(last));
            o.addProperty("diff", now == null || last == null ? "-" : num(now - last));
            o.addProperty("mom", percent(now, last));
            out.add(o);
        }
        return dpOk(out);
    }

    /** 电能集抄: deviceIds, start and end (yyyyMMddHHmmss) → [CopyTableBean {deviceName, start, end, diff}] */
    StubServer.Reply read(Req r) {
        List<JsonObject> devs = devices(r, "deviceIds");
        if (devs == null) {
            return dpFail(10006, "请选择设备");
        }
        LocalDateTime start;
        LocalDateTime end;
        try {
            start = LocalDateTime.parse(r.get("start", ""), HOUR);
            end = LocalDateTime.parse(r.get("end", ""), HOUR);
        } catch (RuntimeException e) {
            return dpFail(10006, "请选择日期");
        }
        if (end.isBefore(start) || seedDay(start.toLocalDate()) == null || seedDay(end.toLocalDate()) == null) {
            return dpFail(10006, "请正确选择时间");
        }
        JsonArray out = new JsonArray();
        for (JsonObject dev : devs) {
            double a = meter(dev, seedDay(start.toLocalDate()).atTime(start.getHour(), 0));
            double b = meter(dev, seedDay(end.toLocalDate()).atTime(end.getHour(), 0));
            JsonObject o = new JsonObject();
            o.add("deviceName", dev.get("设备名称"));
            o.addProperty("start", num(a));
            o.addProperty("end", num(b));
            o.addProperty("diff", num(b - a));
            out.add(o);
        }
        return dpOk(out);
    }

    /** The month of a roomId/time (yyyyMM) request on the data's calendar, or null. */
    private YearMonth month(Req r) {
        try {
            return seedMonth(YearMonth.parse(r.get("time", ""), MONTH));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * 线路损耗: roomId, time (yyyyMM) → LineLossTableBean: the month's energy of the room's incoming
     * and outgoing devices; statistics in, out, diff (in - out) and ratio (diff / in).
     */
    StubServer.Reply lineLoss(Req r) {
        JsonObject room = room(r);
        YearMonth m = month(r);
        if (room == null || m == null) {
            return dpFail(10006, room == null ? "无权查看该配电房" : "请选择日期");
        }
        JsonObject meter = new JsonObject();
        double[] sum = new double[2];
        for (boolean in : new boolean[]{true, false}) {
            JsonArray a = new JsonArray();
            for (JsonObject d : devicesOf(room, in)) {
                Double e = monthEnergy(d, m);
                JsonObject o = pick(d, "设备名称");
                o.addProperty("energy", num(e));
                a.add(o);
                sum[in ? 0 : 1] += orZero(e);
            }
            meter.add(in ? "in" : "out", a);
        }
        JsonObject statistics = new JsonObject();
        statistics.addProperty("in", num(sum[0]));
        statistics.addProperty("out", num(sum[1]));
        statistics.addProperty("diff", num(sum[0] - sum[1]));
        statistics.addProperty("ratio", sum[0] == 0 ? "-" : String.format(Locale.ROOT, "%.2f%%", (sum[0] - sum[1]) / sum[0] * 100));
        JsonObject o = new JsonObject();
        o.add("meter", meter);
        o.add("statistics", statistics);
        return dpOk(o);
    }

    /**
     * 变损: roomId, time (yyyyMM) → BiansunTableBean. The room's incoming devices measure what its
     * transformers put out, shared by rating; each transformer loses its no-load loss plus its load
     * loss times the square of its load rate (mean power / rating) over the month's hours, and takes
     * in its output plus that loss. include_unit "1" lists the transformers when there are several.
     */
    StubServer.Reply transformerLoss(Req r) {
        JsonObject room = room(r);
        YearMonth m = month(r);
        if (room == null || m == null) {
            return dpFail(10006, room == null ? "无权查看该配电房" : "请选择日期");
        }
        double output = 0;
        for (JsonObject d : devicesOf(room, true)) {
            output += orZero(monthEnergy(d, m));
        }
        JsonArray ratings = room.getAsJsonArray("变压器容量");
        double totalRating = 0;
        for (JsonElement e : ratings) {
            totalRating += Double.parseDouble(e.getAsString().replace("kVA", ""));
        }
        double hours = m.lengthOfMonth() * 24;
        double[] sum = new double[3];
        JsonArray units = new JsonArray();
        for (int i = 0; i < ratings.size(); i++) {
            double rating = Double.parseDouble(ratings.get(i).getAsString().replace("kVA", ""));
            double out = output * rating / totalRating;
            double load = out / hours / rating;
            double loss = (room.getAsJsonArray("变压器空载损耗").get(i).getAsDouble()
                    + room.getAsJsonArray("变压器负载损耗").get(i).getAsDouble() * load * load) * hours;
            JsonObject u = new JsonObject();
            u.addProperty("name", (i + 1) + "#变压器");
            u.addProperty("incoming", num(out + loss));
            u.addProperty("outgoing", num(out));
            u.addProperty("loss", num(loss));
            units.add(u);
            sum[0] += out + loss;
            sum[1] += out;
            sum[2] += loss;
        }
        JsonObject total = new JsonObject();
        total.addProperty("incoming_sum", num(sum[0]));
        total.addProperty("outgoing_sum", num(sum[1]));
        total.addProperty("loss_sum", num(sum[2]));
        JsonObject o = new JsonObject();
        o.add("sum", total);
        o.addProperty("include_unit", ratings.size() > 1 ? "1" : "0");
        o.add("unit", units);
        return dpOk(o);
    }
}
