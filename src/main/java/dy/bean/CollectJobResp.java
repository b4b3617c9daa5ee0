package dy.bean;

import java.util.List;

public class CollectJobResp {
    public int success;
    public List<JobListItem> list;
    public PageInfo pageInfo;
}
