/*
 * Holds one group challenge: header values such as gc_id, challenge_type, status and coin, then
 * per-team counts and step totals, then two lists of member rows typed by the inner classes
 * Team_one and Team_two. Both inner classes carry the same five fields, so code reading a member
 * from either list calls the same getter names. Every accessor stores or returns its value as is,
 * with no checks and no copies.
 */
package com.raldenix.motion.common.entity;

import java.util.List;

public class GroupChallengeListEntity {


  /**
   * gc_id : 1
   * challenge_type : 1
   * start_time : 0
   * coin : 4.00
   * establish_user_id : 1
   * team_one_remain : 0
   * team_two_remain : 5
   * team_one_steps : 2500.10
   * team_two_steps : 500.50
   * team_one : [{"nickname":"昵称一","avatar_img":"upload/userAvatar/default/default.png","steps":"2500.10"}]
   * team_two : [{"nickname":"昵称一","avatar_img":"upload/userAvatar/default/default.png","steps":"500.50"}]
   * status : 2
   */

  private int gc_id;
  private int challenge_type;
  /**
   * start_time and coin are Strings, so a value such as the sample's 4.00 keeps its two decimal
   * places as text. Callers that need arithmetic on them must parse them first.
   */
  private String start_time;
  private String coin;
  /**
   * team_one_number and team_two_number sit beside the remain counts but do not appear in the
   * sample. Like every int here, they read 0 until set.
   */
  private int team_one_number;
  private int team_two_number;
  private int establish_user_id;
  private int team_one_remain;
  private int team_two_remain;
  /**
   * The team totals are doubles, such as 2500.10 and 500.50 in the sample, as is each member's
   * steps below.
   */
  private double team_one_steps;
  private double team_two_steps;
  /**
   * remain_num and total_num are separate fields from the per-team counts. Nothing in this class
   * keeps them in step with team_one_remain, team_two_remain or the list sizes.
   */
  private int remain_num;
  private int status;
  /**
   * Both lists stay null until a setter runs. getTeam_one and getTeam_two return the stored list
   * itself, so edits made through the result change this object.
   */
  private List<Team_one> team_one;
  private List<Team_two> team_two;
  private int total_num;

  public int getGc_id() {
    return gc_id;
  }

  public void setGc_id(int gc_id) {
    this.gc_id = gc_id;
  }

  public int getChallenge_type() {
    return challenge_type;
  }

  public void setChallenge_type(int challenge_type) {
    this.challenge_type = challenge_type;
  }

  public String getStart_time() {
    return start_time;
  }

  public void setStart_time(String start_time) {
    this.start_time = start_time;
  }

  public String getCoin() {
    return coin;
  }

  public void setCoin(String coin) {
    this.coin = coin;
  }

  public int getEstablish_user_id() {
    return establish_user_id;
  }

  public void setEstablish_user_id(int establish_user_id) {
    this.establish_user_id = establish_user_id;
  }

  public int getTeam_one_remain() {
    return team_one_remain;
  }

  public void setTeam_one_remain(int team_one_remain) {
    this.team_one_remain = team_one_remain;
  }

  public int getTeam_one_number() {
    return team_one_number;
  }

  public void setTeam_one_number(int team_one_number) {
    this.team_one_number = team_one_number;
  }

  public int getTeam_two_number() {
    return team_two_number;
  }

  public void setTeam_two_number(int team_two_number) {
    this.team_two_number = team_two_number;
  }

  public int getTeam_two_remain() {
    return team_two_remain;
  }

  public void setTeam_two_remain(int team_two_remain) {
    this.team_two_remain = team_two_remain;
  }

  public double getTeam_one_steps() {
    return team_one_steps;
  }

  public void setTeam_one_steps(double team_one_steps) {
    this.team_one_steps = team_one_steps;
  }

  public double getTeam_two_steps() {
    return team_two_steps;
  }

  public void setTeam_two_steps(double team_two_steps) {
    this.team_two_steps = team_two_steps;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public List<Team_one> getTeam_one() {
    return team_one;
  }

  public void setTeam_one(List<Team_one> team_one) {
    this.team_one = team_one;
  }

  public List<Team_two> getTeam_two() {
    return team_two;
  }

  public void setTeam_two(List<Team_two> team_two) {
    this.team_two = team_two;
  }

  public int getRemain_num() {
    return remain_num;
  }

  public void setRemain_num(int remain_num) {
    this.remain_num = remain_num;
  }

  public int getTotal_num() {
    return total_num;
  }

  public void setTotal_num(int total_num) {
    this.total_num = total_num;
  }

  /**
   * Team_two is a non-static inner class, so Java code that creates one needs an enclosing
   * instance, as in outer.new Team_two(). Its phone and user_id fields do not appear in the
   * sample.
   */
  public class Team_two {
    /**
     * nickname : 昵称一
     * avatar_img : upload/userAvatar/default/default.png
     * steps : 500.50
     */

    private String nickname;
    private String phone;
    private String avatar_img;
    private double steps;
    private int user_id;

    public int getUser_id() {
      return user_id;
    }

    public void setUser_id(int user_id) {
      this.user_id = user_id;
    }

    public String getAvatar_img() {
      return avatar_img;
    }

    public void setAvatar_img(String avatar_img) {
      this.avatar_img = avatar_img;
    }

    public String getNickname() {
      return nickname;
    }

    public void setNickname(String nickname) {
      this.nickname = nickname;
    }

    public String getPhone() {
      return phone;
    }

    public void setPhone(String phone) {
      this.phone = phone;
    }

    public double getSteps() {
      return steps;
    }

    public void setSteps(double steps) {
      this.steps = steps;
    }
  }

  /**
   * Mirrors Team_two field for field, so code handling both teams reads nickname, phone,
   * avatar_img, steps and user_id the same way. It is also an inner class and needs an enclosing
   * GroupChallengeListEntity to be created.
   */
  public class Team_one {
    /**
     * nickname : 昵称一
     * avatar_img : upload/userAvatar/default/default.png
     * steps : 2500.10
     */
    private String nickname;
    private String phone;
    private String avatar_img;
    private double steps;
    private int user_id;

    public int getUser_id() {
      return user_id;
    }

    public void setUser_id(int user_id) {
      this.user_id = user_id;
    }

    public String getNickname() {
      return nickname;
    }

    public void setNickname(String nickname) {
      this.nickname = nickname;
    }

    public String getPhone() {
      return phone;
    }

    public void setPhone(String phone) {
      this.phone = phone;
    }

    public double getSteps() {
      return steps;
    }

    public void setSteps(double steps) {
      this.steps = steps;
    }

    public String getAvatar_img() {
      return avatar_img;
    }

    public void setAvatar_img(String avatar_img) {
      this.avatar_img = avatar_img;
    }
  }
}
