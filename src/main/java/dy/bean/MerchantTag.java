package dy.bean;

public class MerchantTag {
    public String title;
}
