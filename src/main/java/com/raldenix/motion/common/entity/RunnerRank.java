/*
 * Extends UserRequest with three String values: time, type and page. The constructor hands its
 * first four arguments to the UserRequest constructor before storing the other three.
 */
package com.raldenix.motion.common.entity;

import com.raldenix.motion.net.request.UserRequest;

public class RunnerRank extends UserRequest {
  /**
   * time : 2月 | 本月
   * type : 1
   * page : 20
   */

  private String time;
  private String type;
  private String page;


  public RunnerRank(String sign, String timestamp, String user_id, String token, String time, String type,
      String page) {
    super(sign, timestamp, user_id, token);
    this.time = time;
    this.type = type;
    this.page = page;
  }
}
