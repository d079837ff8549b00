/*
 * Holds user_id and token beside the sign and time that go up to BaseRequest.
 */
package com.raldenix.motion.net.request;

public class UserBaseInfo extends BaseRequest{
	private String user_id;
	private String token;
	public UserBaseInfo(String sign, String time, String user_id, String token) {
		super(sign, time);
		this.user_id = user_id;
		this.token = token;
	}
	
}
