package com.raldenix.motion.common.entity;

/**
 * One friend. name_spell and first_spell are not sent by the server: the contacts screen fills
 * them from the nickname's pinyin for sorting.
 */
public class FriendList {
  private int user_id;
  private String phone;
  private String nickname;
  private String avatar_img;
  private String first_spell;
  private String name_spell;

  public int getUser_id() {
    return user_id;
  }

  public String getPhone() {
    return phone;
  }

  public String getNickname() {
    return nickname;
  }

  public String getAvatar_img() {
    return avatar_img;
  }

  public String getFirst_spell() {
    return first_spell;
  }

  public void setFirst_spell(String first_spell) {
    this.first_spell = first_spell;
  }

  public String getName_spell() {
    return name_spell;
  }

  public void setName_spell(String name_spell) {
    this.name_spell = name_spell;
  }
}
