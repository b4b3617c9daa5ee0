package dy.bean;

public class MessageListItem {
    public String add_time;
    public String circle_title;
    public String content;
    public String ext;
    public String from_user_id;
    public String id;
    public String is_read;
    public String is_show_time;
    public String link_id;
    public String link_type;
    public String logo;
    public String merchant_id;
    public String title;
    public String url;
}
