package com.raldenix.motion.common.entity;

/**
 * The price of the member level on offer, shaped as the user's member level.
 */
public class GetMemberPriceEntity extends UserInfo.MemberLevelBean {
}
