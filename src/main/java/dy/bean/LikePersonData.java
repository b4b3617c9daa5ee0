package dy.bean;

public class LikePersonData {
    public String id;
    public String logo;
    public String position_title;
    public String true_name;
    public String user_id;
}
