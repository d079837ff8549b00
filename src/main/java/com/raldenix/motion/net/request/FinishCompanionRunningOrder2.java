/*
 * Same shape as FinishCompanionRunningOrder, but the identifier travels under the name aru_id, so
 * the two classes are not interchangeable.
 */
package com.raldenix.motion.net.request;

public class FinishCompanionRunningOrder2 extends UserRequest {
    private String aru_id;
    private String pay_password;

    public FinishCompanionRunningOrder2(String sign, String timestamp, String user_id, String token, String aru_id, String pay_password) {
        super(sign, timestamp, user_id, token);
        this.aru_id = aru_id;
        this.pay_password = pay_password;
    }
}
