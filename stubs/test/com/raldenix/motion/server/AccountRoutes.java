/*
 * The API server stand-in's account paths: SMS codes, register, login, profile, passwords.
 */
package com.raldenix.motion.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * checkSms accepts a non-empty code equal to the one Store holds for the phone and then removes
 * it, so a code passes only once. Registering refuses a phone already known, and login matches the
 * stored password. Settings are kept per user id in configs and made on first read, with
 * training_time empty. changeUserConfig takes only keys already present, with 1 or 2, or two
 * digits, a colon and two digits for training_time.
 */
class AccountRoutes extends Routes {
    /** The settings a user's config starts with: every switch off (1 is on, 2 is off). */
    static final String[] CONFIG_KEYS = {"receive_push_notify", "training_time_notify", "vibrate_for_notify",
            "voice_for_notify", "training_performance_notify", "new_message_notify", "new_like_notify",
            "event_invitation_notify", "get_lucky_money_notify", "i_dont_look_twitter", "dont_look_my_twitter"};
    /** Per user id: the settings, as the JSON getUserConfig answers. */
    final Map<String, JsonObject> configs = new LinkedHashMap<>();

    AccountRoutes(ApiServer server) {
        super(server);
    }

    @Override
    void addTo(Map<String, ApiServer.Route> r) {
        r.put("register/sendSmsCode", req -> {
            store.sendSms(str(req, "phone"));
            return new JsonObject();
        });
        r.put("register/checkUserName", req -> {
            for (JsonObject u : store.users.values()) {
                if (str(u, "nickname").equals(str(req, "nickname"))) {
                    throw new ApiServer.Fail("昵称已被使用");
                }
            }
            return new JsonObject();
        });
        r.put("register/registerFromPhone", req -> {
            String phone = str(req, "phone");
            if (store.byPhone(phone) != null) {
                throw new ApiServer.Fail("该手机号已注册");
            }
            checkSms(phone, str(req, "sms_code"));
            JsonObject u = store.newUser(phone, str(req, "nickname"), str(req, "password"));
            copy(req, u, "recommend_user_id");
            return u;
        });
        r.put("register/loginFromPassword", req -> {
            JsonObject u = store.byPhone(str(req, "login_phone"));
            if (u == null || !store.passwords.get(str(u, "user_id")).equals(str(req, "password"))) {
                throw new ApiServer.Fail("手机号或密码错误");
            }
            return u;
        });
        r.put("register/registerCompleteProfileOne", req -> {
            JsonObject u = store.user(req);
            copy(req, u, "gender");
            JsonObject profile = u.getAsJsonObject("user_profile");
            copy(req, profile, "height", "weight", "bmi", "recommend_bmi");
            return new JsonObject();
        });
        r.put("register/registerCompleteProfileTwo", req -> {
            JsonObject u = store.user(req);
            copy(req, u, "avatar_img", "nickname", "birthday", "email", "district", "personal_sign");
            u.addProperty("first_register", "0");
            return new JsonObject();
        });
        r.put("register/forgetPasswordCheck", req -> {
            JsonObject u = store.byPhone(str(req, "phone"));
            if (u == null) {
                throw new ApiServer.Fail("该手机号未注册");
            }
            checkSms(str(req, "phone"), str(req, "sms_code"));
            store.passwords.put(str(u, "user_id"), str(req, "password"));
            return new JsonObject();
        });
        r.put("user/changePayPassword", req -> {
            JsonObject u = store.user(req);
            checkSms(str(u, "phone"), str(req, "sms_code"));
            if (!str(req, "pay_password").equals(str(req, "pay_password_confirm"))) {
                throw new ApiServer.Fail("两次输入的密码不一致");
            }
            store.payPasswords.put(str(u, "user_id"), str(req, "pay_password"));
            return new JsonObject();
        });
        r.put("user/baseInfo", store::user);
        r.put("user/getUserConfig", req -> config(store.user(req)));
        r.put("user/changeUserConfig", req -> {
            JsonObject config = config(store.user(req));
            String key = str(req, "key");
            boolean time = key.equals("training_time");
            if (!config.has(key) || !str(req, "value").matches(time ? "\\d\\d:\\d\\d" : "[12]")) {
                throw new ApiServer.Fail("参数错误");
            }
            if (time) {
                config.addProperty(key, str(req, "value"));
            } else {
                config.addProperty(key, Integer.parseInt(str(req, "value")));
            }
            return new JsonObject();
        });
        r.put("register/userLogout", req -> {
            store.user(req);
            return new JsonObject();
        });
    }

    private JsonObject config(JsonObject u) {
        return configs.computeIfAbsent(str(u, "user_id"), id -> {
            JsonObject c = new JsonObject();
            c.addProperty("user_id", Integer.parseInt(id));
            for (String k : CONFIG_KEYS) {
                c.addProperty(k, 2);
            }
            c.addProperty("training_time", "");
            return c;
        });
    }

    private void checkSms(String phone, String code) throws ApiServer.Fail {
        if (code.isEmpty() || !code.equals(store.smsCodes.get(phone))) {
            throw new ApiServer.Fail("验证码错误");
        }
        store.smsCodes.remove(phone);
    }
}
