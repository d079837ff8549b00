/*
 * Request carrying latitude, longitude and union_id beside the UserRequest fields, each passed
 * through as a string.
 */
package com.raldenix.motion.net.request;

public class GetLuckyMoney extends UserRequest {
    private String latitude;
    private String longitude;
    private String union_id;

    public GetLuckyMoney(String sign, String timestamp, String user_id, String token, String latitude, String longitude, String union_id) {
        super(sign, timestamp, user_id, token);
        this.latitude = latitude;
        this.longitude = longitude;
        this.union_id = union_id;
    }
}
