/*
 * Asks for one item by cr_id, the only field added to the UserRequest fields.
 */
package com.raldenix.motion.net.request;

public class GetCompanionRunningDetail extends UserRequest {

    private String cr_id;

    public GetCompanionRunningDetail(String sign, String timestamp, String user_id, String token, String cr_id) {
        super(sign, timestamp, user_id, token);
        this.cr_id = cr_id;
    }
}
