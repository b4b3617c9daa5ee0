package dy.bean;

import java.util.List;

public class MerchantPositionListItem {
    public List<MerchantPositionListDetailItem> list;
    public String industry_id;
    public String industry_title;
}
