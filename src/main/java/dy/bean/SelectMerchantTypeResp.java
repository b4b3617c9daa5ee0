package dy.bean;

import java.util.List;

public class SelectMerchantTypeResp {
    public List<DataItem> data;

    public static class DataItem {
        public List<MoreMechantDetailItem> groups;
        public String title;
    }
}
