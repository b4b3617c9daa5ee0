package dy.bean;

import java.util.List;

public class InviteInterviewResp {
    public int success;
    public String error;
    public List<InviteInterviewListItem> list;
}
