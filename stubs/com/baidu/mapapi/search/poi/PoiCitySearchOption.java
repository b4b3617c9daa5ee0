// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.poi.PoiCitySearchOption): a keyword
// search for places in a city, one page at a time.
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {

    String city;
    String keyword;
    int pageNum;
    int pageCapacity = PoiSearch.DEFAULT_PAGE_CAPACITY;

    public PoiCitySearchOption() {
    }

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    /** Page to answer, counted from 0. */
    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public PoiCitySearchOption pageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
        return this;
    }
}
