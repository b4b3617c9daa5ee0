package dy.bean.merchantlist;

import java.util.List;

public class MerchantListItem {
    public String city_id;
    public List<MerchantsItem> merchants;
    public String title;
}
