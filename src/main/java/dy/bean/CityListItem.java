package dy.bean;

import java.util.List;

public class CityListItem {
    public List<CityListItemDetail> list;
    public Info info;

    public static class Info {
        public String title;
    }
}
