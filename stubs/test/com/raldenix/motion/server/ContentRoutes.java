/*
 * The API server stand-in's content: training plans, guides, notices paths.
 * The plans, guides and notices themselves are content.json beside this file.
 */
package com.raldenix.motion.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ContentRoutes extends Routes {
    final JsonObject content = JsonParser.parseReader(new InputStreamReader(
            ApiServer.class.getResourceAsStream("content.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    /** Per user id: the plans joined ({type, create_time}) and the calendar entries added. */
    final Map<String, JsonArray> joined = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> calendar = new LinkedHashMap<>();

    ContentRoutes(ApiServer server) {
        super(server);
    }

    @Override
    void addTo(Map<String, ApiServer.Route> r) {
        r.put("social/runningPlan", req -> joined(store.user(req)));
        r.put("social/runningPlanDetail", req -> {
            store.user(req);
            JsonObject out = new JsonObject();
            out.add("detail", plan(str(req, "type")).get("detail"));
            return out;
        });
        r.put("social/joinRunningPlan", req -> {
            JsonArray mine = joined(store.user(req));
            plan(str(req, "type"));
            for (JsonElement p : mine) {
                if (str(p.getAsJsonObject(), "type").equals(str(req, "type"))) {
                    throw new ApiServer.Fail("已加入该训练");
                }
            }
            JsonObject p = new JsonObject();
            p.addProperty("type", str(req, "type"));
            p.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            mine.add(p);
            return new JsonObject();
        });
        r.put("user/addRunningPlan", req -> {
            String id = str(store.user(req), "user_id");
            calendar.computeIfAbsent(id, k -> new ArrayList<>()).add(req);
            return new JsonObject();
        });
        r.put("user/getUserSportPlan", req -> {
            JsonObject u = store.user(req);
            LocalDate end = date(req, "end_");
            JsonArray out = new JsonArray();
            for (LocalDate d = date(req, "start_"); !d.isAfter(end); d = d.plusDays(1)) {
                for (JsonObject c : calendar.getOrDefault(str(u, "user_id"), new ArrayList<>())) {
                    if (date(c, "start_").equals(d)) {
                        out.add(sport(u, d, c.get("sport_type").getAsInt(), str(c, "distance"), c.get("time").getAsInt()));
                    }
                }
                for (JsonElement p : joined(u)) {
                    LocalDate from = Instant.ofEpochSecond(p.getAsJsonObject().get("create_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
                    JsonArray days = plan(str(p.getAsJsonObject(), "type")).getAsJsonArray("days");
                    long n = ChronoUnit.DAYS.between(from, d);
                    JsonElement day = n < 0 ? null : days.get((int) (n % days.size()));
                    if (day != null && !day.isJsonNull()) {
                        JsonObject o = day.getAsJsonObject();
                        out.add(sport(u, d, o.get("sport_type").getAsInt(), str(o, "distance"), o.get("time").getAsInt()));
                    }
                }
            }
            return out;
        });
        r.put("front/trainingGuide", req -> {
            store.user(req);
            return content.get("guides");
        });
        r.put("user/getSystemNotify", req -> {
            store.user(req);
            List<JsonElement> all = new ArrayList<>();
            content.getAsJsonArray("notices").forEach(all::add);
            return paged(all, page(req));
        });
    }

    JsonArray joined(JsonObject u) {
        return joined.computeIfAbsent(str(u, "user_id"), k -> new JsonArray());
    }

    private JsonObject plan(String type) throws ApiServer.Fail {
        JsonObject p = content.getAsJsonObject("plans").getAsJsonObject(type);
        if (p == null) {
            throw new ApiServer.Fail("没有该训练计划");
        }
        return p;
    }

    private static LocalDate date(JsonObject o, String prefix) {
        return LocalDate.of(Integer.parseInt(str(o, prefix + "year")), Integer.parseInt(str(o, prefix + "month")), Integer.parseInt(str(o, prefix + "day")));
    }

    /** One day's plan for a sport, with the distance the user has run of that sport that day. */
    private JsonObject sport(JsonObject u, LocalDate d, int type, String distance, int time) {
        JsonObject o = new JsonObject();
        o.addProperty("sport_type", type);
        o.addProperty("distance", distance);
        o.addProperty("total_distance", ran(u, d, type));
        o.addProperty("time", time);
        return o;
    }

    /** The metres the user ran of a sport on a day, from the runs uploaded to server.run. */
    private double ran(JsonObject u, LocalDate d, int type) {
        double metres = 0;
        for (JsonObject run : server.run.runs) {
            if (str(run, "user_id").equals(str(u, "user_id")) && str(run, "date").equals(d.toString()) && run.get("sport_type").getAsInt() == type) {
                metres += Double.parseDouble(str(run, "total_distance"));
            }
        }
        return metres;
    }
}
