package com.raldenix.motion.common.entity;

/**
 * One friend request to answer: its id, the sender's avatar, when it was sent and its note.
 */
public class FriendRequestList {
  private String id;
  private String avatar_img;
  private String create_time;
  private String note;

  public String getId() {
    return id;
  }

  public String getAvatar_img() {
    return avatar_img;
  }

  public String getCreate_time() {
    return create_time;
  }

  public String getNote() {
    return note;
  }
}
