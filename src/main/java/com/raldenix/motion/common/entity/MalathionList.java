package com.raldenix.motion.common.entity;

/**
 * One marathon of the list; om_id opens its details. The other fields are the row's display:
 * cover image, title, start date and cost.
 */
public class MalathionList {
  private String om_id;
  private String cover_url;
  private String title;
  private String start_date;
  private String cost;

  public String getOm_id() {
    return om_id;
  }

  public String getCover_url() {
    return cover_url;
  }

  public String getTitle() {
    return title;
  }

  public String getStart_date() {
    return start_date;
  }

  public String getCost() {
    return cost;
  }
}
