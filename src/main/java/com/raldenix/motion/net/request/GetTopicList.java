/*
 * Paged request with a longitude and latitude. Its fields have package access, so code in this
 * package can read or reset them after construction.
 */
package com.raldenix.motion.net.request;

public class GetTopicList extends UserRequest {

    String longitude;
    String latitude;
    String page;

    public GetTopicList(String sign, String timestamp, String user_id, String token, String longitude, String latitude, String page) {
        super(sign, timestamp, user_id, token);
        this.longitude = longitude;
        this.latitude = latitude;
        this.page = page;
    }
}
