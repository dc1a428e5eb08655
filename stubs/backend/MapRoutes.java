package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the server's charge controller (the Teld charging stations and the user's charging
 * orders): charge/station-list the stations within 50 km of lat/lng (type 1 nearest first, 2
 * cheapest first; keyword matches name, address or district) with the user's order that is
 * charging, charge/station-detail one station with its charging points, charge/station-price its
 * day's price periods, charge/order-list the user's orders a page at a time, charge/html the H5
 * page of a scanned pile (type 1) or of one of the user's orders (2 charging, 3 finished), served
 * here. Prices are those of the period the server's clock (China time) is in; free points are
 * those with status 1; fast are the DC points (EquipmentType 1). Seed: data/map.json.
 */
class MapRoutes {
    private static final double RANGE_KM = 50;
    private final Server server;
    private final JsonObject seed = Server.seed("map");

    MapRoutes(Server server) {
        this.server = server;
        server.route("v1_5/charge/station-list", this::stationList);
        server.route("v1_5/charge/station-detail", this::stationDetail);
        server.route("v1_5/charge/station-price", call -> {
            call.user();
            return prices(station(call.param("StationID")));
        });
        server.route("v1_5/charge/order-list", this::orderList);
        server.route("v1_5/charge/html", this::html);
    }

    private Object stationList(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        double lat = number(call, "lat");
        double lng = number(call, "lng");
        String keyword = call.param("keyword") == null ? "" : call.param("keyword").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("stations")) {
            JsonObject s = e.getAsJsonObject();
            double dis = km(lat, lng, s);
            if (dis <= RANGE_KM && (s.get("StationName").getAsString().contains(keyword)
                    || s.get("Address").getAsString().contains(keyword) || s.get("region_name").getAsString().contains(keyword))) {
                found.add(listItem(s, dis));
            }
        }
        boolean byPrice = "2".equals(call.param("type"));
        found.sort((a, b) -> byPrice && a.get("totalFee").getAsDouble() != b.get("totalFee").getAsDouble()
                ? Double.compare(a.get("totalFee").getAsDouble(), b.get("totalFee").getAsDouble())
                : Double.compare(a.get("dis").getAsDouble(), b.get("dis").getAsDouble()));
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        String charging = "";
        for (JsonObject order : orders(user)) {
            if ("充电中".equals(order.get("Status").getAsString())) {
                charging = order.get("OpenBillCode").getAsString();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("chargingOrder", charging);
        data.add("stationList", list);
        return data;
    }

    private JsonObject listItem(JsonObject s, double dis) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"StationID", "StationName", "ParkFee", "region_name", "StationLat", "StationLng", "status"}) {
            item.add(key, s.get(key));
        }
        item.addProperty("Pictures", pictures(s));
        item.addProperty("dis", String.format(Locale.US, "%.1f", dis));
        JsonObject fee = currentFee(s);
        item.addProperty("ElectricityFee", fee.get("ElectricityFee").getAsString());
        item.addProperty("ServiceFee", fee.get("serviceFee").getAsString());
        item.addProperty("totalFee", fee.get("totalFee").getAsDouble());
        int[] counts = new int[4];
        for (JsonElement e : s.getAsJsonArray("equip")) {
            JsonObject point = e.getAsJsonObject();
            int ac = "1".equals(point.get("EquipmentType").getAsString()) ? 0 : 2;
            counts[ac]++;
            if (point.get("Status").getAsInt() == 1) {
                counts[ac + 1]++;
            }
        }
        item.addProperty("dc_num", String.valueOf(counts[0]));
        item.addProperty("dc_free_num", String.valueOf(counts[1]));
        item.addProperty("ac_num", String.valueOf(counts[2]));
        item.addProperty("ac_free_num", String.valueOf(counts[3]));
        return item;
    }

    private Object stationDetail(Server.Call call) throws Server.Fail {
        call.user();
        JsonObject s = station(call.param("StationID"));
        JsonObject fee = currentFee(s);
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"StationID", "StationName", "Address", "BusineHours", "ParkFee", "ServiceTel", "Remark"}) {
            detail.add(key, s.get(key));
        }
        detail.addProperty("StationLat", s.get("StationLat").getAsString());
        detail.addProperty("StationLng", s.get("StationLng").getAsString());
        detail.addProperty("StationStatus", s.get("status").getAsInt());
        detail.addProperty("Pictures", pictures(s));
        detail.addProperty("dis", String.format(Locale.US, "%.1f", km(number(call, "lat"), number(call, "lng"), s)));
        detail.addProperty("ElectricityFee", fee.get("ElectricityFee").getAsString());
        detail.addProperty("ServiceFee", fee.get("serviceFee").getAsString());
        detail.addProperty("totalFee", fee.get("totalFee").getAsString());
        detail.addProperty("equip_num", s.getAsJsonArray("equip").size());
        detail.add("equip", s.getAsJsonArray("equip"));
        return detail;
    }

    /** The day's periods, each with its total (electricity + service). */
    private static JsonArray prices(JsonObject s) {
        JsonArray fees = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("fee")) {
            JsonObject fee = e.getAsJsonObject().deepCopy();
            fee.addProperty("totalFee", new BigDecimal(fee.get("ElectricityFee").getAsString())
                    .add(new BigDecimal(fee.get("serviceFee").getAsString())).toPlainString());
            fees.add(fee);
        }
        return fees;
    }

    /** The period "HH:mm-HH:mm" the clock is in now. */
    private static JsonObject currentFee(JsonObject s) {
        String now = LocalTime.now(ZoneId.of("Asia/Shanghai")).toString().substring(0, 5);
        JsonArray fees = prices(s);
        for (JsonElement e : fees) {
            String[] period = e.getAsJsonObject().get("time").getAsString().split("-");
            if (now.compareTo(period[0]) >= 0 && now.compareTo(period[1]) < 0) {
                return e.getAsJsonObject();
            }
        }
        return fees.get(fees.size() - 1).getAsJsonObject();
    }

    private Object orderList(Server.Call call) throws Server.Fail {
        List<JsonObject> orders = orders(call.user());
        orders.sort((a, b) -> b.get("BeginTime").getAsString().compareTo(a.get("BeginTime").getAsString()));
        int page = (int) number(call, "page");
        int size = (int) number(call, "pageSize");
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < orders.size() && i < page * size; i++) {
            result.add(orders.get(i));
        }
        return result;
    }

    private Object html(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        String type = call.param("type");
        String code = call.param("thirdCode");
        String path;
        StringBuilder page = new StringBuilder("<html><body>");
        if ("1".equals(type)) {
            JsonObject[] found = equipment(code);
            path = "charge/start/" + code + ".html";
            page.append("<h3>").append(found[0].get("StationName").getAsString()).append(" ")
                    .append(found[1].get("EquipmentName").getAsString()).append("</h3><p>当前电价 ")
                    .append(currentFee(found[0]).get("totalFee").getAsString()).append("元/度</p><button>开始充电</button>");
        } else if ("2".equals(type) || "3".equals(type)) {
            JsonObject order = null;
            for (JsonObject o : orders(user)) {
                if (o.get("OpenBillCode").getAsString().equals(code)) {
                    order = o;
                }
            }
            if (order == null) {
                throw new Server.Fail(Server.FAIL, "订单不存在");
            }
            path = "charge/order/" + code + ".html";
            page.append("<h3>").append(order.get("StaName").getAsString()).append(" ").append(order.get("Status").getAsString())
                    .append("</h3><p>订单号 ").append(code).append("</p><p>开始 ").append(order.get("BeginTime").getAsString())
                    .append("</p><p>合计 ").append(order.get("TotalTaxInPrice").getAsString()).append("元</p>");
        } else {
            throw new Server.Fail(Server.FAIL, "类型错误");
        }
        server.file(path, page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        JsonObject data = new JsonObject();
        data.addProperty("url", server.url() + path);
        return data;
    }

    private List<JsonObject> orders(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == user.get("id").getAsInt()) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonObject station(String id) throws Server.Fail {
        for (JsonElement e : seed.getAsJsonArray("stations")) {
            if (e.getAsJsonObject().get("StationID").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Fail(Server.FAIL, "电站不存在");
    }

    /** The station and the charging point of a pile number. */
    private JsonObject[] equipment(String id) throws Server.Fail {
        for (JsonElement e : seed.getAsJsonArray("stations")) {
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("equip")) {
                if (p.getAsJsonObject().get("EquipmentID").getAsString().equals(id)) {
                    return new JsonObject[]{e.getAsJsonObject(), p.getAsJsonObject()};
                }
            }
        }
        throw new Server.Fail(Server.FAIL, "未找到该充电桩");
    }

    private String pictures(JsonObject s) {
        StringBuilder sb = new StringBuilder();
        for (String p : s.get("Pictures").getAsString().split(",")) {
            if (!p.isEmpty()) {
                sb.append(sb.length() > 0 ? "," : "").append(server.url()).append(p);
            }
        }
        return sb.toString();
    }

    /** The station's great-circle distance in km. */
    private static double km(double lat, double lng, JsonObject s) {
        return CarRoutes.km(lat, lng, s.get("StationLat").getAsDouble(), s.get("StationLng").getAsDouble());
    }

    private static double number(Server.Call call, String key) throws Server.Fail {
        try {
            return Double.parseDouble(call.param(key));
        } catch (NullPointerException | NumberFormatException e) {
            throw new Server.Fail(Server.FAIL, "参数错误");
        }
    }
}
