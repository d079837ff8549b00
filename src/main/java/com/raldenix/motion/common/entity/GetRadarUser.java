/*
 * Maps one radar result; only obj is read, holding the user's avatar and user id, both as text.
 */
package com.raldenix.motion.common.entity;

/**
 * One user found by the radar.
 */
public class GetRadarUser {
  private ObjBean obj;

  public ObjBean getObj() {
    return obj;
  }

  public static class ObjBean {
    private String avatar_img;
    private String user_id;

    public String getAvatar_img() {
      return avatar_img;
    }

    public String getUser_id() {
      return user_id;
    }
  }
}
