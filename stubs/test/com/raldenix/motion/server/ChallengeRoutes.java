/*
 * The API server stand-in's challenges and events: personal and team challenges, marathons, group
 * runs, invite and go-together runs (ar), companion runs (cr) and their orders. Stakes, fees and
 * orders are paid in the users' coins (ylc_balance); an order is settled with the pay password.
 * The marathons, the group runs and their banner, which only the real server has, are
 * challenge.json beside this file.
 */
package com.raldenix.motion.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Challenges settle lazily: status and teamStatus are called from the list, record, confirm, join
 * and team-view handlers, and pay out the first time they see a challenge at or after 22:00 local
 * on its start day. They compare that day's total_distance or total_step, summed from server.run's
 * runs. Each member of the winning side gets twice the stake, a draw refunds each stake, and an
 * unanswered personal or not-full team challenge refunds every payer. Joining an ar run or hiring
 * a cr makes an order, which can be paid once with the pay password after the run's start time.
 */
class ChallengeRoutes extends Routes {
    final JsonObject data = JsonParser.parseReader(new InputStreamReader(
            ApiServer.class.getResourceAsStream("challenge.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    /** Personal challenges: state "sent", "accepted" or "refused"; "winner" once settled ("" a draw). */
    final List<JsonObject> personal = new ArrayList<>();
    /** Team challenges: state "open", "done" or "cancelled"; team_one/team_two hold user ids. */
    final List<JsonObject> teams = new ArrayList<>();
    final List<JsonObject> marathons = new ArrayList<>();
    final List<JsonObject> groupRuns = new ArrayList<>();
    /** Invite (running_type 1) and go-together (2) runs. */
    final List<JsonObject> runs = new ArrayList<>();
    final List<JsonObject> companions = new ArrayList<>();
    /** Orders: aru_id (joined a run) or cru_id (hired a companion); state "done" once paid. */
    final List<JsonObject> orders = new ArrayList<>();
    /** Ids given out here start above those of challenge.json. */
    private int nextId = 100;

    ChallengeRoutes(ApiServer server) {
        super(server);
        for (JsonElement e : data.getAsJsonArray("marathons")) {
            marathons.add(withMembers(e.getAsJsonObject()));
        }
        for (JsonElement e : data.getAsJsonArray("group_runs")) {
            groupRuns.add(withMembers(e.getAsJsonObject()));
        }
    }

    @Override
    void addTo(Map<String, ApiServer.Route> r) {
        r.put("challenge/sendPersonalChallenge", req -> {
            JsonObject u = store.user(req);
            JsonObject target = store.users.get(str(req, "target_user_id"));
            if (target == null || target == u) {
                throw new ApiServer.Fail("不能向该用户发起挑战");
            }
            BigDecimal coin = num(req, "coin");
            long start = num(req, "start_time").longValue();
            server.wallet.spend(u, coin, "个人挑战");
            JsonObject pc = new JsonObject();
            pc.addProperty("pc_id", nextId++);
            pc.addProperty("send_user_id", Integer.parseInt(id(u)));
            pc.addProperty("target_user_id", Integer.parseInt(id(target)));
            pc.addProperty("coin", text(coin));
            pc.addProperty("start_time", start);
            pc.addProperty("create_time", now());
            pc.addProperty("state", "sent");
            personal.add(pc);
            return new JsonObject();
        });
        r.put("challenge/personalChallengeList", req -> {
            String me = id(store.user(req));
            JsonArray out = new JsonArray();
            for (JsonObject pc : personal) {
                int status = status(pc);
                String send = str(pc, "send_user_id");
                if (status != 5 && (me.equals(send) || me.equals(str(pc, "target_user_id")))) {
                    JsonObject o = new JsonObject();
                    copy(pc, o, "pc_id", "start_time", "send_user_id", "target_user_id");
                    o.addProperty("status", status);
                    o.addProperty("flag", me.equals(send) ? 1 : 2);
                    o.addProperty("send_nickname", str(user(send), "nickname"));
                    o.addProperty("send_avatar_img", str(user(send), "avatar_img"));
                    o.addProperty("target_nickname", str(user(str(pc, "target_user_id")), "nickname"));
                    o.addProperty("target_avatar_img", str(user(str(pc, "target_user_id")), "avatar_img"));
                    out.add(o);
                }
            }
            return out;
        });
        r.put("challenge/personalChallengeApplyList", req -> {
            String me = id(store.user(req));
            JsonArray out = new JsonArray();
            for (JsonObject pc : personal) {
                if (me.equals(str(pc, "target_user_id")) && status(pc) == 1) {
                    JsonObject o = new JsonObject();
                    copy(pc, o, "pc_id", "start_time", "send_user_id", "coin");
                    who(o, str(pc, "send_user_id"));
                    out.add(o);
                }
            }
            return out;
        });
        r.put("challenge/personalChallengeConfirm", req -> {
            JsonObject u = store.user(req);
            JsonObject pc = find(personal, "pc_id", str(req, "pc_id"));
            if (!id(u).equals(str(pc, "target_user_id"))) {
                throw new ApiServer.Fail("只有被挑战的用户可以应战");
            }
            if (status(pc) != 1) {
                throw new ApiServer.Fail("该挑战已处理");
            }
            if ("1".equals(str(req, "result"))) {
                server.wallet.spend(u, num(pc, "coin"), "个人挑战");
                pc.addProperty("state", "accepted");
            } else {
                credit(str(pc, "send_user_id"), num(pc, "coin"), "个人挑战退回");
                pc.addProperty("state", "refused");
            }
            return new JsonObject();
        });
        r.put("challenge/personalChallengeDetail", req -> {
            String me = id(store.user(req));
            JsonObject pc = find(personal, "pc_id", str(req, "pc_id"));
            String other = other(pc, me);
            long start = pc.get("start_time").getAsLong();
            JsonObject o = new JsonObject();
            o.addProperty("start_time", String.valueOf(start));
            o.add("my", player(me, start));
            o.add("another", player(other, start));
            return o;
        });
        r.put("user/challengeRecord", req -> {
            String me = id(store.user(req));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject pc : personal) {
                if (me.equals(str(pc, "send_user_id")) || me.equals(str(pc, "target_user_id"))) {
                    int status = new int[]{0, 1, 1, 2, 3, 4}[status(pc)];
                    JsonObject user = new JsonObject();
                    user.add("another", player(other(pc, me), pc.get("start_time").getAsLong()));
                    String winner = str(pc, "winner");
                    out.add(record(1, status, winner.isEmpty() || winner.equals(me), winner.isEmpty() ? "0" : str(pc, "coin"), pc, user));
                }
            }
            for (JsonObject gc : teams) {
                String mine = team(gc, me);
                if (mine != null) {
                    int status = teamStatus(gc);
                    JsonArray mates = new JsonArray();
                    for (JsonElement m : members(gc, mine)) {
                        if (!me.equals(str(m.getAsJsonObject(), "user_id"))) {
                            mates.add(m);
                        }
                    }
                    JsonObject user = new JsonObject();
                    user.add("team_one", mates);
                    String winner = str(gc, "winner");
                    out.add(record(2, status, winner.isEmpty() || winner.equals(mine), winner.isEmpty() ? "0" : str(gc, "coin"), gc, user));
                }
            }
            for (JsonObject m : marathons) {
                if (m.getAsJsonArray("members").contains(new JsonPrimitive(me))) {
                    long t = now();
                    int status = t < m.get("start_time").getAsLong() ? 1 : t < m.get("end_time").getAsLong() ? 2 : 3;
                    JsonObject user = new JsonObject();
                    copy(m, user, "title", "cover_url");
                    out.add(record(3, status, false, str(m, "cost"), m, user));
                }
            }
            out.sort(Comparator.comparingLong((JsonObject o) -> o.get("create_time").getAsLong()).reversed());
            return out;
        });

        r.put("challenge/publishGroupChallenge", req -> {
            JsonObject u = store.user(req);
            String type = str(req, "challenge_type");
            if (!type.matches("[123]")) {
                throw new ApiServer.Fail("请选择挑战人数");
            }
            BigDecimal coin = num(req, "coin");
            long start = num(req, "start_time").longValue();
            server.wallet.spend(u, coin, "团队挑战");
            JsonObject gc = new JsonObject();
            gc.addProperty("gc_id", nextId++);
            gc.addProperty("challenge_type", Integer.parseInt(type));
            gc.addProperty("start_time", String.valueOf(start));
            gc.addProperty("coin", text(coin));
            gc.addProperty("establish_user_id", Integer.parseInt(id(u)));
            gc.addProperty("create_time", now());
            gc.addProperty("state", "open");
            gc.add("team_one", new JsonArray());
            gc.add("team_two", new JsonArray());
            gc.getAsJsonArray("team_one").add(id(u));
            teams.add(0, gc);
            return new JsonObject();
        });
        r.put("challenge/getGroupChallengeList", req -> {
            store.user(req);
            JsonArray out = new JsonArray();
            for (JsonObject gc : teams) {
                out.add(view(gc));
            }
            return out;
        });
        r.put("challenge/groupChallengeDetail", req -> {
            store.user(req);
            return view(find(teams, "gc_id", str(req, "gc_id")));
        });
        r.put("challenge/joinGroupChallenge", req -> {
            JsonObject u = store.user(req);
            JsonObject gc = find(teams, "gc_id", str(req, "gc_id"));
            if (teamStatus(gc) > 2) {
                throw new ApiServer.Fail("该挑战已结束");
            }
            if (team(gc, id(u)) != null) {
                throw new ApiServer.Fail("你已加入该挑战");
            }
            JsonArray team = gc.getAsJsonArray("2".equals(str(req, "team")) ? "team_two" : "team_one");
            if (team.size() >= size(gc)) {
                throw new ApiServer.Fail("该队伍已满");
            }
            server.wallet.spend(u, num(gc, "coin"), "团队挑战");
            team.add(id(u));
            return new JsonObject();
        });

        r.put("challenge/getMalathionList", req -> {
            store.user(req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : marathons) {
                if (str(m, "type").equals(str(req, "type")) && str(m, "title").contains(str(req, "keyword"))) {
                    rows.add(m);
                }
            }
            return page(rows, page(req));
        });
        r.put("challenge/getMalathionDetails", req -> {
            store.user(req);
            return find(marathons, "om_id", str(req, "om_id"));
        });
        r.put("challenge/joinMalathion", req -> {
            JsonObject u = store.user(req);
            JsonObject m = find(marathons, "om_id", str(req, "om_id"));
            JsonArray members = m.getAsJsonArray("members");
            if (members.contains(new JsonPrimitive(id(u)))) {
                throw new ApiServer.Fail("你已报名该赛事");
            }
            if (members.size() >= num(m, "people_limit").intValue()) {
                throw new ApiServer.Fail("报名人数已满");
            }
            BigDecimal cost = num(m, "cost");
            server.wallet.spend(u, cost, "马拉松报名");
            members.add(id(u));
            m.addProperty("total_reward", text(num(m, "total_reward").add(cost)));
            return new JsonObject();
        });
        r.put("challenge/publishMalathion", req -> {
            JsonObject u = store.user(req);
            JsonObject m = new JsonObject();
            copy(req, m, "title", "cover_url", "url_set", "start_place", "start_latitude", "start_longitude",
                    "end_place", "end_latitude", "end_longitude", "start_time", "end_time");
            m.addProperty("om_id", String.valueOf(nextId++));
            m.addProperty("type", "1");
            m.addProperty("start_date", Instant.ofEpochSecond(num(req, "start_time").longValue()).atZone(ZoneId.systemDefault()).toLocalDate().toString());
            m.addProperty("cost", text(num(req, "cost")));
            m.addProperty("people_limit", text(num(req, "people_limit")));
            m.addProperty("distance", num(req, "distance").doubleValue());
            m.addProperty("total_reward", "0");
            m.addProperty("user_id", id(u));
            marathons.add(0, withMembers(m));
            return new JsonObject();
        });

        r.put("front/getGroupRunningBanner", req -> {
            store.user(req);
            return data.get("group_run_banner");
        });
        r.put("front/getGroupRunningList", req -> {
            store.user(req);
            return groupRuns;
        });
        r.put("front/getGroupRunningDetail", req -> {
            store.user(req);
            return find(groupRuns, "id", str(req, "id"));
        });
        r.put("front/joinGroupRunning", req -> {
            JsonObject u = store.user(req);
            JsonObject g = find(groupRuns, "id", str(req, "id"));
            if (g.getAsJsonArray("members").contains(new JsonPrimitive(id(u)))) {
                throw new ApiServer.Fail("你已报名该活动");
            }
            server.wallet.spend(u, num(g, "cost"), "跑团报名");
            g.getAsJsonArray("members").add(id(u));
            return new JsonObject();
        });

        r.put("social/publishAccompanyRunning", req -> {
            JsonObject u = store.user(req);
            JsonObject ar = new JsonObject();
            copy(req, ar, "running_type", "title", "cover_url", "url_set", "start_place", "start_latitude", "start_longitude",
                    "end_place", "end_latitude", "end_longitude", "distance", "gender_limit", "end_time");
            ar.addProperty("start_time", num(req, "start_time").longValue());
            ar.addProperty("people_limit", text(num(req, "people_limit")));
            ar.addProperty("reward", text(num(req, "reward")));
            ar.addProperty("ar_id", String.valueOf(nextId++));
            ar.addProperty("user_id", id(u));
            runs.add(withMembers(ar));
            return new JsonObject();
        });
        r.put("social/getAccompanyRunningList", req -> {
            store.user(req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject ar : sorted(runs, req, "start_latitude", "start_longitude")) {
                if (str(ar, "running_type").equals(str(req, "running_type"))) {
                    JsonObject o = new JsonObject();
                    copy(ar, o, "ar_id", "start_place", "distance");
                    o.addProperty("start_date", date(ar));
                    rows.add(who(o, str(ar, "user_id")));
                }
            }
            return paged(rows, page(req));
        });
        r.put("social/getAccompanyRunningDetail", req -> {
            store.user(req);
            JsonObject ar = find(runs, "ar_id", str(req, "ar_id"));
            JsonObject o = new JsonObject();
            copy(ar, o, "start_time", "start_place", "distance", "url_set", "start_latitude", "start_longitude", "end_latitude", "end_longitude");
            o.addProperty("start_date", date(ar));
            o.addProperty("people_count", ar.getAsJsonArray("members").size());
            return who(o, str(ar, "user_id"));
        });
        r.put("social/joinAccompanyRunning", req -> {
            JsonObject u = store.user(req);
            JsonObject ar = find(runs, "ar_id", str(req, "ar_id"));
            JsonArray members = ar.getAsJsonArray("members");
            if (id(u).equals(str(ar, "user_id"))) {
                throw new ApiServer.Fail("不能报名自己发布的跑步");
            }
            if (members.contains(new JsonPrimitive(id(u)))) {
                throw new ApiServer.Fail("你已报名");
            }
            if (members.size() >= num(ar, "people_limit").intValue()) {
                throw new ApiServer.Fail("报名人数已满");
            }
            members.add(id(u));
            JsonObject o = new JsonObject();
            o.addProperty("aru_id", String.valueOf(nextId++));
            copy(ar, o, "ar_id", "reward");
            order(o, u);
            JsonObject out = new JsonObject();
            copy(ar, out, "reward");
            return out;
        });
        r.put("social/accompanyRunningOrder", req -> {
            String me = id(store.user(req));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : orders) {
                if (o.has("aru_id")) {
                    JsonObject ar = find(runs, "ar_id", str(o, "ar_id"));
                    if (str(ar, "running_type").equals(str(req, "type"))) {
                        JsonObject v = orderView(o, me, str(ar, "user_id"), ar);
                        if (v != null) {
                            copy(ar, v, "running_type");
                            copy(o, v, "aru_id");
                            rows.add(v);
                        }
                    }
                }
            }
            return page(rows, page(req));
        });
        r.put("social/finishAccompanyRunningOrder", req -> {
            JsonObject u = store.user(req);
            JsonObject o = find(orders, "aru_id", str(req, "aru_id"));
            JsonObject ar = find(runs, "ar_id", str(o, "ar_id"));
            if (!id(u).equals(str(ar, "user_id"))) {
                throw new ApiServer.Fail("只有发起人可以支付该订单");
            }
            pay(u, o, ar, user(str(o, "user_id")), req, "邀跑");
            return new JsonObject();
        });

        r.put("social/publishCompanionRunning", req -> {
            JsonObject u = store.user(req);
            JsonObject cr = new JsonObject();
            copy(req, cr, "title", "cover_url", "url_set", "place", "latitude", "longitude", "gender_limit", "end_time", "introduction");
            cr.addProperty("start_time", num(req, "start_time").longValue());
            cr.addProperty("reward", text(num(req, "reward")));
            cr.addProperty("cr_id", String.valueOf(nextId++));
            cr.addProperty("user_id", id(u));
            companions.add(cr);
            return new JsonObject();
        });
        r.put("social/getCompanionRunningList", req -> {
            store.user(req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject cr : sorted(companions, req, "latitude", "longitude")) {
                JsonObject o = new JsonObject();
                copy(cr, o, "cr_id", "introduction", "reward");
                rows.add(who(o, str(cr, "user_id")));
            }
            return paged(rows, page(req));
        });
        r.put("social/getCompanionRunningDetail", req -> {
            store.user(req);
            JsonObject cr = find(companions, "cr_id", str(req, "cr_id"));
            JsonObject o = new JsonObject();
            copy(cr, o, "title", "start_time", "reward", "url_set");
            o.addProperty("start_date", date(cr));
            return who(o, str(cr, "user_id"));
        });
        r.put("social/joinCompanionRunning", req -> {
            JsonObject u = store.user(req);
            JsonObject cr = find(companions, "cr_id", str(req, "cr_id"));
            if (id(u).equals(str(cr, "user_id"))) {
                throw new ApiServer.Fail("不能雇佣自己");
            }
            JsonObject o = new JsonObject();
            o.addProperty("cru_id", String.valueOf(nextId++));
            o.addProperty("cr_id", str(cr, "cr_id"));
            o.addProperty("reward", text(num(cr, "reward").multiply(num(req, "hours"))));
            order(o, u);
            JsonObject out = new JsonObject();
            copy(o, out, "reward");
            return out;
        });
        r.put("social/companionRunningOrder", req -> {
            String me = id(store.user(req));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : orders) {
                if (o.has("cru_id")) {
                    JsonObject cr = find(companions, "cr_id", str(o, "cr_id"));
                    JsonObject v = orderView(o, me, str(cr, "user_id"), cr);
                    if (v != null) {
                        copy(o, v, "cru_id");
                        rows.add(v);
                    }
                }
            }
            return page(rows, page(req));
        });
        r.put("social/finishCompanionRunningOrder", req -> {
            JsonObject u = store.user(req);
            JsonObject o = find(orders, "cru_id", str(req, "cru_id"));
            JsonObject cr = find(companions, "cr_id", str(o, "cr_id"));
            if (!id(u).equals(str(o, "user_id"))) {
                throw new ApiServer.Fail("只有雇主可以支付该订单");
            }
            pay(u, o, cr, user(str(cr, "user_id")), req, "陪跑");
            return new JsonObject();
        });
    }

