package com.raldenix.motion.common.entity;

import java.util.List;

/**
 * One group chat and its members.
 */
public class getGroupChatEntity {
  private GroupBean group;
  private List<AroundUserEntity.UserBaseInfoBean> user;

  public GroupBean getGroup() {
    return group;
  }

  public List<AroundUserEntity.UserBaseInfoBean> getUser() {
    return user;
  }

  /**
   * The group, shaped as a runner team, and where it meets.
   */
  public static class GroupBean extends RunnerTeamEnity {
    private String place;

    public String getPlace() {
      return place;
    }
  }
}
