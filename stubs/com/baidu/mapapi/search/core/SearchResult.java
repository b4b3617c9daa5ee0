// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.core.SearchResult): the common part of
// every answer of the stand-in search services (geocoding, place search, route planning).
package com.baidu.mapapi.search.core;

public class SearchResult {

    /** How a search ended. */
    public enum ERRORNO {
        NO_ERROR,
        /** Nothing in the place list answers the query. */
        RESULT_NOT_FOUND,
        /** Start or end of a route can't be told apart from other places. */
        AMBIGUOUS_ROURE_ADDR,
        /** Start and end of a transit route are close enough to walk. */
        ST_EN_TOO_NEAR
    }

    public ERRORNO error;

    protected SearchResult(ERRORNO error) {
        this.error = error;
    }
}
