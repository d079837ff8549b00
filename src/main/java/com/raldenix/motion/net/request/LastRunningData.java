/*
 * Adds no fields: the UserRequest fields alone make up this request.
 */
package com.raldenix.motion.net.request;

public class LastRunningData extends UserRequest {

    public LastRunningData(String sign, String timestamp, String user_id, String token) {
        super(sign, timestamp, user_id, token);
    }
}
