/*
 * Carries request_user_id, word, reward and type beside the UserRequest fields. Because reward is
 * a string, no amount check happens here.
 */
package com.raldenix.motion.net.request;

public class FriendRequest extends UserRequest {

    private String request_user_id;
    private String word;
    private String reward;
    /**
     * 类型：0:个人，1:约跑
     */
    private String type;

    public FriendRequest(String sign, String timestamp, String user_id, String token, String request_user_id, String word, String reward, String type) {
        super(sign, timestamp, user_id, token);
        this.request_user_id = request_user_id;
        this.word = word;
        this.reward = reward;
        this.type = type;
    }
}
