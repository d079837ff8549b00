/*
 * Sends one position, latitude then longitude, as strings beside the UserRequest fields.
 */
package com.raldenix.motion.net.request;

/**
 * 雷达上传
 */
public class RadarUpload extends UserRequest {
    private String latitude;
    private String longitude;

    public RadarUpload(String sign, String timestamp, String user_id, String token, String latitude, String longitude) {
        super(sign, timestamp, user_id, token);
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
