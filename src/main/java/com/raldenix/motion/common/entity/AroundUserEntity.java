package com.raldenix.motion.common.entity;

/**
 * One user near the given place: dis is the distance to him, obj his info and position.
 */
public class AroundUserEntity {
  private String dis;
  private ObjBean obj;

  public String getDis() {
    return dis;
  }

  public ObjBean getObj() {
    return obj;
  }

  public static class ObjBean {
    private UserBaseInfoBean user_base_info;
    private CoordinateBean coordinate;

    public UserBaseInfoBean getUser_base_info() {
      return user_base_info;
    }

    public CoordinateBean getCoordinate() {
      return coordinate;
    }
  }

  /**
   * A user's base info, also the owner of a lucky money (AroundRedEntity) and a group member
   * (getGroupChatEntity).
   */
  public static class UserBaseInfoBean {
    private int id;
    private String nickname;
    private String personal_sign;
    private String member_level;
    private String avatar_img;
    private String gender;

    public int getId() {
      return id;
    }

    public String getNickname() {
      return nickname;
    }

    public String getPersonal_sign() {
      return personal_sign;
    }

    public String getMember_level() {
      return member_level;
    }

    public String getAvatar_img() {
      return avatar_img;
    }

    public String getGender() {
      return gender;
    }
  }

  public static class CoordinateBean {
    private String latitude;
    private String longitude;

    public String getLatitude() {
      return latitude;
    }

    public String getLongitude() {
      return longitude;
    }
  }
}
