/*
 * One method supplies a map of string keys to string header values.
 */
package com.bytedance.applog;

import java.util.HashMap;

public interface HeaderProvider {

    HashMap<String, String> getHeaders();
}
