/*
 * Adds a gc_id string to UserRequest, the same shape as requestGroupChat.
 */
package com.raldenix.motion.net.request;

public class groupChallengeDetail extends UserRequest {

    private String gc_id;

    public groupChallengeDetail(String sign, String timestamp, String user_id, String token, String gc_id) {
        super(sign, timestamp, user_id, token);
        this.gc_id = gc_id;
    }
}
