package dy.bean;

public class TopicDetailResp {
    public int success;
    public String error;
    public TopicDetailData list;
}
