package dy.bean;

import java.util.List;

public class HistoryResp {
    public int success;
    public List<HistoryItem> list;
    public PageInfo pageInfo;
}
