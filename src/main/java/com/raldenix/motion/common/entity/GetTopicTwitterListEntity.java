package com.raldenix.motion.common.entity;

/**
 * Only the nested ListBean is used: one post of a topic, shaped as a feed post.
 */
public class GetTopicTwitterListEntity {

  public static class ListBean extends TwitterItem<ListBean.like, ListBean.comment> {

    public static class like extends Twitter.ListBean.LikeBean {
    }

    public static class comment extends Twitter.ListBean.CommentBean {
    }
  }
}
