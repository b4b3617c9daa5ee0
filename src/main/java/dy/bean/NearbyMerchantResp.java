package dy.bean;

import java.util.List;

public class NearbyMerchantResp {
    public int success;
    public List<Item> list;

    public static class Item {
        public String company_title;
        public String industry_title;
        public List<NearbyMerchantJoblist> joblist;
        public String lat;
        public String lng;
        public String merchant_id;
        public String merchant_title;
    }
}
