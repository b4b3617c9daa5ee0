package dy.bean.merchantlist;

import java.io.Serializable;
import java.util.List;

public class MerchantListItem implements Serializable {
    public String city_id;
    public List<MerchantsItem> merchants;
    public String title;
}
