package com.raldenix.motion.common.entity;

/**
 * One row of the group-run list: the fields of a group run, and its id.
 */
public class GroupRunningList extends GroupRunningDetail {
  private int id;

  public int getId() {
    return id;
  }
}
