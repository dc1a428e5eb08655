package com.teldarix.fcnetwork.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * Lets a subclass look at each text response (isResponseExpired) and, when it answers true,
 * replace the response (responseExpired). The body is read from a copy of its buffer, so it stays
 * readable downstream; a null replacement keeps the original response. File downloads (bodies that
 * are not text or JSON) are passed through unread.
 */
public abstract class BaseExpiredInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        MediaType type = body == null ? null : body.contentType();
        if (body == null || (type != null && !"text".equals(type.type()) && !"json".equals(type.subtype()))) {
            return response;
        }
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        String bodyString = source.buffer().clone().readString(type != null ? type.charset(UTF8) : UTF8);
        if (isResponseExpired(response, bodyString)) {
            Response renewed = responseExpired(chain, bodyString);
            if (renewed != null) {
                response.close();
                return renewed;
            }
        }
        return response;
    }

    public abstract boolean isResponseExpired(Response response, String bodyString);

    public abstract Response responseExpired(Chain chain, String bodyString);
}
