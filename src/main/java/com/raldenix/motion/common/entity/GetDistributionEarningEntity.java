package com.raldenix.motion.common.entity;

/**
 * A page of earnings from the users one brought in.
 */
public class GetDistributionEarningEntity extends DataPaging<GetDistributionEarningEntity.ListBean> {

  /**
   * One earning: the payer's avatar, when (unix seconds) and how much.
   */
  public static class ListBean {
    private String s_avatar_img;
    private int create_time;
    private String total_amount;

    public String getS_avatar_img() {
      return s_avatar_img;
    }

    public int getCreate_time() {
      return create_time;
    }

    public String getTotal_amount() {
      return total_amount;
    }
  }
}
