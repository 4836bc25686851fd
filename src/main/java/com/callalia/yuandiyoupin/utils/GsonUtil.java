/*
 * Parses a JSON array held inside an org.json object into a typed list, using a plain Gson.
 */
package com.callalia.yuandiyoupin.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * Reads the JSON array under key and turns each element into a T.
     */
    public static <T> List<T> parseJsonArrayWithGson(JSONObject jsonObject, String key, Class<T> type) throws JSONException {
        // Throws JSONException when the key is missing or its value is not an array.
        String array = jsonObject.getJSONArray(key).toString();
        // The parameterized type makes each element a T rather than a generic map.
        List<T> list = GSON.fromJson(array, TypeToken.getParameterized(List.class, type).getType());
        return list == null ? new ArrayList<T>() : list;
    }
}
