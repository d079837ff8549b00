package com.raldenix.motion.common.entity;

import java.util.List;

/**
 * One post of a feed, shared by Twitter.ListBean and GetTopicTwitterListEntity.ListBean; L and C
 * are their like and comment rows. url_set is a JSON text of image URLs, have_url is 1 when the
 * post has images.
 */
public class TwitterItem<L, C> {
  private String twitter_id;
  private String nickname;
  private String avatar_img;
  private String detail;
  private String place;
  private String url_set;
  private int have_url;
  private List<L> like;
  private List<C> comment;

  public String getTwitter_id() {
    return twitter_id;
  }

  public String getNickname() {
    return nickname;
  }

  public String getAvatar_img() {
    return avatar_img;
  }

  public String getDetail() {
    return detail;
  }

  public String getPlace() {
    return place;
  }

  public String getUrl_set() {
    return url_set;
  }

  public int getHave_url() {
    return have_url;
  }

  public List<L> getLike() {
    return like;
  }

  public List<C> getComment() {
    return comment;
  }
}
