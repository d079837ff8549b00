/*
 * Paged request carrying topic_id and a type string. The fields have package access, so code in
 * this package can read or reset them.
 */
package com.raldenix.motion.net.request;

public class GetTopicTwitterList extends UserRequest {

    String page;
    String topic_id;
    String type;

    public GetTopicTwitterList(String sign, String timestamp, String user_id, String token, String page, String topic_id, String type) {
        super(sign, timestamp, user_id, token);
        this.page = page;
        this.topic_id = topic_id;
        this.type = type;
    }
}
