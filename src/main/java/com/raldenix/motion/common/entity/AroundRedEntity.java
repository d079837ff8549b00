package com.raldenix.motion.common.entity;

/**
 * One lucky money near the given place: dis is the distance to it, obj the money and its owner.
 */
public class AroundRedEntity {
  private String dis;
  private ObjBean obj;

  public String getDis() {
    return dis;
  }

  public ObjBean getObj() {
    return obj;
  }

  public static class ObjBean {
    private LuckyMoneyInfoBean lucky_money_info;
    private AroundUserEntity.UserBaseInfoBean user_base_info;

    public LuckyMoneyInfoBean getLucky_money_info() {
      return lucky_money_info;
    }

    public AroundUserEntity.UserBaseInfoBean getUser_base_info() {
      return user_base_info;
    }
  }

  /**
   * Where the money lies, who set it, how many shares remain, the shares as JSON text and the id
   * to take it with.
   */
  public static class LuckyMoneyInfoBean {
    private double latitude;
    private double longitude;
    private int user_id;
    private int remain_number;
    private String lucky_money_json;
    private String union_id;

    public double getLatitude() {
      return latitude;
    }

    public double getLongitude() {
      return longitude;
    }

    public int getUser_id() {
      return user_id;
    }

    public int getRemain_number() {
      return remain_number;
    }

    public String getLucky_money_json() {
      return lucky_money_json;
    }

    public String getUnion_id() {
      return union_id;
    }
  }
}
