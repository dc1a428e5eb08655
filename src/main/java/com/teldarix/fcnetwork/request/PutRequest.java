package com.teldarix.fcnetwork.request;

/**
 * A PUT, built like a PostRequest.
 */
public class PutRequest extends BaseBodyRequest<PutRequest> {
    public PutRequest(String url) {
        super(url, "PUT");
    }
}
