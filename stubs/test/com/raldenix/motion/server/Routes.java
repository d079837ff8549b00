/*
 * Helpers shared by the API server stand-in's route groups.
 */
package com.raldenix.motion.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

abstract class Routes {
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
}
