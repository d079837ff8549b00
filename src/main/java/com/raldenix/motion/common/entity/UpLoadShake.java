package com.raldenix.motion.common.entity;

import java.util.List;

/**
 * The result of a shake: flag, the users who won a prize and those who did not.
 */
public class UpLoadShake {
  private int flag;
  private List<PrizeBean> prize;
  private List<PrizeBean> no_prize;

  public int getFlag() {
    return flag;
  }

  public List<PrizeBean> getPrize() {
    return prize;
  }

  public List<PrizeBean> getNo_prize() {
    return no_prize;
  }

  public static class PrizeBean {
    private String id;
    private String avatar_img;

    public String getId() {
      return id;
    }

    public String getAvatar_img() {
      return avatar_img;
    }
  }
}
