package dy.bean;

import java.io.Serializable;
import java.util.List;

public class TopicListItem implements Serializable {
    public String add_time_show;
    public String category;
    public String count_good;
    public String count_review;
    public String count_share;
    public String count_view;
    public String course_title;
    public String description;
    public int good_for_me;
    public String logo;
    public String photo;
    public ReviewList reviewList;
    public ShareList shareList;
    public String topic_id;
    public String user_name;
    public String web_url;

    public static class ReviewList implements Serializable {
        public List<TopicDetailReviewItem> list;
    }
}
