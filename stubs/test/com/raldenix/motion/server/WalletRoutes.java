/*
 * The API server stand-in's wallet: coins, bills, transfers, red packets, VIP, daily tasks paths.
 * Coins are the user JSON's ylc_balance; member levels, their prices, the price feed and the task
 * names are wallet.json beside this file. Top-up with money is billing: it answers unpaid.
 */
package com.raldenix.motion.server;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Fakes the wallet side of the API server in memory: addTo registers route handlers by path, and
 * every handler first resolves the caller through store.user, which refuses a bad token with code
 * 2. Money moves only through credit, spend and pay, which rewrite ylc_balance and ylc_to_rmb on
 * the shared user JSON in place and put a bill at the head of that user's list. pay checks the pay
 * password kept in Store, and spend refuses a short balance. A red packet is cut into shares when
 * it is set, and each taker gets the next share. The daily-task check reads the run, social and
 * challenge lists held by the server. Store.newUser calls open so that a new user has the balance
 * fields before any of this runs.
 */
public class WalletRoutes extends Routes {
    static final JsonObject DATA = JsonParser.parseReader(new InputStreamReader(
            ApiServer.class.getResourceAsStream("wallet.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    /** How far (m) a red packet can be seen and taken from. */
    static final double RED_RANGE = 1000;
    /** Per user id: the bills and the referral earnings, newest first. */
    final Map<String, List<JsonObject>> bills = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> earnings = new LinkedHashMap<>();
    final List<Red> reds = new ArrayList<>();
    /** Users who shook and wait for two more; per user id the day of the last shake. */
    final List<JsonObject> shakers = new ArrayList<>();
    final Map<String, LocalDate> shook = new LinkedHashMap<>();
    private final Random random = new Random();

    WalletRoutes(ApiServer server) {
        super(server);
    }

    /** A red packet: where it lies, who set it, for whom, the shares left and who took one. */
    static class Red {
        String id;
        JsonObject sender;
        LatLng at;
        String genderLimit;
        LocalDate day;
        final LinkedList<BigDecimal> shares = new LinkedList<>();
        final Set<String> takers = new HashSet<>();
    }

    @Override
    void addTo(Map<String, ApiServer.Route> r) {
        r.put("user/charge", req -> {
            store.user(req);
            throw new ApiServer.Fail("充值未支付");
        });
        r.put("user/transferToAnother", req -> {
            JsonObject u = store.user(req);
            JsonObject to = account(str(req, "phone_address"));
            if (to == null) {
                throw new ApiServer.Fail("对方账户不存在");
            }
            BigDecimal amount = amount(req, "amount");
            pay(u, str(req, "pay_password"), amount, "转账给" + str(to, "nickname"));
            credit(to, amount, "收到" + str(u, "nickname") + "的转账");
            return new JsonObject();
        });
        r.put("user/withdraw", req -> {
            JsonObject u = store.user(req);
            String address = str(req, "target_wallet_address");
            BigDecimal amount = amount(req, "amount");
            pay(u, str(req, "pay_password"), amount, "转出到" + address);
            JsonObject to = account(address);
            if (to != null) {
                credit(to, amount, "收到" + str(u, "nickname") + "的转账");
            }
            return new JsonObject();
        });
        r.put("user/userTradeHistory", req -> paged(mine(bills, store.user(req)), Math.max(1, page(req))));
        r.put("user/getDistributionEarning", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : mine(earnings, store.user(req))) {
                if (str(req, "type").equals("0") || str(e, "type").equals(str(req, "type"))) {
                    rows.add(e);
                }
            }
            return paged(rows, Math.max(1, page(req)));
        });
        r.put("user/getMemberPrice", req -> {
            store.user(req);
            return offered(str(req, "member_id"));
        });
        r.put("user/upgradeMember", req -> {
            JsonObject u = store.user(req);
            String id = str(req, "member_id");
            JsonObject level = offered(id);
            if (id.compareTo(str(u, "member_level_id")) <= 0) {
                throw new ApiServer.Fail("已开通该等级或更高等级的会员");
            }
            BigDecimal price = new BigDecimal(str(level, "price"));
            spend(u, price, "开通" + str(level, "name"));
            u.addProperty("member_level_id", id);
            u.add("member_level", level);
            distribute(u, price);
            return new JsonObject();
        });
        r.put("running/setLuckyMoney", req -> {
            JsonObject u = store.user(req);
            BigDecimal amount = amount(req, "amount");
            int count = str(req, "lucky_money_count").matches("\\d{1,4}") ? Integer.parseInt(str(req, "lucky_money_count")) : 0;
            if (count < 1 || amount.movePointRight(2).longValue() < count) {
                throw new ApiServer.Fail("请输入正确的红包个数");
            }
            pay(u, str(req, "pay_password"), amount, "发红包");
            Red red = new Red();
            red.id = "R" + (reds.size() + 1);
            red.sender = u;
            red.at = new LatLng(Double.parseDouble(str(req, "latitude")), Double.parseDouble(str(req, "longitude")));
            red.genderLimit = str(req, "gender_limit");
            red.day = LocalDate.now();
            split(red.shares, amount, count, "1".equals(str(req, "lucky_money_type")));
            reds.add(red);
            return new JsonObject();
        });
        r.put("running/frontPageGetNearLuckyMoney", req -> {
            store.user(req);
            LatLng here = new LatLng(Double.parseDouble(str(req, "latitude")), Double.parseDouble(str(req, "longitude")));
            double range = Double.parseDouble(str(req, "range"));
            JsonArray out = new JsonArray();
            for (Red red : reds) {
                double dis = DistanceUtil.getDistance(here, red.at);
                if (dis <= range && !red.shares.isEmpty()) {
                    out.add(aroundRed(red, dis));
                }
            }
            return out;
        });
        r.put("running/getLuckyMoney", req -> {
            JsonObject u = store.user(req);
            Red red = null;
            for (Red each : reds) {
                if (each.id.equals(str(req, "union_id"))) {
                    red = each;
                }
            }
            LatLng here = new LatLng(Double.parseDouble(str(req, "latitude")), Double.parseDouble(str(req, "longitude")));
            if (red == null || DistanceUtil.getDistance(here, red.at) > RED_RANGE) {
                throw new ApiServer.Fail(1003, "附近没有这个红包");
            }
            if (red.shares.isEmpty()) {
                throw new ApiServer.Fail(1003, "红包已被抢完");
            }
            if (red.takers.contains(str(u, "user_id"))) {
                throw new ApiServer.Fail(1003, "你已经领过这个红包");
            }
            if (red.genderLimit.equals("1") && !str(u, "gender").equals("女") || red.genderLimit.equals("2") && !str(u, "gender").equals("男")) {
                throw new ApiServer.Fail(1003, red.genderLimit.equals("1") ? "该红包仅限女生领取" : "该红包仅限男生领取");
            }
            red.takers.add(str(u, "user_id"));
            credit(u, red.shares.removeFirst(), "领取" + str(red.sender, "nickname") + "的红包");
            return new JsonObject();
        });
        r.put("social/uploadShake", req -> {
            JsonObject u = store.user(req);
            shook.put(str(u, "user_id"), LocalDate.now());
            shakers.remove(u);
            shakers.add(u);
            JsonObject out = new JsonObject();
            out.addProperty("flag", shakers.size() < 3 ? 0 : 1);
            if (shakers.size() < 3) {
                return out;
            }
            // The one who waited longest is fought over by the other two and wins the prize.
            credit(shakers.get(0), new BigDecimal(str(DATA, "shake_prize")), "摇一摇奖励");
            out.add("prize", shakeUsers(shakers.subList(0, 1)));
            out.add("no_prize", shakeUsers(shakers.subList(1, 3)));
            shakers.clear();
            return out;
        });
        r.put("custom/exposition", req -> {
            store.user(req);
            JsonObject out = new JsonObject();
            out.add("exposition", DATA.getAsJsonObject("exposition").get(str(req, "field")));
            return out;
        });
        r.put("user/dailyMissionInfo", req -> {
            JsonObject u = store.user(req);
            JsonArray done = new JsonArray();
            JsonArray tasks = DATA.getAsJsonArray("tasks");
            for (JsonElement task : tasks) {
                if (doneToday(u, str(task.getAsJsonObject(), "field"))) {
                    done.add(task);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("total_count", tasks.size());
            out.addProperty("finish_count", done.size());
            out.add("finish_data", done);
            return out;
        });
    }

    /** Whether the user did today what the task asks (a marathon or a referral counts once done). */
    private boolean doneToday(JsonObject u, String field) {
        String id = str(u, "user_id");
        LocalDate today = LocalDate.now();
        switch (field) {
            case "running":
                for (JsonObject run : server.run.runs) {
                    if (str(run, "user_id").equals(id) && str(run, "date").equals(today.toString())) {
                        return true;
                    }
                }
                return false;
            case "share":
            case "twitter":
                for (JsonObject post : server.social.posts) {
                    if (str(post, "user_id").equals(id) && day(post.get("time").getAsLong() / 1000).equals(today)
                            && (field.equals("twitter") || str(post, "detail").matches("#.+#"))) {
                        return true;
                    }
                }
                return false;
            case "pk":
                for (JsonObject pc : server.challenge.personal) {
                    if (str(pc, "send_user_id").equals(id) && day(pc.get("create_time").getAsLong()).equals(today)) {
                        return true;
                    }
                }
                return false;
            case "malathion":
                for (JsonObject m : server.challenge.marathons) {
                    if (m.getAsJsonArray("members").contains(new JsonPrimitive(id))) {
                        return true;
                    }
                }
                return false;
            case "accompany":
                for (JsonObject o : server.challenge.orders) {
                    if (str(o, "user_id").equals(id) && o.has("ar_id") && day(o.get("create_time").getAsLong()).equals(today)) {
                        for (JsonObject run : server.challenge.runs) {
                            if (str(run, "ar_id").equals(str(o, "ar_id")) && str(run, "running_type").equals("2")) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            case "invite":
                for (JsonObject other : store.users.values()) {
                    if (str(other, "recommend_user_id").equals(id)) {
                        return true;
                    }
                }
                return false;
            case "lucky_money":
                for (Red red : reds) {
                    if (red.sender == u && red.day.equals(today)) {
                        return true;
                    }
                }
                return false;
            case "shake":
                return today.equals(shook.get(id));
            default:
                return false;
        }
    }

    private static LocalDate day(long unixSeconds) {
        return Instant.ofEpochSecond(unixSeconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The member level of the id, as the user JSON carries it: its name and price. */
    static JsonObject level(String id) {
        return DATA.getAsJsonObject("member_levels").getAsJsonObject(id).deepCopy();
    }

    private static JsonObject offered(String id) throws ApiServer.Fail {
        if (!DATA.getAsJsonObject("member_levels").has(id)) {
            throw new ApiServer.Fail("没有该会员等级");
        }
        return level(id);
    }

    /** A new user's wallet fields: the member level and the balance in RMB at the feed's last price. */
    static void open(JsonObject u) {
        u.add("member_level", level(str(u, "member_level_id")));
        u.addProperty("ylc_to_rmb_rate", price());
        setBalance(u, new BigDecimal(str(u, "ylc_balance")));
    }

    /** The last price of the YLC/CNY feed. */
    static String price() {
        JsonArray series = DATA.getAsJsonObject("prices").getAsJsonArray("YLC/CNY");
        return series.get(series.size() - 1).getAsJsonArray().get(1).getAsString();
    }

    /** The price feed that BillActivity reads: the series of the variety asked for, as a JSON array. */
    byte[] prices(String query) {
        JsonElement series = DATA.getAsJsonObject("prices").get(query.substring(query.indexOf('=') + 1));
        return (series == null ? "[]" : series.toString()).getBytes(StandardCharsets.UTF_8);
    }

    private static void setBalance(JsonObject u, BigDecimal balance) {
        u.addProperty("ylc_balance", balance.stripTrailingZeros().toPlainString());
        u.addProperty("ylc_to_rmb", balance.multiply(new BigDecimal(price())).stripTrailingZeros().toPlainString());
    }

    /** Coins in: the balance grows and the bill is kept. */
    void credit(JsonObject u, BigDecimal amount, String subject) {
        setBalance(u, new BigDecimal(str(u, "ylc_balance")).add(amount));
        bill(u, subject, "收入", amount);
    }

    /** Coins out without a pay password (a member level, a stake): refused when the balance is short. */
    void spend(JsonObject u, BigDecimal amount, String subject) throws ApiServer.Fail {
        BigDecimal balance = new BigDecimal(str(u, "ylc_balance"));
        if (balance.compareTo(amount) < 0) {
            throw new ApiServer.Fail("余额不足");
        }
        setBalance(u, balance.subtract(amount));
        bill(u, subject, "支出", amount);
    }

    /** Coins out with the pay password that user/changePayPassword set (both MD5'd by the app). */
    void pay(JsonObject u, String payPassword, BigDecimal amount, String subject) throws ApiServer.Fail {
        String set = store.payPasswords.get(str(u, "user_id"));
        if (set == null) {
            throw new ApiServer.Fail("请先设置支付密码");
        }
        if (!set.equals(payPassword)) {
            throw new ApiServer.Fail("支付密码错误");
        }
        spend(u, amount, subject);
    }

    /** Coins that come in from outside (the exchange platform) to a wallet address. */
    public void deposit(String walletAddress, String amount) {
        credit(account(walletAddress), new BigDecimal(amount), "转入");
    }

    static BigDecimal amount(JsonObject req, String key) throws ApiServer.Fail {
        try {
            BigDecimal amount = new BigDecimal(str(req, key));
            if (amount.signum() > 0 && amount.scale() <= 2) {
                return amount;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new ApiServer.Fail("请输入正确的金额");
    }

    /** The user with this phone or wallet address. */
    private JsonObject account(String phoneOrAddress) {
        for (JsonObject u : store.users.values()) {
            if (str(u, "phone").equals(phoneOrAddress) || str(u, "wallet_address").equals(phoneOrAddress)) {
                return u;
            }
        }
        return null;
    }

    private void bill(JsonObject u, String subject, String type, BigDecimal amount) {
        JsonObject b = new JsonObject();
        b.addProperty("subject", subject);
        b.addProperty("create_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        b.addProperty("currency_type", "运量币");
        b.addProperty("transaction_type", type);
        b.addProperty("total_amount", amount.toPlainString());
        mine(bills, u).add(0, b);
    }

    /** A member level bought: the referrer earns a share, and the referrer's referrer a smaller one. */
    private void distribute(JsonObject buyer, BigDecimal price) {
        JsonObject ref = store.users.get(str(buyer, "recommend_user_id"));
        for (int type = 1; type <= 2 && ref != null; type++) {
            BigDecimal share = price.multiply(new BigDecimal(str(DATA.getAsJsonObject("distribution_rates"), "" + type))).setScale(2, RoundingMode.DOWN);
            credit(ref, share, "推荐收益");
            JsonObject e = new JsonObject();
            e.addProperty("type", "" + type);
            e.addProperty("s_avatar_img", str(buyer, "avatar_img"));
            e.addProperty("create_time", System.currentTimeMillis() / 1000);
            e.addProperty("total_amount", share.toPlainString());
            mine(earnings, ref).add(0, e);
            ref = store.users.get(str(ref, "recommend_user_id"));
        }
    }

    /** Splits the amount into count shares of at least 0.01: equal, or at random for a lucky one. */
    private void split(List<BigDecimal> shares, BigDecimal amount, int count, boolean lucky) {
        long left = amount.movePointRight(2).longValue();
        for (int i = count; i > 1; i--) {
            long cap = Math.min(left - (i - 1), Math.max(1, 2 * left / i - 1));
            long share = lucky ? 1 + (long) (random.nextDouble() * cap) : left / i;
            shares.add(BigDecimal.valueOf(share, 2));
            left -= share;
        }
        shares.add(BigDecimal.valueOf(left, 2));
    }

    private JsonObject aroundRed(Red red, double dis) {
        JsonObject info = new JsonObject();
        info.addProperty("latitude", red.at.latitude);
        info.addProperty("longitude", red.at.longitude);
        info.addProperty("user_id", Integer.parseInt(str(red.sender, "user_id")));
        info.addProperty("remain_number", red.shares.size());
        info.addProperty("lucky_money_json", red.shares.toString().replace(" ", ""));
        info.addProperty("union_id", red.id);
        JsonObject obj = new JsonObject();
        obj.add("lucky_money_info", info);
        obj.add("user_base_info", baseInfo(red.sender));
        JsonObject out = new JsonObject();
        out.addProperty("dis", String.valueOf(dis));
        out.add("obj", obj);
        return out;
    }

    private static JsonObject baseInfo(JsonObject u) {
        JsonObject b = new JsonObject();
        b.addProperty("id", Integer.parseInt(str(u, "user_id")));
        copy(u, b, "nickname", "personal_sign", "avatar_img", "gender");
        return b;
    }

    private static JsonArray shakeUsers(List<JsonObject> users) {
        JsonArray out = new JsonArray();
        for (JsonObject u : users) {
            JsonObject p = new JsonObject();
            p.addProperty("id", str(u, "user_id"));
            copy(u, p, "avatar_img");
            out.add(p);
        }
        return out;
    }

    private static List<JsonObject> mine(Map<String, List<JsonObject>> all, JsonObject u) {
        return all.computeIfAbsent(str(u, "user_id"), k -> new ArrayList<>());
    }
}
