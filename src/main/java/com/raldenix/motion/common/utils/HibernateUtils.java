/*
 * Persists the signed-in user's profile, a login flag and the user config as entries in the app's
 * SPUtils. The profile and the config are stored as Gson JSON strings under fixed keys. An empty
 * string means nothing is saved, so the getters return null for it. saveUserInfo merges a new
 * profile into the stored one field by field, and logout clears the profile and resets the login
 * flag.
 */
package com.raldenix.motion.common.utils;

import com.google.gson.Gson;
import com.raldenix.motion.common.App;
import com.raldenix.motion.common.entity.GetUserConfigEntity;
import com.raldenix.motion.common.entity.UserInfo;

/**
 * 用户数据持久化类
 */

public class HibernateUtils
{
    /**
     * Taken from the App instance once, when the singleton is first created.
     */
    private SPUtils spUtils;

    private HibernateUtils()
    {
        spUtils = App.getInstance().spUtils;
    }

    private static HibernateUtils instance;

    /**
     * Created lazily on the first call. Every static accessor below reaches the stored values
     * through this instance.
     */
    public static HibernateUtils getInstance()
    {
        if (instance == null)
        {
            instance = new HibernateUtils();
        }
        return instance;
    }

    /**
     * 保存用户信息
     */

    public static void saveUserInfo(UserInfo userInfo)
    {
        // Reads the stored profile first, so a partial update keeps any fields that the new object
        // leaves null.
        UserInfo userInfo2 = getUserInfo();
        if (userInfo2 == null)
        {
            // With nothing stored, the new profile is written whole, null fields included.
            getInstance().spUtils.putString("user_uniq", new Gson().toJson(userInfo));

        }
        else
        {
            // Each field is copied only when it is non-null, so a null never erases a stored
            // value. For example, a stored nickname "A" plus a new object holding only a token
            // keeps "A" and replaces the token. A field therefore cannot be cleared through this
            // method.
            if (userInfo.getUser_id() != null)
            {
                userInfo2.setUser_id(userInfo.getUser_id());
            }
            if (userInfo.getToken() != null)
            {
                userInfo2.setToken(userInfo.getToken());
            }
            if (userInfo.getNickname() != null)
            {
                userInfo2.setNickname(userInfo.getNickname());
            }
            if (userInfo.getUser_show_id() != null)
            {
                userInfo2.setUser_show_id(userInfo.getUser_show_id());
            }
            if (userInfo.getAvatar_img() != null)
            {
                userInfo2.setAvatar_img(userInfo.getAvatar_img());
            }
            if (userInfo.getWallet_address() != null)
            {
                userInfo2.setWallet_address(userInfo.getWallet_address());
            }
            if (userInfo.getMember_level() != null)
            {
                userInfo2.setMember_level(userInfo.getMember_level());
            }
            if (userInfo.getYlc_balance() != null)
            {
                userInfo2.setYlc_balance(userInfo.getYlc_balance());
            }
            if (userInfo.getGender() != null)
            {
                userInfo2.setGender(userInfo.getGender());
            }
            if (userInfo.getPersonal_sign() != null)
            {
                userInfo2.setPersonal_sign(userInfo.getPersonal_sign());
            }
            if (userInfo.getBirthday() != null)
            {
                userInfo2.setBirthday(userInfo.getBirthday());
            }
            if (userInfo.getEmail() != null)
            {
                userInfo2.setEmail(userInfo.getEmail());
            }
            if (userInfo.getDistrict() != null)
            {
                userInfo2.setDistrict(userInfo.getDistrict());
            }
            if (userInfo.getYlc_balance_unit() != null)
            {
                userInfo2.setYlc_balance_unit(userInfo.getYlc_balance_unit());
            }
            if (userInfo.getFirst_register() != null)
            {
                userInfo2.setFirst_register(userInfo.getFirst_register());
            }
            if (userInfo.getMember_level_id() != null)
            {
                userInfo2.setMember_level_id(userInfo.getMember_level_id());
            }
            if (userInfo.getMember_level_name() != null)
            {
                userInfo2.setMember_level_name(userInfo.getMember_level_name());
            }
            if (userInfo.getPhone() != null)
            {
                userInfo2.setPhone(userInfo.getPhone());
            }
            if (userInfo.getUser_profile() != null)
            {
                userInfo2.setUser_profile(userInfo.getUser_profile());
            }
            // The merged profile is serialised again and overwrites the old entry.
            getInstance().spUtils.putString("user_uniq", new Gson().toJson(userInfo2));

        }

    }

    /**
     * 清空数据
     */
    public static void clearUserInfo()
    {
        // Writes an empty string rather than removing the entry, because getUserInfo treats empty
        // text as no profile.
        getInstance().spUtils.putString("user_uniq", "");
    }

    /**
     * 获取信息
     */
    public static UserInfo getUserInfo()
    {
        String json = getInstance().spUtils.getString("user_uniq");
        // Empty text yields null. Otherwise Gson parses the stored JSON into a new UserInfo.
        return StringUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfo.class);

    }

    /**
     * 改变登陆状态
     */
    public static void changeLoginState(boolean state)
    {
        getInstance().spUtils.putBoolean("is_login", state);
    }

    /**
     * 判断登陆状态
     */
    public static boolean isLogin()

    {
        return getInstance().spUtils.getBoolean("is_login");
    }

    /**
     * 登出
     */
    public static void logout()

    {
        // Only the profile and the login flag are cleared. The saved user config stays until
        // clearConfig is called.
        clearUserInfo();
        getInstance().spUtils.putBoolean("is_login", false);
    }

    //用户配置信息
    public static void saveConfig(GetUserConfigEntity getUserConfigEntity)
    {
        // Replaces any earlier config whole; unlike saveUserInfo, there is no field-by-field
        // merge.
        getInstance().spUtils.putString("user_config", new Gson().toJson(getUserConfigEntity));
    }

    public static void clearConfig()
    {
        getInstance().spUtils.putString("user_config", "");
    }

    public static GetUserConfigEntity getConfig()
    {

        String json = getInstance().spUtils.getString("user_config");
        // Empty text, as written by clearConfig, means no config is saved, so null is returned.
        if (StringUtils.isEmpty(json))
        {
            return null;
        }
        GetUserConfigEntity getUserConfigEntity = new Gson().fromJson(json, GetUserConfigEntity.class);

        return getUserConfigEntity;
    }
}
