/*
 * Adds a position and a page to UserRequest; the constructor takes longitude before latitude, then
 * page.
 */
package com.raldenix.motion.net.request;

public class personalChallengeApplyList extends UserRequest {
    private String longitude;
    private String latitude;
    private String page;

    public personalChallengeApplyList(String sign, String timestamp, String user_id, String token, String longitude, String latitude, String page) {
        super(sign, timestamp, user_id, token);
        this.longitude = longitude;
        this.latitude = latitude;
        this.page = page;
    }
}
