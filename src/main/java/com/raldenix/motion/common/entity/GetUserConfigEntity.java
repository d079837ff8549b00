/*
 * Holds one user's settings as thirteen fields, each with a getter and setter: twelve int values
 * and training_time, the only String. Nothing here checks a value, so any int, negatives included,
 * is stored and returned exactly as given.
 */
package com.raldenix.motion.common.entity;

public class GetUserConfigEntity {

  /**
   * user_id : 0
   * receive_push_notify : 0
   * training_time_notify : 0
   * training_performance_notify : 0
   */


  private int user_id;
  /**
   * Each of these int fields starts at Java's default of 0 until its setter runs. The sample
   * comment above shows 0 for every key it lists.
   */
  private int receive_push_notify;
  private int training_time_notify;
  private int vibrate_for_notify;
  private int voice_for_notify;



  /**
   * This is the only String field and the only field with an initializer. A fresh object returns
   * "0" from getTraining_time rather than null, but setTraining_time(null) still stores null.
   */
  private String training_time = "0";
  private int training_performance_notify;
  private int new_message_notify;
  private int new_like_notify;
  private int event_invitation_notify;
  private int get_lucky_money_notify;
  /**
   * These two ints follow the same plain get and set pattern as the notify fields. Their accessors
   * keep the underscored names, as in getI_dont_look_twitter and getDont_look_my_twitter.
   */
  private int i_dont_look_twitter;
  private int dont_look_my_twitter;

  public int getUser_id() {
    return user_id;
  }

  public void setUser_id(int user_id) {
    this.user_id = user_id;
  }

  public int getTraining_time_notify() {
    return training_time_notify;
  }

  public void setTraining_time_notify(int training_time_notify) {
    this.training_time_notify = training_time_notify;
  }

  public String getTraining_time() {
    return training_time;
  }

  public void setTraining_time(String training_time) {
    this.training_time = training_time;
  }

  public int getTraining_performance_notify() {
    return training_performance_notify;
  }

  public void setTraining_performance_notify(int training_performance_notify) {
    this.training_performance_notify = training_performance_notify;
  }

  public int getNew_message_notify() {
    return new_message_notify;
  }

  public void setNew_message_notify(int new_message_notify) {
    this.new_message_notify = new_message_notify;
  }

  public int getNew_like_notify() {
    return new_like_notify;
  }

  public void setNew_like_notify(int new_like_notify) {
    this.new_like_notify = new_like_notify;
  }

  public int getEvent_invitation_notify() {
    return event_invitation_notify;
  }

  public void setEvent_invitation_notify(int event_invitation_notify) {
    this.event_invitation_notify = event_invitation_notify;
  }

  public int getGet_lucky_money_notify() {
    return get_lucky_money_notify;
  }

  public void setGet_lucky_money_notify(int get_lucky_money_notify) {
    this.get_lucky_money_notify = get_lucky_money_notify;
  }

  public int getReceive_push_notify() {
    return receive_push_notify;
  }

  public void setReceive_push_notify(int receive_push_notify) {
    this.receive_push_notify = receive_push_notify;
  }

  public int getVoice_for_notify() {
    return voice_for_notify;
  }

  public void setVoice_for_notify(int voice_for_notify) {
    this.voice_for_notify = voice_for_notify;
  }

  public int getVibrate_for_notify() {
    return vibrate_for_notify;
  }

  public void setVibrate_for_notify(int vibrate_for_notify) {
    this.vibrate_for_notify = vibrate_for_notify;
  }

  public int getI_dont_look_twitter() {
    return i_dont_look_twitter;
  }

  public void setI_dont_look_twitter(int i_dont_look_twitter) {
    this.i_dont_look_twitter = i_dont_look_twitter;
  }

  public int getDont_look_my_twitter() {
    return dont_look_my_twitter;
  }

  public void setDont_look_my_twitter(int dont_look_my_twitter) {
    this.dont_look_my_twitter = dont_look_my_twitter;
  }
}
