package dy.bean;

import java.util.List;

public class MessageListResp {
    public int success;
    public List<MessageListItem> list;
    public PageInfo pageInfo;
}