    /** A personal challenge's state: 1 sent, 2 accepted before its day, 3 its day until 22:00, 4 over, 5 refused or unanswered. */
    private int status(JsonObject pc) {
        long start = pc.get("start_time").getAsLong();
        String state = str(pc, "state");
        if (now() >= at(start, 22) && !state.equals("refused") && !pc.has("winner")) {
            if (state.equals("sent")) {
                credit(str(pc, "send_user_id"), new BigDecimal(str(pc, "coin")), "个人挑战退回");
                pc.addProperty("state", "refused");
            } else {
                double a = ran(str(pc, "send_user_id"), start, "total_distance");
                double b = ran(str(pc, "target_user_id"), start, "total_distance");
                settle(pc, a > b ? str(pc, "send_user_id") : b > a ? str(pc, "target_user_id") : "",
                        str(pc, "send_user_id"), str(pc, "target_user_id"));
            }
        }
        return str(pc, "state").equals("refused") ? 5 : pc.has("winner") ? 4 : state.equals("sent") ? 1 : now() < at(start, 0) ? 2 : 3;
    }

    /** A team challenge's state: 1 open, 2 both teams full on its day, 3 over, 4 cancelled (not full by 22:00). */
    private int teamStatus(JsonObject gc) {
        long start = Long.parseLong(str(gc, "start_time"));
        boolean full = gc.getAsJsonArray("team_one").size() == size(gc) && gc.getAsJsonArray("team_two").size() == size(gc);
        if (now() >= at(start, 22) && str(gc, "state").equals("open")) {
            List<String> all = new ArrayList<>();
            for (JsonElement e : gc.getAsJsonArray("team_one")) {
                all.add(e.getAsString());
            }
            for (JsonElement e : gc.getAsJsonArray("team_two")) {
                all.add(e.getAsString());
            }
            if (full) {
                double a = steps(gc, "team_one");
                double b = steps(gc, "team_two");
                settle(gc, a > b ? "team_one" : b > a ? "team_two" : "", all.toArray(new String[0]));
                gc.addProperty("state", "done");
            } else {
                for (String id : all) {
                    credit(id, new BigDecimal(str(gc, "coin")), "团队挑战退回");
                }
                gc.addProperty("state", "cancelled");
            }
        }
        String state = str(gc, "state");
        return state.equals("done") ? 3 : state.equals("cancelled") ? 4 : full && now() >= at(start, 0) ? 2 : 1;
    }

