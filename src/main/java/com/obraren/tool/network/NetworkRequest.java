/*
 * Renames NetRequest's builder methods: build creates the request, addParam forwards to param and
 * keeps its skipping of empty keys, and execute forwards to request.
 */
package com.obraren.tool.network;

import com.obraren.tool.network.response.IResponse;

/** NetRequest under other names: build, addParam, execute. */
public class NetworkRequest extends NetRequest {

    private NetworkRequest(String url) {
        super(url);
    }

    public static NetworkRequest build(String url) {
        return new NetworkRequest(url);
    }

    public NetworkRequest addParam(String key, Object value) {
        param(key, value);
        return this;
    }

    public <T> void execute(IResponse<T> callback) {
        request(callback);
    }
}
