/*
 * Helpers shared by the API server stand-in's route groups.
 */
package com.raldenix.motion.server;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

abstract class Routes {
    /** Rows a page. */
    static final int PAGE = 10;
    final ApiServer server;
    final Store store;

    Routes(ApiServer server) {
        this.server = server;
        this.store = server.store;
    }

    abstract void addTo(Map<String, ApiServer.Route> routes);

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            if (from.has(k) && !from.get(k).isJsonNull()) {
                to.add(k, from.get(k));
            }
        }
    }

    /** A non-negative number as sent (0 when none), or a refusal. */
    static BigDecimal num(JsonObject o, String key) throws ApiServer.Fail {
        try {
            BigDecimal v = str(o, key).trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(str(o, key).trim());
            if (v.signum() >= 0) {
                return v;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new ApiServer.Fail("请输入正确的数额");
    }

    /** The page asked for: 1 when none. */
    static int page(JsonObject req) {
        return str(req, "page").isEmpty() ? 1 : Integer.parseInt(str(req, "page"));
    }

    /** Page p of the rows, page 1 first (none below it). */
    static JsonArray page(List<? extends JsonElement> rows, int p) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (p - 1) * PAGE); i < Math.min(rows.size(), p * PAGE); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** Page p of the rows with the paging info: {page_info: {page, total}, list}. */
    static JsonObject paged(List<? extends JsonElement> rows, int p) {
        JsonObject info = new JsonObject();
        info.addProperty("page", p);
        info.addProperty("total", rows.size());
        JsonObject out = new JsonObject();
        out.add("page_info", info);
        out.add("list", page(rows, p));
        return out;
    }

    /** Great-circle metres from o's place (under latKey, lngKey) to the request's latitude/longitude; far when one is not given. */
    static double metres(JsonObject o, String latKey, String lngKey, JsonObject req) {
        try {
            return DistanceUtil.getDistance(new LatLng(Double.parseDouble(str(o, latKey)), Double.parseDouble(str(o, lngKey))),
                    new LatLng(Double.parseDouble(str(req, "latitude")), Double.parseDouble(str(req, "longitude"))));
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }
}
