package dy.bean;

public class CardListItem {
    public String age;
    public String dist_num;
    public String dist_unit;
    public String gender;
    public String logo;
    public String position_title;
    public String true_name;
    public String user_id;
}
