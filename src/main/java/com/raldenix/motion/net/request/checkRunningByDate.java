/*
 * Holds a date range as six separate strings, with the start and the end each split into year,
 * month and day.
 */
package com.raldenix.motion.net.request;

public class checkRunningByDate extends UserRequest {

    private String start_year;
    private String start_month;
    private String start_day;
    private String end_year;
    private String end_month;
    private String end_day;

    /**
     * Arguments run start year, month, day, then end year, month, day; nothing here checks that
     * the start precedes the end or that the values form real dates.
     */
    public checkRunningByDate(String sign, String timestamp, String user_id, String token, String start_year, String start_month, String start_day, String end_year, String end_month, String end_day) {
        super(sign, timestamp, user_id, token);
        this.start_year = start_year;
        this.start_month = start_month;
        this.start_day = start_day;
        this.end_year = end_year;
        this.end_month = end_month;
        this.end_day = end_day;
    }
}
