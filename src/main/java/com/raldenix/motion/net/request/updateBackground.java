/*
 * Adds one url string to UserRequest, stored unchanged.
 */
package com.raldenix.motion.net.request;

public class updateBackground extends UserRequest {

    private String url;

    public updateBackground(String sign, String timestamp, String user_id, String token,String url) {
        super(sign, timestamp, user_id, token);
        this.url = url;
    }
}
