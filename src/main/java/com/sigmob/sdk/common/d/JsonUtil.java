/*
 * Turns a value into JSON text by converting it recursively. An AdError becomes an object of code
 * and message, and a Map becomes an object keyed by each key's String.valueOf. A Collection
 * becomes an array in iteration order, and anything else goes through JSONObject.wrap.
 */
package com.sigmob.sdk.common.d;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;

import video.ad.sdk.AdError;

/**
 * JSON text of maps, lists, plain values and AdError (code and message).
 */
public class JsonUtil {

    public static String toJsonString(Object value) {
        try {
            return String.valueOf(toJson(value));
        } catch (JSONException e) {
            // A JSONException raised while building surfaces as an unchecked exception.
            throw new IllegalArgumentException(e);
        }
    }

    private static Object toJson(Object value) throws JSONException {
        if (value instanceof AdError) {
            AdError error = (AdError) value;
            return new JSONObject().put("code", error.getCode()).put("message", JSONObject.wrap(error.getMessage()));
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys with the same string form, such as 1 and "1", collapse to one entry, and
                // the last one iterated wins.
                object.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
            }
            return object;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJson(item));
            }
            return array;
        }
        return JSONObject.wrap(value);
    }
}
