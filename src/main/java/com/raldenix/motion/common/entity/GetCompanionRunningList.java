/*
 * Maps one paged list response of companion runs. DataPaging supplies the paging info and the
 * rows, and each row is a ListBean.
 */
package com.raldenix.motion.common.entity;

/**
 * A page of companion (coach) runs.
 */
public class GetCompanionRunningList extends DataPaging<GetCompanionRunningList.ListBean> {

  /**
   * One run of the list; every field is kept as text as the server sends it, with cr_id
   * identifying the run.
   */
  public static class ListBean {
    private String cr_id;
    private String avatar_img;
    private String nickname;
    private String introduction;
    private String reward;

    public String getCr_id() {
      return cr_id;
    }

    public String getAvatar_img() {
      return avatar_img;
    }

    public String getNickname() {
      return nickname;
    }

    public String getIntroduction() {
      return introduction;
    }

    public String getReward() {
      return reward;
    }
  }
}
