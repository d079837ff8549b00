/*
 * Groups three records, speed, distance and time. Each is an inner class holding start_place, one
 * measure as a String (highest_speed, total_distance or actual_time) and an int create_time. The
 * outer class only stores and returns these three objects, and each one is null until its setter
 * runs.
 */
package com.raldenix.motion.common.entity;

public class RunningTopRankEntity {

  /**
   * speed : {"start_place":"","highest_speed":"","create_time":""}
   * distance : {"start_place":"","total_distance":"","create_time":""}
   * time : {"start_place":"","actual_time":"","create_time":""}
   */

  private speed speed;
  /**
   * A field and a nested class can share a name such as distance, because Java keeps type names
   * and variable names apart.
   */
  private distance distance;
  private time time;

  /**
   * The return and parameter types written as RunningTopRankEntity.speed name the same nested
   * class as the field's type, speed.
   */
  public RunningTopRankEntity.speed getSpeed() {
    return speed;
  }

  public void setSpeed(RunningTopRankEntity.speed speed) {
    this.speed = speed;
  }

  public RunningTopRankEntity.distance getDistance() {
    return distance;
  }

  public void setDistance(RunningTopRankEntity.distance distance) {
    this.distance = distance;
  }

  public RunningTopRankEntity.time getTime() {
    return time;
  }

  public void setTime(RunningTopRankEntity.time time) {
    this.time = time;
  }

  /**
   * time is an inner, non-static class, so Java code that creates one needs an enclosing
   * RunningTopRankEntity, as in outer.new time().
   */
  public class time {
    /**
     * start_place :
     * actual_time :
     * create_time :
     */

    private String start_place;
    private String actual_time;
    /**
     * create_time is an int, unlike the String actual_time beside it, and it reads 0 until set.
     */
    private int create_time;

    public String getActual_time() {
      return actual_time;
    }

    public void setActual_time(String actual_time) {
      this.actual_time = actual_time;
    }

    public String getStart_place() {
      return start_place;
    }

    public void setStart_place(String start_place) {
      this.start_place = start_place;
    }

    public int getCreate_time() {
      return create_time;
    }

    public void setCreate_time(int create_time) {
      this.create_time = create_time;
    }
  }

  /**
   * Has the same layout as time, with total_distance as its String measure, and it also needs an
   * enclosing instance to be created.
   */
  public class distance {
    /**
     * start_place :
     * total_distance :
     * create_time :
     */

    private String start_place;
    private String total_distance;
    private int create_time;

    public String getTotal_distance() {
      return total_distance;
    }

    public void setTotal_distance(String total_distance) {
      this.total_distance = total_distance;
    }

    public String getStart_place() {
      return start_place;
    }

    public void setStart_place(String start_place) {
      this.start_place = start_place;
    }

    public int getCreate_time() {
      return create_time;
    }

    public void setCreate_time(int create_time) {
      this.create_time = create_time;
    }
  }

  /**
   * Has the same layout again, with highest_speed as its String measure.
   */
  public class speed {
    /**
     * start_place :
     * highest_speed :
     * create_time :
     */

    private String start_place;
    private String highest_speed;
    private int create_time;

    public String getHighest_speed() {
      return highest_speed;
    }

    public void setHighest_speed(String highest_speed) {
      this.highest_speed = highest_speed;
    }

    public String getStart_place() {
      return start_place;
    }

    public void setStart_place(String start_place) {
      this.start_place = start_place;
    }

    public int getCreate_time() {
      return create_time;
    }

    public void setCreate_time(int create_time) {
      this.create_time = create_time;
    }
  }
}
