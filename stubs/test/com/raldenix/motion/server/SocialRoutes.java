/*
 * The API server stand-in's social: feed, topics, posts, nearby people, friends, rankings paths.
 * Posts, likes, comments, covers, friends, friend requests and radar positions are kept as they
 * are sent; the topics themselves are social.json beside this file. The ranks order the runs that
 * RunRoutes holds and the users' ylc_balance.
 */
package com.raldenix.motion.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class SocialRoutes extends Routes {
    /** Posts within this many metres of a place are near it; radar users within RADAR. */
    private static final double NEAR = 10000, RADAR = 1000;

    final JsonArray topics = JsonParser.parseReader(new InputStreamReader(
            ApiServer.class.getResourceAsStream("social.json"), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("topics");
    /** Posts, oldest first: the fields sent plus twitter_id, user_id, time, likes and comments ({user_id, time, ...}). */
    final List<JsonObject> posts = new ArrayList<>();
    /** Feed cover of each user id. */
    final Map<String, String> covers = new LinkedHashMap<>();
    /** Friends of each user id. */
    final Map<String, Set<String>> friends = new LinkedHashMap<>();
    /** Friend requests not answered yet: id, from, to, word, create_time. */
    final List<JsonObject> requests = new ArrayList<>();
    /** Last radar place of each user id: the request with its latitude and longitude. */
    final Map<String, JsonObject> radar = new LinkedHashMap<>();
    private int nextRequest = 1;

    SocialRoutes(ApiServer server) {
        super(server);
    }

    @Override
    void addTo(Map<String, ApiServer.Route> r) {
        r.put("social/publishTwitter", req -> {
            JsonObject p = new JsonObject();
            copy(req, p, "detail", "have_url", "url_set", "cover_url", "place", "latitude", "longitude", "topic_id");
            p.addProperty("twitter_id", String.valueOf(posts.size() + 1));
            p.addProperty("user_id", str(store.user(req), "user_id"));
            p.addProperty("time", System.currentTimeMillis());
            p.add("likes", new JsonArray());
            p.add("comments", new JsonArray());
            posts.add(p);
            return new JsonObject();
        });
        r.put("social/getTwitterFront", req -> {
            String me = str(store.user(req), "user_id");
            Set<String> circle = circle(me);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : newest()) {
                if (circle.contains(str(p, "user_id"))) {
                    list.add(shown(p));
                }
            }
            JsonObject out = new JsonObject();
            out.add("page_info", new JsonObject());
            out.add("list", page(list, page(req)));
            out.addProperty("background", covers.containsKey(me) ? covers.get(me) : "");
            return out;
        });
        r.put("social/nearTwitter", req -> {
            store.user(req);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : newest()) {
                if (metres(p, "latitude", "longitude", req) <= NEAR) {
                    list.add(shown(p));
                }
            }
            JsonObject out = new JsonObject();
            out.add("page_info", new JsonObject());
            out.add("list", page(list, page(req)));
            return out;
        });
        r.put("social/likeTwitter", req -> {
            String me = str(store.user(req), "user_id");
            JsonArray likes = post(req).getAsJsonArray("likes");
            for (JsonElement l : likes) {
                if (str(l.getAsJsonObject(), "user_id").equals(me)) {
                    likes.remove(l);
                    return new JsonObject();
                }
            }
            likes.add(mark(me));
            return new JsonObject();
        });
        r.put("social/commentTwitter", req -> {
            JsonObject c = mark(str(store.user(req), "user_id"));
            copy(req, c, "comment", "reply_comment_id");
            post(req).getAsJsonArray("comments").add(c);
            return new JsonObject();
        });
        r.put("social/updateBackground", req -> {
            covers.put(str(store.user(req), "user_id"), str(req, "url"));
            return new JsonObject();
        });
        r.put("social/getJB", req -> {
            // today's JB: the likes and comments that others gave the user's posts today, up to 30
            String me = str(store.user(req), "user_id");
            long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            int jb = 0;
            for (JsonObject p : posts) {
                if (str(p, "user_id").equals(me)) {
                    for (String k : new String[]{"likes", "comments"}) {
                        for (JsonElement e : p.getAsJsonArray(k)) {
                            JsonObject o = e.getAsJsonObject();
                            jb += !str(o, "user_id").equals(me) && o.get("time").getAsLong() >= today ? 1 : 0;
                        }
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("JB", String.valueOf(Math.min(jb, 30)));
            return out;
        });
        r.put("front/getTopicList", req -> {
            store.user(req);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : topics) {
                JsonObject t = new JsonObject();
                copy(e.getAsJsonObject(), t, "id", "url", "title", "introduction", "cover", "latitude", "longitude");
                Set<String> joined = new HashSet<>();
                for (JsonObject p : posts) {
                    if (str(p, "topic_id").equals(str(t, "id"))) {
                        joined.add(str(p, "user_id"));
                    }
                }
                t.addProperty("participant_number", String.valueOf(joined.size()));
                list.add(t);
            }
            list.sort(Comparator.comparingDouble(t -> metres(t, "latitude", "longitude", req)));
            return page(list, page(req));
        });
        r.put("front/getTopicTwitterList", req -> {
            Set<String> circle = circle(str(store.user(req), "user_id"));
            String type = str(req, "type");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : newest()) {
                if (str(p, "topic_id").equals(str(req, "topic_id")) && (!type.equals("4") || circle.contains(str(p, "user_id")))) {
                    list.add(shown(p));
                }
            }
            if (type.equals("3")) {
                list.sort(Comparator.comparingInt(p -> -p.getAsJsonArray("like").size() - p.getAsJsonArray("comment").size()));
            }
            return page(list, page(req));
        });
        r.put("social/searchFromPhone", req -> {
            store.user(req);
            JsonArray out = new JsonArray();
            JsonObject u = store.byPhone(str(req, "target_phone"));
            if (u != null) {
                out.add(found(u));
            }
            return out;
        });
        r.put("social/searchFromId", req -> {
            store.user(req);
            JsonObject u = store.users.get(str(req, "target_id"));
            if (u == null) {
                throw new ApiServer.Fail("用户不存在");
            }
            return found(u);
        });
        r.put("social/friendRequest", req -> {
            String me = str(store.user(req), "user_id");
            String to = str(req, "request_user_id");
            if (!store.users.containsKey(to)) {
                throw new ApiServer.Fail("用户不存在");
            }
            if (to.equals(me)) {
                throw new ApiServer.Fail("不能添加自己为好友");
            }
            if (friendsOf(me).contains(to)) {
                throw new ApiServer.Fail("你们已经是好友了");
            }
            requests.removeIf(q -> str(q, "from").equals(me) && str(q, "to").equals(to));
            JsonObject q = new JsonObject();
            q.addProperty("id", String.valueOf(nextRequest++));
            q.addProperty("from", me);
            q.addProperty("to", to);
            q.addProperty("word", str(req, "word"));
            q.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            requests.add(q);
            return new JsonObject();
        });
        r.put("social/friendRequestList", req -> {
            String me = str(store.user(req), "user_id");
            JsonArray out = new JsonArray();
            for (JsonObject q : requests) {
                if (str(q, "to").equals(me)) {
                    JsonObject from = store.users.get(str(q, "from"));
                    JsonObject o = new JsonObject();
                    copy(q, o, "id", "create_time");
                    copy(from, o, "avatar_img");
                    o.addProperty("note", str(from, "nickname") + " " + str(q, "word"));
                    out.add(o);
                }
            }
            return out;
        });
        r.put("social/friendRequestResult", req -> {
            String me = str(store.user(req), "user_id");
            for (JsonObject q : requests) {
                if (str(q, "id").equals(str(req, "request_id")) && str(q, "to").equals(me)) {
                    requests.remove(q);
                    if (str(req, "result").equals("1")) {
                        friendsOf(me).add(str(q, "from"));
                        friendsOf(str(q, "from")).add(me);
                    }
                    return new JsonObject();
                }
            }
            throw new ApiServer.Fail("好友请求不存在");
        });
        r.put("social/friendList", req -> {
            JsonArray out = new JsonArray();
            for (String id : friendsOf(str(store.user(req), "user_id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("user_id", Integer.parseInt(id));
                copy(store.users.get(id), o, "phone", "nickname", "avatar_img");
                out.add(o);
            }
            return out;
        });
        r.put("social/radarUpload", req -> {
            radar.put(str(store.user(req), "user_id"), req);
            return new JsonObject();
        });
        r.put("social/getRadarUser", req -> {
            String me = str(store.user(req), "user_id");
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonObject> e : radar.entrySet()) {
                if (!e.getKey().equals(me) && metres(e.getValue(), "latitude", "longitude", req) <= RADAR) {
                    JsonObject obj = new JsonObject();
                    obj.addProperty("user_id", e.getKey());
                    copy(store.users.get(e.getKey()), obj, "avatar_img");
                    JsonObject o = new JsonObject();
                    o.add("obj", obj);
                    out.add(o);
                }
            }
            return out;
        });
        r.put("social/userRank", req -> {
            Map<String, Double> run = runs(since(str(req, "time")));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : scope(store.user(req), str(req, "type"))) {
                if (run.containsKey(str(u, "user_id"))) {
                    JsonObject o = new JsonObject();
                    copy(u, o, "user_id", "avatar_img", "nickname", "gender", "member_level_id");
                    o.addProperty("total", String.valueOf(run.get(str(u, "user_id"))));
                    list.add(o);
                }
            }
            list.sort(Comparator.comparingDouble(o -> -o.get("total").getAsDouble()));
            return page(list, page(req));
        });
        r.put("social/groupRank", req -> {
            Map<String, Double> run = runs(since(str(req, "time")));
            Set<String> in = new HashSet<>();
            for (JsonObject u : scope(store.user(req), str(req, "type"))) {
                in.add(str(u, "user_id"));
            }
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Integer, List<String>> g : server.chat.members.entrySet()) {
                if (!Collections.disjoint(in, g.getValue())) {
                    double total = 0;
                    for (String id : g.getValue()) {
                        total += run.containsKey(id) ? run.get(id) : 0;
                    }
                    JsonObject o = new JsonObject();
                    copy(server.chat.groups.get(g.getKey()), o, "group_chat_id", "name", "cover_url", "introduction");
                    o.addProperty("group_distance", String.format("%.2f", total));
                    o.addProperty("total_number", String.valueOf(g.getValue().size()));
                    list.add(o);
                }
            }
            list.sort(Comparator.comparingDouble(o -> -o.get("group_distance").getAsDouble()));
            return page(list, page(req));
        });
        r.put("social/coinRank", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : scope(store.user(req), str(req, "type"))) {
                JsonObject o = new JsonObject();
                o.addProperty("user_id", Integer.parseInt(str(u, "user_id")));
                o.addProperty("member_level_id", Integer.parseInt(str(u, "member_level_id")));
                copy(u, o, "avatar_img", "nickname", "gender");
                o.addProperty("amount", str(u, "ylc_balance"));
                list.add(o);
            }
            list.sort(Comparator.comparingDouble(o -> -o.get("amount").getAsDouble()));
            return page(list, page(req));
        });
    }

    Set<String> friendsOf(String id) {
        return friends.computeIfAbsent(id, k -> new LinkedHashSet<>());
    }

    /** The user and his friends. */
    private Set<String> circle(String id) {
        Set<String> s = new HashSet<>(friendsOf(id));
        s.add(id);
        return s;
    }

    /** The users a rank of this type holds: "2" the user and his friends, "3" his province, else all. */
    private List<JsonObject> scope(JsonObject u, String type) {
        Set<String> circle = circle(str(u, "user_id"));
        String province = str(u, "district").split(" ")[0];
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.users.values()) {
            if (type.equals("2") ? circle.contains(str(o, "user_id"))
                    : !type.equals("3") || !province.isEmpty() && str(o, "district").split(" ")[0].equals(province)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Kilometres run by each user who ran since the day, from the runs uploaded. */
    private Map<String, Double> runs(LocalDate since) {
        Map<String, Double> out = new LinkedHashMap<>();
        for (JsonObject run : server.run.runs) {
            if (!LocalDate.parse(str(run, "date")).isBefore(since)) {
                out.merge(str(run, "user_id"), Double.parseDouble(str(run, "total_distance")) / 1000, Double::sum);
            }
        }
        return out;
    }

    /** First day of the rank's period: "1" today, "2" this week, "3" this month. */
    private static LocalDate since(String time) {
        LocalDate d = LocalDate.now();
        return time.equals("2") ? d.with(DayOfWeek.MONDAY) : time.equals("3") ? d.withDayOfMonth(1) : d;
    }

    private List<JsonObject> newest() {
        List<JsonObject> list = new ArrayList<>(posts);
        Collections.reverse(list);
        return list;
    }

    private JsonObject post(JsonObject req) throws ApiServer.Fail {
        for (JsonObject p : posts) {
            if (str(p, "twitter_id").equals(str(req, "twitter_id"))) {
                return p;
            }
        }
        throw new ApiServer.Fail("动态不存在");
    }

    /** A post as the feed's ListBean shows it. */
    private JsonObject shown(JsonObject p) {
        JsonObject o = new JsonObject();
        copy(p, o, "twitter_id", "detail", "place", "url_set");
        copy(store.users.get(str(p, "user_id")), o, "nickname", "avatar_img");
        o.addProperty("have_url", str(p, "have_url").equals("1") ? 1 : 2);
        for (String k : new String[]{"like", "comment"}) {
            JsonArray rows = new JsonArray();
            for (JsonElement e : p.getAsJsonArray(k + "s")) {
                JsonObject row = new JsonObject();
                copy(store.users.get(str(e.getAsJsonObject(), "user_id")), row, "nickname");
                copy(e.getAsJsonObject(), row, "comment");
                rows.add(row);
            }
            o.add(k, rows);
        }
        return o;
    }

    private static JsonObject mark(String userId) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", userId);
        o.addProperty("time", System.currentTimeMillis());
        return o;
    }

    private static JsonObject found(JsonObject u) {
        JsonObject o = new JsonObject();
        copy(u, o, "user_id", "user_show_id", "nickname", "avatar_img", "phone");
        return o;
    }
}
