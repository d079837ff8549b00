/*
 * Holds one chat session summary: the other party or group id, a display name, a preview of the
 * last message and its time, a read flag with an unread count, a pin flag and a session id.
 * DBChatListDao maps each field to a column in the same order and fills an instance through the
 * all-args constructor or the setters. Transform.transformDBChatList refreshes the preview, the
 * times and the unread count from each incoming or outgoing message.
 */
package com.raldenix.motion.common.storage.entity;

public class DBChatList {
    /**
     * Three distinct item-type codes. No field of this class holds them directly, because c_type
     * and last_type are plain ints.
     */
    public static final int ITEM_TYPE_SINGLE = 0x111;
    public static final int ITEM_TYPE_GROUP = 0x112;
    public static final int ITEM_TYPE_OTHOR = 0x113;
    /**
     * The id stays null until the row is inserted, and the DAO then writes the new row id back
     * here. While it is null, hasKey reports no key.
     */
    private Long id;
    private String cid;/**会话ID，单聊为对面用户，多聊为群ID*/
    private String c_name;/**名字，单聊为对面名字， 多聊为群名*/
    private String last_title;/**最后一条消息*/
    private String last_content;
    private int last_type;
    private String img_url;/**图像*/
    private String f_time;/**最后一条消息接收时间*/
    private long c_time;/**创建时间*/
    private int c_type;/**会话类型 单聊*/
    /**
     * Stored as 1 or 0 in the IS_READ column, and read back as true for any nonzero value.
     */
    private boolean is_read;
    /**
     * The unread count is reset to 0 whenever is_read becomes true through Transform.
     */
    private int n_read_num;
    private boolean is_top;
    private String sessionId;/**CS会话ID */
    /**
     * The parameter order matches the column order, because readEntity passes cursor columns
     * offset+0 to offset+13 to this constructor positionally.
     */
    public DBChatList(Long id, String cid, String c_name, String last_title,
            String last_content, int last_type, String img_url, String f_time,
            long c_time, int c_type, boolean is_read, int n_read_num, boolean is_top,
            String sessionId) {
        this.id = id;
        this.cid = cid;
        this.c_name = c_name;
        this.last_title = last_title;
        this.last_content = last_content;
        this.last_type = last_type;
        this.img_url = img_url;
        this.f_time = f_time;
        this.c_time = c_time;
        this.c_type = c_type;
        this.is_read = is_read;
        this.n_read_num = n_read_num;
        this.is_top = is_top;
        this.sessionId = sessionId;
    }
    /**
     * Leaves reference fields null and primitives at 0 or false. Transform starts new sessions
     * from this state.
     */
    public DBChatList() {
    }

    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getCid() {
        return this.cid;
    }
    public void setCid(String cid) {
        this.cid = cid;
    }
    public String getC_name() {
        return this.c_name;
    }
    public void setC_name(String c_name) {
        this.c_name = c_name;
    }
    public String getLast_title() {
        return this.last_title;
    }
    public void setLast_title(String last_title) {
        this.last_title = last_title;
    }
    public String getLast_content() {
        return this.last_content;
    }
    public void setLast_content(String last_content) {
        this.last_content = last_content;
    }
    public int getLast_type() {
        return this.last_type;
    }
    public void setLast_type(int last_type) {
        this.last_type = last_type;
    }
    public String getImg_url() {
        return this.img_url;
    }
    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
    public String getF_time() {
        return this.f_time;
    }
    public void setF_time(String f_time) {
        this.f_time = f_time;
    }
    public long getC_time() {
        return this.c_time;
    }
    public void setC_time(long c_time) {
        this.c_time = c_time;
    }
    public int getC_type() {
        return this.c_type;
    }
    public void setC_type(int c_type) {
        this.c_type = c_type;
    }
    public boolean getIs_read() {
        return this.is_read;
    }
    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }
    public int getN_read_num() {
        return this.n_read_num;
    }
    public void setN_read_num(int n_read_num) {
        this.n_read_num = n_read_num;
    }
    public boolean getIs_top() {
        return this.is_top;
    }
    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }
    public String getSessionId() {
        return this.sessionId;
    }
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
