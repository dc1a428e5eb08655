package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the server's personal-centre controllers: daily sign-in (user/sign-in,
 * user/sign-history; the user's status, sign_reward and carbon_score follow it), profile saves
 * (user/edit-info), phone change (user/change-mobile, with a code from login/sms-code), the invite
 * link (user/invite-code), carbon records by month (carbon/record), mileage (user/mileage),
 * feedback (feedback/add), regions (region/list) and the team (team/team, team/recommend).
 * Seed: data/personal.json.
 */
class PersonalRoutes {
    private final Server server;
    private final JsonArray regions;
    private final JsonArray team;
    private final JsonArray carbon;
    private final JsonArray mileage;
    /** Sign-in days ("yyyy-MM-dd") by user id. */
    private final Map<Integer, List<String>> signDays = new HashMap<>();
    final List<JsonObject> feedbacks = new ArrayList<>();

    PersonalRoutes(Server server) {
        this.server = server;
        JsonObject seed = Server.seed("personal");
        regions = seed.getAsJsonArray("regions");
        team = seed.getAsJsonArray("team");
        carbon = seed.getAsJsonArray("carbon");
        mileage = seed.getAsJsonArray("mileage");
        for (JsonObject user : server.users.values()) {
            user.add("sign_reward", reward(0));
        }
        server.route("v1_5/user/sign-in", this::signIn);
        server.route("v1_5/user/sign-history", this::signHistory);
        server.route("v1_5/user/edit-info", this::editInfo);
        server.route("v1_5/user/change-mobile", this::changeMobile);
        server.route("v1_5/user/invite-code", this::inviteCode);
        server.route("v1_5/user/mileage", this::mileage);
        server.route("v1_5/carbon/record", this::carbonRecord);
        server.route("v1_5/feedback/add", this::feedback);
        server.route("v1_5/region/list", this::regions);
        server.route("v1_5/team/team", this::team);
        server.route("v1_5/team/recommend", this::recommend);
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    private static String daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return day(c.getTime());
    }

    /** The k-th day of a streak earns 5 points per day, at most 30. */
    private static String points(int k) {
        return String.valueOf(Math.min(k, 6) * 5);
    }

    /** Rewards after a streak of `streak` days: "today" for the next sign-in, then "tomorrow". */
    private static JsonObject reward(int streak) {
        JsonObject reward = new JsonObject();
        reward.addProperty("today", points(streak + 1));
        reward.addProperty("tomorrow", points(streak + 2));
        return reward;
    }

    private List<String> days(JsonObject user) {
        return signDays.computeIfAbsent(user.get("id").getAsInt(), k -> new ArrayList<>());
    }

    /** Consecutive days signed, ending today (or yesterday when today is not signed yet). */
    private int streak(List<String> days) {
        int start = days.contains(daysAgo(0)) ? 0 : 1;
        int n = 0;
        while (days.contains(daysAgo(start + n))) {
            n++;
        }
        return n;
    }

    private Object signIn(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        List<String> days = days(user);
        if (days.contains(daysAgo(0))) {
            throw new Server.Fail(Server.FAIL, "今日已签到");
        }
        int streak = streak(days) + 1;
        days.add(daysAgo(0));
        String today = points(streak);
        int score = Integer.parseInt(user.has("carbon_score") ? user.get("carbon_score").getAsString() : "0");
        user.addProperty("carbon_score", String.valueOf(score + Integer.parseInt(today)));
        user.addProperty("status", 1);
        user.add("sign_reward", reward(streak));
        JsonObject record = new JsonObject();
        record.addProperty("user_id", user.get("id").getAsInt());
        record.addProperty("name", "每日签到");
        record.addProperty("order_time", Server.now());
        record.addProperty("type", 1);
        record.addProperty("carbon", today);
        carbon.add(record);
        // what this sign-in earned and what tomorrow's will
        return reward(streak - 1);
    }

