// Stand-in for the app's server, written for the tests and the start command: the Room module.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * index.php?g=App&m=Room: cities, areas, rooms, sub-rooms, devices and their readings, photos,
 * videos and a room's orders and reports.
 */
class RoomApi extends Api {

    RoomApi(StubServer s) {
        super(s);
        on("Room/index_citylist", this::indexCityList);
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
        double vMax = 0, vMin = Double.MAX_VALUE, over = 0;
        for (String p : new String[]{"A", "B", "C"}) {
            for (double v : nums(m, "变压器" + p + "相电压最高值")) {
                vMax = Math.max(vMax, v);
            }
            for (double v : nums(m, "变压器" + p + "相电压最低值")) {
                vMin = Math.min(vMin, v);
            }
            over += sum(nums(m, "变压器" + p + "相越限时长"));
        }
        double pMax = nums(m, "变压器功率最高值").stream().mapToDouble(Double::doubleValue).max().orElse(0);
        work.addProperty("当月电压最大值", String.valueOf(vMax));
        work.addProperty("当月电压最小值", String.valueOf(vMin));
        work.addProperty("当月电压越限时长", String.valueOf(round2(over)));
        work.addProperty("当月有功功率最大值", String.valueOf(pMax));
        work.addProperty("变压器母线有功功率最大值", String.valueOf(pMax));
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
