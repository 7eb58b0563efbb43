package com.obraren.tool.network;

/** What NetworkClient sends: the request's URL. */
public final class RequestParams {
    final String url;

    private RequestParams(String url) {
        this.url = url;
    }

    public static RequestParams of(String url) {
        return new RequestParams(url);
    }
}
