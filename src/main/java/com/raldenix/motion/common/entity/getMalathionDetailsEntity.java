package com.raldenix.motion.common.entity;

/**
 * One marathon. start_time is in unix seconds as text, distance in metres; url_set is a JSON
 * text of image URLs.
 */
public class getMalathionDetailsEntity {
  private String cover_url;
  private String start_date;
  private String start_time;
  private String cost;
  private String total_reward;
  private double distance;
  private String url_set;

  public String getCover_url() {
    return cover_url;
  }

  public String getStart_date() {
    return start_date;
  }

  public String getStart_time() {
    return start_time;
  }

  public String getCost() {
    return cost;
  }

  public String getTotal_reward() {
    return total_reward;
  }

  public double getDistance() {
    return distance;
  }

  public String getUrl_set() {
    return url_set;
  }
}
