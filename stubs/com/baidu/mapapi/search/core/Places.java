// Stand-in for the place data behind the Baidu Map SDK's search services (geocoding, place
// search, route planning), which are remote Baidu servers not reachable from this host. This is
// not a class of the SDK: it holds the small place list the stand-in GeoCoder, PoiSearch and
// RoutePlanSearch search, and the searches themselves.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class Places {

    /**
     * The place list, one place a row: name | address | city | latitude | longitude | tag. The
     * tag is the kind of place, in the words the app uses for a store's industry (餐饮, 休闲, 卖场)
     * or a plain kind (政府机构, 交通, 景点, 教育). A place's uid is its row number.
     */
    private static final String[] ROWS = {
        "北京市政府|北京市通州区运河东大街57号|北京市|39.9097|116.7313|政府机构",
        "天安门|北京市东城区东长安街|北京市|39.9087|116.3975|景点",
        "全聚德(前门店)|北京市东城区前门大街30号|北京市|39.8975|116.3976|餐饮",
        "王府井百货大楼|北京市东城区王府井大街255号|北京市|39.9142|116.4107|卖场",
        "国贸商城|北京市朝阳区建国门外大街1号|北京市|39.9090|116.4600|卖场",
        "北京SKP|北京市朝阳区建国路87号|北京市|39.9097|116.4774|卖场",
        "三里屯太古里|北京市朝阳区三里屯路19号|北京市|39.9336|116.4547|休闲",
        "颐和园|北京市海淀区新建宫门路19号|北京市|39.9999|116.2755|景点",
        "北京大学|北京市海淀区颐和园路5号|北京市|39.9928|116.3055|教育",
        "北京西站|北京市丰台区莲花池东路118号|北京市|39.8946|116.3215|交通",
        "北京南站|北京市丰台区永外大街车站路12号|北京市|39.8650|116.3786|交通",
        "上海市政府|上海市黄浦区人民大道200号|上海市|31.2304|121.4737|政府机构",
        "东方明珠广播电视塔|上海市浦东新区世纪大道1号|上海市|31.2397|121.4998|景点",
        "上海第一百货商店|上海市黄浦区南京东路830号|上海市|31.2360|121.4742|卖场",
        "南翔馒头店(豫园店)|上海市黄浦区豫园路85号|上海市|31.2274|121.4921|餐饮",
        "上海虹桥站|上海市闵行区申贵路1500号|上海市|31.1942|121.3207|交通",
        "广州市政府|广州市越秀区府前路1号|广州市|23.1291|113.2644|政府机构",
        "广州塔|广州市海珠区阅江西路222号|广州市|23.1066|113.3245|景点",
        "天河城|广州市天河区天河路208号|广州市|23.1325|113.3227|卖场",
        "陶陶居(第十甫路店)|广州市荔湾区第十甫路20号|广州市|23.1200|113.2440|餐饮",
        "深圳市政府|深圳市福田区福中三路市民中心|深圳市|22.5431|114.0579|政府机构",
        "世界之窗|深圳市南山区深南大道9037号|深圳市|22.5357|113.9738|休闲",
        "万象城|深圳市罗湖区宝安南路1881号|深圳市|22.5390|114.1110|卖场",
        "深圳北站|深圳市龙华区致远中路28号|深圳市|22.6094|114.0290|交通",
        "杭州市政府|杭州市上城区解放东路18号|杭州市|30.2460|120.2107|政府机构",
        "西湖|杭州市西湖区龙井路1号|杭州市|30.2460|120.1500|景点",
        "楼外楼(孤山路店)|杭州市西湖区孤山路30号|杭州市|30.2546|120.1466|餐饮",
        "杭州东站|杭州市上城区天城路1号|杭州市|30.2906|120.2126|交通",
    };

    /** One row of the list. */
    public static final class Place {
        public final String uid;
        public final String name;
        public final String address;
        public final String city;
        public final LatLng location;
        public final String tag;

        Place(String uid, String[] cells) {
            this.uid = uid;
            this.name = cells[0];
            this.address = cells[1];
            this.city = cells[2];
            this.location = new LatLng(Double.parseDouble(cells[3]), Double.parseDouble(cells[4]));
            this.tag = cells[5];
        }

        /** A fresh PoiInfo for this place (the app may change the ones it gets). */
        public PoiInfo toPoiInfo() {
            PoiInfo info = new PoiInfo();
            info.uid = uid;
            info.name = name;
            info.address = address;
            info.location = location;
            return info;
        }
    }

    private static final List<Place> PLACES;

    static {
        List<Place> places = new ArrayList<Place>();
        for (int i = 0; i < ROWS.length; i++) {
            places.add(new Place(String.valueOf(i + 1), ROWS[i].split("\\|")));
        }
        PLACES = Collections.unmodifiableList(places);
    }

    private Places() {
    }

    /** Places in the city (any city when none is given) whose name, address or tag holds the keyword. */
    public static List<Place> inCity(String city, String keyword) {
        List<Place> found = new ArrayList<Place>();
        for (Place place : PLACES) {
            if (inCity(place, city) && matches(place, keyword)) {
                found.add(place);
            }
        }
        return found;
    }

    /** Places within radius metres of the point whose name, address or tag holds the keyword, nearest first. */
    public static List<Place> nearby(final LatLng center, int radius, String keyword) {
        List<Place> found = new ArrayList<Place>();
        if (center == null) {
            return found;
        }
        for (Place place : PLACES) {
            if (DistanceUtil.getDistance(center, place.location) <= radius && matches(place, keyword)) {
                found.add(place);
            }
        }
        Collections.sort(found, byDistanceFrom(center));
        return found;
    }

    /**
     * The place an address names, in the city (any city when none is given): a place whose name
     * or address holds the typed text, or whose name or address the typed text holds. A place
     * whose name is the text exactly comes first; null when none.
     */
    public static Place geocode(String city, String address) {
        String text = address == null ? "" : address.trim();
        if (text.length() == 0) {
            return null;
        }
        Place best = null;
        for (Place place : PLACES) {
            if (!inCity(place, city)) {
                continue;
            }
            if (place.name.equals(text)) {
                return place;
            }
            if (best == null && (place.name.contains(text) || place.address.contains(text)
                    || text.contains(place.name) || text.contains(place.address))) {
                best = place;
            }
        }
        return best;
    }

    /** The place nearest to the point, or null when the list has none within maxDistance metres. */
    public static Place nearest(LatLng point, double maxDistance) {
        if (point == null) {
            return null;
        }
        Place best = null;
        double bestDistance = maxDistance;
        for (Place place : PLACES) {
            double d = DistanceUtil.getDistance(point, place.location);
            if (d <= bestDistance) {
                best = place;
                bestDistance = d;
            }
        }
        return best;
    }

    public static Place byUid(String uid) {
        for (Place place : PLACES) {
            if (place.uid.equals(uid)) {
                return place;
            }
        }
        return null;
    }

    private static Comparator<Place> byDistanceFrom(final LatLng center) {
        return new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(DistanceUtil.getDistance(center, a.location), DistanceUtil.getDistance(center, b.location));
            }
        };
    }

    /** City names are compared without a trailing 市, so 北京 and 北京市 are the same city. */
    private static boolean inCity(Place place, String city) {
        if (city == null || city.trim().length() == 0) {
            return true;
        }
        return bareCity(place.city).equals(bareCity(city.trim()));
    }

    private static String bareCity(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    /** No keyword matches every place. */
    private static boolean matches(Place place, String keyword) {
        if (keyword == null || keyword.trim().length() == 0) {
            return true;
        }
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        return place.name.toLowerCase(Locale.ROOT).contains(k)
                || place.address.toLowerCase(Locale.ROOT).contains(k)
                || place.tag.toLowerCase(Locale.ROOT).contains(k);
    }
}
