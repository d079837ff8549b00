/*
 * Holds one coin-rank row, filled only by reflection such as JSON parsing since there are no
 * setters. user_id and member_level_id are ints here, while amount stays text and must be parsed
 * before comparing.
 */
package com.raldenix.motion.common.entity;

/**
 * One row of the coin rank: amount is the user's coins.
 */
public class coinRankEntity {
  private int user_id;
  private String avatar_img;
  private String nickname;
  private String gender;
  private String amount;
  private int member_level_id;

  public int getUser_id() {
    return user_id;
  }

  public String getAvatar_img() {
    return avatar_img;
  }

  public String getNickname() {
    return nickname;
  }

  public String getGender() {
    return gender;
  }

  public String getAmount() {
    return amount;
  }

  public int getMember_level_id() {
    return member_level_id;
  }
}
