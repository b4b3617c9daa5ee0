package dy.bean;

import com.baidu.mapapi.search.core.PoiInfo;

public class MyPoiInfo {
    public PoiInfo info;
    public boolean isSelect;
}
