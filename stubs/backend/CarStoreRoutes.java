/*
 * Registers four car-shop routes and answers each from the "carstore" seed, keeping only entries
 * sold in the caller's city_name; an entry with no "cities" array or an empty one passes for every
 * city. car-list also filters by the optional type, brand, model, price and mileage parameters,
 * then pages the result through Server.page. Price and mileage ranges are picked by id from the
 * seed's condition lists, with min inclusive and max exclusive. Each answer passes through
 * absolute, which deep-copies it before prefixing server.url() to "h5/" and "img/" strings, so the
 * seed is left unchanged.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stands in for the server's car-shop controller, for the user's city (the one user/save-city
 * keeps): car-shop/index the car store page (banners, featured car, the hot cars sold there),
 * car-shop/condition the search filters, car-shop/car-list the cars that pass the filters, a page
 * at a time (type 2 only cars that can be test-driven), car-shop/lease-list the cars to lease.
 * Links and pictures are made absolute on this server. Seed: data/carstore.json.
 */
class CarStoreRoutes {
    private final Server server;
    private final JsonObject seed = Server.seed("carstore");

    CarStoreRoutes(Server server) {
        this.server = server;
        server.route("v1_5/car-shop/index", this::index);
        server.route("v1_5/car-shop/condition", call -> absolute(seed.getAsJsonObject("condition")));
        server.route("v1_5/car-shop/car-list", this::carList);
        server.route("v1_5/car-shop/lease-list", this::leaseList);
    }

    private Object index(Server.Call call) throws Server.Fail {
        String city = city(call);
        JsonObject page = seed.getAsJsonObject("store").deepCopy();
        JsonArray hot = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("cars")) {
            JsonObject car = e.getAsJsonObject();
            if (car.get("hot").getAsBoolean() && soldIn(car, city)) {
                hot.add(car);
            }
        }
        page.add("car_list", hot);
        return absolute(page);
    }

    private Object carList(Server.Call call) throws Server.Fail {
        String city = city(call);
        JsonObject condition = seed.getAsJsonObject("condition");
        JsonObject price = pick(condition, "price_range", call.param("price_id"));
        JsonObject mileage = pick(condition, "mileage", call.param("mileage_id"));
        int page = intParam(call, "page", 1);
        int size = intParam(call, "pageSize", 10);
        JsonArray found = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("cars")) {
            JsonObject car = e.getAsJsonObject();
            if (soldIn(car, city)
                    && (!"2".equals(call.param("type")) || car.get("test_drive").getAsBoolean())
                    && matches(car, "brand_id", call.param("brand_id"))
                    && matches(car, "model_id", call.param("model_id"))
                    && within(car.get("price").getAsDouble(), price)
                    && within(car.get("mileage_km").getAsDouble(), mileage)) {
                found.add(car);
            }
        }
        return absolute(Server.page(found, page, size));
    }

    private Object leaseList(Server.Call call) throws Server.Fail {
        String city = city(call);
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("lease")) {
            if (soldIn(e.getAsJsonObject(), city)) {
                list.add(e);
            }
        }
        JsonObject data = new JsonObject();
        data.add("lease_list", list);
        return absolute(data);
    }

    private static String city(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        return user.has("city_name") ? user.get("city_name").getAsString() : "";
    }

    /** A car with no "cities" is sold everywhere. */
    private static boolean soldIn(JsonObject car, String city) {
        JsonArray cities = car.getAsJsonArray("cities");
        return cities == null || cities.size() == 0 || cities.contains(new com.google.gson.JsonPrimitive(city));
    }

    private static boolean matches(JsonObject car, String key, String id) {
        return id == null || id.isEmpty() || id.equals(car.get(key).getAsString());
    }

    /** The option of the list with this id; null (no limit) for an empty id. */
    private static JsonObject pick(JsonObject condition, String list, String id) throws Server.Fail {
        if (id == null || id.isEmpty()) {
            return null;
        }
        for (JsonElement e : condition.getAsJsonArray(list)) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Fail(Server.FAIL, "筛选条件不存在");
    }

    private static boolean within(double value, JsonObject range) {
        return range == null || (value >= range.get("min").getAsDouble() && value < range.get("max").getAsDouble());
    }

    private static int intParam(Server.Call call, String key, int def) throws Server.Fail {
        String v = call.param(key);
        try {
            return v == null ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Server.Fail(Server.FAIL, "参数错误");
        }
    }

    /** A copy with every relative link and picture path put under this server's url. */
    private JsonElement absolute(JsonElement e) {
        JsonElement copy = e.deepCopy();
        fix(copy);
        return copy;
    }

    private void fix(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                fix(item);
            }
        } else if (e.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                JsonElement v = entry.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()
                        && (v.getAsString().startsWith("h5/") || v.getAsString().startsWith("img/"))) {
                    entry.setValue(new com.google.gson.JsonPrimitive(server.url() + v.getAsString()));
                } else {
                    fix(v);
                }
            }
        }
    }
}
