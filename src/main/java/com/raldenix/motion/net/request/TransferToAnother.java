/*
 * Adds four transfer strings to UserRequest, stored as passed, so nothing here checks amount or
 * pay_password.
 */
package com.raldenix.motion.net.request;

public class TransferToAnother extends UserRequest {
	private String phone_address;
	private String amount;
	private String pay_password;
	private String transfer_word;
	
	/**
	 * After token the order is phone_address, amount, pay_password, then transfer_word.
	 */
	public TransferToAnother(String sign, String timestamp, String user_id,
			String token, String phone_address, String amount,
			String pay_password, String transfer_word) {
		super(sign, timestamp, user_id, token);
		this.phone_address = phone_address;
		this.amount = amount;
		this.pay_password = pay_password;
		this.transfer_word = transfer_word;
	}

}
