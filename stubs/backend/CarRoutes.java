package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static backend.Server.str;
import static backend.Server.now;

/**
 * Stands in for the server's car-tab controllers: the home page (index/index, click-rate,
 * more-service), welfare-save, the event centre (activity/index, its list and the share posts),
 * news, messages, new-user gifts, invitations (also the team's friend-check list), share rewards and
 * the city picker. Seed: data/car.json (also a driver of its own, user 20). Per-user state (read
 * messages, claimed gifts, reminders, posts, claimed points) lives here; the user's city, points
 * and unread flag live on the user.
 */
class CarRoutes {
    private final Server server;
    private final JsonObject seed;
    /** Ad id to its clicks; type to welfare-save count. */
    final Map<Integer, Integer> adClicks = new HashMap<>();
    final Map<String, Integer> welfareClicks = new HashMap<>();
    /** Per user id: read message ids, claimed gift reward_items, claimed share records. */
    private final Map<Integer, Set<Integer>> readMessages = new HashMap<>();
    private final Map<Integer, Set<Integer>> claimedGifts = new HashMap<>();
    private final Map<Integer, Set<Integer>> claimedShares = new HashMap<>();
    /** Invitee user id to its reminder count; per inviter the reminded ones. */
    private final Map<Integer, Integer> remindCounts = new HashMap<>();
    private final Map<Integer, Set<Integer>> reminded = new HashMap<>();
    /** Share posts, newest last. */
    private final List<JsonObject> posts = new ArrayList<>();

    CarRoutes(Server server) {
        this.server = server;
        seed = Server.seed("car");
        for (JsonElement user : seed.getAsJsonArray("users")) {
            server.addUser(user.getAsJsonObject());
        }
        for (JsonElement invitee : seed.getAsJsonArray("invitees")) {
            JsonObject i = invitee.getAsJsonObject();
            remindCounts.put(i.get("userId").getAsInt(), i.get("remind_count").getAsInt());
        }
        server.route("v1_5/index/index", this::home);
        server.route("v1_5/index/click-rate", this::clickRate);
        server.route("v1_5/index/more-service", call -> {
            call.user();
            return byType(seed.getAsJsonArray("services"), intParam(call, "type"));
        });
        server.route("v1_5/welfare-services/welfare-save", this::welfareSave);
        server.route("v1_5/activity/index", this::activityIndex);
        server.route("v1_5/activity/list", this::activityList);
        server.route("v1_5/activity/my-record", this::myRecord);
        server.route("v1_5/activity/release", this::release);
        server.route("v1_5/news/list", call -> {
            call.user();
            return page(call, newestFirst(seed.getAsJsonArray("news")));
        });
        server.route("v1_5/message/list", this::messageList);
        server.route("v1_5/score/new-gift", call -> gifts(call.user()));
        server.route("v1_5/score/accept-reward", this::acceptReward);
        server.route("v1_5/team/invitation", this::invitation);
        server.route("v1_5/team/broker-list", this::brokerList);
        server.route("v1_5/team/send-notice", this::sendNotice);
        server.route("v1_5/share/share-info", call -> {
            call.user();
            return seed.getAsJsonObject("share_info");
        });
        server.route("v1_5/share/integral-list", this::integralList);
        server.route("v1_5/share/receive-integral", this::receiveIntegral);
        server.route("v1_5/region/city-list", this::cityList);
        server.route("v1_5/user/save-city", this::saveCity);
    }

    // ---- home ----

