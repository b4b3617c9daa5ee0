package dy.bean;

import java.util.List;

public class SendListResp {
    public int success;
    public List<JobListItem> list;
    public PageInfo pageInfo;
}