    /** Pays out a stake: the winner (a user id or a team key) takes all, a draw ("") gives each his own back. */
    private void settle(JsonObject c, String winner, String... players) {
        BigDecimal coin = new BigDecimal(str(c, "coin"));
        c.addProperty("winner", winner);
        for (String id : players) {
            if (winner.isEmpty()) {
                credit(id, coin, "挑战平局退回");
            } else if (winner.equals(id) || winner.equals(team(c, id))) {
                credit(id, coin.multiply(BigDecimal.valueOf(2)), "挑战获胜");
            }
        }
    }

    private JsonObject view(JsonObject gc) {
        JsonObject o = new JsonObject();
        copy(gc, o, "gc_id", "challenge_type", "start_time", "coin", "establish_user_id");
        o.addProperty("status", teamStatus(gc));
        int remain = 0;
        for (String key : new String[]{"team_one", "team_two"}) {
            JsonArray team = gc.getAsJsonArray(key);
            o.addProperty(key + "_number", team.size());
            o.addProperty(key + "_remain", size(gc) - team.size());
            o.addProperty(key + "_steps", steps(gc, key));
            o.add(key, members(gc, key));
            remain += size(gc) - team.size();
        }
        o.addProperty("remain_num", remain);
        o.addProperty("total_num", 2 * size(gc));
        return o;
    }

