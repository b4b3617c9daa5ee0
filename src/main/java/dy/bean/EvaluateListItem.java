package dy.bean;

import java.util.List;

public class EvaluateListItem {
    public String add_time;
    public String content;
    public String general_score;
    public String logo;
    public List<PhotoListItem> photoList;
    public String user_id;
    public String user_name;

    public static class PhotoListItem {
        public String big_logo;
        public String logo;
    }
}
