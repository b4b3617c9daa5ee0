package dy.bean;

import java.util.List;

public class SearchPositionResp {
    public int success;
    public String code;
    public List<SearchPosition> list;
}
