/*
 * Looks up one item by id; the id field has package access.
 */
package com.raldenix.motion.net.request;

public class GroupRunningDetail extends UserRequest {

    String id;

    public GroupRunningDetail(String sign, String timestamp, String user_id, String token, String id) {
        super(sign, timestamp, user_id, token);
        this.id = id;
    }
}
