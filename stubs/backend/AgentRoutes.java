package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the server's news controller behind the broker page: news/news answers the
 * token's user's study levels (isLearn 1 passed, 0 the next one to study, 3 that one tried and
 * not passed, 2 still locked; from the user's "broker_level" = levels passed and "broker_tried"),
 * the top 3 of the study ranking by reward, the exam notices and the broker news.
 * Seed: data/agent.json.
 */
class AgentRoutes {
    private final Server server;
    private final JsonObject seed = Server.seed("agent");

    AgentRoutes(Server server) {
        this.server = server;
        server.route("v1_5/news/news", this::news);
    }

    private Object news(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        int passed = user.has("broker_level") ? user.get("broker_level").getAsInt() : 0;
        boolean tried = user.has("broker_tried") && user.get("broker_tried").getAsInt() == 1;
        JsonArray plan = new JsonArray();
        JsonArray levels = seed.getAsJsonArray("plan");
        for (int i = 0; i < levels.size(); i++) {
            JsonObject level = levels.get(i).getAsJsonObject().deepCopy();
            level.addProperty("isLearn", i < passed ? 1 : i > passed ? 2 : tried ? 3 : 0);
            plan.add(level);
        }
        List<JsonObject> rank = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("rank")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("head_img", server.url() + r.get("head_img").getAsString());
            rank.add(r);
        }
        rank.sort((a, b) -> Double.compare(b.get("reward").getAsDouble(), a.get("reward").getAsDouble()));
        JsonArray top = new JsonArray();
        for (int i = 0; i < rank.size() && i < 3; i++) {
            top.add(rank.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("plan", plan);
        data.add("rankList", top);
        data.add("emamineNotice", seed.getAsJsonArray("emamineNotice"));
        data.add("brokerNews", seed.getAsJsonArray("brokerNews"));
        return data;
    }
}