    private Object signHistory(Server.Call call) throws Server.Fail {
        List<String> days = days(call.user());
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(days.size()));
        data.addProperty("days", String.valueOf(streak(days)));
        JsonArray list = new JsonArray();
        for (String day : days) {
            list.add(day);
        }
        data.add("list", list);
        return data;
    }

    private Object editInfo(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        boolean changed = false;
        for (String key : new String[]{"head_img", "nick_name", "province_name", "city_name", "area_name"}) {
            String value = call.param(key);
            if (value != null) {
                if (value.trim().isEmpty()) {
                    throw new Server.Fail(Server.FAIL, "nick_name".equals(key) ? "昵称不能为空" : "资料不能为空");
                }
                user.addProperty(key, value.trim());
                changed = true;
            }
        }
        String gender = call.param("gender");
        if (gender != null) {
            if (!"1".equals(gender) && !"2".equals(gender)) {
                throw new Server.Fail(Server.FAIL, "性别错误");
            }
            user.addProperty("gender", Integer.parseInt(gender));
            changed = true;
        }
        if (!changed) {
            throw new Server.Fail(Server.FAIL, "没有要修改的资料");
        }
        return null;
    }

    private Object changeMobile(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        String mobile = Server.checkMobile(call.param("mobile"));
        if (server.userByMobile(mobile) != null) {
            throw new Server.Fail(Server.FAIL, "该手机号已注册");
        }
        server.checkSmsCode(mobile, call.param("code"));
        user.addProperty("mobile", mobile);
        return null;
    }

    private Object inviteCode(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        Map<String, String> data = new HashMap<>();
        data.put("url", server.url() + "invite?teldarixNo=" + user.get("teldarix_no").getAsString());
        return data;
    }

    private static boolean mine(JsonObject row, JsonObject user) {
        return row.get("user_id").getAsInt() == user.get("id").getAsInt();
    }

    private Object carbonRecord(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        String month = call.param("month");
        if (month == null || !month.matches("\\d{4}-\\d{2}")) {
            throw new Server.Fail(Server.FAIL, "月份错误");
        }
        JsonArray list = new JsonArray();
        for (int i = carbon.size() - 1; i >= 0; i--) {
            JsonObject row = carbon.get(i).getAsJsonObject();
            if (mine(row, user) && row.get("order_time").getAsString().startsWith(month)) {
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("carbon_score", user.has("carbon_score") ? user.get("carbon_score") : null);
        data.add("list", list);
        return data;
    }

    private Object mileage(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        JsonArray list = new JsonArray();
        int total = 0;
        for (JsonElement e : mileage) {
            JsonObject row = e.getAsJsonObject();
            if (mine(row, user)) {
                list.add(row);
                total += row.get("licheng").getAsInt();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("licheng", String.valueOf(total));
        data.add("list", list);
        return data;
    }

    private Object feedback(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        String content = call.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new Server.Fail(Server.FAIL, "请输入反馈内容");
        }
        JsonElement images = call.params.get("images");
        if (images != null && images.isJsonArray() && images.getAsJsonArray().size() > 9) {
            throw new Server.Fail(Server.FAIL, "最多上传9张图片");
        }
        JsonObject row = call.params.deepCopy();
        row.addProperty("user_id", user.get("id").getAsInt());
        feedbacks.add(row);
        return null;
    }

    private Object regions(Server.Call call) throws Server.Fail {
        call.user();
        String parent = call.param("parent_id");
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonElement e : regions) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("parent_id").getAsString().equals(parent)) {
                Map<String, String> region = new LinkedHashMap<>();
                region.put("id", row.get("id").getAsString());
                region.put("name", row.get("name").getAsString());
                list.add(region);
            }
        }
        return list;
    }

    /** The members whose recommender is parentId, each with how many they recommended. */
    private List<JsonObject> members(String parentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : team) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("parent_id").getAsString().equals(parentId)) {
                JsonObject member = row.deepCopy();
                member.remove("parent_id");
                member.addProperty("num", String.valueOf(membersCount(row.get("id").getAsString())));
                list.add(member);
            }
        }
        return list;
    }

    private int membersCount(String parentId) {
        int n = 0;
        for (JsonElement e : team) {
            if (e.getAsJsonObject().get("parent_id").getAsString().equals(parentId)) {
                n++;
            }
        }
        return n;
    }

    /**
     * type "1": the members passed (pass_time set); type "2": the members who recommended
     * someone. child is the depth: 1 my members, 2 their members, and so on.
     */
    private Object team(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        String type = call.param("type");
        int child = call.param("child") == null ? 1 : (int) Double.parseDouble(call.param("child"));
        List<JsonObject> level = members("u" + user.get("id").getAsInt());
        for (int depth = 1; depth < child; depth++) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject member : level) {
                next.addAll(members(member.get("id").getAsString()));
            }
            level = next;
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject member : level) {
            if ("1".equals(type) ? member.has("pass_time") : "2".equals(type) && !"0".equals(member.get("num").getAsString())) {
                list.add(member);
            }
        }
        return list;
    }

    /** The members recommended by one of my members. */
    private Object recommend(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        String id = call.param("id");
        for (JsonObject member : members("u" + user.get("id").getAsInt())) {
            if (member.get("id").getAsString().equals(id)) {
                return members(id);
            }
        }
        throw new Server.Fail(Server.FAIL, "不是您的人脉");
    }
}
