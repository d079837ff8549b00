package com.raldenix.motion.common.entity;

/**
 * A running plan's description, as HTML.
 */
public class runningPlanDetailEntity {
  private String detail;

  public String getDetail() {
    return detail;
  }
}
