/*
 * Paged list request that adds a list kind and a latitude and longitude to the UserRequest fields.
 */
package com.raldenix.motion.net.request;

public class GetCompanionRunningList extends UserRequest {

    /**
     * index:登录后界面点击---陪跑约跑（下拉菜单）
     * nearby:跑步雷达界面的下拉菜单点击（同index）
     * user：TA的约跑
     * self：我发布的约跑
     * part：我参与的约跑
     */

    private String page;
    /**
     * The kind values described in the comment above page are the ones this field carries.
     */
    private String type;
    private String latitude;
    private String longitude;

    public GetCompanionRunningList(String sign, String timestamp, String user_id, String token, String page, String type, String latitude, String longitude) {
        super(sign, timestamp, user_id, token);
        this.page = page;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
