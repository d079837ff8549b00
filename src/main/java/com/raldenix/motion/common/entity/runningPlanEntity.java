package com.raldenix.motion.common.entity;

/**
 * A running plan the user joined: its type and when he joined.
 */
public class runningPlanEntity {
  private String type;
  private String create_time;

  public String getType() {
    return type;
  }

  public String getCreate_time() {
    return create_time;
  }
}
