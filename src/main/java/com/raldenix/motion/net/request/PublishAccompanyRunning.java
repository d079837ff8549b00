/*
 * Request that publishes an entry with a running type, a title, cover_url and url_set, and a start
 * and an end point, each with a place name and coordinates. It also carries a distance, a gender
 * limit, a time window, a people limit and a reward, all on top of the UserRequest fields.
 */
package com.raldenix.motion.net.request;

public class PublishAccompanyRunning extends UserRequest {

    private String running_type;
    private String title;
    private String cover_url;
    private String url_set;
    private String start_place;
    private String start_latitude;
    private String start_longitude;
    private String end_place;
    private String end_latitude;
    private String end_longitude;
    private String distance;
    private String gender_limit;
    private String start_time;
    private String end_time;
    private String people_limit;
    /**
     * reward and people_limit are strings; no numeric or range check happens here.
     */
    private String reward;

    /**
     * Sixteen string parameters follow the four UserRequest ones, in field order. Neighbours share
     * a type, so a swapped pair such as start_latitude and end_latitude still compiles.
     */
    public PublishAccompanyRunning(String sign, String timestamp, String user_id, String token, String running_type, String title, String cover_url, String url_set, String start_place, String start_latitude, String start_longitude, String end_place, String end_latitude, String end_longitude, String distance, String gender_limit, String start_time, String end_time, String people_limit, String reward) {
        super(sign, timestamp, user_id, token);
        this.running_type = running_type;
        this.title = title;
        this.cover_url = cover_url;
        this.url_set = url_set;
        this.start_place = start_place;
        this.start_latitude = start_latitude;
        this.start_longitude = start_longitude;
        this.end_place = end_place;
        this.end_latitude = end_latitude;
        this.end_longitude = end_longitude;
        this.distance = distance;
        this.gender_limit = gender_limit;
        this.start_time = start_time;
        this.end_time = end_time;
        this.people_limit = people_limit;
        this.reward = reward;
    }
}
