package com.raldenix.motion.common.entity;

/**
 * A page of system notices.
 */
public class GetSystemNotifyEntity extends DataPaging<GetSystemNotifyEntity.ListBean> {

  /**
   * One notice: its title, its text and when it was sent.
   */
  public static class ListBean {
    private String title;
    private String content;
    private String create_time;

    public String getTitle() {
      return title;
    }

    public String getContent() {
      return content;
    }

    public String getCreate_time() {
      return create_time;
    }
  }
}
