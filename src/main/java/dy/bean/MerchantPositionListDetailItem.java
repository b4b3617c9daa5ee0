package dy.bean;

public class MerchantPositionListDetailItem {
    public String category_title;
    public String group_id;
    public String industry_id;
}
