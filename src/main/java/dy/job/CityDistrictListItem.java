package dy.job;

import java.util.List;

/**
 * 城市的一个区县及其商圈
 */
public class CityDistrictListItem {
    public String district_id;
    public String title;
    public List<AreaListItem> areaList;
}
