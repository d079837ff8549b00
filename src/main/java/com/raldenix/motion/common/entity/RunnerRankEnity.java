/*
 * Holds one rank row as read-only text, filled only by reflection such as JSON parsing since there
 * are no setters. Unlike coinRankEntity, user_id and member_level_id are strings here.
 */
package com.raldenix.motion.common.entity;

/**
 * One row of the runners' rank: total is the distance run.
 */
public class RunnerRankEnity {
  private String user_id;
  private String total;
  private String avatar_img;
  private String nickname;
  private String gender;
  private String member_level_id;

  public String getUser_id() {
    return user_id;
  }

  public String getTotal() {
    return total;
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

  public String getMember_level_id() {
    return member_level_id;
  }
}
