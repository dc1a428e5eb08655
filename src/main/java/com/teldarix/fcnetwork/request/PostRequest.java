package com.teldarix.fcnetwork.request;

/**
 * A POST with a JSON body (upJson), form fields (params) or a multipart form (params with a file).
 */
public class PostRequest extends BaseBodyRequest<PostRequest> {
    public PostRequest(String url) {
        super(url, "POST");
    }
}
