package dy.bean.branch;

public class MerchantBranchDetail {
    public String address;
    public String city;
    public int is_checked;
    public String merchant_id;
    public String parentCity;
    public String parentName;
    public String title;
}