    private JsonArray members(JsonObject gc, String key) {
        long start = Long.parseLong(str(gc, "start_time"));
        JsonArray out = new JsonArray();
        for (JsonElement e : gc.getAsJsonArray(key)) {
            JsonObject m = new JsonObject();
            copy(user(e.getAsString()), m, "nickname", "phone", "avatar_img");
            m.addProperty("steps", ran(e.getAsString(), start, "total_step"));
            m.addProperty("user_id", e.getAsInt());
            out.add(m);
        }
        return out;
    }

    private double steps(JsonObject gc, String key) {
        double sum = 0;
        for (JsonElement e : gc.getAsJsonArray(key)) {
            sum += ran(e.getAsString(), Long.parseLong(str(gc, "start_time")), "total_step");
        }
        return sum;
    }

    private static int size(JsonObject gc) {
        return new int[]{0, 2, 3, 5}[gc.get("challenge_type").getAsInt()];
    }

    /** The key of the user's team, or null. */
    private static String team(JsonObject c, String id) {
        for (String key : new String[]{"team_one", "team_two"}) {
            if (c.has(key) && c.getAsJsonArray(key).contains(new JsonPrimitive(id))) {
                return key;
            }
        }
        return null;
    }

    private static JsonObject record(int type, int status, boolean won, String cost, JsonObject from, JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("status", status);
        o.addProperty("cost_type", won ? 1 : 2);
        o.addProperty("cost", cost);
        o.addProperty("create_time", from.has("create_time") ? from.get("create_time").getAsLong() : from.get("start_time").getAsLong());
        o.add("user", user);
        return o;
    }

