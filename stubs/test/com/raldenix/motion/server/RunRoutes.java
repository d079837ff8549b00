/*
 * The API server stand-in's running: run data upload and history, sport plan, strength and coins, location, goals, calendar paths.
 */
package com.raldenix.motion.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class RunRoutes extends Routes {
    /** A user's strength for a day; each 700 m run turns one point of it into one coin. */
    static final int STRENGTH = 10;
    static final int METRES_PER_COIN = 700;

    /** The runs uploaded, oldest first, each as the LastRunningDataEntity the app reads (with user_id, date, year, month, day). */
    final List<JsonObject> runs = new ArrayList<>();
    /** Per user id: the last position uploaded ({latitude, longitude}). */
    final Map<String, JsonObject> locations = new LinkedHashMap<>();

    RunRoutes(ApiServer server) {
        super(server);
    }

    @Override
    void addTo(Map<String, ApiServer.Route> r) {
        r.put("running/uploadRunningData", req -> {
            JsonObject u = store.user(req);
            long now = System.currentTimeMillis() / 1000;
            long start = num(req, "start_time").longValue();
            LocalDate d = Instant.ofEpochSecond(start > 0 ? start : now).atZone(ZoneId.systemDefault()).toLocalDate();
            double metres = Double.parseDouble(str(req, "total_distance"));
            int coin = coins(str(u, "user_id"), d, metres);
            JsonObject run = new JsonObject();
            run.addProperty("id", runs.size() + 1);
            run.addProperty("user_id", Integer.parseInt(str(u, "user_id")));
            copy(req, run, "start_place", "start_latitude", "start_longitude", "end_place", "end_latitude", "end_longitude",
                    "consume_calorie", "average_speed", "highest_speed", "speed_unit", "total_distance", "running_detail");
            for (String k : new String[]{"sport_type", "estimated_time", "actual_time", "total_step", "start_time", "end_time"}) {
                run.addProperty(k, num(req, k).intValue());
            }
            run.addProperty("consume_strength", String.valueOf(coin));
            run.addProperty("get_coin", String.valueOf(coin));
            run.addProperty("date", d.toString());
            run.addProperty("year", String.valueOf(d.getYear()));
            run.addProperty("month", String.valueOf(d.getMonthValue()));
            run.addProperty("week", String.valueOf(d.get(WeekFields.ISO.weekOfWeekBasedYear())));
            run.addProperty("day", String.valueOf(d.getDayOfMonth()));
            run.addProperty("create_time", now);
            runs.add(run);
            u.addProperty("ylc_balance", new BigDecimal(str(u, "ylc_balance")).add(BigDecimal.valueOf(coin)).toPlainString());
            JsonObject out = new JsonObject();
            out.addProperty("coin", String.valueOf(coin));
            return out;
        });
        r.put("running/calculateStrengthAndCoin", req -> {
            String id = str(store.user(req), "user_id");
            LocalDate today = LocalDate.now();
            int amount = coins(id, today, Double.parseDouble(str(req, "total_distance")));
            int count = spent(id, today) + amount;
            JsonObject out = new JsonObject();
            out.addProperty("amount", amount);
            out.addProperty("total_strength", String.valueOf(STRENGTH));
            out.addProperty("count_strength", count);
            out.addProperty("remain_strength", STRENGTH - count);
            out.addProperty("flag", count < STRENGTH);
            return out;
        });
        r.put("running/getLastRunningData", req -> {
            List<JsonObject> mine = mine(store.user(req));
            return mine.isEmpty() ? JsonNull.INSTANCE : mine.get(mine.size() - 1);
        });
        r.put("running/checkRunningByDate", req -> {
            int from = day(req, "start_");
            int to = day(req, "end_");
            JsonArray out = new JsonArray();
            for (JsonObject run : mine(store.user(req))) {
                int d = day(run, "");
                if (d >= from && d <= to) {
                    out.add(run);
                }
            }
            return out;
        });
        r.put("running/todayRunningGoal", req -> {
            double metres = 0;
            int time = 0;
            double speed = 0;
            int n = 0;
            for (JsonObject run : mine(store.user(req))) {
                if (str(run, "date").equals(LocalDate.now().toString())) {
                    metres += Double.parseDouble(str(run, "total_distance"));
                    time += run.get("actual_time").getAsInt();
                    speed += Double.parseDouble(str(run, "average_speed"));
                    n++;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("distance", metres);
            out.addProperty("time", time);
            out.addProperty("speed", String.format("%.2f", n == 0 ? 0 : speed / n));
            return out;
        });
        r.put("user/getUserRunningHistory", req -> {
            int time = 0;
            double metres = 0;
            List<JsonObject> mine = mine(store.user(req));
            for (JsonObject run : mine) {
                time += run.get("actual_time").getAsInt();
                metres += Double.parseDouble(str(run, "total_distance"));
            }
            JsonObject out = new JsonObject();
            out.addProperty("total_number", mine.size());
            out.addProperty("total_time", time);
            out.addProperty("total_distance", (int) metres);
            return out;
        });
        r.put("running/runningTopRank", req -> {
            List<JsonObject> mine = mine(store.user(req));
            if (mine.isEmpty()) {
                return JsonNull.INSTANCE;
            }
            JsonObject out = new JsonObject();
            out.add("speed", best(mine, "highest_speed"));
            out.add("distance", best(mine, "total_distance"));
            out.add("time", best(mine, "actual_time"));
            return out;
        });
        r.put("running/uploadUserLocation", req -> {
            JsonObject at = new JsonObject();
            copy(req, at, "latitude", "longitude");
            locations.put(str(store.user(req), "user_id"), at);
            return new JsonObject();
        });
        r.put("running/frontPageGetNearUser", req -> {
            String me = str(store.user(req), "user_id");
            String gender = str(req, "gender").equals("1") ? "男" : str(req, "gender").equals("2") ? "女" : "";
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonObject> e : locations.entrySet()) {
                JsonObject u = store.users.get(e.getKey());
                double dis = metres(e.getValue(), "latitude", "longitude", req);
                if (e.getKey().equals(me) || dis > Double.parseDouble(str(req, "range")) || !gender.isEmpty() && !gender.equals(str(u, "gender"))) {
                    continue;
                }
                JsonObject info = new JsonObject();
                info.addProperty("id", Integer.parseInt(e.getKey()));
                copy(u, info, "nickname", "personal_sign", "avatar_img", "gender");
                info.addProperty("member_level", str(u, "member_level_id"));
                JsonObject obj = new JsonObject();
                obj.add("user_base_info", info);
                obj.add("coordinate", e.getValue());
                JsonObject near = new JsonObject();
                near.addProperty("dis", String.valueOf(dis));
                near.add("obj", obj);
                out.add(near);
            }
            return out;
        });
    }

    private List<JsonObject> mine(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject run : runs) {
            if (str(run, "user_id").equals(str(u, "user_id"))) {
                out.add(run);
            }
        }
        return out;
    }

    /** The strength a user has turned into coins on a day. */
    private int spent(String userId, LocalDate d) {
        int n = 0;
        for (JsonObject run : runs) {
            if (str(run, "user_id").equals(userId) && str(run, "date").equals(d.toString())) {
                n += Integer.parseInt(str(run, "consume_strength"));
            }
        }
        return n;
    }

    /** The coins a run of the given metres earns on a day: one each 700 m, while the day's strength lasts. */
    private int coins(String userId, LocalDate d, double metres) {
        return Math.min((int) (metres / METRES_PER_COIN), STRENGTH - spent(userId, d));
    }

    /** The run with the highest value of a field, as {start_place, field, create_time}. */
    private static JsonObject best(List<JsonObject> runs, String field) {
        JsonObject top = runs.get(0);
        for (JsonObject run : runs) {
            if (Double.parseDouble(str(run, field)) > Double.parseDouble(str(top, field))) {
                top = run;
            }
        }
        JsonObject out = new JsonObject();
        copy(top, out, "start_place", field, "create_time");
        return out;
    }

    /** A date of year, month and day fields (under a prefix) as yyyymmdd. */
    private static int day(JsonObject o, String prefix) {
        return Integer.parseInt(str(o, prefix + "year")) * 10000 + Integer.parseInt(str(o, prefix + "month")) * 100 + Integer.parseInt(str(o, prefix + "day"));
    }

}
