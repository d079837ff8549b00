/*
 * Holds the inputs for a phone registration: five strings set once by the constructor, with sign
 * and time passed to the BaseRequest constructor before any of them are stored.
 */
package com.raldenix.motion.net.request;

public class RegisterFromPhoneStepOne extends BaseRequest{
	private String nickname;
	private String phone;
	private String password;
	private String sms_code;
	private String recommend_user_id;
	public RegisterFromPhoneStepOne(String sign, String time,
			String nickname, String phone, String password, String sms_code,
			String recommend_user_id) {
		super(sign, time);
		this.nickname = nickname;
		this.phone = phone;
		this.password = password;
		this.sms_code = sms_code;
		this.recommend_user_id = recommend_user_id;
	}


}
