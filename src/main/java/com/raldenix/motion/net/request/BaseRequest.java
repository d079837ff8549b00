/*
 * Common parameters for a request: a fixed app key, the caller's timestamp and signature, the
 * version from Config.NET.VERSION and the client name android.
 */
package com.raldenix.motion.net.request;

import com.raldenix.motion.common.Config;

/**
 * 基本请求参数
 */
public class BaseRequest {

    private String app_key;
    private String timestamp;
    private String sign;
    private String version;
    private String client;

    /**
     * Private, so code outside this class cannot build a request without a signature and
     * timestamp.
     */
    private BaseRequest() {
    }

    /**
     * 注意:sign 需要单独另行定义
     */
    public BaseRequest(String sign, String timestamp) {
        app_key = "YOUR_APP_KEY";
        this.timestamp = timestamp;
        this.sign = sign;
        version = Config.NET.VERSION;
        client = "android";
    }
}
