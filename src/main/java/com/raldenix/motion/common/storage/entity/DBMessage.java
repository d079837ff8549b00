/*
 * Plain data holder for one message record: a nullable Long id, a Long send, an int type and
 * twenty-one text fields. It is filled through a 24-argument constructor or through setters and
 * read back by matching getters. Nothing is validated or derived, and each getter returns the last
 * stored value. The accessors for send, to, type and cid sit at the end of the class but behave
 * the same as the rest.
 */
package com.raldenix.motion.common.storage.entity;

public class DBMessage {

    private Long id;
    /**
     * Boxed, so it may be null, unlike the type field below.
     */
    private Long send;
    private String to;
    private String cid;
    /**
     * The only primitive field. After the no-argument constructor it reads 0 rather than null, so
     * a stored 0 cannot be told apart from a value that was never set.
     */
    private int type;
    private String MESSAGE_ID;
    /**
     * This text field is independent of the int type field above, and nothing in the class keeps
     * the two consistent.
     */
    private String MESSAGE_TYPE;
    private String SESSION_ID;
    private String READ_STATUS;
    private String BODY;
    private String SEND_STATUS;
    private String CREATE_DATE;
    private String RECEIVE_DATE;
    private String USER_DATA;
    private String REMOTE_URL;
    /**
     * The accessors keep this exact mixed-case spelling (getLOCAL_URl, setLOCAL_URl), so any code
     * that refers to them by name must match it.
     */
    private String LOCAL_URl;
    /**
     * Duration, file size and read count are held as text, so callers must parse them. For
     * example, a FILE_SIZE of "2048" has to be turned into a number before any size comparison.
     */
    private String DURATION;
    private String FILE_SIZE;
    private String REMARK;
    private String READ_COUNT;
    private String BACK_UP1;
    private String BACK_UP2;
    private String BACK_UP3;
    private String BACK_UP4;


    /**
     * Assigns each argument to the same-named field in declaration order, with no checks. With 24
     * positional parameters, many of them adjacent Strings, a swapped pair such as to and cid
     * compiles and goes unnoticed.
     */
    public DBMessage(Long id, Long send, String to, String cid, int type, String MESSAGE_ID, String MESSAGE_TYPE, String SESSION_ID, String READ_STATUS, String BODY, String SEND_STATUS, String CREATE_DATE, String RECEIVE_DATE, String USER_DATA, String REMOTE_URL, String LOCAL_URl, String DURATION, String FILE_SIZE, String REMARK, String READ_COUNT, String BACK_UP1, String BACK_UP2, String BACK_UP3, String BACK_UP4) {
        this.id = id;
        this.send = send;
        this.to = to;
        this.cid = cid;
        this.type = type;
        this.MESSAGE_ID = MESSAGE_ID;
        this.MESSAGE_TYPE = MESSAGE_TYPE;
        this.SESSION_ID = SESSION_ID;
        this.READ_STATUS = READ_STATUS;
        this.BODY = BODY;
        this.SEND_STATUS = SEND_STATUS;
        this.CREATE_DATE = CREATE_DATE;
        this.RECEIVE_DATE = RECEIVE_DATE;
        this.USER_DATA = USER_DATA;
        this.REMOTE_URL = REMOTE_URL;
        this.LOCAL_URl = LOCAL_URl;
        this.DURATION = DURATION;
        this.FILE_SIZE = FILE_SIZE;
        this.REMARK = REMARK;
        this.READ_COUNT = READ_COUNT;
        this.BACK_UP1 = BACK_UP1;
        this.BACK_UP2 = BACK_UP2;
        this.BACK_UP3 = BACK_UP3;
        this.BACK_UP4 = BACK_UP4;
    }

    /**
     * Leaves every object field null and type at 0, for code that fills the record through the
     * setters.
     */
    public DBMessage() {
    }


    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMESSAGE_ID() {
        return this.MESSAGE_ID;
    }

    public void setMESSAGE_ID(String MESSAGE_ID) {
        this.MESSAGE_ID = MESSAGE_ID;
    }

    public String getMESSAGE_TYPE() {
        return this.MESSAGE_TYPE;
    }

    public void setMESSAGE_TYPE(String MESSAGE_TYPE) {
        this.MESSAGE_TYPE = MESSAGE_TYPE;
    }

    public String getSESSION_ID() {
        return this.SESSION_ID;
    }

    public void setSESSION_ID(String SESSION_ID) {
        this.SESSION_ID = SESSION_ID;
    }

    public String getREAD_STATUS() {
        return this.READ_STATUS;
    }

    public void setREAD_STATUS(String READ_STATUS) {
        this.READ_STATUS = READ_STATUS;
    }

    public String getBODY() {
        return this.BODY;
    }

    public void setBODY(String BODY) {
        this.BODY = BODY;
    }

    public String getSEND_STATUS() {
        return this.SEND_STATUS;
    }

    public void setSEND_STATUS(String SEND_STATUS) {
        this.SEND_STATUS = SEND_STATUS;
    }

    public String getCREATE_DATE() {
        return this.CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    public String getRECEIVE_DATE() {
        return this.RECEIVE_DATE;
    }

    public void setRECEIVE_DATE(String RECEIVE_DATE) {
        this.RECEIVE_DATE = RECEIVE_DATE;
    }

    public String getUSER_DATA() {
        return this.USER_DATA;
    }

    public void setUSER_DATA(String USER_DATA) {
        this.USER_DATA = USER_DATA;
    }

    public String getREMOTE_URL() {
        return this.REMOTE_URL;
    }

    public void setREMOTE_URL(String REMOTE_URL) {
        this.REMOTE_URL = REMOTE_URL;
    }

    public String getLOCAL_URl() {
        return this.LOCAL_URl;
    }

    public void setLOCAL_URl(String LOCAL_URl) {
        this.LOCAL_URl = LOCAL_URl;
    }

    public String getDURATION() {
        return this.DURATION;
    }

    public void setDURATION(String DURATION) {
        this.DURATION = DURATION;
    }

    public String getFILE_SIZE() {
        return this.FILE_SIZE;
    }

    public void setFILE_SIZE(String FILE_SIZE) {
        this.FILE_SIZE = FILE_SIZE;
    }

    public String getREMARK() {
        return this.REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getREAD_COUNT() {
        return this.READ_COUNT;
    }

    public void setREAD_COUNT(String READ_COUNT) {
        this.READ_COUNT = READ_COUNT;
    }

    public String getBACK_UP1() {
        return this.BACK_UP1;
    }

    public void setBACK_UP1(String BACK_UP1) {
        this.BACK_UP1 = BACK_UP1;
    }

    public String getBACK_UP2() {
        return this.BACK_UP2;
    }

    public void setBACK_UP2(String BACK_UP2) {
        this.BACK_UP2 = BACK_UP2;
    }

    public String getBACK_UP3() {
        return this.BACK_UP3;
    }

    public void setBACK_UP3(String BACK_UP3) {
        this.BACK_UP3 = BACK_UP3;
    }

    public String getBACK_UP4() {
        return this.BACK_UP4;
    }

    public void setBACK_UP4(String BACK_UP4) {
        this.BACK_UP4 = BACK_UP4;
    }

    public Long getSend() {
        return this.send;
    }

    public void setSend(Long send) {
        this.send = send;
    }

    public String getTo() {
        return this.to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Any int is accepted, since no range of allowed values is enforced here.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getCid() {
        return this.cid;
    }

    /**
     * Last setter of the class; like the others, it stores the value as given, null included.
     */
    public void setCid(String cid) {
        this.cid = cid;
    }
}
