package dy.bean;

import java.util.List;

public class ComFriendListResp {
    public int success;
    public List<FriendInfo> list;
    public PageInfo pageInfo;
    public String listmsg;
}
