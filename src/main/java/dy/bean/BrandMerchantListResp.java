package dy.bean;

import java.util.List;

public class BrandMerchantListResp {
    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public List<MerchantListItem> merchant_list;
    }
}
