package com.obraren.tool.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;
import com.obraren.tool.network.response.IResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One request to the backend: its parameters go as a JSON body in a POST, and the answer
 * {"code": 200, "msg": ..., "data": ...} hands its data, parsed into the callback's type (JSONObject, String, a bean
 * or a list of beans), to onSuccess; any other code, an HTTP error or no connection goes to onFailure. The request
 * runs on the network module's threads and both callbacks run on the main thread.
 */
public class NetRequest {
    private static final int CODE_OK = 200;

    private final String url;
    /**
     * The ordered flag keeps parameters in the JSON body in the order they were added.
     */
    private final JSONObject params = new JSONObject(true);

    protected NetRequest(String url) {
        this.url = url;
    }

    public static NetRequest create(String url) {
        return new NetRequest(url);
    }

    /** A parameter under an empty (hidden) key is left out. */
    public NetRequest param(String key, Object value) {
        // A null key is dropped the same way.
        if (key != null && !key.isEmpty()) {
            params.put(key, value);
        }
        return this;
    }

    public <T> void request(IResponse<T> callback) {
        // T is read on the caller's thread before the request starts; a callback class that does
        // not name T yields Object.
        Type type = answerType(callback);
        NetworkManager.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(15_000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    // fastjson leaves parameters with null values out of the body by default.
                    out.write(params.toJSONString().getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                // Only 200 counts; any other status, 201 included, goes to onFailure with the
                // status as code.
                if (status != HttpURLConnection.HTTP_OK) {
                    fail(callback, String.valueOf(status), connection.getResponseMessage());
                    return;
                }
                // A body that isn't a JSON object throws and is reported with code "-1".
                JSONObject answer = JSON.parseObject(read(connection.getInputStream()));
                // getIntValue gives 0 for a missing code, so such an answer fails, with a null
                // code string.
                if (answer.getIntValue("code") != CODE_OK) {
                    fail(callback, answer.getString("code"), answer.getString("msg"));
                    return;
                }
                @SuppressWarnings("unchecked")
                T data = (T) parse(answer.get("data"), type);
                NetworkManager.postToMain(() -> callback.onSuccess(data));
            } catch (Exception e) {
                // A null exception message is passed on as the text "null".
                fail(callback, "-1", String.valueOf(e.getMessage()));
            }
        });
    }

    private static void fail(IResponse<?> callback, String code, String msg) {
        NetworkManager.postToMain(() -> callback.onFailure(code, msg));
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    private static Object parse(Object data, Type type) {
        if (data == null) {
            return null;
        }
        if (type == String.class) {
            // A String callback gets an object or array as its JSON text: {"a":1} arrives as the
            // string {"a":1}.
            return data instanceof String ? data : JSON.toJSONString(data);
        }
        // Data already of the raw type, such as a JSONObject for IResponse<JSONObject>, is passed
        // on as is.
        if (type instanceof Class && ((Class<?>) type).isInstance(data)) {
            return data;
        }
        return TypeUtils.cast(data, type, ParserConfig.getGlobalInstance());
    }

    /** T of the callback's IResponse<T>, Object when it is not written down. */
    private static Type answerType(Object callback) {
        // Superclasses are searched so a subclass of an IResponse<Foo> implementation still yields
        // Foo; interfaces extending IResponse are not.
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == IResponse.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    if (arg instanceof WildcardType) {
                        // IResponse<? extends Foo> is treated as IResponse<Foo>.
                        arg = ((WildcardType) arg).getUpperBounds()[0];
                    }
                    // A type variable, such as the T of a generic wrapper class, cannot be
                    // resolved here and becomes Object.
                    return arg instanceof Class || arg instanceof ParameterizedType ? arg : Object.class;
                }
            }
        }
        return Object.class;
    }
}
