package dy.bean;

import java.util.List;

public class TopicListResp {
    public int success;
    public List<TopicListItem> list;
    public PageInfo pageInfo;
}
