/*
 * Adds pc_id and result strings to UserRequest; pcId is the first extra argument.
 */
package com.raldenix.motion.net.request;

public class personalChallengeConfirm extends UserRequest {

    private String pc_id;
    private String result;

    public personalChallengeConfirm(String sign, String timestamp, String user_id, String token, String pcId, String result) {
        super(sign, timestamp, user_id, token);
        this.pc_id = pcId;
        this.result = result;
    }
}
