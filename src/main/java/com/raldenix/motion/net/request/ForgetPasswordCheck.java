/*
 * Request built without a user id or token: a phone number, an SMS code and a password sit beside
 * the base fields.
 */
package com.raldenix.motion.net.request;

public class ForgetPasswordCheck extends BaseRequest {
    private String phone;
    private String sms_code;
    private String password;

    public ForgetPasswordCheck(String sign, String timestamp, String phone, String sms_code, String password) {
        super(sign, timestamp);
        this.phone = phone;
        this.sms_code = sms_code;
        this.password = password;
    }
}
