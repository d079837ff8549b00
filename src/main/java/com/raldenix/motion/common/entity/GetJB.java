/*
 * Holds one String field, JB, set and read through its accessors.
 */
package com.raldenix.motion.common.entity;

public class GetJB {
  private String JB;

  public String getJB() {
    return JB;
  }

  public void setJB(String JB) {
    this.JB = JB;
  }
}
