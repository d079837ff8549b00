/*
 * Carries one String value, gc_id, through a plain getter and setter.
 */
package com.raldenix.motion.common.entity;

public class CreateGroupChat {
  private String gc_id;

  public String getGc_id() {
    return gc_id;
  }

  public void setGc_id(String gc_id) {
    this.gc_id = gc_id;
  }
}
