/*
 * Adds one total_distance value, kept as a String, to the UserRequest fields.
 */
package com.raldenix.motion.net.request;

public class calculateStrengthAndCoinRequest extends UserRequest {

    private String total_distance;

    public calculateStrengthAndCoinRequest(String sign, String timestamp, String user_id, String token, String total_distance) {
        super(sign, timestamp, user_id, token);
        this.total_distance = total_distance;
    }
}
