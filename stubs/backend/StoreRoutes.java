package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import static backend.Server.now;

/**
 * Stands in for the server's points-store controllers: goods/goods the goods a page at a time,
 * ship-address/list|save|del the user's shipping addresses (one default), order/submit redeems one
 * item with the user's carbon points (a physical one to an address, a virtual one to an account),
 * order/list a page of the user's orders (newest first), order/detail one order, and
 * order/confirm-del type 1 confirms receipt of a shipped order, type 2 deletes a completed or
 * closed one. Seed: data/store.json.
 */
class StoreRoutes {
    private final JsonArray goods;
    private final JsonArray addresses;
    private final JsonArray orders;
    private int nextId = 1000;

    StoreRoutes(Server server) {
        JsonObject seed = Server.seed("store");
        goods = seed.getAsJsonArray("goods");
        addresses = seed.getAsJsonArray("addresses");
        orders = seed.getAsJsonArray("orders");
        server.route("v1_5/goods/goods", this::goods);
        server.route("v1_5/ship-address/list", call -> mine(addresses, call));
        server.route("v1_5/ship-address/save", this::saveAddress);
        server.route("v1_5/ship-address/del", call -> {
            addresses.remove(find(addresses, call, "地址不存在"));
            return "删除成功";
        });
        server.route("v1_5/order/submit", this::submit);
        server.route("v1_5/order/list", call -> {
            JsonArray mine = mine(orders, call);
            JsonArray newestFirst = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) {
                newestFirst.add(mine.get(i));
            }
            return page(newestFirst, call);
        });
        server.route("v1_5/order/detail", call -> find(orders, call, "订单不存在"));
        server.route("v1_5/order/confirm-del", this::confirmDel);
    }

    private Object goods(Server.Call call) throws Server.Fail {
        call.user();
        JsonObject data = new JsonObject();
        data.add("goodsList", page(goods, call));
        return data;
    }

    private Object saveAddress(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        for (String key : new String[]{"name", "mobile", "province", "address"}) {
            if (empty(call.param(key))) {
                throw new Server.Fail(Server.FAIL, "请填写完整的收货信息");
            }
        }
        Server.checkMobile(call.param("mobile"));
        JsonObject address;
        if (empty(call.param("id"))) {
            address = new JsonObject();
            address.addProperty("id", nextId++);
            address.add("user_id", user.get("id"));
            addresses.add(address);
        } else {
            address = find(addresses, call, "地址不存在");
        }
        for (String key : new String[]{"name", "mobile", "province", "city", "area", "address"}) {
            address.addProperty(key, call.param(key) == null ? "" : call.param(key));
        }
        boolean isDefault = "1".equals(call.param("is_default"));
        if (isDefault) {
            for (JsonElement e : mine(addresses, call)) {
                e.getAsJsonObject().addProperty("is_default", 0);
            }
        }
        address.addProperty("is_default", isDefault ? 1 : 0);
        return "保存成功";
    }

    private Object submit(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        JsonObject item = null;
        for (JsonElement e : goods) {
            if (e.getAsJsonObject().get("id").getAsString().equals(call.param("goods_id"))) {
                item = e.getAsJsonObject();
            }
        }
        if (item == null) {
            throw new Server.Fail(Server.FAIL, "商品不存在");
        }
        JsonObject order = new JsonObject();
        int type = item.get("type").getAsInt();
        if (type == 1) {
            JsonObject address = null;
            for (JsonElement e : mine(addresses, call)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(call.param("address_id"))) {
                    address = e.getAsJsonObject();
                }
            }
            if (address == null) {
                throw new Server.Fail(Server.FAIL, "请选择收货地址");
            }
            order.add("receiver", address.get("name"));
            order.add("mobile", address.get("mobile"));
            order.addProperty("address", address.get("province").getAsString() + address.get("city").getAsString()
                    + address.get("area").getAsString() + address.get("address").getAsString());
        } else if (empty(call.param("number"))) {
            throw new Server.Fail(Server.FAIL, "请输入充值账号");
        } else {
            order.addProperty("account", call.param("number"));
        }
        BigDecimal price = item.get("price").getAsBigDecimal();
        BigDecimal score = new BigDecimal(user.has("carbon_score") ? user.get("carbon_score").getAsString() : "0");
        if (score.compareTo(price) < 0) {
            throw new Server.Fail(Server.FAIL, "碳积分不足");
        }
        String left = score.subtract(price).stripTrailingZeros().toPlainString();
        user.addProperty("carbon_score", left);
        item.addProperty("redeem_num", item.get("redeem_num").getAsInt() + 1);
        int id = nextId++;
        String now = now();
        order.addProperty("id", String.valueOf(id));
        order.addProperty("order_no", "SC" + now.replaceAll("\\D", "") + id);
        order.add("user_id", user.get("id"));
        for (String key : new String[]{"name", "thumbnail", "price", "type"}) {
            order.add(key, item.get(key));
        }
        order.addProperty("goods_num", "1");
        order.add("order_price", item.get("price"));
        order.addProperty("status", 0);
        order.addProperty("create_time", now);
        orders.add(order);
        return left;
    }

    private Object confirmDel(Server.Call call) throws Server.Fail {
        JsonObject order = find(orders, call, "订单不存在");
        int status = order.get("status").getAsInt();
        if ("1".equals(call.param("type")) && status == 1) {
            order.addProperty("status", 2);
            order.addProperty("complete_time", now());
            return "已确认收货";
        }
        if ("2".equals(call.param("type")) && (status == 2 || status == 3)) {
            orders.remove(order);
            return "删除成功";
        }
        throw new Server.Fail(Server.FAIL, "订单当前状态不能这样操作");
    }

    /** The rows of the list that belong to the caller. */
    private static JsonArray mine(JsonArray list, Server.Call call) throws Server.Fail {
        JsonElement userId = call.user().get("id");
        JsonArray mine = new JsonArray();
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("user_id").equals(userId)) {
                mine.add(e);
            }
        }
        return mine;
    }

    /** The caller's row with the id the call names. */
    private static JsonObject find(JsonArray list, Server.Call call, String missing) throws Server.Fail {
        for (JsonElement e : mine(list, call)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(call.param("id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Fail(Server.FAIL, missing);
    }

    private static JsonArray page(JsonArray list, Server.Call call) throws Server.Fail {
        int page;
        int size;
        try {
            page = Integer.parseInt(call.param("page"));
            size = Integer.parseInt(call.param("pageSize"));
        } catch (NumberFormatException e) {
            throw new Server.Fail(Server.FAIL, "参数错误");
        }
        return Server.page(list, page, size);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
