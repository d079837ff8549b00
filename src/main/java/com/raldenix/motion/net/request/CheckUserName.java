/*
 * Sends only the nickname beside the base fields; no user id or token is needed.
 */
package com.raldenix.motion.net.request;

/**
 * 验证昵称可用
 */
public class CheckUserName extends BaseRequest {

    private String nickname;

    public CheckUserName(String sign, String timestamp, String nickname) {
        super(sign, timestamp);
        this.nickname = nickname;
    }
}
