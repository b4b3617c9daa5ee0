package dy.bean;

public class SetList {
    public String id;
    public boolean is_select;
    public String price;
    public String subtitle;
    public String title;
}
