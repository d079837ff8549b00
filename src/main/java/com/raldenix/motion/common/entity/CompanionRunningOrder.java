package com.raldenix.motion.common.entity;

/**
 * One order of a companion or accompany run. is_self, status and running_type are codes sent as
 * text ("1", "2", ...); create_time is in unix seconds.
 */
public class CompanionRunningOrder {
  private String avatar_img;
  private String nickname;
  private int create_time;
  private String reward;
  private String is_self;
  private String status;
  private String running_type;
  private String aru_id;
  private String cru_id;

  public String getAvatar_img() {
    return avatar_img;
  }

  public String getNickname() {
    return nickname;
  }

  public int getCreate_time() {
    return create_time;
  }

  public String getReward() {
    return reward;
  }

  public String getIs_self() {
    return is_self;
  }

  public String getStatus() {
    return status;
  }

  public String getRunning_type() {
    return running_type;
  }

  public String getAru_id() {
    return aru_id;
  }

  public String getCru_id() {
    return cru_id;
  }
}
