/*
 * Binds one page of trade history: DataPaging supplies the paging with ListBean as the row type.
 */
package com.raldenix.motion.common.entity;

/**
 * A page of the user's trades.
 */
public class UserTradeHistoryEntity extends DataPaging<UserTradeHistoryEntity.ListBean> {

  /**
   * One trade, all read-only text: total_amount must be parsed before summing, and currency_type
   * and transaction_type are compared as strings.
   */
  public static class ListBean {
    private String subject;
    private String create_date;
    private String currency_type;
    private String transaction_type;
    private String total_amount;

    public String getSubject() {
      return subject;
    }

    public String getCreate_date() {
      return create_date;
    }

    public String getCurrency_type() {
      return currency_type;
    }

    public String getTransaction_type() {
      return transaction_type;
    }

    public String getTotal_amount() {
      return total_amount;
    }
  }
}
