package com.raldenix.motion.common.entity;

/**
 * A page of invite runs.
 */
public class GetAccompanyRunningList extends DataPaging<GetAccompanyRunningList.ListBean> {

  /**
   * One invite run of the list; ar_id opens its detail and joins it.
   */
  public static class ListBean {
    private String ar_id;
    private String avatar_img;
    private String nickname;
    private String start_date;
    private String start_place;
    private String distance;

    public String getAr_id() {
      return ar_id;
    }

    public String getAvatar_img() {
      return avatar_img;
    }

    public String getNickname() {
      return nickname;
    }

    public String getStart_date() {
      return start_date;
    }

    public String getStart_place() {
      return start_place;
    }

    public String getDistance() {
      return distance;
    }
  }
}
