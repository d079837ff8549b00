package com.raldenix.motion.common.entity;

/**
 * One invite run. start_time is in unix seconds, distance in metres, both as text; the
 * coordinates are text too. url_set is a JSON text of image URLs.
 */
public class GetAccompanyRunningDetail {
  private String start_date;
  private String start_time;
  private String start_place;
  private String people_count;
  private String distance;
  private String avatar_img;
  private String url_set;
  private String start_latitude;
  private String start_longitude;
  private String end_latitude;
  private String end_longitude;

  public String getStart_date() {
    return start_date;
  }

  public String getStart_time() {
    return start_time;
  }

  public String getStart_place() {
    return start_place;
  }

  public String getPeople_count() {
    return people_count;
  }

  public String getDistance() {
    return distance;
  }

  public String getAvatar_img() {
    return avatar_img;
  }

  public String getUrl_set() {
    return url_set;
  }

  public String getStart_latitude() {
    return start_latitude;
  }

  public String getStart_longitude() {
    return start_longitude;
  }

  public String getEnd_latitude() {
    return end_latitude;
  }

  public String getEnd_longitude() {
    return end_longitude;
  }
}
