/*
 * Plain bean for the user's account, wallet, level and body data, with every scalar held as text.
 * Unlike most entities here, it has a setter for each field except the two exchange-rate values,
 * so code can change single fields on a copy and store it again. The nested MemberLevelBean and
 * UserProfileBean have no setters at all, so only parsing or reflection fills them.
 */
package com.raldenix.motion.common.entity;

/**
 * The logged-in user, as the server sends it at login and in the base info; also kept as JSON in
 * the preferences (HibernateUtils), which merges a newer copy field by field.
 */
public class UserInfo {
  private String user_id;
  private String token;
  private String nickname;
  private String user_show_id;
  private String avatar_img;
  private String wallet_address;
  /**
   * The level is held twice: here as a nested bean, and below as the flat member_level_id and
   * member_level_name. The setters are independent, so code that changes the level must set both
   * forms, or readers of one will see the old value.
   */
  private MemberLevelBean member_level;
  /**
   * The balance is text, so it must be parsed before any arithmetic; its unit comes separately
   * from ylc_balance_unit.
   */
  private String ylc_balance;
  private String gender;
  private String personal_sign;
  private String birthday;
  private String email;
  private String district;
  private String ylc_balance_unit;
  private String first_register;
  private String member_level_id;
  private String member_level_name;
  private String phone;
  /**
   * Stays null unless a setter or the parser fills it, so readers of the body data must check it
   * first.
   */
  private UserProfileBean user_profile;
  private String ylc_to_rmb_rate;
  private String ylc_to_rmb;

  public String getUser_id() {
    return user_id;
  }

  /**
   * Each setter stores its argument as given, with no check; null and empty strings are kept as
   * they are.
   */
  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public String getUser_show_id() {
    return user_show_id;
  }

  public void setUser_show_id(String user_show_id) {
    this.user_show_id = user_show_id;
  }

  public String getAvatar_img() {
    return avatar_img;
  }

  public void setAvatar_img(String avatar_img) {
    this.avatar_img = avatar_img;
  }

  public String getWallet_address() {
    return wallet_address;
  }

  public void setWallet_address(String wallet_address) {
    this.wallet_address = wallet_address;
  }

  public MemberLevelBean getMember_level() {
    return member_level;
  }

  public void setMember_level(MemberLevelBean member_level) {
    this.member_level = member_level;
  }

  public String getYlc_balance() {
    return ylc_balance;
  }

  public void setYlc_balance(String ylc_balance) {
    this.ylc_balance = ylc_balance;
  }

  public String getGender() {
    return gender;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public String getPersonal_sign() {
    return personal_sign;
  }

  public void setPersonal_sign(String personal_sign) {
    this.personal_sign = personal_sign;
  }

  public String getBirthday() {
    return birthday;
  }

  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getDistrict() {
    return district;
  }

  public void setDistrict(String district) {
    this.district = district;
  }

  public String getYlc_balance_unit() {
    return ylc_balance_unit;
  }

  public void setYlc_balance_unit(String ylc_balance_unit) {
    this.ylc_balance_unit = ylc_balance_unit;
  }

  public String getFirst_register() {
    return first_register;
  }

  public void setFirst_register(String first_register) {
    this.first_register = first_register;
  }

  public String getMember_level_id() {
    return member_level_id;
  }

  public void setMember_level_id(String member_level_id) {
    this.member_level_id = member_level_id;
  }

  public String getMember_level_name() {
    return member_level_name;
  }

  public void setMember_level_name(String member_level_name) {
    this.member_level_name = member_level_name;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public UserProfileBean getUser_profile() {
    return user_profile;
  }

  public void setUser_profile(UserProfileBean user_profile) {
    this.user_profile = user_profile;
  }

  /**
   * The two exchange-rate values have getters only, so code holding this object cannot change
   * them; only parsing or reflection sets them. Both are text and must be parsed before use.
   */
  public String getYlc_to_rmb_rate() {
    return ylc_to_rmb_rate;
  }

  public String getYlc_to_rmb() {
    return ylc_to_rmb;
  }

  /**
   * The member level: its name and its price.
   */
  public static class MemberLevelBean {
    /**
     * price is text, so it must be parsed before any comparison or sum.
     */
    private String name;
    private String price;

    public String getName() {
      return name;
    }

    public String getPrice() {
      return price;
    }
  }

  /**
   * Body data: height and weight (kg) and the BMI with the recommended one.
   */
  public static class UserProfileBean {
    /**
     * Height is text while weight is an int, so a fractional weight cannot be held here; bmi and
     * recommend_bmi are text and must be parsed before they are compared.
     */
    private String height;
    private int weight;
    private String bmi;
    private String recommend_bmi;

    public String getHeight() {
      return height;
    }

    public int getWeight() {
      return weight;
    }

    public String getBmi() {
      return bmi;
    }

    public String getRecommend_bmi() {
      return recommend_bmi;
    }
  }
}
