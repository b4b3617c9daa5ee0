package dy.bean;

public class VisitorData {
    public String dist_num;
    public String dist_unit;
    public String gender;
    public String id;
    public String is_read;
    public String is_show_time;
    public String job_count;
    public String link_id;
    public String logo;
    public String name;
    public String position_titile;
    public String to_user_id;
}
