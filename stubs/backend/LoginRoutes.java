/*
 * Adds the seed's users to the Server when constructed, then answers the login routes from the
 * Server's user table. Code login creates a user for an unknown phone. Password login fails unless
 * the user exists and the stored password matches. register refuses a known phone and checks the
 * invite code before the SMS code. newUser sets teldarix_no to "FC" plus 100000 plus the user's id
 * after addUser, so id 7 gives FC100007.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Stands in for the server's login controller: login/sms-code sends a code to a phone, login/login
 * logs in with that code (a new phone becomes a new user, made from "new_user") or, with
 * login_mode "2", with the password, and answers {"token", "user", "html_url"};
 * login/invite-info shows the user whose teldarix_no is the invite code; login/register makes a
 * new user of a phone with its code and an invite code, bound to the inviter's shop, and answers
 * like login. Seed: data/login.json (html_url holds paths on this server).
 */
class LoginRoutes {
    private final Server server;
    private final JsonObject newUser;
    private final JsonObject htmlUrl;

    LoginRoutes(Server server) {
        this.server = server;
        JsonObject seed = Server.seed("login");
        for (JsonElement user : seed.getAsJsonArray("users")) {
            server.addUser(user.getAsJsonObject());
        }
        newUser = seed.getAsJsonObject("new_user");
        htmlUrl = seed.getAsJsonObject("html_url");
        server.file("h5/user-protocol.html", seed.get("user_protocol").getAsString().getBytes(StandardCharsets.UTF_8));
        server.route("v1_5/login/sms-code", this::smsCode);
        server.route("v1_5/login/login", this::login);
        server.route("v1_5/login/invite-info", this::inviteInfo);
        server.route("v1_5/login/register", this::register);
    }

    private JsonObject inviter(Server.Call call) throws Server.Fail {
        for (JsonObject user : server.users.values()) {
            if (user.has("teldarix_no") && user.get("teldarix_no").getAsString().equals(call.param("invite_code"))) {
                return user;
            }
        }
        throw new Server.Fail(Server.FAIL, "邀请码不存在");
    }

    private Object inviteInfo(Server.Call call) throws Server.Fail {
        JsonObject inviter = inviter(call);
        JsonObject data = new JsonObject();
        for (String key : new String[]{"nick_name", "head_img", "shop_name"}) {
            data.add(key, inviter.get(key));
        }
        return data;
    }

    private Object register(Server.Call call) throws Server.Fail {
        String mobile = Server.checkMobile(call.param("mobile"));
        if (server.userByMobile(mobile) != null) {
            throw new Server.Fail(Server.FAIL, "该手机号已注册，请直接登录");
        }
        JsonObject inviter = inviter(call);
        server.checkSmsCode(mobile, call.param("code"));
        JsonObject user = newUser(mobile);
        user.addProperty("invite_id", inviter.get("id").getAsInt());
        user.addProperty("ctime", Server.now());
        user.add("shop_name", inviter.get("shop_name"));
        user.add("shop_mobile", inviter.get("shop_mobile"));
        return session(call, user);
    }

    private JsonObject newUser(String mobile) {
        JsonObject user = newUser.deepCopy();
        user.addProperty("mobile", mobile);
        user.addProperty("nick_name", "用户" + mobile.substring(7));
        server.addUser(user);
        user.addProperty("teldarix_no", "FC" + (100000 + user.get("id").getAsInt()));
        return user;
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
                user = newUser(mobile);
            }
        }
        return session(call, user);
    }

    private JsonObject session(Server.Call call, JsonObject user) {
        if (call.param("reg_id") != null) {
            user.addProperty("reg_id", call.param("reg_id"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", server.issueToken(user));
        data.add("user", Server.publicUser(user));
        JsonObject html = new JsonObject();
        for (String key : htmlUrl.keySet()) {
            html.addProperty(key, server.url() + htmlUrl.get(key).getAsString());
        }
        data.add("html_url", html);
        return data;
    }
}
