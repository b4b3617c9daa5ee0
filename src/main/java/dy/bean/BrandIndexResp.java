package dy.bean;

import java.util.List;

public class BrandIndexResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public String count;
        public String description;
        public List<MerchantListItem> merchantList;
        public String title;
    }
}
