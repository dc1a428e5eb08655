package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Stands in for the server's car-order, user-order and coupon controllers: the user's car orders
 * (type 1 rental/purchase with front money, deposit voucher and progress; 2 recharge; 3 vehicle
 * management), paged (car-order/list), their detail and delete, the deposit voucher and its
 * upload, the sub-order with a coupon or a coupon code and its instalments (car-order/sub-order,
 * car-order/order-pay); the reservations by type; the coupons. Each user's state is kept in memory
 * on the user as "orders", made from data/orders.json on first use. Paying is WalletRoutes'
 * (pay/*); the charging orders are MapRoutes'.
 */
class OrderRoutes {
    private static final JsonObject SEED = Server.seed("orders");
    private final Server server;

    OrderRoutes(Server server) {
        this.server = server;
        server.route("v1_5/car-order/list", c -> page(c, of(server, c.user()).getAsJsonArray("car_orders"), null));
        server.route("v1_5/car-order/detail", c -> carOrder(c, 1));
        server.route("v1_5/car-order/del-order", this::delete);
        server.route("v1_5/car-order/voucher", this::voucher);
        server.route("v1_5/car-order/upload-voucher", this::uploadVoucher);
        server.route("v1_5/car-order/sub-order", this::subOrder);
        server.route("v1_5/car-order/order-pay", this::orderPay);
        server.route("v1_5/user-order/index", c -> page(c, of(server, c.user()).getAsJsonArray("reservations"), c.param("type")));
        server.route("v1_5/coupon/list", this::coupons);
    }

    /** The user's car orders, reservations and coupons, made from the seed on first use. */
    static JsonObject of(Server server, JsonObject user) {
        if (!user.has("orders")) {
            JsonObject state = new JsonObject();
            JsonArray orders = new JsonArray();
            for (JsonElement e : SEED.getAsJsonArray("car_orders")) {
                JsonObject order = SEED.getAsJsonObject("car_order_defaults").deepCopy();
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                    order.add(f.getKey(), f.getValue());
                }
                order.addProperty("mobile", user.get("mobile").getAsString());
                if (!order.get("deposit_pic_url").getAsString().isEmpty()) {
                    order.addProperty("deposit_pic_url", server.url() + order.get("deposit_pic_url").getAsString());
                }
                orders.add(order);
            }
            state.add("car_orders", orders);
            for (String key : new String[]{"reservations", "coupons"}) {
                state.add(key, SEED.getAsJsonArray(key).deepCopy());
            }
            user.add("orders", state);
        }
        return user.getAsJsonObject("orders");
    }

    /** Page `page` (from 1) of `pageSize` items, only those of the given type when type is set. */
    private static JsonArray page(Server.Call call, JsonArray all, String type) {
        int page = call.param("page") == null ? 1 : Integer.parseInt(call.param("page"));
        int size = call.param("pageSize") == null ? 10 : Integer.parseInt(call.param("pageSize"));
        JsonArray matching = new JsonArray();
        for (JsonElement e : all) {
            if (type == null || type.equals(e.getAsJsonObject().get("type").getAsString())) {
                matching.add(e);
            }
        }
        return Server.page(matching, page, size);
    }

    /** The caller's car order "order_no" of the type (0: any), or a refusal. */
    static JsonObject carOrder(Server.Call call, int type) throws Server.Fail {
        String no = call.param("order_no");
        for (JsonElement e : of(call.server, call.user()).getAsJsonArray("car_orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("order_no").getAsString().equals(no) && (type == 0 || order.get("type").getAsInt() == type)) {
                return order;
            }
        }
        throw new Server.Fail(Server.FAIL, "订单不存在");
    }

    private Object delete(Server.Call call) throws Server.Fail {
        JsonObject order = carOrder(call, 0);
        of(call.server, call.user()).getAsJsonArray("car_orders").remove(order);
        return "删除成功";
    }

    private Object voucher(Server.Call call) throws Server.Fail {
        JsonObject order = carOrder(call, 1);
        JsonObject data = new JsonObject();
        data.add("deposit_status", order.get("deposit_status"));
        data.add("deposit_mark", order.get("deposit_mark"));
        return data;
    }

    /** A new voucher waits for the shop's review (deposit_status 3) once the front money is paid. */
    private Object uploadVoucher(Server.Call call) throws Server.Fail {
        JsonObject order = carOrder(call, 1);
        String url = call.param("deposit_pic_url");
        if (order.get("front_money_status").getAsInt() != 1) {
            throw new Server.Fail(Server.FAIL, "请先支付订金");
        }
        if (order.get("deposit_status").getAsInt() == 2) {
            throw new Server.Fail(Server.FAIL, "押金凭证已审核通过");
        }
        if (url == null || url.isEmpty()) {
            throw new Server.Fail(Server.FAIL, "请上传押金凭证");
        }
        order.addProperty("deposit_pic_url", url);
        order.addProperty("deposit_status", 3);
        order.addProperty("deposit_mark", "");
        return "提交成功";
    }

    /**
     * The front money to pay, less one unused coupon of the user or a valid coupon code, split into
     * the order's number of instalments (the last takes the remainder); the order then pays by them.
     */
    private Object subOrder(Server.Call call) throws Server.Fail {
        JsonObject order = carOrder(call, 1);
        if (order.get("front_money_status").getAsInt() != 0 || order.get("is_pay_order").getAsInt() == 1) {
            throw new Server.Fail(Server.FAIL, "该订单已生成支付订单");
        }
        BigDecimal discount = BigDecimal.ZERO;
        JsonObject coupon = null;
        if (call.param("coupon_id") != null) {
            for (JsonElement e : of(call.server, call.user()).getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("id").getAsString().equals(call.param("coupon_id")) && c.get("is_used").getAsInt() == 0) {
                    coupon = c;
                }
            }
            if (coupon == null) {
                throw new Server.Fail(Server.FAIL, "优惠券不可用");
            }
            discount = new BigDecimal(coupon.get("discount_amount").getAsString());
        } else if (call.param("coupon_code") != null) {
            JsonElement amount = SEED.getAsJsonObject("coupon_codes").get(call.param("coupon_code").toUpperCase());
            if (amount == null) {
                throw new Server.Fail(Server.FAIL, "优惠码无效");
            }
            discount = new BigDecimal(amount.getAsString());
        }
        BigDecimal pay = new BigDecimal(order.get("front_money").getAsString()).subtract(discount).max(BigDecimal.ZERO);
        int n = order.get("instalments").getAsInt();
        BigDecimal part = pay.divide(BigDecimal.valueOf(n), 2, BigDecimal.ROUND_DOWN);
        JsonArray payList = new JsonArray();
        for (int i = 1; i <= n; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("pay_no", order.get("order_no").getAsString() + "-" + i);
            item.addProperty("final_amount", (i < n ? part : pay.subtract(part.multiply(BigDecimal.valueOf(n - 1)))).toPlainString());
            item.addProperty("status", 0);
            payList.add(item);
        }
        if (coupon != null) {
            coupon.addProperty("is_used", 1);
        }
        order.addProperty("offer_price", pay.setScale(2).toPlainString());
        order.addProperty("sub_discount", discount.setScale(2).toPlainString());
        order.add("pay_list", payList);
        order.addProperty("is_pay_order", 1);
        return order.get("order_no").getAsString();
    }

    private Object orderPay(Server.Call call) throws Server.Fail {
        JsonObject order = carOrder(call, 1);
        if (!order.has("pay_list")) {
            throw new Server.Fail(Server.FAIL, "该订单没有分笔支付");
        }
        JsonObject data = new JsonObject();
        data.add("offer_price", order.get("offer_price"));
        data.add("discount_amount", order.get("sub_discount"));
        data.add("pay_list", order.get("pay_list"));
        return data;
    }

    /** type "1": the coupons that can be used now; otherwise all. */
    private Object coupons(Server.Call call) throws Server.Fail {
        JsonArray out = new JsonArray();
        for (JsonElement e : of(call.server, call.user()).getAsJsonArray("coupons")) {
            if (!"1".equals(call.param("type")) || e.getAsJsonObject().get("is_used").getAsInt() == 0) {
                out.add(e);
            }
        }
        return out;
    }
}
