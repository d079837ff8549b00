package com.raldenix.motion.common.entity;

/**
 * One training guide: its title and text.
 */
public class trainingGuideEntity {
  private String title;
  private String text;

  public String getTitle() {
    return title;
  }

  public String getText() {
    return text;
  }
}
