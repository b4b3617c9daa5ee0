package dy.bean;

import java.util.List;

public class TopicReviewResp {
    public int success;
    public List<TopicDetailReviewItem> list;
    public PageInfo pageInfo;
}
