package dy.job;

import java.util.List;

/**
 * /User/getCityDistrictList, /User/getMCityDistrictList 的返回: 城市的区县列表
 */
public class CityDistrictListResp {
    public int success;
    public List<CityDistrictListItem> list;
}
