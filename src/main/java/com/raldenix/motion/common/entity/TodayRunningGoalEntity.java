package com.raldenix.motion.common.entity;

/**
 * Today's goal: distance in metres, time in seconds and the speed.
 */
public class TodayRunningGoalEntity {
  private double distance;
  private int time;
  private String speed;

  public double getDistance() {
    return distance;
  }

  public int getTime() {
    return time;
  }

  public String getSpeed() {
    return speed;
  }
}
