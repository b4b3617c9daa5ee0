package dy.bean.merchantlist;

public class MerchantsItem {
    public String address;
    public String city;
    public boolean isChecked;
    public int is_checked;
    public String logo;
    public String merchant_id;
    public String parentCity;
    public String parentName;
    public String title;
}
