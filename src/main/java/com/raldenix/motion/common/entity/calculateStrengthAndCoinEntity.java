/*
 * Carries an amount, three strength values and a boolean flag, each with its own accessors.
 */
package com.raldenix.motion.common.entity;

public class calculateStrengthAndCoinEntity {

  /**
   * amount : 1
   * total_strength : 340.00
   * count_strength : 2.00
   * remain_strength : 338
   * flag : true
   */

  private int amount;
  /**
   * total_strength is a String such as 340.00, while count_strength and remain_strength are ints.
   * In the sample, 340.00 minus 2.00 gives 338.
   */
  private String total_strength;
  private int count_strength;
  private int remain_strength;
  private boolean flag;

  /**
   * The boolean getter is named isFlag rather than getFlag, following the JavaBeans is-prefix for
   * booleans.
   */
  public boolean isFlag() {
    return flag;
  }

  public void setFlag(boolean flag) {
    this.flag = flag;
  }

  public int getAmount() {
    return amount;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public String getTotal_strength() {
    return total_strength;
  }

  public void setTotal_strength(String total_strength) {
    this.total_strength = total_strength;
  }

  public int getCount_strength() {
    return count_strength;
  }

  public void setCount_strength(int count_strength) {
    this.count_strength = count_strength;
  }

  public int getRemain_strength() {
    return remain_strength;
  }

  public void setRemain_strength(int remain_strength) {
    this.remain_strength = remain_strength;
  }
}
