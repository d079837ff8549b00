/*
 * Adds page, type and keyword to the UserRequest fields. The three fields have package access, so
 * code in this package can read or reset them after construction.
 */
package com.raldenix.motion.net.request;

public class MalathionListRequest extends UserRequest {

    /**
     * 页码
     */
    String page;
    /**
     * 周边模块：all:全部   near:附近  distribution:商家(分销)  sod:商家（团购）
     */
    String type;
    /**
     * 搜索关键词,(位置/商家名)
     */
    String keyword;

    public MalathionListRequest(String sign, String timestamp, String user_id, String token, String page, String type, String keyword) {
        super(sign, timestamp, user_id, token);
        this.page = page;
        this.type = type;
        this.keyword = keyword;
    }
}
