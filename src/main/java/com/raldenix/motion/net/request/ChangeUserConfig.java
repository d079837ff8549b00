/*
 * Request that changes one user setting, named by a CHANGE_CONFIG_TYPE and given a new string
 * value.
 */
package com.raldenix.motion.net.request;

import com.raldenix.motion.common.Config;

public class ChangeUserConfig extends UserRequest {

    /**
     * 修改某个设置
     */
    private String key;
    private String value;

    public ChangeUserConfig(String sign, String timestamp, String user_id, String token, Config.NET.CHANGE_CONFIG_TYPE key, String value) {
        super(sign, timestamp, user_id, token);
        // Stores the enum's type string, not the enum itself; a null key throws
        // NullPointerException here.
        this.key = key.getType();
        this.value = value;
    }
}
