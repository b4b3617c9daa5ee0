package dy.bean;

import java.util.List;

public class ResumePreviewList {
    public List<ResumePreviewListItem> list;
    public PageInfo pageInfo;
}
