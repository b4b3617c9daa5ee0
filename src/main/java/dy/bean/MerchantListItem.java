package dy.bean;

public class MerchantListItem {
    public String address;
    public String dist;
    public String dist_num;
    public String dist_unit;
    public String full_name;
    public String merchant_id;
    public String street;
    public String title;
}
