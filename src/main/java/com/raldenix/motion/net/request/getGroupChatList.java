/*
 * Adds type, page and a position to the UserRequest fields.
 */
package com.raldenix.motion.net.request;

public class getGroupChatList extends UserRequest {
    private String type;
    private String page;
    private String longitude;
    private String latitude;


    /**
     * Takes longitude before latitude, the reverse of SendRed, so callers must watch the order.
     */
    public getGroupChatList(String sign, String timestamp, String user_id, String token,String type, String page,String longitude,String latitude) {
        super(sign, timestamp, user_id, token);
        this.type = type;
        this.page = page;
        this.longitude = longitude;
        this.latitude = latitude;
    }

}
