/*
 * Stand-in for the Baidu search SDK's SearchResult: the base of a search answer, with its error
 * state.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR
    }
}
