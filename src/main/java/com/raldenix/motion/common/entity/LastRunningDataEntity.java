/*
 * Holds one activity record of 31 fields, each with a getter and setter, plus a toString that
 * prints all of them. Places, coordinates, speeds, distance, calories, coin and the date parts are
 * Strings, while the ids, the times, the step count and is_reward are ints. No method computes or
 * checks anything; values pass through unchanged, so any parsing of the String fields is left to
 * callers.
 */
package com.raldenix.motion.common.entity;

public class LastRunningDataEntity {

  /**
   * id : 1
   * user_id : 0
   * sport_type : 0
   * start_place : 赛格广场
   * start_latitude : 31.834564
   * start_longitude : 56.835899
   * end_place : 赛格广场
   * end_latitude : 31.834564
   * end_longitude : 56.835899
   * estimated_time : 0
   * actual_time : 0
   * consume_calorie : 345.80
   * calorie_type_id : 1
   * total_step : 0
   * average_speed : 3".30
   * highest_speed : 3".30
   * speed_unit : 1
   * consume_strength : 1.5
   * total_distance : 231.00
   * running_detail : 详细数据 {"data": [{"date": 160530123204345,"speed": "3.30","strength": 1.5}]}
   * get_coin : 3.60
   * is_reward : 0
   * out_trade_no : 0
   * start_time : 0
   * end_time : 0
   * date : 160530123204345
   * year : 2016
   * month : 3
   * week : 18
   * day : 0
   * create_time : 0
   */

  private int id;
  private int user_id;
  private int sport_type;
  private String start_place;
  /**
   * Latitude and longitude stay Strings, so a sample value such as 31.834564 keeps its exact
   * digits. Converting it to a number for distance math is left to callers.
   */
  private String start_latitude;
  private String start_longitude;
  private String end_place;
  private String end_latitude;
  private String end_longitude;
  private int estimated_time;
  private int actual_time;
  /**
   * consume_calorie holds text such as 345.80. calorie_type_id and speed_unit are also Strings,
   * even though the sample shows each as 1.
   */
  private String consume_calorie;
  private String calorie_type_id;
  /**
   * total_step is an int, so it holds counts up to 2147483647.
   */
  private int total_step;
  /**
   * The speed fields keep the sample's text form, including the double-quote mark in 3".30, which
   * no numeric field could hold.
   */
  private String average_speed;
  private String highest_speed;
  private String speed_unit;
  private String consume_strength;
  private String total_distance;
  /**
   * running_detail holds a whole nested JSON-like text in one String. Nothing here parses its data
   * array, so a reader must split out each date, speed and strength entry itself.
   */
  private String running_detail;
  private String get_coin;
  private int is_reward;
  /**
   * out_trade_no is a String even though the sample shows 0, so leading zeros or long runs of
   * digits stay intact.
   */
  private String out_trade_no;
  /**
   * start_time, end_time and create_time are ints, unlike date, so each one caps at 2147483647.
   */
  private int start_time;
  private int end_time;
  /**
   * date is a String. The sample's 15-digit value is larger than int's maximum of 2147483647 and
   * would not fit in the int type used by start_time.
   */
  private String date;
  /**
   * year, month, week and day are also Strings, so comparing them as text puts "10" before "3".
   * Parse them before sorting numerically.
   */
  private String year;
  private String month;
  private String week;
  private String day;
  private int create_time;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getUser_id() {
    return user_id;
  }

  public void setUser_id(int user_id) {
    this.user_id = user_id;
  }

  public int getSport_type() {
    return sport_type;
  }

  public void setSport_type(int sport_type) {
    this.sport_type = sport_type;
  }

  public String getStart_longitude() {
    return start_longitude;
  }

  public void setStart_longitude(String start_longitude) {
    this.start_longitude = start_longitude;
  }

  public String getStart_place() {
    return start_place;
  }

  public void setStart_place(String start_place) {
    this.start_place = start_place;
  }

  public String getStart_latitude() {
    return start_latitude;
  }

  public void setStart_latitude(String start_latitude) {
    this.start_latitude = start_latitude;
  }

  public String getEnd_place() {
    return end_place;
  }

  public void setEnd_place(String end_place) {
    this.end_place = end_place;
  }

  public String getEnd_latitude() {
    return end_latitude;
  }

  public void setEnd_latitude(String end_latitude) {
    this.end_latitude = end_latitude;
  }

  public String getEnd_longitude() {
    return end_longitude;
  }

  public void setEnd_longitude(String end_longitude) {
    this.end_longitude = end_longitude;
  }

  public int getEstimated_time() {
    return estimated_time;
  }

  public void setEstimated_time(int estimated_time) {
    this.estimated_time = estimated_time;
  }

  public int getActual_time() {
    return actual_time;
  }

  public void setActual_time(int actual_time) {
    this.actual_time = actual_time;
  }

  public String getConsume_calorie() {
    return consume_calorie;
  }

  public void setConsume_calorie(String consume_calorie) {
    this.consume_calorie = consume_calorie;
  }

