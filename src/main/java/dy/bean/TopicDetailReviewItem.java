package dy.bean;

import java.io.Serializable;

public class TopicDetailReviewItem implements Serializable {
    public String add_time;
    public String content;
    public String from_user_id;
    public String from_user_logo;
    public String from_user_name;
    public String is_reply;
    public String to_user_name;
    public String topic_id;
}
