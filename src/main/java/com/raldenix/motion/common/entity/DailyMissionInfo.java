package com.raldenix.motion.common.entity;

import java.util.List;

/**
 * Today's tasks: how many there are, how many are done, and the done ones by name.
 */
public class DailyMissionInfo {
  private int total_count;
  private int finish_count;
  private List<FinishDataBean> finish_data;

  public int getTotal_count() {
    return total_count;
  }

  public int getFinish_count() {
    return finish_count;
  }

  public List<FinishDataBean> getFinish_data() {
    return finish_data;
  }

  public static class FinishDataBean {
    private String field;
    private String data;

    public String getField() {
      return field;
    }

    public String getData() {
      return data;
    }
  }
}
