/*
 * The API server stand-in's memory: users (as the JSON the app reads), their passwords, the SMS
 * codes sent, and the files uploaded.
 */
package com.raldenix.motion.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class Store {
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> passwords = new LinkedHashMap<>();
    final Map<String, String> payPasswords = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Random random = new Random();
    private int nextUserId = 10001;

    /** The SMS gateway stand-in: a new random code for the phone, printed and kept. */
    String sendSms(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(phone, code);
        System.out.println("[api] sms code for " + phone + ": " + code);
        return code;
    }

    /** The last SMS code sent to the phone, as a test reads it off the gateway. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    JsonObject byPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (u.get("phone").getAsString().equals(phone)) {
                return u;
            }
        }
        return null;
    }

    JsonObject newUser(String phone, String nickname, String password) {
        String id = String.valueOf(nextUserId++);
        JsonObject u = new JsonObject();
        u.addProperty("user_id", id);
        u.addProperty("user_show_id", id);
        u.addProperty("token", Long.toHexString(random.nextLong()));
        u.addProperty("phone", phone);
        u.addProperty("nickname", nickname);
        u.addProperty("first_register", "1");
        u.addProperty("ylc_balance", "0");
        u.addProperty("ylc_balance_unit", "YLC");
        u.addProperty("wallet_address", "W" + Integer.toHexString(phone.hashCode()));
        u.addProperty("member_level_id", "1");
        u.add("user_profile", new JsonObject());
        WalletRoutes.open(u);
        users.put(id, u);
        passwords.put(id, password);
        return u;
    }

    /** Keeps the file of a multipart upload and answers the URL it is served at. */
    String upload(String base, String contentType, byte[] body) {
        String boundary = "\r\n--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n") + 4;
        int end = text.indexOf(boundary, start);
        String name = "files/f" + (files.size() + 1);
        files.put(name, Arrays.copyOfRange(body, start, end));
        return base + name;
    }

    /** The user that a request's user_id and token name; refused when the token is not theirs. */
    JsonObject user(JsonObject req) throws ApiServer.Fail {
        JsonObject u = users.get(Routes.str(req, "user_id"));
        if (u == null || !u.get("token").getAsString().equals(Routes.str(req, "token"))) {
            throw new ApiServer.Fail(2, "请重新登录");
        }
        return u;
    }
}
