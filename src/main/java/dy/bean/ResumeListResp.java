package dy.bean;

import java.util.List;

public class ResumeListResp {
    public int success;
    public List<ResumeListItem> list;
    public PageInfo pageInfo;
}
