package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the server's broker study controller (broker-study): the daily study levels (the
 * broker page's plan of data/agent.json, with the user's stars and passes), the papers of a level
 * or of the broker certification exam (plan_id 0, real name first) and their marking, the wrong
 * questions of a result, yesterday's ranking and the certification standard. A level result moves
 * the user's "broker_level" (levels passed) and "broker_tried", which the broker page reads; a
 * passed exam makes the user a broker. Seed: data/practice.json; results are kept on the user.
 */
class PracticeRoutes {
    private final Server server;
    private final JsonObject seed = Server.seed("practice");
    private final JsonArray plan = Server.seed("agent").getAsJsonArray("plan");
    private int nextId = 1;

    PracticeRoutes(Server server) {
        this.server = server;
        server.route("v1_5/broker-study/standard", c -> seed.get("standard"));
        server.route("v1_5/broker-study/index", this::index);
        server.route("v1_5/broker-study/paper", this::paper);
        server.route("v1_5/broker-study/exam-input", this::examInput);
        server.route("v1_5/broker-study/error-list", this::errorList);
        server.route("v1_5/broker-study/rank", this::rank);
    }

    private static int toInt(String s, int def) {
        try {
            return s == null ? def : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    /** The caller's results, kept on the user. */
    private static JsonArray records(JsonObject user) {
        if (!user.has("broker_records")) {
            user.add("broker_records", new JsonArray());
        }
        return user.getAsJsonArray("broker_records");
    }

    /** The index of the level in the plan; a plan id not in it is refused. */
    private int level(int planId) throws Server.Fail {
        for (int i = 0; i < plan.size(); i++) {
            if (plan.get(i).getAsJsonObject().get("id").getAsInt() == planId) {
                return i;
            }
        }
        throw new Server.Fail(Server.FAIL, "关卡不存在");
    }

    private JsonArray questions(int planId) {
        JsonArray list = new JsonArray();
        for (JsonElement q : seed.getAsJsonArray("questions")) {
            if (q.getAsJsonObject().get("plan_id").getAsInt() == planId) {
                list.add(q.getAsJsonObject().deepCopy());
            }
        }
        return list;
    }

    private Object index(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        int passed = num(user, "broker_level");
        int page = toInt(call.param("page"), 1), size = toInt(call.param("pageSize"), 10);
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < plan.size() && i < page * size; i++) {
            JsonObject p = plan.get(i).getAsJsonObject();
            float star = 0;
            for (JsonElement r : records(user)) {
                if (num(r.getAsJsonObject(), "plan_id") == p.get("id").getAsInt()) {
                    star = Math.max(star, r.getAsJsonObject().get("star").getAsFloat());
                }
            }
            JsonObject level = new JsonObject();
            level.add("id", p.get("id"));
            level.add("title", p.get("title"));
            level.addProperty("duration", seed.getAsJsonObject("durations").get(p.get("id").getAsString()).getAsInt());
            level.addProperty("star", star);
            level.addProperty("status", i < passed ? 1 : 0);
            list.add(level);
        }
        return list;
    }

    /** The exam asks for the real name; a level after the next one to pass is still locked. */
    private int checkPaper(JsonObject user, int planId) throws Server.Fail {
        if (planId == 0) {
            if (!user.has("id_num") || user.get("id_num").getAsString().isEmpty()) {
                throw new Server.Fail(Server.FAIL, "请先实名认证");
            }
            return -1;
        }
        int i = level(planId);
        if (i > num(user, "broker_level")) {
            throw new Server.Fail(Server.FAIL, "请先解锁！");
        }
        return i;
    }

    private Object paper(Server.Call call) throws Server.Fail {
        int planId = toInt(call.param("plan_id"), 0);
        int i = checkPaper(call.user(), planId);
        JsonObject standard = seed.getAsJsonObject("standard");
        JsonObject paper = new JsonObject();
        JsonArray list = questions(planId);
        if (i < 0) {
            paper.add("title", standard.get("title"));
            paper.addProperty("duration", standard.get("times").getAsInt());
            paper.addProperty("standard", "满分100分，" + standard.get("standard_score").getAsString() + "分合格");
            for (JsonElement q : list) {
                // the exam is marked on hand-in only
                q.getAsJsonObject().remove("right_key");
                q.getAsJsonObject().remove("solution");
            }
        } else {
            paper.addProperty("title", "第" + (i + 1) + "关 " + plan.get(i).getAsJsonObject().get("title").getAsString());
            paper.addProperty("duration", seed.getAsJsonObject("durations").get(String.valueOf(planId)).getAsInt());
            paper.addProperty("standard", "满分100分，" + seed.get("pass_score").getAsInt() + "分过关");
        }
        paper.add("list", list);
        return paper;
    }

    /** Marks the answers; each question of the paper is worth 100 / its count, 20 points a star. */
    private Object examInput(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        int planId = toInt(call.param("plan_id"), 0);
        int i = checkPaper(user, planId);
        Map<Integer, String> answers = new HashMap<>();
        if (call.params.has("list")) {
            for (JsonElement a : call.params.getAsJsonArray("list")) {
                JsonObject o = a.getAsJsonObject();
                answers.put(num(o, "id"), o.has("checkKey") ? o.get("checkKey").getAsString() : "");
            }
        }
        JsonArray list = questions(planId), wrong = new JsonArray();
        int right = 0;
        for (JsonElement q : list) {
            int id = q.getAsJsonObject().get("id").getAsInt();
            String check = answers.containsKey(id) ? answers.get(id) : "";
            if (check.equals(q.getAsJsonObject().get("right_key").getAsString())) {
                right++;
            } else {
                JsonObject w = new JsonObject();
                w.addProperty("id", id);
                w.addProperty("checkKey", check);
                wrong.add(w);
            }
        }
        int score = list.size() == 0 ? 0 : right * 100 / list.size();
        JsonObject standard = seed.getAsJsonObject("standard");
        boolean passed = score >= (i < 0 ? standard.get("standard_score").getAsInt() : seed.get("pass_score").getAsInt());
        if (i < 0 && passed) {
            user.addProperty("is_broker", 1);
            user.addProperty("is_notice", 0);
            user.addProperty("remain_time", standard.get("validity_period").getAsInt());
        } else if (i == num(user, "broker_level")) {
            user.addProperty("broker_level", passed ? i + 1 : i);
            user.addProperty("broker_tried", passed ? 0 : 1);
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", nextId++);
        r.addProperty("plan_id", planId);
        r.add("title", i < 0 ? standard.get("title") : plan.get(i).getAsJsonObject().get("title"));
        r.addProperty("score", score);
        r.addProperty("star", score / 20f);
        r.addProperty("status", passed ? 1 : 0);
        r.addProperty("duration", (int) Math.ceil(toInt(call.param("use_time"), 0) / 60000.0));
        r.addProperty("date", LocalDate.now().toString());
        r.add("wrong", wrong);
        records(user).add(r);
        JsonObject result = r.deepCopy();
        result.remove("wrong");
        return result;
    }

    /** The wrong questions of a result, with the caller's answers and the keys. */
    private Object errorList(Server.Call call) throws Server.Fail {
        int id = toInt(call.param("id"), 0);
        for (JsonElement r : records(call.user())) {
            if (num(r.getAsJsonObject(), "id") != id) {
                continue;
            }
            JsonArray list = new JsonArray();
            for (JsonElement w : r.getAsJsonObject().getAsJsonArray("wrong")) {
                for (JsonElement q : seed.getAsJsonArray("questions")) {
                    if (q.getAsJsonObject().get("id").equals(w.getAsJsonObject().get("id"))) {
                        JsonObject o = q.getAsJsonObject().deepCopy();
                        o.add("checkKey", w.getAsJsonObject().get("checkKey"));
                        o.addProperty("isHaveDone", 1);
                        list.add(o);
                    }
                }
            }
            return list;
        }
        throw new Server.Fail(Server.FAIL, "成绩不存在");
    }

    /**
     * Yesterday's study scores: the user's best score of each level studied yesterday, summed,
     * ranked among the seeded brokers; the first places take the rewards.
     */
    private Object rank(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        String yesterday = LocalDate.now().minusDays(1).toString();
        Map<Integer, Integer> best = new HashMap<>();
        for (JsonElement e : records(user)) {
            JsonObject r = e.getAsJsonObject();
            if (num(r, "plan_id") != 0 && yesterday.equals(r.get("date").getAsString())) {
                best.merge(num(r, "plan_id"), num(r, "score"), Math::max);
            }
        }
        int ms = best.values().stream().mapToInt(Integer::intValue).sum();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("rank")) {
            all.add(e.getAsJsonObject().deepCopy());
        }
        JsonObject me = new JsonObject();
        me.add("nick_name", user.get("nick_name"));
        me.add("head_img", user.get("head_img"));
        me.addProperty("ms", ms);
        if (ms > 0) {
            all.add(me);
        }
        all.sort((a, b) -> num(b, "ms") - num(a, "ms"));
        JsonArray rewards = seed.getAsJsonArray("rewards"), totalsort = new JsonArray();
        for (int k = 0; k < all.size(); k++) {
            JsonObject o = all.get(k);
            o.addProperty("ms", num(o, "ms") + "分");
            o.addProperty("reward", k < rewards.size() ? rewards.get(k).getAsString() : "");
            totalsort.add(o);
        }
        JsonObject data = me.deepCopy();
        int place = all.indexOf(me);
        data.addProperty("ranking", place < 0 ? "未上榜" : "第" + (place + 1) + "名");
        data.addProperty("ms", ms + "分");
        data.add("totalsort", totalsort);
        return data;
    }
}
