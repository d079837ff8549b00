/*
 * Carries the request_id being answered and a result string beside the UserRequest fields; no
 * allowed result values are fixed here.
 */
package com.raldenix.motion.net.request;

/**
 * 好友请求的查看请求
 */
public class FriendRequestResult extends UserRequest {

    private String request_id;
    private String result;

    public FriendRequestResult(String sign, String timestamp, String user_id, String token, String request_id, String result) {
        super(sign, timestamp, user_id, token);
        this.request_id = request_id;
        this.result = result;
    }
}
