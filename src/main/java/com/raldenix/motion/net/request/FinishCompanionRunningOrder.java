/*
 * Request carrying cru_id and a payment password beside the UserRequest fields;
 * FinishCompanionRunningOrder2 sends aru_id in its place.
 */
package com.raldenix.motion.net.request;

public class FinishCompanionRunningOrder extends UserRequest {
    private String cru_id;
    private String pay_password;

    public FinishCompanionRunningOrder(String sign, String timestamp, String user_id, String token, String cru_id, String pay_password) {
        super(sign, timestamp, user_id, token);
        this.cru_id = cru_id;
        this.pay_password = pay_password;
    }
}
