/*
 * Password login built without a user id or token: login_phone and password go beside the base
 * fields.
 */
package com.raldenix.motion.net.request;

public class LoginFromPassword extends BaseRequest {

    private String login_phone;
    private String password;

    public LoginFromPassword(String sign, String timestamp, String login_phone, String password) {
        super(sign, timestamp);
        this.login_phone = login_phone;
        this.password = password;
    }
}
