/*
 * Pairs a sender and a target for one pc_id: each side has a user id, a nickname and an avatar
 * path, alongside the ints start_time, status and flag. All ten fields have a plain getter and
 * setter, and none of them checks its value.
 */
package com.raldenix.motion.common.entity;

public class personalChallengeList {


  /**
   * pc_id : 1
   * start_time : 0
   * status : 0
   * send_user_id : 1
   * target_user_id : 0
   * flag : 1
   * send_avatar_img : upload/userAvatar/default/default.png
   * send_nickname : 昵称一
   * target_nickname : 昵称一
   * target_avatar_img : upload/userAvatar/default/default.png
   */

  private int pc_id;
  private int start_time;
  private int status;
  private int send_user_id;
  /**
   * target_user_id is 0 in the sample while send_user_id is 1. As an int it cannot be null, so a
   * target that was never set also reads 0.
   */
  private int target_user_id;
  /**
   * flag and status are ints whose meanings are not fixed in this class. The sample shows flag 1
   * and status 0.
   */
  private int flag;
  /**
   * The four send_ and target_ String fields stay null until set, so callers that read a nickname
   * or avatar path before then get null.
   */
  private String send_avatar_img;
  private String send_nickname;
  private String target_nickname;
  private String target_avatar_img;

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

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public int getSend_user_id() {
    return send_user_id;
  }

  public void setSend_user_id(int send_user_id) {
    this.send_user_id = send_user_id;
  }

  public int getTarget_user_id() {
    return target_user_id;
  }

  public void setTarget_user_id(int target_user_id) {
    this.target_user_id = target_user_id;
  }

  public int getFlag() {
    return flag;
  }

  public void setFlag(int flag) {
    this.flag = flag;
  }

  public String getSend_avatar_img() {
    return send_avatar_img;
  }

  public void setSend_avatar_img(String send_avatar_img) {
    this.send_avatar_img = send_avatar_img;
  }

  public String getSend_nickname() {
    return send_nickname;
  }

  public void setSend_nickname(String send_nickname) {
    this.send_nickname = send_nickname;
  }

  public String getTarget_nickname() {
    return target_nickname;
  }

  public void setTarget_nickname(String target_nickname) {
    this.target_nickname = target_nickname;
  }

  public String getTarget_avatar_img() {
    return target_avatar_img;
  }

  public void setTarget_avatar_img(String target_avatar_img) {
    this.target_avatar_img = target_avatar_img;
  }
}
