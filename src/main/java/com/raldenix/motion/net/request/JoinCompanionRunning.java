/*
 * Join request for cr_id that also sends hours as a string, so no range check on it happens here.
 */
package com.raldenix.motion.net.request;

public class JoinCompanionRunning extends UserRequest {

    private String cr_id;
    private String hours;

    public JoinCompanionRunning(String sign, String timestamp, String user_id, String token, String cr_id, String hours) {
        super(sign, timestamp, user_id, token);
        this.cr_id = cr_id;
        this.hours = hours;
    }
}
