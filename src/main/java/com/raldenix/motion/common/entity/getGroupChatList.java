package com.raldenix.motion.common.entity;

/**
 * One group chat of the list, shaped as a runner team; id opens its info.
 */
public class getGroupChatList extends RunnerTeamEnity {
  private int id;

  public int getId() {
    return id;
  }
}
