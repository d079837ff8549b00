package com.raldenix.motion.common.entity;

/**
 * The answer to an uploaded run: the coins it earned.
 */
public class RunningDataEntity {
  private String coin;

  public String getCoin() {
    return coin;
  }
}
