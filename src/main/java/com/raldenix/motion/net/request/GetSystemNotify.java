/*
 * Paged request that sends nothing but a page string with the UserRequest fields.
 */
package com.raldenix.motion.net.request;

public class GetSystemNotify extends UserRequest {

    private String page;

    public GetSystemNotify(String sign, String timestamp, String user_id, String token, String page) {
        super(sign, timestamp, user_id, token);
        this.page = page;
    }
}
