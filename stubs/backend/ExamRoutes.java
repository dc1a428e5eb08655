/*
 * Builds its files and routes once, in the constructor. Each subject's full question list is
 * wrapped as {"data": ...}, encrypted with AESUtil and stored at bank/<region_id>.json, and an
 * encryption failure aborts construction with IllegalStateException. Per-user state lives on the
 * user object under "netcar_exam" and is created by of on first use. examInput appends each marked
 * paper there along with its wrong question ids, and index, record and wrongIndex read those
 * papers back. moveError edits the "wrong" list, and on removal it also strips the id from every
 * paper. Marking compares checkKey with right_key after sorting their characters, so "BA" matches
 * "AB". The score is right * 100 / total with integer division, so 2 right of 3 gives 66. Exam ids
 * come from one counter shared by all users, starting at 1 and held only in this object.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teldarix.fcnetwork.utils.AESUtil;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the server's licence-exam controllers (research, netcar-exam, error-question,
 * netcar-signup): the subjects (banks) with their bank files, encrypted with the app's AESUtil and
 * served at bank/&lt;region_id&gt;.json, the bank updates by version, the cities and study
 * materials, the mock paper, its marking and records, the wrong-question lists and the exam
 * sign-up. Seed: data/exam.json; each user's state is kept in memory on the user.
 */
class ExamRoutes {
    private final Server server;
    private final JsonObject seed;
    private int nextExamId = 1;

