package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stands in for the server's my-car controller, for drivers only: love-car/info the driver's car
 * with its deposit, management fee and insurance (an item still to pay carries its bill's order
 * number; the bills are the user's car orders of OrderRoutes, paid at WalletRoutes' cashier, and a
 * paid one is no longer due), love-car/deposit the deposit balance, its bill if one is due, and the
 * records, love-car/manage and love-car/insurance the fee and insurance records. A user with a car
 * gets its name as "mycar" (the personal tab shows the my-car row by it). Seed: data/lovecar.json.
 */
class LoveCarRoutes {
    private final JsonArray cars;
    private final JsonArray records;
    private final Server server;

    LoveCarRoutes(Server server) {
        this.server = server;
        JsonObject seed = Server.seed("lovecar");
        cars = seed.getAsJsonArray("cars");
        records = seed.getAsJsonArray("records");
        for (JsonElement e : cars) {
            JsonObject user = server.users.get(e.getAsJsonObject().get("user_id").getAsInt());
            if (user != null) {
                user.add("mycar", e.getAsJsonObject().get("car_name"));
            }
        }
        server.route("v1_5/love-car/info", this::info);
        server.route("v1_5/love-car/deposit", call -> {
            JsonObject data = new JsonObject();
            data.add("deposit", car(call).get("deposit"));
            data.add("deposit_order_no", info(call).get("deposit_order_no"));
            data.add("list", records(call, "deposit"));
            return data;
        });
        server.route("v1_5/love-car/manage", call -> list(call, "manage"));
        server.route("v1_5/love-car/insurance", call -> list(call, "insurance"));
    }

    /** The caller's car; refused to a non-driver and to a driver with none. */
    private JsonObject car(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        if (!user.has("is_driver") || user.get("is_driver").getAsInt() != 1) {
            throw new Server.Fail(Server.FAIL, "仅限司机使用");
        }
        for (JsonElement e : cars) {
            if (e.getAsJsonObject().get("user_id").equals(user.get("id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Fail(Server.FAIL, "您还没有爱车");
    }

    /** The car, each bill's order number kept only while that order is unpaid. */
    private JsonObject info(Server.Call call) throws Server.Fail {
        JsonObject info = car(call).deepCopy();
        for (String bill : new String[]{"deposit_order_no", "manage_order_no", "insurance_order_no"}) {
            boolean due = false;
            for (JsonElement e : OrderRoutes.of(server, call.user()).getAsJsonArray("car_orders")) {
                JsonObject order = e.getAsJsonObject();
                due |= order.get("order_no").equals(info.get(bill)) && order.get("status").getAsInt() == 0;
            }
            info.addProperty(bill, due ? info.get(bill).getAsString() : "");
        }
        return info;
    }

    private JsonArray records(Server.Call call, String kind) throws Server.Fail {
        JsonElement userId = car(call).get("user_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : records) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("user_id").equals(userId) && kind.equals(r.get("kind").getAsString())) {
                list.add(r);
            }
        }
        return list;
    }

    private JsonObject list(Server.Call call, String kind) throws Server.Fail {
        JsonObject data = new JsonObject();
        data.add("list", records(call, kind));
        return data;
    }
}
