/*
 * Holds one contact record: a local id, a cid, the contact's id, name and icon, two spelling
 * strings, a token, a sub-account and sub-token, a type and a remark. Every field except the id is
 * a String. It is filled through the all-args constructor or the setters, and it has no behavior
 * beyond storing these values.
 */
package com.raldenix.motion.common.storage.entity;

public class DBContacts {
    /**
     * Nullable Long, so a record can exist before an id has been assigned.
     */
    private Long id;
    private String cid;
    private String CONTACT_ID;
    private String USERNAME;
    private String USER_ICON;
    private String NAME_SPELL;
    private String FIRST_SPELL;
    private String TOKEN;
    private String SUBACCOUNT;
    private String SUBTOKEN;
    /**
     * A String here, unlike the int type codes in DBChatList, so type comparisons must be string
     * comparisons.
     */
    private String TYPE;
    private String REMARK;
    /**
     * The parameters follow the field order exactly, so any code that fills this positionally must
     * keep the same order.
     */
    public DBContacts(Long id, String cid, String CONTACT_ID, String USERNAME,
            String USER_ICON, String NAME_SPELL, String FIRST_SPELL, String TOKEN,
            String SUBACCOUNT, String SUBTOKEN, String TYPE, String REMARK) {
        this.id = id;
        this.cid = cid;
        this.CONTACT_ID = CONTACT_ID;
        this.USERNAME = USERNAME;
        this.USER_ICON = USER_ICON;
        this.NAME_SPELL = NAME_SPELL;
        this.FIRST_SPELL = FIRST_SPELL;
        this.TOKEN = TOKEN;
        this.SUBACCOUNT = SUBACCOUNT;
        this.SUBTOKEN = SUBTOKEN;
        this.TYPE = TYPE;
        this.REMARK = REMARK;
    }
    /**
     * Leaves every field null, including the id.
     */
    public DBContacts() {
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
    public String getCONTACT_ID() {
        return this.CONTACT_ID;
    }
    public void setCONTACT_ID(String CONTACT_ID) {
        this.CONTACT_ID = CONTACT_ID;
    }
    public String getUSERNAME() {
        return this.USERNAME;
    }
    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }
    public String getUSER_ICON() {
        return this.USER_ICON;
    }
    public void setUSER_ICON(String USER_ICON) {
        this.USER_ICON = USER_ICON;
    }
    public String getNAME_SPELL() {
        return this.NAME_SPELL;
    }
    public void setNAME_SPELL(String NAME_SPELL) {
        this.NAME_SPELL = NAME_SPELL;
    }
    public String getFIRST_SPELL() {
        return this.FIRST_SPELL;
    }
    public void setFIRST_SPELL(String FIRST_SPELL) {
        this.FIRST_SPELL = FIRST_SPELL;
    }
    public String getTOKEN() {
        return this.TOKEN;
    }
    public void setTOKEN(String TOKEN) {
        this.TOKEN = TOKEN;
    }
    public String getSUBACCOUNT() {
        return this.SUBACCOUNT;
    }
    public void setSUBACCOUNT(String SUBACCOUNT) {
        this.SUBACCOUNT = SUBACCOUNT;
    }
    public String getSUBTOKEN() {
        return this.SUBTOKEN;
    }
    public void setSUBTOKEN(String SUBTOKEN) {
        this.SUBTOKEN = SUBTOKEN;
    }
    public String getTYPE() {
        return this.TYPE;
    }
    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
    public String getREMARK() {
        return this.REMARK;
    }
    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }
}
