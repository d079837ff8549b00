/*
 * Adds seven strings to the UserRequest fields, and each is stored exactly as given, so no amount
 * is parsed and no count or coordinate is range-checked here.
 */
package com.raldenix.motion.net.request;

public class SendRed extends UserRequest {
	private String amount;
	private String lucky_money_count;
	private String lucky_money_type;
	private String pay_password;
	private String gender_limit;
	private String latitude;
	private String longitude;
	/**
	 * Every parameter is a String, so latitude must come before longitude in the call; swapping
	 * them still compiles.
	 */
	public SendRed(String sign, String timestamp, String user_id,
			String token, String amount, String lucky_money_count,
			String lucky_money_type, String pay_password, String gender_limit, String latitude, String longitude) {
		super(sign, timestamp, user_id, token);
		this.amount = amount;
		this.lucky_money_count = lucky_money_count;
		this.lucky_money_type = lucky_money_type;
		this.pay_password = pay_password;
		this.gender_limit = gender_limit;
		this.latitude = latitude;
		this.longitude = longitude;
	}
	
}
