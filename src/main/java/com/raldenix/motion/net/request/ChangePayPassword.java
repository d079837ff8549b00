/*
 * Request to set a payment password, confirmed by an SMS code. It extends BaseRequest directly, so
 * it keeps user_id and token in its own fields.
 */
package com.raldenix.motion.net.request;

public class ChangePayPassword extends BaseRequest {

    private String user_id;
    private String token;

    private String sms_code;
    private String pay_password;
    /**
     * Both password strings are stored as given; nothing here checks that they match.
     */
    private String pay_password_confirm;

    public ChangePayPassword(String sign, String timestamp, String user_id, String token, String sms_code, String pay_password, String pay_password_confirm) {
        super(sign, timestamp);
        this.user_id = user_id;
        this.token = token;
        this.sms_code = sms_code;
        this.pay_password = pay_password;
        this.pay_password_confirm = pay_password_confirm;
    }
}
