/*
 * Join request that names its target by ar_id and adds nothing else to the UserRequest fields.
 */
package com.raldenix.motion.net.request;

public class JoinAccompanyRunning extends UserRequest {
    private String ar_id;

    public JoinAccompanyRunning(String sign, String timestamp, String user_id, String token, String ar_id) {
        super(sign, timestamp, user_id, token);
        this.ar_id = ar_id;
    }
}
