/*
 * Adds a single field string to the UserRequest fields, stored as passed.
 */
package com.raldenix.motion.net.request;

public class expositionRequest extends UserRequest {

    private String field;

    public expositionRequest(String sign, String timestamp, String user_id, String token,String field) {
        super(sign, timestamp, user_id, token);
        this.field = field;
    }
}
