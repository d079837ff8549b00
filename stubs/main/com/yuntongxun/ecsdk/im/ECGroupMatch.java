// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk.im): a group search (by group id).
package com.yuntongxun.ecsdk.im;

public class ECGroupMatch {

    public enum SearchType { GROUPID }

    private final SearchType searchType;
    private String keywords;

    public ECGroupMatch(SearchType searchType) {
        this.searchType = searchType;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
