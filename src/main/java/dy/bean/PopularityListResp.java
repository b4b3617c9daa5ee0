package dy.bean;

import java.util.List;

public class PopularityListResp {
    public int success;
    public List<PopularityListItem> list;
    public PageInfo pageInfo;
}
