/*
 * Extends BaseRequest directly, so user_id and token are held here next to member_id rather than
 * being handed to UserRequest.
 */
package com.raldenix.motion.net.request;

public class GetMemberPrice extends BaseRequest {
    private String user_id;
    private String token;
    private String member_id;

    public GetMemberPrice(String sign, String timestamp, String user_id, String token, String member_id) {
        super(sign, timestamp);
        this.user_id = user_id;
        this.token = token;
        this.member_id = member_id;
    }
}
