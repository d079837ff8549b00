/*
 * Gathers fourteen strings for publishing: title, cover and URL set, start and end places each
 * with latitude and longitude, distance, start and end times, cost and people_limit.
 */
package com.raldenix.motion.net.request;

public class publishMalathionRequest extends UserRequest {

    /**
     * Unlike most fields here these have package access, so classes in this package can read or
     * change them after construction.
     */
    String title;
    String cover_url;
    String url_set;
    String start_place;
    String start_latitude;
    String start_longitude;
    String end_place;
    String end_latitude;
    String end_longitude;
    String distance;
    String start_time;
    String end_time;
    String cost;
    String people_limit;

    /**
     * With fourteen String parameters in a row, order is the only guard; latitude precedes
     * longitude at both ends.
     */
    public publishMalathionRequest(String sign, String timestamp, String user_id, String token, String title, String cover_url, String url_set, String start_place, String start_latitude, String start_longitude, String end_place, String end_latitude, String end_longitude, String distance, String start_time, String end_time, String cost, String people_limit) {
        super(sign, timestamp, user_id, token);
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
        this.start_time = start_time;
        this.end_time = end_time;
        this.cost = cost;
        this.people_limit = people_limit;

    }
}
