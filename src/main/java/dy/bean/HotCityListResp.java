package dy.bean;

import java.util.List;

public class HotCityListResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public List<CityListItemDetail> list;
    }
}
