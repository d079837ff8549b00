/*
 * Adds one om_id string to the UserRequest fields, stored as given.
 */
package com.raldenix.motion.net.request;

public class getMalathionDetailsRequest extends UserRequest {

    private String om_id;

    public getMalathionDetailsRequest(String sign, String timestamp, String user_id, String token,String om_id) {
        super(sign, timestamp, user_id, token);
        this.om_id = om_id;
    }
}
