/*
 * Paged list request that sends running_type, type, latitude and longitude with the UserRequest
 * fields; every value, the page number included, is a string.
 */
package com.raldenix.motion.net.request;

public class GetAccompanyRunningList extends UserRequest {

    private String page;
    private String running_type;
    private String type;
    private String latitude;
    private String longitude;

    public GetAccompanyRunningList(String sign, String timestamp, String user_id, String token, String page, String running_type, String type, String latitude, String longitude) {
        super(sign, timestamp, user_id, token);
        this.page = page;
        this.running_type = running_type;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
