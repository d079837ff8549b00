/*
 * Adds a position, a place name and user_list to the UserRequest fields. Because user_list is a
 * single string, several users must already be joined into it by the caller.
 */
package com.raldenix.motion.net.request;

/**
 * 创建多人会话
 */
public class CreateGroupChat extends UserRequest {

    private String longitude;
    private String latitude;
    private String user_list;
    private String place;

    public CreateGroupChat(String sign, String timestamp, String user_id, String token, String longitude, String latitude, String user_list, String place) {
        super(sign, timestamp, user_id, token);
        this.longitude = longitude;
        this.latitude = latitude;
        this.user_list = user_list;
        this.place = place;
    }
}
