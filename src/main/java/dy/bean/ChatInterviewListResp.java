package dy.bean;

import java.util.List;

public class ChatInterviewListResp {
    public int success;
    public String error;
    public List<ChatInterviewListItem> list;
}
