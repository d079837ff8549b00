package com.raldenix.motion.common.entity;

/**
 * A user's running totals: number of runs, time in seconds and distance in metres.
 */
public class GetUserRunningHistoryEntity {
  private int total_number;
  private int total_time;
  private int total_distance;

  public int getTotal_number() {
    return total_number;
  }

  public int getTotal_time() {
    return total_time;
  }

  public int getTotal_distance() {
    return total_distance;
  }
}
