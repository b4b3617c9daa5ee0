package dy.bean;

import java.util.List;

public class SubscribeListResp {
    public int success;
    public List<JobListItem> list;
    public PageInfo pageInfo;
}
