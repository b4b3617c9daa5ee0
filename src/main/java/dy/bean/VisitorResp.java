package dy.bean;

import java.util.List;

public class VisitorResp {
    public int success;
    public List<VisitorData> list;
    public PageInfo pageInfo;
}
