package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Server.str;

/**
 * Stands in for the server's real-name, driver-archive and document controllers: user/save-info
 * (ID card to review), user/authentic-mobile (SMS check of the account's own phone),
 * driver/driver-info (the five document statuses of the driver archive), the document saves
 * driver/save-license, driver/save-vehicle, driver/save-certificate and data-file/save (types 0-3
 * go to the exam sign-up that ExamRoutes keeps on the user, 4 and 5 to the archive), and
 * driver/save-all (archive to review); team/grow-up (the team: the invitees of data/car.json and,
 * further down, those of data/auth.json, and the users who registered with an invite code).
 * A saved document is "in review" (1); passing or failing a review (2, 3) is the back office's
 * work and nothing here does it. Documents need the real-name check passed (id_num set).
 * Seed: data/auth.json (more users, archives by user id, invitees' invitees); the state is kept on
 * the users.
 */
class AuthRoutes {
    /** The archive's document statuses, in the app's type order 0-4. */
    private static final String[] DOCS = {"id_card_status", "license_status", "vehicle_status",
            "driver_certificate_status", "mancar_photo_status"};
    private static final String[] SIGNUP_DOCS = {"id_card_status", "license_status", "residence_status", "face_photo_status"};
    private final Server server;
    private final JsonObject seedArchives;
    /**
     * Who invited whom as seeded: the invitees CarRoutes serves (team/invitation, send-notice,
     * broker-list) and, further down the teams, friends' own invitees.
     */
    private final JsonArray seededInvitees;

    AuthRoutes(Server server) {
        this.server = server;
        JsonObject seed = Server.seed("auth");
        for (JsonElement user : seed.getAsJsonArray("users")) {
            server.addUser(user.getAsJsonObject());
        }
        seedArchives = seed.getAsJsonObject("archives");
        seededInvitees = Server.seed("car").getAsJsonArray("invitees");
        seededInvitees.addAll(seed.getAsJsonArray("invitees"));
        server.route("v1_5/user/save-info", this::saveInfo);
        server.route("v1_5/user/authentic-mobile", this::authenticMobile);
        server.route("v1_5/driver/driver-info", call -> archive(call.user()));
        server.route("v1_5/driver/save-license", call -> saveDocument(call, 1, "license", "name", "sex", "address",
                "license_num", "first_time", "car_type", "start_time", "end_time", "file_num", "front_url", "back_url"));
        server.route("v1_5/driver/save-vehicle", call -> saveDocument(call, 2, "vehicle", "owner", "plate_num",
                "car_type", "vin", "register_time", "front_url", "back_url"));
        server.route("v1_5/driver/save-certificate", call -> saveDocument(call, 3, "driver_certificate", "url"));
        server.route("v1_5/data-file/save", this::saveFile);
        server.route("v1_5/driver/save-all", this::saveAll);
        server.route("v1_5/team/grow-up", this::growUp);
    }

    /** The caller's archive, kept on the user as "driver_archive", made on first use from the seed or all zero. */
    private JsonObject archive(JsonObject user) {
        if (!user.has("driver_archive")) {
            String id = user.get("id").getAsString();
            JsonObject archive = seedArchives.has(id) ? seedArchives.getAsJsonObject(id).deepCopy() : new JsonObject();
            archive.addProperty("status", archive.has("status") ? archive.get("status").getAsInt() : 0);
            for (String doc : DOCS) {
                archive.addProperty(doc, archive.has(doc) ? archive.get(doc).getAsInt() : 0);
            }
            user.add("driver_archive", archive);
        }
        return user.getAsJsonObject("driver_archive");
    }

    private static JsonObject realNamed(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        if (str(user, "id_num").isEmpty()) {
            throw new Server.Fail(Server.FAIL, "请先实名认证");
        }
        return user;
    }

