/*
 * Adds challenge_type, start_time and coin to UserRequest, all kept as Strings.
 */
package com.raldenix.motion.net.request;

public class publishGroupChallenge extends UserRequest {

    private String challenge_type;
    private String start_time;
    private String coin;

    /**
     * After token the order is type, start time, coin; swapping any two still compiles.
     */
    public publishGroupChallenge(String sign, String timestamp, String user_id, String token, String challenge_type,
                                 String start_time,String coin) {
        super(sign, timestamp, user_id, token);
        this.challenge_type = challenge_type;
        this.start_time = start_time;
        this.coin = coin;

    }
}
