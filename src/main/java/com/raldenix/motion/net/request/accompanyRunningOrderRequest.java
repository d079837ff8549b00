/*
 * Adds page and type strings, both stored unchanged, to the UserRequest fields.
 */
package com.raldenix.motion.net.request;

public class accompanyRunningOrderRequest extends UserRequest {

    private String page;
    private String type;

    public accompanyRunningOrderRequest(String sign, String timestamp, String user_id, String token, String page, String type) {
        super(sign, timestamp, user_id, token);
        this.page = page;
        this.type = type;
    }
}
