package dy.bean;

public class MyInfoMerchant {
    public String address;
    public String full_name;
    public String merchant_id;
}
