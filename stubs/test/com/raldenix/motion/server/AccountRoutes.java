/*
 * The API server stand-in's account paths: SMS codes, register, login, profile, passwords.
 */
package com.raldenix.motion.server;

import com.google.gson.JsonObject;

import java.util.Map;

class AccountRoutes extends Routes {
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
            return store.newUser(phone, str(req, "nickname"), str(req, "password"));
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
        r.put("register/userLogout", req -> {
            store.user(req);
            return new JsonObject();
        });
    }

    private void checkSms(String phone, String code) throws ApiServer.Fail {
        if (code.isEmpty() || !code.equals(store.smsCodes.get(phone))) {
            throw new ApiServer.Fail("验证码错误");
        }
        store.smsCodes.remove(phone);
    }
}
