package dy.bean;

import java.util.List;

public class InvitationUserListResp {
    public int success;
    public List<InvitationUserListItem> list;
}
