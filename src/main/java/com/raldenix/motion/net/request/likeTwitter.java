/*
 * Adds one twitter_id string, taken from the TwitterId parameter, to UserRequest.
 */
package com.raldenix.motion.net.request;

public class likeTwitter extends UserRequest {

    private String twitter_id;

    public likeTwitter(String sign, String timestamp, String user_id, String token, String TwitterId) {
        super(sign, timestamp, user_id, token);
        this.twitter_id =  TwitterId;
    }
}
