/*
 * Adds gc_id and team strings to the UserRequest fields, with gc_id first in the constructor.
 */
package com.raldenix.motion.net.request;

public class joinGroupChallenge extends UserRequest {

    private String gc_id;
    private String team;

    public joinGroupChallenge(String sign, String timestamp, String user_id, String token, String gc_id,String team) {
        super(sign, timestamp, user_id, token);
        this.gc_id = gc_id;
        this.team = team;

    }
}
