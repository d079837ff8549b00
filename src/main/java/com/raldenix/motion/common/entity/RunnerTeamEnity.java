/*
 * Holds six String values about a group, each with a plain getter and setter.
 */
package com.raldenix.motion.common.entity;

public class RunnerTeamEnity {
  /**
   * group_chat_id : 3
   * group_distance : 30609.03
   * cover_url: upload/userAvatar/default/group_cover.png
   * introduction : 编辑
   * total_number : 969
   */



  private String group_chat_id;
  /**
   * group_distance and total_number are Strings, so sample values such as 30609.03 and 969 stay as
   * text. Parse them before comparing, because as text "969" sorts after "30609.03".
   */
  private String group_distance;
  /**
   * name does not appear in the sample comment, and it stays null until setName runs.
   */
  private String name;
  private String cover_url;
  private String introduction;
  private String total_number;

  public String getGroup_chat_id() {
    return group_chat_id;
  }

  public void setGroup_chat_id(String group_chat_id) {
    this.group_chat_id = group_chat_id;
  }

  public String getGroup_distance() {
    return group_distance;
  }

  public void setGroup_distance(String group_distance) {
    this.group_distance = group_distance;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getCover_url() {
    return cover_url;
  }

  public void setCover_url(String cover_url) {
    this.cover_url = cover_url;
  }

  public String getIntroduction() {
    return introduction;
  }

  public void setIntroduction(String introduction) {
    this.introduction = introduction;
  }

  public String getTotal_number() {
    return total_number;
  }

  public void setTotal_number(String total_number) {
    this.total_number = total_number;
  }
}