  public String getCalorie_type_id() {
    return calorie_type_id;
  }

  public void setCalorie_type_id(String calorie_type_id) {
    this.calorie_type_id = calorie_type_id;
  }

  public int getTotal_step() {
    return total_step;
  }

  public void setTotal_step(int total_step) {
    this.total_step = total_step;
  }

  public String getAverage_speed() {
    return average_speed;
  }

  public void setAverage_speed(String average_speed) {
    this.average_speed = average_speed;
  }

  public String getHighest_speed() {
    return highest_speed;
  }

  public void setHighest_speed(String highest_speed) {
    this.highest_speed = highest_speed;
  }

  public String getSpeed_unit() {
    return speed_unit;
  }

  public void setSpeed_unit(String speed_unit) {
    this.speed_unit = speed_unit;
  }

  public String getConsume_strength() {
    return consume_strength;
  }

  public void setConsume_strength(String consume_strength) {
    this.consume_strength = consume_strength;
  }

  public String getTotal_distance() {
    return total_distance;
  }

  public void setTotal_distance(String total_distance) {
    this.total_distance = total_distance;
  }

  public String getRunning_detail() {
    return running_detail;
  }

  public void setRunning_detail(String running_detail) {
    this.running_detail = running_detail;
  }

  public String getGet_coin() {
    return get_coin;
  }

  public void setGet_coin(String get_coin) {
    this.get_coin = get_coin;
  }

  public int getIs_reward() {
    return is_reward;
  }

  public void setIs_reward(int is_reward) {
    this.is_reward = is_reward;
  }

  public String getOut_trade_no() {
    return out_trade_no;
  }

  public void setOut_trade_no(String out_trade_no) {
    this.out_trade_no = out_trade_no;
  }

  public int getStart_time() {
    return start_time;
  }

  public void setStart_time(int start_time) {
    this.start_time = start_time;
  }

  public int getEnd_time() {
    return end_time;
  }

  public void setEnd_time(int end_time) {
    this.end_time = end_time;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getYear() {
    return year;
  }

  public void setYear(String year) {
    this.year = year;
  }

  public String getMonth() {
    return month;
  }

  public void setMonth(String month) {
    this.month = month;
  }

  public String getWeek() {
    return week;
  }

  public void setWeek(String week) {
    this.week = week;
  }

  public int getCreate_time() {
    return create_time;
  }

  public void setCreate_time(int create_time) {
    this.create_time = create_time;
  }

  public String getDay() {
    return day;
  }

  public void setDay(String day) {
    this.day = day;
  }

  /**
   * Prints every field in declaration order as name=value pairs joined by ", " inside
   * LastRunningDataEntity{...}. The 21 String fields are wrapped in single quotes and the 10 int
   * fields are not. A field added to the class appears here only if it is added to this chain too.
   */
  @Override public String toString() {
    // The chain starts with a String literal, so each + is string concatenation and the chars '\''
    // and '}' append as characters, not as numbers. A null String field prints as the text null
    // inside quotes, so an empty object begins LastRunningDataEntity{id=0, user_id=0,
    // sport_type=0, start_place='null', and continues in the same way.
    return "LastRunningDataEntity{"
        +
        "id="
        + id
        +
        ", user_id="
        + user_id
        +
        ", sport_type="
        + sport_type
        +
        ", start_place='"
        + start_place
        + '\''
        +
        ", start_latitude='"
        + start_latitude
        + '\''
        +
        ", start_longitude='"
        + start_longitude
        + '\''
        +
        ", end_place='"
        + end_place
        + '\''
        +
        ", end_latitude='"
        + end_latitude
        + '\''
        +
        ", end_longitude='"
        + end_longitude
        + '\''
        +
        ", estimated_time="
        + estimated_time
        +
        ", actual_time="
        + actual_time
        +
        ", consume_calorie='"
        + consume_calorie
        + '\''
        +
        ", calorie_type_id='"
        + calorie_type_id
        + '\''
        +
        ", total_step="
        + total_step
        +
        ", average_speed='"
        + average_speed
        + '\''
        +
        ", highest_speed='"
        + highest_speed
        + '\''
        +
        ", speed_unit='"
        + speed_unit
        + '\''
        +
        ", consume_strength='"
        + consume_strength
        + '\''
        +
        ", total_distance='"
        + total_distance
        + '\''
        +
        ", running_detail='"
        + running_detail
        + '\''
        +
        ", get_coin='"
        + get_coin
        + '\''
        +
        ", is_reward="
        + is_reward
        +
        ", out_trade_no='"
        + out_trade_no
        + '\''
        +
        ", start_time="
        + start_time
        +
        ", end_time="
        + end_time
        +
        ", date='"
        + date
        + '\''
        +
        ", year='"
        + year
        + '\''
        +
        ", month='"
        + month
        + '\''
        +
        ", week='"
        + week
        + '\''
        +
        ", day='"
        + day
        + '\''
        +
        ", create_time="
        + create_time
        +
        '}';
  }
}
