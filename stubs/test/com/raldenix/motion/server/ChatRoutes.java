/*
 * The API server stand-in's chat: group chats on the server side paths. A group holds the
 * members named at creation (the creator first) and the users who applied to join.
 */
package com.raldenix.motion.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ChatRoutes extends Routes {
    /** Group chats by id, as the JSON the app reads (RunnerTeamEnity fields plus place). */
    final Map<Integer, JsonObject> groups = new LinkedHashMap<>();
    /** Member user ids of each group, the creator first. */
    final Map<Integer, List<String>> members = new LinkedHashMap<>();
    /** User ids that applied to join each group. */
    final Map<Integer, List<String>> requests = new LinkedHashMap<>();

    ChatRoutes(ApiServer server) {
        super(server);
    }

    @Override
    void addTo(Map<String, ApiServer.Route> r) {
        r.put("social/createGroupChat", req -> {
            JsonObject u = store.user(req);
            List<String> ids = new ArrayList<>();
            for (String id : str(req, "user_list").split(",")) {
                if (!id.isEmpty() && !ids.contains(id)) {
                    if (!store.users.containsKey(id)) {
                        throw new ApiServer.Fail("用户不存在");
                    }
                    ids.add(id);
                }
            }
            ids.remove(str(u, "user_id"));
            ids.add(0, str(u, "user_id"));
            int id = groups.size() + 1;
            JsonObject g = new JsonObject();
            g.addProperty("id", id);
            g.addProperty("group_chat_id", String.valueOf(id));
            g.addProperty("name", str(u, "nickname"));
            g.addProperty("cover_url", "");
            g.addProperty("introduction", "");
            g.addProperty("place", str(req, "place"));
            g.addProperty("latitude", str(req, "latitude"));
            g.addProperty("longitude", str(req, "longitude"));
            groups.put(id, g);
            members.put(id, ids);
            requests.put(id, new ArrayList<String>());
            JsonObject out = new JsonObject();
            out.addProperty("gc_id", String.valueOf(id));
            return out;
        });
        r.put("social/getGroupChat", req -> {
            store.user(req);
            int id = group(req);
            JsonArray users = new JsonArray();
            for (String uid : members.get(id)) {
                JsonObject m = new JsonObject();
                m.addProperty("id", Integer.parseInt(uid));
                copy(store.users.get(uid), m, "nickname", "avatar_img", "personal_sign", "gender");
                users.add(m);
            }
            JsonObject out = new JsonObject();
            out.add("group", view(id, null));
            out.add("user", users);
            return out;
        });
        r.put("social/getGroupChatList", req -> {
            store.user(req);
            List<Integer> ids = new ArrayList<>(groups.keySet());
            String type = str(req, "type");
            if (type.equals("2")) {
                ids.sort((a, b) -> Double.compare(metres(groups.get(a), "latitude", "longitude", req), metres(groups.get(b), "latitude", "longitude", req)));
            } else if (type.equals("3")) {
                ids.sort((a, b) -> members.get(b).size() - members.get(a).size());
            } else {
                java.util.Collections.reverse(ids);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (int id : ids) {
                double d = metres(groups.get(id), "latitude", "longitude", req);
                JsonObject g = view(id, d == Double.MAX_VALUE ? null : String.format("%.2f", d / 1000));
                g.remove("place");
                rows.add(g);
            }
            return page(rows, page(req));
        });
        r.put("social/requestGroupChat", req -> {
            String uid = str(store.user(req), "user_id");
            int id = group(req);
            if (members.get(id).contains(uid)) {
                throw new ApiServer.Fail("你已在该跑团中");
            }
            if (requests.get(id).contains(uid)) {
                throw new ApiServer.Fail("已申请，请等待审核");
            }
            requests.get(id).add(uid);
            return new JsonObject();
        });
    }

    private int group(JsonObject req) throws ApiServer.Fail {
        try {
            int id = Integer.parseInt(str(req, "gc_id"));
            if (groups.containsKey(id)) {
                return id;
            }
        } catch (NumberFormatException e) {
            // falls through to the refusal
        }
        throw new ApiServer.Fail("跑团不存在");
    }

    /** The group as the app reads it, with its member count (and distance when given). */
    private JsonObject view(int id, String distance) {
        JsonObject g = groups.get(id).deepCopy();
        g.remove("latitude");
        g.remove("longitude");
        g.addProperty("total_number", String.valueOf(members.get(id).size()));
        if (distance != null) {
            g.addProperty("group_distance", distance);
        }
        return g;
    }

}
