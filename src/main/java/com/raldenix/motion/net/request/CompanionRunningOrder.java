/*
 * Paged request: only the page number, as a string, is added to the UserRequest fields.
 */
package com.raldenix.motion.net.request;

/**
 * 陪跑订单列表
 */
public class CompanionRunningOrder extends UserRequest {
    private String page;

    public CompanionRunningOrder(String sign, String timestamp, String user_id, String token, String page) {
        super(sign, timestamp, user_id, token);
        this.page = page;
    }
}