    ExamRoutes(Server server) {
        this.server = server;
        this.seed = Server.seed("exam");
        for (JsonElement s : seed.getAsJsonArray("subjects")) {
            String region = s.getAsJsonObject().get("region_id").getAsString();
            JsonObject file = new JsonObject();
            file.add("data", questions(s.getAsJsonObject().get("id").getAsString(), 0));
            try {
                server.file("bank/" + region + ".json",
                        AESUtil.getInstance().encrypt(file.toString()).getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        for (JsonElement m : seed.getAsJsonArray("materials")) {
            JsonObject o = m.getAsJsonObject();
            server.file("material/" + o.get("id").getAsString() + ".html", ("<html><body><h3>" + o.get("title").getAsString()
                    + "</h3><p>" + o.get("content").getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        server.route("v1_5/research/index", this::index);
        server.route("v1_5/research/version-update", c -> questions(c.param("bank_id"), toInt(c.param("version"))));
        server.route("v1_5/research/city", c -> seed.get("cities"));
        server.route("v1_5/research/material", this::material);
        server.route("v1_5/netcar-exam/paper", this::paper);
        server.route("v1_5/netcar-exam/exam-input", this::examInput);
        server.route("v1_5/netcar-exam/record", this::record);
        server.route("v1_5/error-question/move-error", this::moveError);
        server.route("v1_5/error-question/index", this::wrongIndex);
        server.route("v1_5/error-question/error-list", this::errorList);
        server.route("v1_5/netcar-signup/signup-info", c -> of(c).get("signup"));
        server.route("v1_5/netcar-signup/save-all", this::saveAll);
    }

    /**
     * The exam state of the caller, kept on the user as "netcar_exam" and made on first use: the
     * questions moved into the wrong list ("wrong"), the papers handed in ("exams") and the
     * sign-up ("signup", whose four document statuses the upload screen sets to 1).
     */
    private JsonObject of(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        if (!user.has("netcar_exam")) {
            JsonObject s = new JsonObject();
            s.add("wrong", new JsonArray());
            s.add("exams", new JsonArray());
            s.add("signup", seed.get("signup").deepCopy());
            user.add("netcar_exam", s);
        }
        return user.getAsJsonObject("netcar_exam");
    }

    private static int toInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject subject(String bankId) throws Server.Fail {
        for (JsonElement s : seed.getAsJsonArray("subjects")) {
            if (s.getAsJsonObject().get("id").getAsString().equals(bankId)) {
                return s.getAsJsonObject();
            }
        }
        throw new Server.Fail(Server.FAIL, "题库不存在");
    }

    /** The questions of a bank changed after the version, in the app's Questions form. */
    private JsonArray questions(String bankId, int afterVersion) {
        JsonArray list = new JsonArray();
        for (JsonElement q : seed.getAsJsonArray("questions")) {
            JsonObject o = q.getAsJsonObject();
            if (o.get("bank_id").getAsString().equals(bankId) && o.get("version").getAsInt() > afterVersion) {
                list.add(o);
            }
        }
        return list;
    }

    private JsonObject question(int id) {
        for (JsonElement q : seed.getAsJsonArray("questions")) {
            if (q.getAsJsonObject().get("id").getAsInt() == id) {
                return q.getAsJsonObject();
            }
        }
        return null;
    }

    private Object index(Server.Call call) throws Server.Fail {
        JsonObject st = of(call);
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("subjects")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            String bankId = s.get("id").getAsString();
            s.addProperty("question_num", String.valueOf(questions(bankId, 0).size()));
            s.addProperty("file_url", call.server.url() + "bank/" + s.get("region_id").getAsString() + ".json");
            JsonObject last = null;
            for (JsonElement x : st.getAsJsonArray("exams")) {
                if (x.getAsJsonObject().get("bank_id").getAsString().equals(bankId)) {
                    last = x.getAsJsonObject();
                }
            }
            s.addProperty("mock_test_score", last == null ? "" : last.get("score").getAsString());
            s.addProperty("score", last == null ? s.get("pass_score").getAsString() + "分合格" : last.get("score").getAsString() + "分");
            list.add(s);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private Object material(Server.Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement m : seed.getAsJsonArray("materials")) {
            String region = m.getAsJsonObject().get("region_id").getAsString();
            if (region.equals(call.param("region_id")) || region.equals("100000")) {
                JsonObject o = m.getAsJsonObject().deepCopy();
                o.addProperty("url", call.server.url() + "material/" + o.get("id").getAsString() + ".html");
                list.add(o);
            }
        }
        return list;
    }

    private Object paper(Server.Call call) throws Server.Fail {
        JsonObject s = subject(call.param("bank_id"));
        JsonObject paper = seed.getAsJsonObject("paper").deepCopy();
        paper.addProperty("bank_id", s.get("id").getAsString());
        paper.addProperty("title", s.get("region_name").getAsString() + "网约车驾驶员从业资格考试");
        paper.add("list", questions(s.get("id").getAsString(), 0));
        return paper;
    }

    private static String sorted(String key) {
        char[] c = key == null ? new char[0] : key.toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    /** Marks the answered list against the bank: each question is worth 100 / its count. */
    private Object examInput(Server.Call call) throws Server.Fail {
        JsonObject st = of(call);
        String bankId = call.param("bank_id");
        JsonObject s = subject(bankId);
        JsonArray answers = call.params.has("list") ? call.params.getAsJsonArray("list") : new JsonArray();
        int total = questions(bankId, 0).size(), right = 0;
        JsonArray wrong = new JsonArray();
        for (JsonElement a : answers) {
            JsonObject q = question(a.getAsJsonObject().get("id").getAsInt());
            if (q == null || !q.get("bank_id").getAsString().equals(bankId)) {
                continue;
            }
            String check = a.getAsJsonObject().has("checkKey") ? a.getAsJsonObject().get("checkKey").getAsString() : "";
            if (!check.isEmpty() && sorted(check).equals(sorted(q.get("right_key").getAsString()))) {
                right++;
            } else {
                wrong.add(q.get("id").getAsInt());
            }
        }
        int score = total == 0 ? 0 : right * 100 / total;
        long useTime = Math.max(0, (long) toInt(call.param("use_time")) / 1000);
        JsonObject exam = new JsonObject();
        exam.addProperty("netcar_exam_id", nextExamId);
        exam.addProperty("id", nextExamId++);
        exam.addProperty("bank_id", bankId);
        exam.addProperty("title", "模拟考试" + (st.getAsJsonArray("exams").size() + 1));
        exam.addProperty("score", score);
        exam.addProperty("use_time", String.format(Locale.CHINA, "%d分%02d秒", useTime / 60, useTime % 60));
        exam.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        exam.addProperty("message", score >= s.get("pass_score").getAsInt() ? "恭喜你，考试合格" : "很遗憾，考试不合格，继续加油");
        exam.add("wrong", wrong);
        st.getAsJsonArray("exams").add(exam);
        return exam;
    }

    private Object record(Server.Call call) throws Server.Fail {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement x : of(call).getAsJsonArray("exams")) {
            if (x.getAsJsonObject().get("bank_id").getAsString().equals(call.param("bank_id"))) {
                list.add(0, x);
            }
        }
        return list;
    }

    private Object moveError(Server.Call call) throws Server.Fail {
        JsonArray wrong = of(call).getAsJsonArray("wrong");
        int id = toInt(call.param("id"));
        JsonObject q = question(id);
        if (q == null) {
            throw new Server.Fail(Server.FAIL, "试题不存在");
        }
        boolean in = wrong.contains(q.get("id"));
        if ("1".equals(call.param("type"))) {
            if (!in) {
                wrong.add(id);
            }
            return "已移进错题集";
        }
        wrong.remove(q.get("id"));
        for (JsonElement x : of(call).getAsJsonArray("exams")) {
            x.getAsJsonObject().getAsJsonArray("wrong").remove(q.get("id"));
        }
        return "已移出错题集";
    }

    /** type 1: the chapters of the bank with questions in the wrong list; 2: the papers with wrong answers. */
    private Object wrongIndex(Server.Call call) throws Server.Fail {
        JsonObject st = of(call);
        String bankId = call.param("bank_id");
        JsonArray items = new JsonArray();
        if ("1".equals(call.param("type"))) {
            Map<Integer, JsonObject> chapters = new LinkedHashMap<>();
            for (JsonElement w : st.getAsJsonArray("wrong")) {
                JsonObject q = question(w.getAsInt());
                if (q == null || !q.get("bank_id").getAsString().equals(bankId)) {
                    continue;
                }
                int chapter = q.get("chapter_id").getAsInt();
                JsonObject item = chapters.get(chapter);
                if (item == null) {
                    item = new JsonObject();
                    item.addProperty("id", chapter);
                    item.addProperty("title", q.get("chapter_title").getAsString());
                    item.addProperty("num", "0");
                    chapters.put(chapter, item);
                }
                item.addProperty("num", String.valueOf(item.get("num").getAsInt() + 1));
            }
            for (JsonObject item : chapters.values()) {
                items.add(item);
            }
        } else {
            for (JsonElement x : st.getAsJsonArray("exams")) {
                JsonObject exam = x.getAsJsonObject();
                if (exam.get("bank_id").getAsString().equals(bankId) && exam.getAsJsonArray("wrong").size() > 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", exam.get("id").getAsInt());
                    item.addProperty("title", exam.get("title").getAsString());
                    item.addProperty("score", exam.get("score").getAsString() + "分");
                    item.addProperty("create_time", exam.get("create_time").getAsString());
                    item.addProperty("num", String.valueOf(exam.getAsJsonArray("wrong").size()));
                    items.add(item);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", items);
        return data;
    }

    /** type 1 with chapter_id: the chapter's questions in the wrong list; type 2 with netcar_exam_id: the paper's wrong answers. */
    private Object errorList(Server.Call call) throws Server.Fail {
        JsonObject st = of(call);
        JsonArray ids = new JsonArray();
        if ("1".equals(call.param("type"))) {
            for (JsonElement w : st.getAsJsonArray("wrong")) {
                JsonObject q = question(w.getAsInt());
                if (q != null && q.get("chapter_id").getAsString().equals(call.param("chapter_id"))) {
                    ids.add(w);
                }
            }
        } else {
            for (JsonElement x : st.getAsJsonArray("exams")) {
                if (x.getAsJsonObject().get("id").getAsString().equals(call.param("netcar_exam_id"))) {
                    ids = x.getAsJsonObject().getAsJsonArray("wrong");
                }
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            list.add(question(id.getAsInt()));
        }
        return list;
    }

    /** Submits the four documents for review once each is uploaded (1) or accepted (2). */
    private Object saveAll(Server.Call call) throws Server.Fail {
        JsonObject signup = of(call).getAsJsonObject("signup");
        for (String k : new String[]{"id_card_status", "license_status", "residence_status", "face_photo_status"}) {
            int v = signup.get(k).getAsInt();
            if (v != 1 && v != 2) {
                throw new Server.Fail(Server.FAIL, "请先上传所需证件");
            }
        }
        signup.addProperty("status", 1);
        return "提交成功";
    }
}
