package com.raldenix.motion.common.entity;

import java.util.List;

/**
 * One challenge the user took part in. type 1 is a personal challenge (another is the
 * opponent), 2 a team challenge (team_one the user's team), 3 a marathon (title and cover_url).
 * cost_type 1 is a gain, else a cost; create_time is in unix seconds.
 */
public class challengeRecordEntity {
  private int type;
  private int status;
  private int cost_type;
  private String cost;
  private int create_time;
  private UserBean user;

  public int getType() {
    return type;
  }

  public int getStatus() {
    return status;
  }

  public int getCost_type() {
    return cost_type;
  }

  public String getCost() {
    return cost;
  }

  public int getCreate_time() {
    return create_time;
  }

  public UserBean getUser() {
    return user;
  }

  public static class UserBean {
    private String title;
    private String cover_url;
    private personalChallengeDetailEntity.PlayerBean another;
    private List<GroupChallengeListEntity.Team_one> team_one;

    public String getTitle() {
      return title;
    }

    public String getCover_url() {
      return cover_url;
    }

    public personalChallengeDetailEntity.PlayerBean getAnother() {
      return another;
    }

    public List<GroupChallengeListEntity.Team_one> getTeam_one() {
      return team_one;
    }
  }
}
