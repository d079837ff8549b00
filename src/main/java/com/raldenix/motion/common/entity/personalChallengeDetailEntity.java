package com.raldenix.motion.common.entity;

/**
 * One personal challenge: when it starts (unix seconds as text) and the two players.
 */
public class personalChallengeDetailEntity {
  private String start_time;
  private PlayerBean my;
  private PlayerBean another;

  public String getStart_time() {
    return start_time;
  }

  public PlayerBean getMy() {
    return my;
  }

  public PlayerBean getAnother() {
    return another;
  }

  /**
   * One player of a challenge and the distance he ran; also the opponent in challengeRecordEntity.
   */
  public static class PlayerBean {
    private String distance;
    private String nickname;
    private String avatar_img;

    public String getDistance() {
      return distance;
    }

    public String getNickname() {
      return nickname;
    }

    public String getAvatar_img() {
      return avatar_img;
    }
  }
}
