/*
 * Holds a POI query and its search bound together as two public, mutable fields.
 */
package unnamed;

import com.amap.api.services.poisearch.PoiSearch;

public final class PoiSearchParams {
    public PoiSearchParams(PoiSearch.Query searchQuery, PoiSearch.SearchBound searchBound) {
        query = searchQuery;
        bound = searchBound;
    }

    public PoiSearch.Query query;

    public PoiSearch.SearchBound bound;
}