    private String other(JsonObject pc, String me) throws ApiServer.Fail {
        if (me.equals(str(pc, "send_user_id"))) {
            return str(pc, "target_user_id");
        }
        if (me.equals(str(pc, "target_user_id"))) {
            return str(pc, "send_user_id");
        }
        throw new ApiServer.Fail("这不是你的挑战");
    }

    private JsonObject player(String id, long start) {
        JsonObject o = new JsonObject();
        o.addProperty("distance", text(BigDecimal.valueOf(ran(id, start, "total_distance"))));
        return who(o, id);
    }

    /** What the user's runs uploaded to server.run on the day of time add up to under key (total_distance, total_step). */
    private double ran(String userId, long time, String key) {
        String day = Instant.ofEpochSecond(time).atZone(ZoneId.systemDefault()).toLocalDate().toString();
        double sum = 0;
        for (JsonObject run : server.run.runs) {
            if (str(run, "user_id").equals(userId) && str(run, "date").equals(day)) {
                sum += Double.parseDouble(str(run, key));
            }
        }
        return sum;
    }

    private void order(JsonObject o, JsonObject u) {
        o.addProperty("user_id", id(u));
        o.addProperty("create_time", now());
        orders.add(0, o);
    }

    /** An order as its payer or payee sees it: the other side's name, is_self "1" for the publisher, status 1 before the start, 2 payable, 3 paid. */
    private JsonObject orderView(JsonObject o, String me, String publisher, JsonObject run) {
        String buyer = str(o, "user_id");
        if (!me.equals(buyer) && !me.equals(publisher)) {
            return null;
        }
        JsonObject v = new JsonObject();
        copy(o, v, "create_time", "reward");
        v.addProperty("is_self", me.equals(publisher) ? "1" : "2");
        v.addProperty("status", state(o, run));
        return who(v, me.equals(publisher) ? buyer : publisher);
    }

