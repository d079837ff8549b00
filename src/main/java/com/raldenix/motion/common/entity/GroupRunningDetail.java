package com.raldenix.motion.common.entity;

/**
 * One group run. start_date is in unix seconds as text; start_time and end_time are shown as
 * they come.
 */
public class GroupRunningDetail {
  private String title;
  private String start_date;
  private String start_time;
  private String end_time;
  private String cost;

  public String getTitle() {
    return title;
  }

  public String getStart_date() {
    return start_date;
  }

  public String getStart_time() {
    return start_time;
  }

  public String getEnd_time() {
    return end_time;
  }

  public String getCost() {
    return cost;
  }
}
