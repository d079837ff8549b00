/*
 * Paged request that sends only a page string with the UserRequest fields.
 */
package com.raldenix.motion.net.request;

public class GetTwitterFront extends UserRequest{
    private String page;

    public GetTwitterFront(String sign, String timestamp, String user_id, String token, String page) {
        super(sign, timestamp, user_id, token);
        this.page = page;
    }
}
