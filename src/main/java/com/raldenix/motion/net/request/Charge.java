/*
 * Request carrying one amount, trade_money, as a string beside the UserRequest fields.
 */
package com.raldenix.motion.net.request;

public class Charge extends UserRequest {
    private String trade_money;

    public Charge(String sign, String timestamp, String user_id, String token, String trade_money) {
        super(sign, timestamp, user_id, token);
        this.trade_money = trade_money;
    }
}
