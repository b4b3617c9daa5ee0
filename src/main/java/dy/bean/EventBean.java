package dy.bean;

public class EventBean {
    public String is_click;
    public String link_type;
    public int position;
    public String title;
}