    private Object home(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        String city = call.param("city");
        if (city == null || city.isEmpty()) {
            city = str(user, "city_name");
        }
        JsonObject data = new JsonObject();
        JsonArray cars = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("cars")) {
            if (city.equals(str(e.getAsJsonObject(), "city"))) {
                cars.add(e);
            }
        }
        data.add("car_list", cars);
        data.add("large_pic", seed.get("large_pic"));
        JsonArray news = new JsonArray();
        for (JsonObject n : newestFirst(seed.getAsJsonArray("news"))) {
            if (news.size() < 5) {
                JsonObject flash = new JsonObject();
                flash.add("id", n.get("id"));
                flash.add("title", n.get("title"));
                news.add(flash);
            }
        }
        data.add("news", news);
        JsonArray ads = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("ads")) {
            String adCity = str(e.getAsJsonObject(), "city");
            if (adCity.isEmpty() || adCity.equals(city)) {
                ads.add(e);
            }
        }
        data.add("ads", ads);
        data.addProperty("messageStatus", unread(user) ? 1 : 0);
        return data;
    }

    private Object clickRate(Server.Call call) throws Server.Fail {
        call.user();
        int id = intParam(call, "adsId");
        for (JsonElement e : seed.getAsJsonArray("ads")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                adClicks.merge(id, 1, Integer::sum);
                return "";
            }
        }
        throw new Server.Fail(Server.FAIL, "广告不存在");
    }

    private Object welfareSave(Server.Call call) throws Server.Fail {
        call.user();
        int type = intParam(call, "type");
        if (type != 1 && type != 2) {
            throw new Server.Fail(Server.FAIL, "类型错误");
        }
        welfareClicks.merge(type + ":" + call.param("area"), 1, Integer::sum);
        return "";
    }

    // ---- event centre and share posts ----

    private Object activityIndex(Server.Call call) throws Server.Fail {
        call.user();
        int type = intParam(call, "type");
        if (type == 1) {
            return seed.getAsJsonArray("coupons");
        }
        if (type != 2) {
            throw new Server.Fail(Server.FAIL, "类型错误");
        }
        JsonArray bills = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("bills")) {
            JsonObject bill = e.getAsJsonObject().deepCopy();
            int n = 0;
            for (JsonObject post : posts) {
                n += str(post, "activity_id").equals(str(bill, "activity_id")) ? 1 : 0;
            }
            bill.addProperty("person_num", bill.get("person_num").getAsInt() + n);
            bills.add(bill);
        }
        return bills;
    }

    private Object activityList(Server.Call call) throws Server.Fail {
        call.user();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("is_expires", str(a, "end_time").compareTo(today) < 0 ? 1 : 0);
            list.add(a);
        }
        return page(call, list);
    }

    private Object myRecord(Server.Call call) throws Server.Fail {
        int uid = id(call.user());
        List<JsonObject> mine = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            if (posts.get(i).get("user_id").getAsInt() == uid) {
                mine.add(posts.get(i));
            }
        }
        return page(call, mine);
    }

    /** A post goes to the running share-for-reward activity (status 1). */
    private Object release(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        String words = call.param("words");
        String pic = call.param("pic_url");
        if (words == null || words.trim().isEmpty() || pic == null || pic.isEmpty()) {
            throw new Server.Fail(Server.FAIL, "请填写内容并上传图片");
        }
        for (JsonElement e : seed.getAsJsonArray("bills")) {
            JsonObject bill = e.getAsJsonObject();
            if (bill.get("status").getAsInt() == 1) {
                JsonObject post = new JsonObject();
                post.addProperty("id", String.valueOf(posts.size() + 1));
                post.addProperty("user_id", id(user));
                post.add("activity_id", bill.get("activity_id"));
                post.add("title", bill.get("title"));
                post.add("begin_time", bill.get("begin_time"));
                post.add("end_time", bill.get("end_time"));
                post.addProperty("create_time", now());
                post.addProperty("words", words.trim());
                post.addProperty("pic_url", pic);
                post.addProperty("status", 0);
                posts.add(post);
                return "";
            }
        }
        throw new Server.Fail(Server.FAIL, "暂无进行中的晒单活动");
    }

    // ---- messages ----

    private boolean unread(JsonObject user) {
        Set<Integer> read = readMessages.getOrDefault(id(user), new HashSet<>());
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            if (!read.contains(e.getAsJsonObject().get("id").getAsInt())) {
                return true;
            }
        }
        return false;
    }

    /** Fetching the list reads all messages: the user's unread flag goes to 0. */
    private Object messageList(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        Set<Integer> read = readMessages.computeIfAbsent(id(user), k -> new HashSet<>());
        List<JsonObject> list = newestFirst(seed.getAsJsonArray("messages"));
        for (JsonObject m : list) {
            read.add(m.get("id").getAsInt());
        }
        user.addProperty("messageStatus", 0);
        return page(call, list);
    }

    // ---- new-user gifts ----

    /**
     * Status per user: 1 claimed, 2 expired; the real-name gift (reward_item 1) needs the id number
     * (3 without it, 4 while the id card is under review); the shop gift (reward_item 2) is taken
     * at the shop (3); others can be claimed (0).
     */
    private JsonArray gifts(JsonObject user) {
        Set<Integer> claimed = claimedGifts.getOrDefault(id(user), new HashSet<>());
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("gifts")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            int item = g.get("reward_item").getAsInt();
            int status = 0;
            if (claimed.contains(item)) {
                status = 1;
            } else if (g.has("expired") && g.get("expired").getAsBoolean()) {
                status = 2;
            } else if (item == 1 && str(user, "id_num").isEmpty()) {
                status = idcardPending(user) ? 4 : 3;
            } else if (item == 2) {
                status = 3;
            }
            g.remove("expired");
            g.addProperty("status", status);
            list.add(g);
        }
        return list;
    }

    private static boolean idcardPending(JsonObject user) {
        return user.has("idcard") && user.get("idcard").isJsonObject()
                && user.getAsJsonObject("idcard").has("status")
                && user.getAsJsonObject("idcard").get("status").getAsInt() == 1;
    }

    private Object acceptReward(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        int item = intParam(call, "type");
        for (JsonElement e : gifts(user)) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("reward_item").getAsInt() == item) {
                if (g.get("status").getAsInt() != 0) {
                    throw new Server.Fail(Server.FAIL, "该礼包不可领取");
                }
                claimedGifts.computeIfAbsent(id(user), k -> new HashSet<>()).add(item);
                addPoints(user, g.get("reward_num").getAsInt());
                return "领取成功";
            }
        }
        throw new Server.Fail(Server.FAIL, "礼包不存在");
    }

    private static void addPoints(JsonObject user, int points) {
        int score = str(user, "carbon_score").isEmpty() ? 0 : Integer.parseInt(str(user, "carbon_score"));
        user.addProperty("carbon_score", String.valueOf(score + points));
    }

    // ---- invitations ----

    private Object invitation(Server.Call call) throws Server.Fail {
        int uid = id(call.user());
        Set<Integer> done = reminded.getOrDefault(uid, new HashSet<>());
        JsonArray ids = new JsonArray();
        JsonArray drivers = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("invitees")) {
            JsonObject i = e.getAsJsonObject();
            if (i.get("inviter").getAsInt() == uid) {
                if ("driver".equals(str(i, "kind"))) {
                    drivers.add(row(i, done));
                } else if ("id".equals(str(i, "kind"))) {
                    ids.add(row(i, done));
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("idIdentify", ids);
        data.add("driverIdentify", drivers);
        return data;
    }

    /** An invitee as the lists show it: reminders so far, and 1 once the caller (done) reminded it. */
    private JsonObject row(JsonObject i, Set<Integer> done) {
        int invitee = i.get("userId").getAsInt();
        JsonObject row = new JsonObject();
        row.addProperty("userId", invitee);
        row.add("nick_name", i.get("nick_name"));
        row.addProperty("remind_count", remindCounts.get(invitee));
        row.addProperty("status", done.contains(invitee) ? 1 : 0);
        return row;
    }

    /** The kind of invitee each reminder / list type is about: 1 real-name, 2 broker, 3 driver check. */
    private static String kind(int type) throws Server.Fail {
        if (type < 1 || type > 3) {
            throw new Server.Fail(Server.FAIL, "类型错误");
        }
        return new String[]{"id", "broker", "driver"}[type - 1];
    }

    /** The caller's invitees of the type's kind, as the team's friend-check list shows them. */
    private Object brokerList(Server.Call call) throws Server.Fail {
        int uid = id(call.user());
        String kind = kind(intParam(call, "type"));
        Set<Integer> done = reminded.getOrDefault(uid, new HashSet<>());
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("invitees")) {
            JsonObject i = e.getAsJsonObject();
            if (i.get("inviter").getAsInt() == uid && kind.equals(str(i, "kind"))) {
                JsonObject row = row(i, done);
                row.add("ctime", i.get("ctime"));
                list.add(row);
            }
        }
        return list;
    }

    /** Reminds one of the caller's invitees of the type's kind, once. */
    private Object sendNotice(Server.Call call) throws Server.Fail {
        int uid = id(call.user());
        String kind = kind(intParam(call, "type"));
        int invitee = intParam(call, "user_id");
        for (JsonElement e : seed.getAsJsonArray("invitees")) {
            JsonObject i = e.getAsJsonObject();
            if (i.get("inviter").getAsInt() == uid && i.get("userId").getAsInt() == invitee
                    && kind.equals(str(i, "kind"))) {
                if (!reminded.computeIfAbsent(uid, k -> new HashSet<>()).add(invitee)) {
                    throw new Server.Fail(Server.FAIL, "已经提醒过了");
                }
                remindCounts.merge(invitee, 1, Integer::sum);
                return "";
            }
        }
        throw new Server.Fail(Server.FAIL, "不是您邀请的好友");
    }

    // ---- share rewards ----

    private Object integralList(Server.Call call) throws Server.Fail {
        int uid = id(call.user());
        Set<Integer> claimed = claimedShares.getOrDefault(uid, new HashSet<>());
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("shares")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("user_id").getAsInt() == uid) {
                JsonObject row = s.deepCopy();
                row.addProperty("status", claimed.contains(s.get("id").getAsInt()) ? 1 : 0);
                list.add(row);
            }
        }
        return list;
    }

    private Object receiveIntegral(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        Set<Integer> claimed = claimedShares.computeIfAbsent(id(user), k -> new HashSet<>());
        int sum = 0;
        for (JsonElement e : seed.getAsJsonArray("shares")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("user_id").getAsInt() == id(user) && claimed.add(s.get("id").getAsInt())) {
                sum += s.get("integral").getAsInt();
            }
        }
        if (sum == 0) {
            throw new Server.Fail(Server.FAIL, "暂无可领取的积分");
        }
        addPoints(user, sum);
        return String.valueOf(sum);
    }

    // ---- city picker ----

    /** type 1 (car store) lists only cities with a shop; lat/lng give each city's distance. */
    private Object cityList(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        int type = intParam(call, "type");
        String lat = call.param("lat");
        String lng = call.param("lng");
        JsonArray info = new JsonArray();
        String current = "";
        for (JsonElement p : seed.getAsJsonArray("provinces")) {
            JsonArray cities = new JsonArray();
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                if (type == 1 && !city.get("shop").getAsBoolean()) {
                    continue;
                }
                if (str(city, "name").equals(str(user, "city_name"))) {
                    current = str(city, "region_id");
                }
                JsonObject row = new JsonObject();
                row.add("region_id", city.get("region_id"));
                row.add("name", city.get("name"));
                if (lat != null && lng != null && !lat.isEmpty() && !lng.isEmpty()) {
                    row.addProperty("distance", String.format(Locale.US, "%.1fkm", km(Double.parseDouble(lat),
                            Double.parseDouble(lng), city.get("lat").getAsDouble(), city.get("lng").getAsDouble())));
                }
                cities.add(row);
            }
            if (cities.size() > 0) {
                JsonObject row = new JsonObject();
                row.add("name", p.getAsJsonObject().get("name"));
                row.add("second_info", cities);
                info.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("region_id", current);
        data.add("info", info);
        return data;
    }

    private Object saveCity(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        String regionId = call.param("region_id");
        for (JsonElement p : seed.getAsJsonArray("provinces")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                if (str(city, "region_id").equals(regionId)) {
                    user.add("city_name", city.get("name"));
                    return Server.publicUser(user);
                }
            }
        }
        throw new Server.Fail(Server.FAIL, "城市不存在");
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- helpers ----

    private static int id(JsonObject user) {
        return user.get("id").getAsInt();
    }

    private static int intParam(Server.Call call, String key) throws Server.Fail {
        try {
            return (int) Double.parseDouble(call.param(key));
        } catch (RuntimeException e) {
            throw new Server.Fail(Server.FAIL, "参数错误: " + key);
        }
    }

    private static JsonArray byType(JsonArray all, int type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("group").getAsInt() == type) {
                list.add(e);
            }
        }
        return list;
    }

    /** By create_time, newest first. */
    private static List<JsonObject> newestFirst(JsonArray all) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all) {
            list.add(e.getAsJsonObject());
        }
        list.sort((a, b) -> str(b, "create_time").compareTo(str(a, "create_time")));
        return list;
    }

    /** The page the call asks for (page from 1, pageSize 10 by default). */
    private static JsonArray page(Server.Call call, List<JsonObject> list) throws Server.Fail {
        int page = call.param("page") == null ? 1 : intParam(call, "page");
        int size = call.param("pageSize") == null ? 10 : intParam(call, "pageSize");
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < list.size() && i < page * size; i++) {
            out.add(list.get(i));
        }
        return out;
    }
}
