package com.raldenix.motion.common.entity;

/**
 * One companion (coach) run. start_time is in unix seconds as text; url_set is a JSON text of
 * image URLs.
 */
public class GetCompanionRunningDetail {
  private String avatar_img;
  private String title;
  private String start_date;
  private String start_time;
  private String reward;
  private String url_set;

  public String getAvatar_img() {
    return avatar_img;
  }

  public String getTitle() {
    return title;
  }

  public String getStart_date() {
    return start_date;
  }

  public String getStart_time() {
    return start_time;
  }

  public String getReward() {
    return reward;
  }

  public String getUrl_set() {
    return url_set;
  }
}
