/*
 * Abstract base for JSON parsers. The constructors set the send, cache and verified flags, and
 * subclasses implement parse, which reads a JSONObject and returns a boolean.
 */
package com.bytedance.applog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseJsonParser {
    public boolean sendEnabled;
    public boolean cacheEnabled;
    public boolean verified;
    /**
     * Neither constructor sets this, so it starts false.
     */
    public boolean valid;

    public BaseJsonParser(boolean sendEnabled, boolean cacheEnabled) {
        this.sendEnabled = sendEnabled;
        this.cacheEnabled = cacheEnabled;
        this.verified = false;
    }

    public BaseJsonParser(boolean sendEnabled, boolean cacheEnabled, boolean verified) {
        this.sendEnabled = sendEnabled;
        this.cacheEnabled = cacheEnabled;
        this.verified = verified;
    }

    public abstract boolean parse(JSONObject obj) throws JSONException;
}
