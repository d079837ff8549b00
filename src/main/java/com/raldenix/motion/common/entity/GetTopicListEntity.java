/*
 * Holds one topic as read-only text. There are no setters, so the fields are filled only by
 * reflection, such as JSON parsing. participant_number is a string too, so it must be parsed
 * before any counting.
 */
package com.raldenix.motion.common.entity;

/**
 * One topic: url is its icon, cover its cover image.
 */
public class GetTopicListEntity {
  private String id;
  private String url;
  private String title;
  private String introduction;
  private String participant_number;
  private String cover;

  public String getId() {
    return id;
  }

  public String getUrl() {
    return url;
  }

  public String getTitle() {
    return title;
  }

  public String getIntroduction() {
    return introduction;
  }

  public String getParticipant_number() {
    return participant_number;
  }

  public String getCover() {
    return cover;
  }
}
