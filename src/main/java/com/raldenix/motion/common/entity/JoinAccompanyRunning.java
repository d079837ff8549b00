/*
 * Carries one String, reward, which its accessors store and return unchanged.
 */
package com.raldenix.motion.common.entity;

public class JoinAccompanyRunning {
  private String reward;

  public String getReward() {
    return reward;
  }

  public void setReward(String reward) {
    this.reward = reward;
  }
}
