/*
 * Requests an SMS code of a given type for a phone number.
 */
package com.raldenix.motion.net.request;

import com.raldenix.motion.common.Config;

public class GetSmsCode extends BaseRequest {

    private String phone;
    private String sms_type;

    /**
     * Phone comes before timestamp here, unlike the other constructors, and both are Strings, so a
     * swap still compiles. A null type throws NullPointerException.
     */
    public GetSmsCode(String sign, String phone, String timestamp, Config.NET.SMS_TYPE type) {
        super(sign, timestamp);
        this.phone = phone;
        sms_type = type.getType();
    }
}
