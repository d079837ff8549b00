/*
 * Carries a finished activity as eighteen strings on top of UserRequest: sport type, start and end
 * places with coordinates, estimated and actual time, calories, steps, average and highest speed
 * with a unit, total distance, a running_detail string, and start and end times.
 */
package com.raldenix.motion.net.request;

public class uploadRunningData extends UserRequest {

    private String sport_type;
    private String start_place;
    private String start_latitude;
    private String start_longitude;
    private String end_place;
    private String end_latitude;
    private String end_longitude;
    private String estimated_time;
    private String actual_time;
    private String consume_calorie;
    private String total_step;
    private String average_speed;
    private String highest_speed;
    private String speed_unit;
    private String running_detail;
    private String total_distance;

    private String start_time;
    private String end_time;

    /**
     * Parameter order differs from field order: total_distance comes before running_detail in the
     * arguments, though the fields are declared the other way round, so callers must follow the
     * signature rather than the field list.
     */
    public uploadRunningData(String sign, String timestamp, String user_id, String token, String sport_type, String startPlace,
                             String start_latitude, String start_longitude,String end_place,
                             String end_latitude, String end_longitude,String estimated_time,
                             String actual_time, String consume_calorie,String total_step,
                             String average_speed, String highest_speed, String speed_unit,String total_distance,
                             String running_detail, String start_time, String end_time) {
        super(sign, timestamp, user_id, token);
        this.sport_type = sport_type;
        // The startPlace parameter, the only camel-cased one here, fills start_place.
        this.start_place = startPlace;
        this.start_latitude = start_latitude;
        this.start_longitude = start_longitude;
        this.end_place = end_place;
        this.end_latitude = end_latitude;
        this.end_longitude = end_longitude;
        this.estimated_time = estimated_time;
        this.actual_time = actual_time;
        this.consume_calorie = consume_calorie;
        this.total_step = total_step;
        this.average_speed = average_speed;
        this.highest_speed = highest_speed;
        this.speed_unit = speed_unit;
        this.running_detail = running_detail;
        this.total_distance = total_distance;
        this.start_time = start_time;
        this.end_time = end_time;
    }
}
