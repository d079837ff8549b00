/*
 * Adds latitude then longitude, in that order, to the UserRequest fields, both kept as Strings.
 */
package com.raldenix.motion.net.request;

public class uploadUserLocation extends UserRequest {

    private String latitude;
    private String longitude;

    public uploadUserLocation(String sign, String timestamp, String user_id, String token, String latitude, String longitude) {
        super(sign, timestamp, user_id, token);
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
