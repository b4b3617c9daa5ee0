package dy.bean;

import java.util.List;

public class ResumePreviewList {
    public int success;
    public List<ResumePreviewListItem> list;
    public PageInfo pageInfo;
}
