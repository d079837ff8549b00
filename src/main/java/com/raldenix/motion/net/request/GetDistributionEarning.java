/*
 * Paged request that adds a type string and a page number string to the UserRequest fields.
 */
package com.raldenix.motion.net.request;

public class GetDistributionEarning extends UserRequest {

    private String type;
    private String page;

    public GetDistributionEarning(String sign, String timestamp, String user_id, String token, String type, String page) {
        super(sign, timestamp, user_id, token);
        this.type = type;
        this.page = page;
    }
}
