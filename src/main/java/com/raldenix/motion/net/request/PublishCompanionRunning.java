/*
 * Request that publishes an entry with a title, cover_url and url_set, one place with its
 * coordinates, a gender limit, a time window, a reward and an introduction, beside the UserRequest
 * fields.
 */
package com.raldenix.motion.net.request;

public class PublishCompanionRunning extends UserRequest {

    private String title;
    private String cover_url;
    private String url_set;
    private String place;
    private String latitude;
    private String longitude;
    private String gender_limit;
    private String start_time;
    private String end_time;
    private String reward;
    private String introduction;

    /**
     * Unlike PublishAccompanyRunning, there is a single place and no distance or people limit. The
     * eleven added strings follow field order.
     */
    public PublishCompanionRunning(String sign, String timestamp, String user_id, String token, String title, String cover_url, String url_set, String place, String latitude, String longitude, String gender_limit, String start_time, String end_time, String reward, String introduction) {
        super(sign, timestamp, user_id, token);
        this.title = title;
        this.cover_url = cover_url;
        this.url_set = url_set;
        this.place = place;
        this.latitude = latitude;
        this.longitude = longitude;
        this.gender_limit = gender_limit;
        this.start_time = start_time;
        this.end_time = end_time;
        this.reward = reward;
        this.introduction = introduction;
    }
}
