/*
 * Plain data holder for one group record: a nullable Long id plus fifteen text fields. The fields
 * are set all at once through the full constructor or one by one through setters, and read back
 * through matching getters. No method checks, converts or derives anything, so each getter returns
 * exactly what was last stored, or null if nothing was.
 */
package com.raldenix.motion.common.storage.entity;

public class DBGroup {

    /**
     * Boxed Long rather than long, so a record can exist with no id at all; the no-argument
     * constructor leaves it null.
     */
    private Long id;
    private String GROUP_ID;
    private String GROUP_NAME;
    private String GROUP_OWNER;
    private String GROUP_TYPE;
    private String GROUP_DECLARED;//群描述
    /**
     * Dates, counts and flags in this class are all Strings, so any date comparison, arithmetic or
     * true/false test needs the caller to parse the text. The caller must also handle a null or
     * malformed value, since nothing here rejects one.
     */
    private String GROUP_DATE_CREATED;
    private String GROUP_MEMBER_COUNTS;
    private String GROUP_PERMISSION;
    private String GROUP_JOINED;
    private String GROUP_ISNOTICE;
    private String GROUP_ISDISCUSSION;
    private String BACK_UP1;
    private String BACK_UP2;
    private String BACK_UP3;
    private String BACK_UP4;

    /**
     * Copies each argument straight into the field of the same name, with no checks. Fifteen of
     * the sixteen parameters are Strings, so passing two of them in the wrong order still compiles
     * and silently stores values in the wrong fields.
     */
    public DBGroup(Long id, String GROUP_ID, String GROUP_NAME, String GROUP_OWNER,
                   String GROUP_TYPE, String GROUP_DECLARED, String GROUP_DATE_CREATED,
                   String GROUP_MEMBER_COUNTS, String GROUP_PERMISSION, String GROUP_JOINED,
                   String GROUP_ISNOTICE, String GROUP_ISDISCUSSION, String BACK_UP1,
                   String BACK_UP2, String BACK_UP3, String BACK_UP4) {
        this.id = id;
        this.GROUP_ID = GROUP_ID;
        this.GROUP_NAME = GROUP_NAME;
        this.GROUP_OWNER = GROUP_OWNER;
        this.GROUP_TYPE = GROUP_TYPE;
        this.GROUP_DECLARED = GROUP_DECLARED;
        this.GROUP_DATE_CREATED = GROUP_DATE_CREATED;
        this.GROUP_MEMBER_COUNTS = GROUP_MEMBER_COUNTS;
        this.GROUP_PERMISSION = GROUP_PERMISSION;
        this.GROUP_JOINED = GROUP_JOINED;
        this.GROUP_ISNOTICE = GROUP_ISNOTICE;
        this.GROUP_ISDISCUSSION = GROUP_ISDISCUSSION;
        this.BACK_UP1 = BACK_UP1;
        this.BACK_UP2 = BACK_UP2;
        this.BACK_UP3 = BACK_UP3;
        this.BACK_UP4 = BACK_UP4;
    }

    /**
     * Leaves every field null, for code that builds the record step by step through the setters
     * below.
     */
    public DBGroup() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGROUP_ID() {
        return this.GROUP_ID;
    }

    public void setGROUP_ID(String GROUP_ID) {
        this.GROUP_ID = GROUP_ID;
    }

    public String getGROUP_NAME() {
        return this.GROUP_NAME;
    }

    public void setGROUP_NAME(String GROUP_NAME) {
        this.GROUP_NAME = GROUP_NAME;
    }

    public String getGROUP_OWNER() {
        return this.GROUP_OWNER;
    }

    public void setGROUP_OWNER(String GROUP_OWNER) {
        this.GROUP_OWNER = GROUP_OWNER;
    }

    public String getGROUP_TYPE() {
        return this.GROUP_TYPE;
    }

    public void setGROUP_TYPE(String GROUP_TYPE) {
        this.GROUP_TYPE = GROUP_TYPE;
    }

    public String getGROUP_DECLARED() {
        return this.GROUP_DECLARED;
    }

    public void setGROUP_DECLARED(String GROUP_DECLARED) {
        this.GROUP_DECLARED = GROUP_DECLARED;
    }

    public String getGROUP_DATE_CREATED() {
        return this.GROUP_DATE_CREATED;
    }

    public void setGROUP_DATE_CREATED(String GROUP_DATE_CREATED) {
        this.GROUP_DATE_CREATED = GROUP_DATE_CREATED;
    }

    public String getGROUP_MEMBER_COUNTS() {
        return this.GROUP_MEMBER_COUNTS;
    }

    public void setGROUP_MEMBER_COUNTS(String GROUP_MEMBER_COUNTS) {
        this.GROUP_MEMBER_COUNTS = GROUP_MEMBER_COUNTS;
    }

    public String getGROUP_PERMISSION() {
        return this.GROUP_PERMISSION;
    }

    public void setGROUP_PERMISSION(String GROUP_PERMISSION) {
        this.GROUP_PERMISSION = GROUP_PERMISSION;
    }

    public String getGROUP_JOINED() {
        return this.GROUP_JOINED;
    }

    public void setGROUP_JOINED(String GROUP_JOINED) {
        this.GROUP_JOINED = GROUP_JOINED;
    }

    public String getGROUP_ISNOTICE() {
        return this.GROUP_ISNOTICE;
    }

    public void setGROUP_ISNOTICE(String GROUP_ISNOTICE) {
        this.GROUP_ISNOTICE = GROUP_ISNOTICE;
    }

    public String getGROUP_ISDISCUSSION() {
        return this.GROUP_ISDISCUSSION;
    }

    public void setGROUP_ISDISCUSSION(String GROUP_ISDISCUSSION) {
        this.GROUP_ISDISCUSSION = GROUP_ISDISCUSSION;
    }

    /**
     * The four BACK_UP fields are handled exactly like the others: stored and returned as given,
     * with no meaning attached to them anywhere in this class.
     */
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

    /**
     * Like every setter here, this overwrites the field unconditionally, so passing null clears
     * any earlier value.
     */
    public void setBACK_UP4(String BACK_UP4) {
        this.BACK_UP4 = BACK_UP4;
    }
}
