package dy.bean;

public class BonusDetailsData {
    public String add_time;
    public String at_name;
    public String balance;
    public String type_names;
}
