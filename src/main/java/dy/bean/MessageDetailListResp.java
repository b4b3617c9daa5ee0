package dy.bean;

import java.util.List;

public class MessageDetailListResp {
    public int success;
    public List<FriendInfo> list;
    public PageInfo pageInfo;
}
