/*
 * Request carrying comment text for twitter_id plus reply_comment_id, all as strings, beside the
 * UserRequest fields.
 */
package com.raldenix.motion.net.request;

public class CommentTwitter extends UserRequest {

    private String twitter_id;
    private String comment;
    private String reply_comment_id;

    public CommentTwitter(String sign, String timestamp, String user_id, String token, String twitter_id, String comment, String reply_comment_id) {
        super(sign, timestamp, user_id, token);
        this.twitter_id = twitter_id;
        this.comment = comment;
        this.reply_comment_id = reply_comment_id;
    }
}
