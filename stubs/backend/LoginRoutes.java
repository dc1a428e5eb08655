package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stands in for the server's login controller: login/sms-code sends a code to a phone, login/login
 * logs in with that code (a new phone becomes a new user, made from "new_user") or, with
 * login_mode "2", with the password, and answers {"token", "user"}. Seed: data/login.json.
 */
class LoginRoutes {
    private final Server server;
    private final JsonObject newUser;

    LoginRoutes(Server server) {
        this.server = server;
        JsonObject seed = Server.seed("login");
        for (JsonElement user : seed.getAsJsonArray("users")) {
            server.addUser(user.getAsJsonObject());
        }
        newUser = seed.getAsJsonObject("new_user");
        server.route("v1_5/login/sms-code", this::smsCode);
        server.route("v1_5/login/login", this::login);
    }

    private Object smsCode(Server.Call call) throws Server.Fail {
        server.sendSmsCode(call.param("mobile"));
        return null;
    }

    private Object login(Server.Call call) throws Server.Fail {
        String mobile = Server.checkMobile(call.param("mobile"));
        JsonObject user = server.userByMobile(mobile);
        if ("2".equals(call.param("login_mode"))) {
            String password = call.param("password");
            if (user == null || password == null || !user.has("password")
                    || !password.equals(user.get("password").getAsString())) {
                throw new Server.Fail(Server.FAIL, "手机号或密码错误");
            }
        } else {
            server.checkSmsCode(mobile, call.param("code"));
            if (user == null) {
                user = newUser.deepCopy();
                user.addProperty("mobile", mobile);
                user.addProperty("nick_name", "用户" + mobile.substring(7));
                server.addUser(user);
                user.addProperty("teldarix_no", "FC" + (100000 + user.get("id").getAsInt()));
            }
        }
        if (call.param("reg_id") != null) {
            user.addProperty("reg_id", call.param("reg_id"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", server.issueToken(user));
        data.add("user", Server.publicUser(user));
        return data;
    }
}
