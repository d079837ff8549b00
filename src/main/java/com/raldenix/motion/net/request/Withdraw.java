/*
 * Adds a wallet address, pay_password and amount to UserRequest; pay_password precedes amount, an
 * order the compiler cannot check between Strings.
 */
package com.raldenix.motion.net.request;

public class Withdraw extends UserRequest {
	private String target_wallet_address;
	private String pay_password;
	private String amount;
	public Withdraw(String sign, String timestamp, String user_id,
			String token, String target_wallet_address, String pay_password,
			String amount) {
		super(sign, timestamp, user_id, token);
		this.target_wallet_address = target_wallet_address;
		this.pay_password = pay_password;
		this.amount = amount;
	}
	
	
}