    /** The named params, each required; picture urls must be files uploaded here. */
    private JsonObject fields(Server.Call call, String... keys) throws Server.Fail {
        JsonObject doc = new JsonObject();
        for (String key : keys) {
            String value = call.param(key);
            if (value == null || value.trim().isEmpty()) {
                throw new Server.Fail(Server.FAIL, key.endsWith("url") ? "请上传证件照片" : "请完善证件信息");
            }
            if (key.endsWith("url") && !value.startsWith(server.url() + "upload/")) {
                throw new Server.Fail(Server.FAIL, "证件照片无效，请重新上传");
            }
            doc.addProperty(key, value.trim());
        }
        return doc;
    }

    /** Archive document `type` goes to review, kept on the user under `key`. */
    private Object saveDocument(Server.Call call, int type, String key, String... keys) throws Server.Fail {
        JsonObject user = realNamed(call);
        JsonObject archive = archive(user);
        int status = archive.get(DOCS[type]).getAsInt();
        if (status == 1 || status == 2) {
            throw new Server.Fail(Server.FAIL, status == 1 ? "证件审核中，请耐心等待" : "证件已审核通过");
        }
        JsonObject doc = fields(call, keys);
        doc.addProperty("status", 1);
        user.add(key, doc);
        archive.addProperty(DOCS[type], 1);
        // A rejected archive goes back to editing once a document is uploaded again.
        if (archive.get("status").getAsInt() == 3) {
            archive.addProperty("status", 0);
        }
        return "提交成功";
    }

    /** type 0 ID card, 1 licence, 2 residence permit, 3 face photo (exam sign-up); 4 man and car, 5 ID card (archive). */
    private Object saveFile(Server.Call call) throws Server.Fail {
        String type = call.param("type");
        if (type == null || !type.matches("[0-5]")) {
            throw new Server.Fail(Server.FAIL, "资料类型错误");
        }
        int t = Integer.parseInt(type);
        String[] keys = t == 3 || t == 4 ? new String[]{"face_url"}
                : t == 0 || t == 5 ? new String[]{"face_url", "back_url", "mobile"} : new String[]{"face_url", "back_url"};
        if (t == 0 || t == 5) {
            Server.checkMobile(call.param("mobile"));
        }
        if (t == 4 || t == 5) {
            return saveDocument(call, t == 4 ? 4 : 0, t == 4 ? "mancar_photo" : "archive_idcard", keys);
        }
        JsonObject user = realNamed(call);
        JsonObject doc = fields(call, keys);
        // The exam sign-up state lives on the user as ExamRoutes keeps it ("netcar_exam").
        if (!user.has("netcar_exam")) {
            JsonObject exam = new JsonObject();
            exam.add("wrong", new JsonArray());
            exam.add("exams", new JsonArray());
            exam.add("signup", Server.seed("exam").get("signup"));
            user.add("netcar_exam", exam);
        }
        JsonObject signup = user.getAsJsonObject("netcar_exam").getAsJsonObject("signup");
        signup.addProperty(SIGNUP_DOCS[t], 1);
        if (t == 0) {
            signup.add("id_card_face_url", doc.get("face_url"));
            signup.add("id_card_back_url", doc.get("back_url"));
        }
        return "提交成功";
    }

    /** The whole archive to review, once each document is in review or passed. */
    private Object saveAll(Server.Call call) throws Server.Fail {
        JsonObject archive = archive(realNamed(call));
        int status = archive.get("status").getAsInt();
        if (status == 1 || status == 2) {
            throw new Server.Fail(Server.FAIL, status == 1 ? "资料审核中，请耐心等待" : "您已是司机");
        }
        for (String doc : DOCS) {
            int v = archive.get(doc).getAsInt();
            if (v != 1 && v != 2) {
                throw new Server.Fail(Server.FAIL, "请先上传所需证件");
            }
        }
        archive.addProperty("status", 1);
        return "提交成功";
    }