    private static String state(JsonObject o, JsonObject run) {
        return "done".equals(str(o, "state")) ? "3" : now() < run.get("start_time").getAsLong() ? "1" : "2";
    }

    private void pay(JsonObject payer, JsonObject o, JsonObject run, JsonObject payee, JsonObject req, String subject) throws ApiServer.Fail {
        if (!"2".equals(state(o, run))) {
            throw new ApiServer.Fail("该订单现在不能支付");
        }
        server.wallet.pay(payer, str(req, "pay_password"), num(o, "reward"), subject);
        server.wallet.credit(payee, num(o, "reward"), subject);
        o.addProperty("state", "done");
    }

    private void credit(String id, BigDecimal amount, String subject) {
        server.wallet.credit(user(id), amount, subject);
    }

    private static String text(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    private static JsonObject find(List<JsonObject> list, String key, String id) throws ApiServer.Fail {
        for (JsonObject o : list) {
            if (str(o, key).equals(id)) {
                return o;
            }
        }
        throw new ApiServer.Fail("该记录不存在");
    }

    /** The list filter: type 1 nearest first (to latitude/longitude), 3 soonest start first, else newest first. */
    private static List<JsonObject> sorted(List<JsonObject> list, JsonObject req, String latKey, String lngKey) {
        List<JsonObject> rows = new ArrayList<>(list);
        if ("1".equals(str(req, "type"))) {
            rows.sort(Comparator.comparingDouble(o -> metres(o, latKey, lngKey, req)));
        } else if ("3".equals(str(req, "type"))) {
            rows.sort(Comparator.comparingLong(o -> o.get("start_time").getAsLong()));
        } else {
            Collections.reverse(rows);
        }
        return rows;
    }

    private JsonObject who(JsonObject o, String userId) {
        copy(user(userId), o, "nickname", "avatar_img");
        return o;
    }

    private JsonObject user(String id) {
        return store.users.get(id);
    }

    private static String id(JsonObject u) {
        return str(u, "user_id");
    }

    private static String date(JsonObject o) {
        return Instant.ofEpochSecond(o.get("start_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    private static JsonObject withMembers(JsonObject o) {
        o.add("members", new JsonArray());
        return o;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** hour:00 on the day of time. */
    private static long at(long time, int hour) {
        ZoneId zone = ZoneId.systemDefault();
        return Instant.ofEpochSecond(time).atZone(zone).toLocalDate().atTime(hour, 0).atZone(zone).toEpochSecond();
    }
}
