/*
 * Adds a single type string to the UserRequest fields.
 */
package com.raldenix.motion.net.request;

public class joinRunningPlanRequest extends UserRequest {

    private String type;

    public joinRunningPlanRequest(String sign, String timestamp, String user_id, String token, String type) {
        super(sign, timestamp, user_id, token);

        this.type = type;
    }
}
