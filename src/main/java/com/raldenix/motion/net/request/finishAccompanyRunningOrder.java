/*
 * Adds target user, coin and start time strings to the UserRequest fields.
 */
package com.raldenix.motion.net.request;

public class finishAccompanyRunningOrder extends UserRequest {

    private String target_user_id;
    private String coin;
    private String start_time;

    /**
     * The parameters targetuserId and starttime fill target_user_id and start_time.
     */
    public finishAccompanyRunningOrder(String sign, String timestamp, String user_id, String token, String targetuserId, String coin, String starttime) {
        super(sign, timestamp, user_id, token);
        this.target_user_id = targetuserId;
        this.coin = coin;
        this.start_time = starttime;
    }
}
