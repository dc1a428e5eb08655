package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Stands in for the server's version controller: version/get-version answers the latest release
 * (forced when the installed versionCode is below min_version_code) with the url of its package,
 * which this server hands out. Seed: data/version.json.
 */
class VersionRoutes {
    VersionRoutes(Server server) {
        JsonObject latest = Server.seed("version");
        String apk = "download/fctravel_" + latest.get("versionCode").getAsInt() + ".apk";
        server.file(apk, latest.get("package").getAsString().getBytes(StandardCharsets.UTF_8));
        server.route("v1_5/version/get-version", call -> {
            int installed = Integer.parseInt(call.param("versionCode"));
            JsonObject data = new JsonObject();
            for (String key : new String[]{"versionCode", "versionName", "desc"}) {
                data.add(key, latest.get(key));
            }
            data.addProperty("is_forced", installed < latest.get("min_version_code").getAsInt() ? 1 : 0);
            data.addProperty("url", server.url() + apk);
            return data;
        });
    }
}
