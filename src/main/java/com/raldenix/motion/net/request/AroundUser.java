/*
 * Request that adds a latitude, a longitude, a range and a gender value to the UserRequest fields,
 * each kept as a string.
 */
package com.raldenix.motion.net.request;

public class AroundUser extends UserRequest {

    private String latitude;
    private String longitude;
    private String range;
    private String gender;

    public AroundUser(String sign, String timestamp, String user_id, String token, String latitude, String longitude, String range, String gender) {
        super(sign, timestamp, user_id, token);
        this.latitude = latitude;
        this.longitude = longitude;
        this.range = range;
        this.gender = gender;
    }
}
