/*
 * Base for most requests here: BaseRequest receives sign and timestamp first, then user_id and
 * token are stored.
 */
package com.raldenix.motion.net.request;

public class UserRequest extends BaseRequest {
	private String user_id;
	private String token;
	public UserRequest(String sign, String timestamp, String userId, String token) {
		super(sign, timestamp);
		this.user_id = userId;
		this.token = token;
	}
	
}
