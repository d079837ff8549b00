/*
 * Holds one search hit and carries it across an Intent through Parcelable. writeToParcel writes
 * the five strings in a fixed order, and CREATOR reads them back in that same order into a new
 * instance.
 */
package com.raldenix.motion.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user found by phone or id. Parcelable, so that a list of them can go to the result screen
 * in an Intent.
 */
public class SearchFromPhone implements Parcelable {
  private String user_id;
  private String user_show_id;
  private String nickname;
  private String avatar_img;
  private String phone;

  public String getUser_id() {
    return user_id;
  }

  public String getUser_show_id() {
    return user_show_id;
  }

  public String getNickname() {
    return nickname;
  }

  public String getAvatar_img() {
    return avatar_img;
  }

  public String getPhone() {
    return phone;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order must match createFromParcel field for field; swapping two writes would silently
    // swap those two values on the other side.
    dest.writeString(user_id);
    dest.writeString(user_show_id);
    dest.writeString(nickname);
    dest.writeString(avatar_img);
    dest.writeString(phone);
  }

  public static final Creator<SearchFromPhone> CREATOR = new Creator<SearchFromPhone>() {
    @Override
    public SearchFromPhone createFromParcel(Parcel source) {
      // Fields are assigned directly because there are no setters; this relies on the implicit
      // no-argument constructor.
      SearchFromPhone s = new SearchFromPhone();
      s.user_id = source.readString();
      s.user_show_id = source.readString();
      s.nickname = source.readString();
      s.avatar_img = source.readString();
      s.phone = source.readString();
      return s;
    }

    @Override
    public SearchFromPhone[] newArray(int size) {
      return new SearchFromPhone[size];
    }
  };
}
