package com.raldenix.motion.common.entity;

/**
 * The group-run banner: its text and picture.
 */
public class GroupRunningBanner {
  private String title;
  private String cover_url;

  public String getTitle() {
    return title;
  }

  public String getCover_url() {
    return cover_url;
  }
}
