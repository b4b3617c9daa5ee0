package dy.bean;

public class MerchantPositionListItem {
    public String industry_title;
}
