package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the server's image-upload controller: image-upload/upload takes a multipart form
 * (type, side, file). The file holds the AES cipher of the picture's Base64 text (FcPhotoHelper);
 * it is decrypted, stored and served at the answered url ({"url"}, the FcFileResult bean).
 */
class UploadRoutes {
    private final Server server;
    private int next = 1;

    UploadRoutes(Server server) {
        this.server = server;
        server.route("v1_5/image-upload/upload", this::upload);
    }

    private Object upload(Server.Call call) throws Server.Fail {
        call.user();
        Map<String, byte[]> parts = multipart(call);
        byte[] file = parts.get("file");
        if (file == null || file.length == 0) {
            throw new Server.Fail(Server.FAIL, "请选择图片");
        }
        byte[] picture;
        try {
            picture = Base64.getMimeDecoder().decode(Server.decrypt(Base64.getEncoder().encodeToString(file)));
        } catch (Exception e) {
            throw new Server.Fail(Server.FAIL, "图片格式错误");
        }
        String type = parts.containsKey("type") ? new String(parts.get("type"), StandardCharsets.UTF_8) : "0";
        String path = "upload/" + type + "/" + (next++) + ".jpg";
        server.file(path, picture);
        Map<String, String> data = new HashMap<>();
        data.put("url", server.url() + path);
        return data;
    }

    /** The parts of a multipart/form-data body by field name. */
    private static Map<String, byte[]> multipart(Server.Call call) throws Server.Fail {
        String type = call.contentType;
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new Server.Fail(Server.FAIL, "参数错误");
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = call.body;
        Map<String, byte[]> parts = new HashMap<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int end = indexOf(body, boundary, headersStart);
            if (headersEnd < 0 || end < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int name = headers.indexOf("name=\"");
            if (name >= 0) {
                String field = headers.substring(name + 6, headers.indexOf('"', name + 6));
                byte[] content = new byte[end - 2 - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                parts.put(field, content);
            }
            start = end;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
