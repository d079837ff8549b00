/*
 * Request for adding a calendar entry. It carries a start date split into year, month and day, the
 * start and end times, a sport type, a distance, a time, and a speed with its unit. These sit
 * beside the sign, timestamp, user id and token that are handed to UserRequest.
 */
package com.raldenix.motion.net.request;

public class AddCalendar extends UserRequest {

    private String start_year;
    private String start_month;
    private String start_day;
    private String start_time;
    private String end_time;
    private String sport_type;
    private String distance;
    private String time;
    private String speed;
    private String speed_unit;

    /**
     * Every value, numeric ones included, is kept as the given string; nothing here parses, checks
     * or defaults it, so a null argument stays null.
     */
    public AddCalendar(String sign, String timestamp, String user_id, String token, String start_year, String start_month, String start_day, String start_time, String end_time, String sport_type, String distance, String time, String speed, String speed_unit) {
        super(sign, timestamp, user_id, token);
        this.start_year = start_year;
        this.start_month = start_month;
        this.start_day = start_day;
        this.start_time = start_time;
        this.end_time = end_time;
        this.sport_type = sport_type;
        this.distance = distance;
        this.time = time;
        this.speed = speed;
        this.speed_unit = speed_unit;
    }
}
