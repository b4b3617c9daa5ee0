package dy.bean;

public class RedPackItem {
    public String hb_id;
    public String headtitle;
    public String is_look;
    public String is_receive;
    public String logo;
    public String status;
    public String subtitle;
    public String title;
    public String to_user_id;
}
