package com.obraren.tool.network.response;

/**
 * A request's answer, delivered on the main thread: the answer's data parsed into T, or the error code and message.
 */
public interface IResponse<T> {

    /**
     * t is null when the answer's data is missing or null.
     */
    void onSuccess(T t);

    void onFailure(String code, String msg);
}
