/*
 * Request for a new post carrying detail text, have_url, url_set and cover_url, a place with
 * coordinates, and is_topic with topic_id, beside the UserRequest fields.
 */
package com.raldenix.motion.net.request;

public class PublishTwitter extends UserRequest {

    private String detail;
    /**
     * have_url and is_topic are stored as given; nothing here checks them against url_set or
     * topic_id.
     */
    private String have_url;
    private String url_set;
    private String cover_url;
    private String place;
    private String latitude;
    private String longitude;
    private String is_topic;
    private String topic_id;


    public PublishTwitter(String sign, String timestamp, String user_id, String token, String detail, String have_url, String url_set, String cover_url, String place, String latitude, String longitude, String is_topic, String topic_id) {
        super(sign, timestamp, user_id, token);
        this.detail = detail;
        this.have_url = have_url;
        this.url_set = url_set;
        this.cover_url = cover_url;
        this.place = place;
        this.latitude = latitude;
        this.longitude = longitude;
        this.is_topic = is_topic;
        this.topic_id = topic_id;
    }
}
