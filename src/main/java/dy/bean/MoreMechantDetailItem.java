package dy.bean;

public class MoreMechantDetailItem {
    public String index_id;
    public String industry_id;
    public String title;
}
