package dy.bean;

import java.util.List;

public class CityListResp {
    public int success;
    public String error;
    public List<CityListItem> list;
}