    /** The ID card goes to review; id_num is set on the user only when the review passes. */
    private Object saveInfo(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        JsonObject idcard = user.has("idcard") && user.get("idcard").isJsonObject() ? user.getAsJsonObject("idcard") : null;
        int status = idcard == null || !idcard.has("status") ? 0 : idcard.get("status").getAsInt();
        if (!str(user, "id_num").isEmpty() || status == 2) {
            throw new Server.Fail(Server.FAIL, "您已完成实名认证");
        }
        if (status == 1) {
            throw new Server.Fail(Server.FAIL, "实名认证审核中，请耐心等待");
        }
        JsonObject card = fields(call, "name", "sex", "id_num", "start_time", "end_time", "front_url", "back_url");
        card.addProperty("address", str(call.params, "address"));
        card.addProperty("depart", str(call.params, "depart"));
        String idNum = card.get("id_num").getAsString().toUpperCase();
        if (!validIdNum(idNum)) {
            throw new Server.Fail(Server.FAIL, "身份证号码有误");
        }
        for (JsonObject other : server.users.values()) {
            if (other != user && (idNum.equals(str(other, "id_num"))
                    || other.has("idcard") && other.get("idcard").isJsonObject()
                    && idNum.equals(str(other.getAsJsonObject("idcard"), "id_num"))
                    && other.getAsJsonObject("idcard").get("status").getAsInt() != 3)) {
                throw new Server.Fail(Server.FAIL, "该身份证已被其他账号认证");
            }
        }
        card.addProperty("id_num", idNum);
        card.addProperty("status", 1);
        card.addProperty("reason", "");
        user.add("idcard", card);
        return "提交成功";
    }

    /** 18 characters, the last the ISO 7064 MOD 11-2 check of the first 17 digits. */
    static boolean validIdNum(String id) {
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return id.charAt(17) == "10X98765432".charAt(sum % 11);
    }

    /** The code sent to the account's own phone proves the person holds it. */
    private Object authenticMobile(Server.Call call) throws Server.Fail {
        JsonObject user = call.user();
        String mobile = Server.checkMobile(call.param("mobile"));
        if (!mobile.equals(str(user, "mobile"))) {
            throw new Server.Fail(Server.FAIL, "请输入本账号绑定的手机号");
        }
        server.checkSmsCode(mobile, call.param("code"));
        return "验证成功";
    }

    /** The caller's friends, each with their own friends and whole team; the totals on top. */
    private Object growUp(Server.Call call) throws Server.Fail {
        int uid = call.user().get("id").getAsInt();
        JsonArray invitees = new JsonArray();
        invitees.addAll(seededInvitees);
        // And whoever registered with an invite code since (login/register keeps the inviter as invite_id).
        for (JsonObject user : server.users.values()) {
            if (user.has("invite_id")) {
                JsonObject i = new JsonObject();
                i.add("inviter", user.get("invite_id"));
                i.add("userId", user.get("id"));
                i.add("nick_name", user.get("nick_name"));
                i.addProperty("ctime", str(user, "ctime"));
                invitees.add(i);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : invitees) {
            JsonObject i = e.getAsJsonObject();
            if (i.get("inviter").getAsInt() == uid) {
                int friend = i.get("userId").getAsInt();
                JsonObject row = new JsonObject();
                row.add("nick_name", i.get("nick_name"));
                row.addProperty("create_time", str(i, "ctime"));
                row.addProperty("friend_num", String.valueOf(friends(invitees, friend)));
                row.addProperty("team_num", String.valueOf(team(invitees, friend)));
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("friend_num", String.valueOf(friends(invitees, uid)));
        data.addProperty("team_num", String.valueOf(team(invitees, uid)));
        data.add("list", list);
        return data;
    }

    private static int friends(JsonArray invitees, int inviter) {
        int n = 0;
        for (JsonElement e : invitees) {
            n += e.getAsJsonObject().get("inviter").getAsInt() == inviter ? 1 : 0;
        }
        return n;
    }

    /** Everyone the user brought in, directly or through their friends. */
    private static int team(JsonArray invitees, int inviter) {
        int n = 0;
        for (JsonElement e : invitees) {
            JsonObject i = e.getAsJsonObject();
            if (i.get("inviter").getAsInt() == inviter) {
                n += 1 + team(invitees, i.get("userId").getAsInt());
            }
        }
        return n;
    }
}
