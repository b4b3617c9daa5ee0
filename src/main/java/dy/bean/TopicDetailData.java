package dy.bean;

import java.io.Serializable;
import java.util.List;

public class TopicDetailData implements Serializable {
    public String add_time_show;
    public String content;
    public String count_good;
    public String count_review;
    public String count_share;
    public int currentPosition;
    public int good_for_me;
    public String html_content;
    public String logo;
    public List<PhotoItem> photo;
    public ShareList shareList;
    public String title;
    public String user_id;
    public String user_name;

    public static class PhotoItem implements Serializable {
        public int height;
        public String photo;
        public int weight;
    }
}
