package com.raldenix.motion.common.entity;

/**
 * Today's plan for one sport (sport_type 1 outdoor, 2 indoor, 3 cycling): the planned distance
 * in metres (as text), the distance already run and the planned time in seconds.
 */
public class GetSportPlanEntity {
  private int sport_type;
  private String distance;
  private double total_distance;
  private int time;

  public int getSport_type() {
    return sport_type;
  }

  public String getDistance() {
    return distance;
  }

  public double getTotal_distance() {
    return total_distance;
  }

  public int getTime() {
    return time;
  }
}
