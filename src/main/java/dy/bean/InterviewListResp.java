package dy.bean;

import java.util.List;

public class InterviewListResp {
    public int success;
    public List<InterviewListItem> list;
    public PageInfo pageInfo;
}
