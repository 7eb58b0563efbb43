package com.obraren.tool.network;

import com.obraren.tool.network.response.IResponse;

/** NetRequest under other names: request(RequestParams), enqueue. */
public class NetworkClient extends NetRequest {

    private NetworkClient(String url) {
        super(url);
    }

    public static NetworkClient request(RequestParams params) {
        return new NetworkClient(params.url);
    }

    public <T> void enqueue(IResponse<T> callback) {
        request(callback);
    }
}
