/*
 * Adds a target_phone string to the sign, timestamp, user_id and token that UserRequest receives.
 */
package com.raldenix.motion.net.request;

public class SearchFromPhone extends UserRequest {
	private String target_phone;
	public SearchFromPhone(String sign, String timestamp, String userId,
			String token, String target_phone) {
		super(sign, timestamp, userId, token);
		this.target_phone = target_phone;
	}
}
