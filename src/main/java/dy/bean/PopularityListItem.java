package dy.bean;

public class PopularityListItem {
    public String brand_id;
    public String brand_logo;
    public String company_title;
    public String contact_title;
    public String date;
    public String dist;
    public String dist_unit;
    public String merchant_title;
}
