/*
 * Binds one feed page: DataPaging supplies the paging with ListBean as the row type, and
 * background is the only field this class adds.
 */
package com.raldenix.motion.common.entity;

/**
 * A page of the feed and the feed's background image.
 */
public class Twitter extends DataPaging<Twitter.ListBean> {
  private String background;

  public String getBackground() {
    return background;
  }

  /**
   * Fixes TwitterItem's like and comment types to the two nested rows below; the topic feed's rows
   * subclass these, so both feeds share one row shape.
   */
  public static class ListBean extends TwitterItem<ListBean.LikeBean, ListBean.CommentBean> {

    public static class LikeBean {
      private String nickname;

      public String getNickname() {
        return nickname;
      }
    }

    public static class CommentBean {
      private String nickname;
      private String comment;

      public String getNickname() {
        return nickname;
      }

      public String getComment() {
        return comment;
      }
    }
  }
}
