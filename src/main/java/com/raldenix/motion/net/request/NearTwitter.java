/*
 * Paged request carrying a latitude and longitude. The constructor takes latitude before
 * longitude, the reverse of GetTopicList and CreateGroupChat.
 */
package com.raldenix.motion.net.request;

public class NearTwitter extends UserRequest {

    private String latitude;
    private String longitude;
    private String page;

    public NearTwitter(String sign, String timestamp, String user_id, String token, String latitude, String longitude, String page) {
        super(sign, timestamp, user_id, token);
        this.latitude = latitude;
        this.longitude = longitude;
        this.page = page;
    }
}
