/*
 * Carries one String, exposition, which its setter stores and its getter returns as is.
 */
package com.raldenix.motion.common.entity;

public class expositionEntity {
  private String exposition;

  public String getExposition() {
    return exposition;
  }

  public void setExposition(String exposition) {
    this.exposition = exposition;
  }
}
