/*
 * Adds page and type strings; it extends BaseRequest directly rather than UserRequest, so it
 * declares its own user_id and token.
 */
package com.raldenix.motion.net.request;

public class UserTradeHistory extends BaseRequest {
	private String user_id;
	private String token;
	private String page;
	private String type;
	public UserTradeHistory(String sign, String time, String user_id, String token, String page, String type) {
		super(sign, time);
		this.user_id = user_id;
		this.token = token;
		this.page = page;
		this.type = type;
	}
	
}
