/*
 * Adds one target_id string to the user_id and token that UserRequest stores.
 */
package com.raldenix.motion.net.request;

public class SearchFromId extends UserRequest {
	private String target_id;
	public SearchFromId(String sign, String timestamp, String userId,
			String token, String target_id) {
		super(sign, timestamp, userId, token);
		this.target_id = target_id;
	}
}
