/*
 * Adds one pc_id string, from the pcId parameter, to UserRequest.
 */
package com.raldenix.motion.net.request;

public class personalChallengeDetail extends UserRequest {

    private String pc_id;

    public personalChallengeDetail(String sign, String timestamp, String user_id, String token, String pcId) {
        super(sign, timestamp, user_id, token);
        this.pc_id = pcId;
    }
}
