// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.poi.PoiResult): one page of the places
// a stand-in PoiSearch found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {

    private final List<PoiInfo> allPoi;
    private final int totalPageNum;

    PoiResult(ERRORNO error, List<PoiInfo> allPoi, int totalPageNum) {
        super(error);
        this.allPoi = allPoi;
        this.totalPageNum = totalPageNum;
    }

    /** The places of the asked page (empty when nothing was found or the page is past the end). */
    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    /** How many pages all the found places fill; 0 when nothing was found. */
    public int getTotalPageNum() {
        return totalPageNum;
    }
}
