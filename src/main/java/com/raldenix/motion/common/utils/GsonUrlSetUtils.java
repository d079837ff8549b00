package com.raldenix.motion.common.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

public class GsonUrlSetUtils {

    /**
     * A url_set JSON object ({"img1": url, ...}) as a map; empty for null or empty text.
     */
    public static HashMap<String, String> getMapUrl(String urlSet) {
        HashMap<String, String> map = null;
        if (!StringUtils.isSpace(urlSet)) {
            map = new Gson().fromJson(urlSet, new TypeToken<HashMap<String, String>>() {
            }.getType());
        }
        return map == null ? new HashMap<String, String>() : map;
    }

    /**
     * The price feed: a JSON array of rows, each an array of values read as text.
     */
    public static List<List<String>> getYlcRequest(String json) {
        return new Gson().fromJson(json, new TypeToken<List<List<String>>>() {
        }.getType());
    }
}
