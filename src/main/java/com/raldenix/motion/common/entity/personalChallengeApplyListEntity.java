/*
 * Carries one entry made of a sender id, pc_id, start_time, a nickname, an avatar path and a coin
 * value, each with a plain getter and setter and no checks.
 */
package com.raldenix.motion.common.entity;

public class personalChallengeApplyListEntity {


  /**
   * send_user_id : 1
   * pc_id : 1
   * start_time : 0
   * nickname : 昵称一
   * avatar_img : upload/userAvatar/default/default.png
   * coin : 4
   */

  private int send_user_id;
  private int pc_id;
  /**
   * start_time is an int, so it reads 0 until set, matching the sample's 0.
   */
  private int start_time;
  private String nickname;
  private String avatar_img;
  /**
   * coin is a String, so the sample's 4 is kept as text, unlike the int fields above it. It stays
   * null until setCoin runs.
   */
  private String coin;

  public int getSend_user_id() {
    return send_user_id;
  }

  public void setSend_user_id(int send_user_id) {
    this.send_user_id = send_user_id;
  }

  public int getPc_id() {
    return pc_id;
  }

  public void setPc_id(int pc_id) {
    this.pc_id = pc_id;
  }

  public int getStart_time() {
    return start_time;
  }

  public void setStart_time(int start_time) {
    this.start_time = start_time;
  }

  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public String getAvatar_img() {
    return avatar_img;
  }

  public void setAvatar_img(String avatar_img) {
    this.avatar_img = avatar_img;
  }

  public String getCoin() {
    return coin;
  }

  public void setCoin(String coin) {
    this.coin = coin;
  }
}
